/*
 * Reads a WebRTC stats map keyed by stats id and computes a call-quality score from jitter,
 * round-trip time and loss. getTransportInfo follows ids from transport to candidate pair to local
 * candidate. getMembers and getMember filter entries by type, and optionally by kind, then read
 * one member. The device helpers read the carrier name and the Wi-Fi signal level.
 */
package com.sendbird.calls.internal.model

import android.content.Context
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import org.webrtc.RTCStats

private const val RTC_STATS_TYPE_TRANSPORT = "transport"
private const val RTC_STATS_TYPE_CANDIDATE_PAIR = "candidate-pair"
private const val RTC_STATS_TYPE_INBOUND_RTP = "inbound-rtp"
private const val RTC_STATS_TYPE_OUTBOUND_RTP = "outbound-rtp"
private const val RTC_STATS_TYPE_REMOTE_INBOUND_RTP = "remote-inbound-rtp"
private const val RTC_STATS_TYPE_CODEC = "codec"
private const val RTC_STATS_TYPE_MEDIA_SOURCE = "media-source"

internal fun Map<String, RTCStats>.getTransportInfo(): TransportInfo? {
    // This is null only if getMembers throws; an empty list skips the loop and returns null.
    val candidatePairIds = this.getMembers<String>(RTC_STATS_TYPE_TRANSPORT, "selectedCandidatePairId") ?: return null
    for (candidatePairId in candidatePairIds) {
        val candidatePairStats = this[candidatePairId] ?: continue
        val candidatePairLocalId = candidatePairStats.members["localCandidateId"] as? String ?: continue
        val candidateLocalStats = this[candidatePairLocalId] ?: continue
        val network: String? = candidateLocalStats.members["networkType"] as? String
        val ip: String? = candidateLocalStats.members["ip"] as? String
        val port: Int? = candidateLocalStats.members["port"] as? Int
        val protocol: String? = candidateLocalStats.members["protocol"] as? String
        val relayProtocol: String? = candidateLocalStats.members["relayProtocol"] as? String
        val candidateType: String? = candidateLocalStats.members["candidateType"] as? String
        // Returns on the first pair whose pair entry and local candidate both resolve; the
        // candidate fields themselves may still be null.
        return TransportInfo(network, ip, port, protocol, relayProtocol, candidateType)
    }
    return null
}

internal fun Map<String, RTCStats>.getCodec(isVideo: Boolean): String? {
    return this.values.filter {
        it.type == RTC_STATS_TYPE_CODEC
    }.map {
        it.members["mimeType"] as? String
    }.firstOrNull {
        // Returns the first codec mime type containing video or audio, following the map's value
        // order.
        it?.contains(if (isVideo) "video" else "audio") == true
    }
}

// Estimates a mean opinion score (1.0 to 4.5) from jitter, round-trip time and packet loss.
internal fun getMos(
    jitter: Int,
    rtt: Int,
    packetLossRate: Double,
): Double {
    val totalJitter = jitter * 2 + rtt + 10.0
    // Below 160 the penalty is a fortieth of the total, otherwise a tenth of the amount over 120,
    // so both give 4 at 160.
    val finalJitter = if (totalJitter < 160) totalJitter / 40 else (totalJitter - 120) / 10

    // Negative jitter or rtt, or NaN loss, yields 0.0 even though the arithmetic above has already
    // run.
    if (jitter < 0 || rtt < 0 || packetLossRate.isNaN()) {
        return 0.0
    }

    // With jitter 10, rtt 50 and loss 1, the total is 80 and the penalty 2.0, so r is 88.7 and the
    // score is about 4.31.
    val r = 93.2 - finalJitter - (2.5 * packetLossRate)
    return when {
        r < 0 -> 1.0
        r >= 100 -> 4.5
        else -> 1 + 0.035 * r + 0.000007 * r * (r - 60) * (100 - r)
    }
}

internal fun Context.getNetworkOperator(): String {
    val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    // Empty when the service is unavailable or the name is null.
    return telephonyManager?.networkOperatorName ?: ""
}

internal fun Context.getWifiLevel(): Int {
    val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    val wifiInfo = wifiManager.connectionInfo
    // Maps RSSI onto five levels, 0 to 4.
    return WifiManager.calculateSignalLevel(wifiInfo.rssi, 5)
}

private fun Map<String, RTCStats>.getTimestamp(): Double {
    val key = this.keys.firstOrNull { it.startsWith("RTCRemoteInbound") } ?: return 0.0
    return this[key]?.timestampUs ?: 0.0
}

/**
 * Collects the key member from each entry of the given type, and only from entries whose kind
 * equals value when value is set. Missing members are dropped, and any exception gives null.
 */
private fun <T : Any> Map<String, RTCStats>.getMembers(type: String, key: String, value: String? = null): List<T>? {
    return try {
        this.values.filter { rtcStats: RTCStats ->
            rtcStats.type == type && (value == null || (rtcStats.members["kind"] == value))
        }.mapNotNull { rtcStats: RTCStats ->
            rtcStats.members?.get(key) as? T?
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Like getMembers but reads only the first matching entry, giving null when none matches or the
 * member is absent.
 */
internal fun <T : Any> Map<String, RTCStats>.getMember(type: String, key: String, value: String? = null): T? {
    return try {
        val obj = this.values.find { rtcStats: RTCStats ->
            rtcStats.type == type && (value == null || rtcStats.members["kind"] == value)
        }
        obj?.members?.get(key) as? T?
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
