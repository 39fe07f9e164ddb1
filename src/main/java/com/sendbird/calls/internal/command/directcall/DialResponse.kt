/*
 * Gson target for the dial acknowledgement, carrying caller, callee, call id, video flag and
 * sequence number. Through Sequential it exposes the call id as its identifier and the sequence
 * number.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallUser
import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallResponse
import com.sendbird.calls.internal.command.Sequential
import com.google.gson.annotations.SerializedName

class DialResponse(
    @SerializedName("caller") internal val caller: DirectCallUser? = null,
    @SerializedName("callee") internal val callee: DirectCallUser? = null,
) : DirectCallResponse(Constants.CALL, Constants.TYPE_DIAL_ACK), Sequential {
    /**
     * Stays false when the field is absent; only deserialization can change it, since the setter
     * is private.
     */
    @SerializedName("is_video_call") internal var isVideoCall: Boolean = false
        private set
    @SerializedName("call_id") internal val callId: String = ""
    /**
     * Remains -1 when the payload has no sequence_number.
     */
    @SerializedName("sequence_number") private val sequenceNumber: Int = -1

    override fun getIdentifier(): String = callId
    override fun getSequenceNumber(): Int = sequenceNumber
}
