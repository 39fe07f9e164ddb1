// Stand-in for the calls SDK's direct-call commands that the copy in src/main/java lacks (com.sendbird.calls,
// not served): the requests that the SDK sends, and the acks and pushes that the signalling server sends back,
// in the JSON form that CommandFactory parses.
package com.sendbird.calls.internal.command.directcall

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.DirectCallLog
import com.sendbird.calls.RecordingStatus
import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.ApiResponse
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallPushCommand
import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.command.DirectCallResponse
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.directcall.CallSummary
import com.sendbird.calls.internal.model.Candidate
import com.sendbird.calls.internal.model.Capability
import com.sendbird.calls.internal.model.CommandList
import com.sendbird.calls.internal.model.DeliveryInfo
import com.sendbird.calls.internal.model.IceConnection

// Requests

class AcceptRequest(
    private val callId: String,
    private val audioEnabled: Boolean,
    private val videoEnabled: Boolean,
    private val capabilities: List<Capability>
) : DirectCallRequest(Constants.CALL, Constants.TYPE_ACCEPT) {
    override fun getDataObject() = JsonObject().apply {
        addProperty("call_id", callId)
        add("constraints", JsonObject().apply {
            addProperty("audio", audioEnabled)
            addProperty("video", videoEnabled)
        })
        add("capabilities", JsonArray().apply { capabilities.forEach { add(it.toString()) } })
    }
}

abstract class BaseEndRequest(command: String, type: String, internal val callId: String) :
    DirectCallRequest(command, type) {
    abstract fun getEndResult(): DirectCallEndResult

    override fun getDataObject() = JsonObject().apply {
        addProperty("call_id", callId)
        add("end_result", CommandFactory.gson.toJsonTree(getEndResult()))
    }
}

class CancelRequest(callId: String) : BaseEndRequest(Constants.CALL, Constants.TYPE_CANCEL, callId) {
    override fun getEndResult() = DirectCallEndResult.CANCELED
}

class DeclineRequest(callId: String) : BaseEndRequest(Constants.CALL, Constants.TYPE_DECLINE, callId) {
    override fun getEndResult() = DirectCallEndResult.DECLINED
}

class ConnectionLostRequest(callId: String) : BaseEndRequest(Constants.CALL, Constants.TYPE_CONNECTION_LOST, callId) {
    override fun getEndResult() = DirectCallEndResult.CONNECTION_LOST
}

class AliveRequest(private val callId: String) : DirectCallRequest(Constants.SGNL, Constants.TYPE_ALIVE) {
    override fun getDataObject() = JsonObject().apply { addProperty("call_id", callId) }
}

class AnswerRequest(private val callId: String, private val sdp: String, peerConnectionId: String?) :
    SignalingRequest(Constants.TYPE_ANSWER, peerConnectionId) {
    override fun getDataObject() = JsonObject().apply {
        addProperty("call_id", callId)
        addProperty("sdp", sdp)
        peerConnectionId?.let { addProperty("peer_connection_id", it) }
    }
}

class CandidateRequest(private val callId: String, private val candidate: Candidate, peerConnectionId: String?) :
    SignalingRequest(Constants.TYPE_CANDIDATE, peerConnectionId) {
    override fun getDataObject() = JsonObject().apply {
        addProperty("call_id", callId)
        add("candidate", CommandFactory.gson.toJsonTree(candidate))
        peerConnectionId?.let { addProperty("peer_connection_id", it) }
    }

    override fun isResponseRequired() = false
}

class AudioStatusRequest(private val callId: String, private val isEnabled: Boolean) :
    DirectCallRequest(Constants.COMM, Constants.TYPE_AUDIO) {
    override fun getDataObject() = JsonObject().apply {
        addProperty("call_id", callId)
        addProperty("is_enabled", isEnabled)
    }
}

