/*
 * Reports a recording's status for a call on the comm channel rather than the call channel. It
 * sends the call id, the recording id, and the recording type and status in their toString forms.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.RecordingStatus
import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallRequest
import com.google.gson.JsonObject

class RecordingStatusRequest(
    private val callId: String,
    private val recordingId: String,
    private val recordingType: RecordingOptions.RecordingType,
    private val recordingStatus: RecordingStatus,
) : DirectCallRequest(Constants.COMM, Constants.TYPE_RECORDING) {
    /**
     * Starts false and is never changed here, so the status report does not wait for an
     * acknowledgement.
     */
    private var isAckRequired: Boolean = false

    override fun getDataObject(): JsonObject {
        return JsonObject().apply {
            addProperty("call_id", callId)
            addProperty("recording_id", recordingId)
            addProperty("recording_type", recordingType.toString())
            addProperty("recording_status", recordingStatus.toString())
        }
    }

    override fun isAckRequired(): Boolean {
        return isAckRequired
    }
}
