/*
 * Carries a local SDP offer for a call over the signalling channel, optionally tagged with a peer
 * connection id taken from SignalingRequest.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.util.addNullable
import com.google.gson.JsonObject

class OfferRequest(
    private val callId: String,
    private val sdp: String,
    peerConnectionId: String? = null,
) : SignalingRequest(Constants.TYPE_OFFER, peerConnectionId) {
    /**
     * Both flags start false and are never reassigned here, so an offer waits for neither an
     * acknowledgement nor a response.
     */
    private var isAckRequired: Boolean = false
    private var isResponseRequired: Boolean = false

    override fun getDataObject(): JsonObject {
        val dataObject = JsonObject().apply {
            addProperty("call_id", callId)
            addProperty("sdp", sdp)
            // peerConnectionId may be null, which is why addNullable is used here instead of
            // addProperty.
            addNullable("peer_connection_id", peerConnectionId)
        }
        return dataObject
    }

    override fun isAckRequired(): Boolean {
        return isAckRequired
    }

    override fun isResponseRequired(): Boolean {
        return isResponseRequired
    }
}