internal class ConnectedRequest(
    private val callId: String,
    private val iceConnection: IceConnection,
    private val isReconnection: Boolean
) : DirectCallRequest(Constants.CALL, Constants.TYPE_CONNECTED) {
    override fun getDataObject() = JsonObject().apply {
        addProperty("call_id", callId)
        add("ice_connection", iceConnection.toJson())
        addProperty("is_reconnection", isReconnection)
    }
}

class DialReceivedRequest(
    private val callId: String,
    private val deliveryInfo: DeliveryInfo,
    shortLivedToken: String
) : DirectCallRequest(Constants.CALL, Constants.TYPE_DIAL_RCV) {
    override fun getDataObject() = JsonObject().apply {
        addProperty("call_id", callId)
        add("delivery_info", CommandFactory.gson.toJsonTree(deliveryInfo))
    }

    override val shortLivedToken: String? = shortLivedToken
}

internal class CallSummaryRequest(private val callSummary: CallSummary) : ApiRequest {
    override val url = "/v1/sdk/call_summary"
    override val method = ApiRequest.HttpRequestMethod.POST
    override val isSessionTokenRequired = true
    override val payload: String
        get() = CommandFactory.gson.toJson(callSummary.toJson())
}

internal class CommandListRequest(private val callIds: List<String>) : ApiRequest, Respondable<CommandListResponse> {
    override val url = "/v1/direct_calls/commands"
    override val method = ApiRequest.HttpRequestMethod.POST
    override val isSessionTokenRequired = true
    override val payload: String
        get() = CommandFactory.gson.toJson(JsonObject().apply {
            add("call_ids", JsonArray().apply { callIds.forEach { add(it) } })
        })
    override val responseClass: Class<*> = CommandListResponse::class.java
}

internal class DeleteCustomItemsRequest(callId: String, private val keys: Set<String>?) :
    ApiRequest, Respondable<DeleteCustomItemsResponse> {
    override val url = "/v1/direct_calls/$callId/custom_items"
    override val method = ApiRequest.HttpRequestMethod.DELETE
    override val isSessionTokenRequired = true
    override val payload: String
        get() = CommandFactory.gson.toJson(JsonObject().apply {
            keys?.let { add("keys", JsonArray().apply { it.forEach { key -> add(key) } }) }
        })
    override val responseClass: Class<*> = DeleteCustomItemsResponse::class.java
}

// Responses

class AcceptResponse : DirectCallResponse(Constants.CALL, Constants.TYPE_ACCEPT_ACK) {
    @SerializedName("call_id") internal val callId: String = ""
    @SerializedName("end_result") internal val endResult: DirectCallEndResult? = null
    @SerializedName("ended_call") internal val endedCallLog: DirectCallLog? = null
}

abstract class BaseEndResponse(type: String) : DirectCallResponse(Constants.CALL, type) {
    @SerializedName("call_id") internal val callId: String = ""
    @SerializedName("end_result") internal val endResult: DirectCallEndResult = DirectCallEndResult.NONE
    @SerializedName("ended_call") internal val endedCallLog: DirectCallLog? = null
}

class CancelResponse : BaseEndResponse(Constants.TYPE_CANCEL_ACK)
class DeclineResponse : BaseEndResponse(Constants.TYPE_DECLINE_ACK)
class EndResponse : BaseEndResponse(Constants.TYPE_END_ACK)
class NoAnswerResponse : BaseEndResponse(Constants.TYPE_NO_ANSWER_ACK)
class TimeoutResponse : BaseEndResponse(Constants.TYPE_TIMEOUT_ACK)
class ConnectionLostResponse : BaseEndResponse(Constants.TYPE_CONNECTION_LOST_ACK)
class UnknownEndResponse : BaseEndResponse(Constants.TYPE_UNKNOWN_END_ACK)

class AliveResponse : DirectCallResponse(Constants.SGNL, Constants.TYPE_ALIVE_ACK)

