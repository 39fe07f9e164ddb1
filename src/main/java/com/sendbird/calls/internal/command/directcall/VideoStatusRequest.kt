/*
 * Builds the direct-call command that reports whether video is enabled, carrying the call id and
 * the flag in its data object.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallRequest
import com.google.gson.JsonObject

internal class VideoStatusRequest(
    private val callId: String,
    private val isEnabled: Boolean
) : DirectCallRequest(Constants.COMM, Constants.TYPE_VIDEO) {

    override fun getDataObject(): JsonObject {
            val jsonObj = JsonObject()
            jsonObj.addProperty("call_id", callId)
            jsonObj.addProperty("is_enabled", isEnabled)
            return jsonObj
        }

    /**
     * This starts false and nothing in this class changes it, so isAckRequired returns false for
     * this command.
     */
    private var ackRequired: Boolean = false

    override fun isAckRequired(): Boolean {
        return ackRequired
    }
}
