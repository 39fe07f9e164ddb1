/*
 * Ends a call under the timeout type with the timed-out result, and adds a lowercase reason to the
 * payload that BaseEndRequest builds.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Constants
import com.google.gson.JsonObject

class TimeoutRequest(callId: String, private val reason: Reason): BaseEndRequest(Constants.CALL, Constants.TYPE_TIMEOUT, callId) {
    private val endResult: DirectCallEndResult = DirectCallEndResult.TIMED_OUT

    override fun getDataObject(): JsonObject {
        // Starts from the base payload so the reason sits beside the base fields; for example
        // OFFER_NOT_RECEIVED is sent as "offer_not_received".
        val dataObject = super.getDataObject()
        // Locale-independent so the reason code is the same on every device
        dataObject.addProperty("reason", reason.toString().lowercase())
        return dataObject
    }

    override fun getEndResult(): DirectCallEndResult {
        return endResult
    }

    enum class Reason {
        ANSWER_NOT_RECEIVED,
        OFFER_NOT_RECEIVED,
        WEBRTC_NOT_CONNECTED,
    }
}