internal class CommandListResponse : ApiResponse {
    @SerializedName("commands") internal val commandLists: List<CommandList?> = emptyList()
}

internal class UpdateCustomItemsResponse : ApiResponse {
    @SerializedName("custom_items") internal val customItems: Map<String, String>? = null
    @SerializedName("updated") internal val updatedKeys: List<String>? = null
    @SerializedName("affected_at") internal val affectedAt: Long = 0
}

internal class DeleteCustomItemsResponse : ApiResponse {
    @SerializedName("custom_items") internal val customItems: Map<String, String>? = null
    @SerializedName("deleted") internal val deletedKeys: List<String>? = null
    @SerializedName("affected_at") internal val affectedAt: Long = 0
}

class DirectCallLogListResponse : ApiResponse {
    @SerializedName("calls") internal val callLogs: List<DirectCallLog> = emptyList()
    @SerializedName("next") internal val nextToken: String? = null

    fun hasNext() = !nextToken.isNullOrEmpty()
}

// Pushes

abstract class BaseEndPushCommand(type: String) : DirectCallPushCommand(Constants.CALL, type) {
    @SerializedName("end_result") internal val endResult: DirectCallEndResult = DirectCallEndResult.NONE
    @SerializedName("ended_call") internal val endedCallLog: DirectCallLog? = null
}

class CancelPushCommand : BaseEndPushCommand(Constants.TYPE_CANCEL)
class DeclinePushCommand : BaseEndPushCommand(Constants.TYPE_DECLINE)
class EndPushCommand : BaseEndPushCommand(Constants.TYPE_END)
class NoAnswerPushCommand : BaseEndPushCommand(Constants.TYPE_NO_ANSWER)
class TimeoutPushCommand : BaseEndPushCommand(Constants.TYPE_TIMEOUT)
class ConnectionLostPushCommand : BaseEndPushCommand(Constants.TYPE_CONNECTION_LOST)
class UnknownEndPushCommand : BaseEndPushCommand(Constants.TYPE_UNKNOWN_END)

class DialReceivedPushCommand : DirectCallPushCommand(Constants.CALL, Constants.TYPE_DIAL_RCV)

class OfferPushCommand : SignalingPushCommand(Constants.TYPE_OFFER) {
    @SerializedName("sdp") internal val sdp: String? = null
}

class AnswerPushCommand : SignalingPushCommand(Constants.TYPE_ANSWER) {
    @SerializedName("sdp") internal val sdp: String? = null
}

class AudioStatusPushCommand : DirectCallPushCommand(Constants.COMM, Constants.TYPE_AUDIO) {
    @SerializedName("is_enabled") internal val isEnabled: Boolean = false
}

class VideoStatusPushCommand : DirectCallPushCommand(Constants.COMM, Constants.TYPE_VIDEO) {
    @SerializedName("is_enabled") internal val isEnabled: Boolean = false
}

class RecordingStatusPushCommand : DirectCallPushCommand(Constants.COMM, Constants.TYPE_RECORDING) {
    @SerializedName("recording_status") internal val recordingStatus: RecordingStatus = RecordingStatus.NONE
}

class UpdateCustomItemsPushCommand : DirectCallPushCommand(Constants.COMM, Constants.TYPE_CUSTOM_ITEMS_UPDATE) {
    @SerializedName("custom_items") internal val customItems: Map<String, String>? = null
    @SerializedName("updated") internal val updatedKeys: List<String>? = null
    @SerializedName("affected_at") internal val affectedAt: Long = 0
}

class DeleteCustomItemsPushCommand : DirectCallPushCommand(Constants.COMM, Constants.TYPE_CUSTOM_ITEMS_DELETE) {
    @SerializedName("custom_items") internal val customItems: Map<String, String>? = null
    @SerializedName("deleted") internal val deletedKeys: List<String>? = null
    @SerializedName("affected_at") internal val affectedAt: Long = 0
}
