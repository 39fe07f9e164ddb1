/*
 * Captures the call context of one stats sample when it is built: device time, transport details
 * taken from the WebRTC stats map, network type, call and user ids, role, carrier name and Wi-Fi
 * level, plus the sample counter and measure interval. toJson turns these into a snake_case JSON
 * object, adding the application id as read at that moment.
 */
package com.sendbird.calls.internal.model

import android.content.Context
import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.util.addIfNotNull
import com.sendbird.calls.internal.util.addNullable
import com.google.gson.JsonObject
import org.webrtc.RTCStats

internal class CommonStat {
    val deviceTimestamp: Long
    val transportInfo: TransportInfo?
    val networkType: String
    val callId: String?
    val role: DirectCallUserRole?
    val isVideoCall: Boolean?
    val callerId: String?
    val calleeId: String?
    val networkOperatorName: String?
    val wifiSignalLevel: Int
    val statsCounter: Int
    val statsInterval: Int

    constructor(
        context: Context,
        stats: Map<String, RTCStats>,
        callId: String?,
        isVideoCall: Boolean?,
        callerId: String?,
        calleeId: String?,
        role: DirectCallUserRole?,
        statsCounter: Int,
        statsInterval: Int
    ) {
        // Taken when the object is built; the report's own timestamp isn't used.
        deviceTimestamp = System.currentTimeMillis()
        transportInfo = stats.getTransportInfo()
        // Empty string when no transport info is found in the stats.
        networkType = transportInfo?.networkType ?: ""
        this.callId = callId
        this.role = role
        this.isVideoCall = isVideoCall
        this.callerId = callerId
        this.calleeId = calleeId
        networkOperatorName = context.getNetworkOperator()
        wifiSignalLevel = context.getWifiLevel()
        this.statsCounter = statsCounter
        this.statsInterval = statsInterval
    }

    fun getAppId(): String? {
        // Read on each call, so it reflects the application id at serialization time, not at
        // construction.
        return SendBirdCall.applicationId
    }

    internal fun toJson(): JsonObject {
        return JsonObject().apply {
            addNullable("device_timestamp", deviceTimestamp)
            addNullable("transport_info", transportInfo?.toJson())
            addNullable("network_type", networkType)
            addNullable("app_id", getAppId())
            addNullable("call_id", callId)
            addNullable("role", role?.toString())
            addNullable("is_video_call", isVideoCall)
            addNullable("caller_id", callerId)
            addNullable("callee_id", calleeId)
            addNullable("network_operator_name", networkOperatorName)
            addNullable("wifi_signal_level", wifiSignalLevel)
            // Counter and interval sit in a nested object; for example, counter 5 and interval
            // 1000 become metadata {measure_counter: 5, measure_interval: 1000}.
            addIfNotNull("metadata", JsonObject().apply {
                addNullable("measure_counter", statsCounter)
                addNullable("measure_interval", statsInterval)
            })
        }
    }
}
