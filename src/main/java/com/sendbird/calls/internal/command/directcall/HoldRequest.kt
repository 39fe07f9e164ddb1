/*
 * Asks the server to put a call on or off hold, sending the call id, the requested hold state and
 * a relay flag. The send always waits for an acknowledgement, and HoldResponse carries the
 * hold-ack type used for the reply.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallRequest
import com.google.gson.JsonObject

class HoldRequest(
    private val callId: String,
    private val isOnHold: Boolean,
    private val wasRelayed: Boolean,
) : DirectCallRequest(
    Constants.CALL,
    Constants.TYPE_HOLD,
) {
    private val isAckRequired: Boolean = true

    override fun getDataObject(): JsonObject {
        val dataObject = JsonObject().apply {
            addProperty("call_id", callId)
            addProperty("is_on_hold", isOnHold)
            addProperty("was_relayed", wasRelayed)
        }
        return dataObject
    }

    override fun isAckRequired(): Boolean {
        return isAckRequired
    }
}
