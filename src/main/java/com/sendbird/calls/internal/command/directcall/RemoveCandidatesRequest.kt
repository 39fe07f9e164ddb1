/*
 * Sends a list of candidates to remove for a call over the signalling channel, serialising each
 * one with Candidate.toJson in list order.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.model.Candidate
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class RemoveCandidatesRequest(
    private val callId: String,
    private val candidates: List<Candidate>,
    peerConnectionId: String? = null,
) : SignalingRequest(Constants.TYPE_REMOVE_CANDIDATE, peerConnectionId) {

    override fun getDataObject(): JsonObject {
        val dataObject = JsonObject().apply {
            addProperty("call_id", callId)
            // With a null peerConnectionId, Gson's addProperty stores JSON null, so the key is
            // always present, unlike the addNullable path in OfferRequest.
            addProperty("peer_connection_id", peerConnectionId)
            val candidatesJson = JsonArray().apply {
                for (candidate in candidates) {
                    add(candidate.toJson())
                }
            }
            add("candidates", candidatesJson)
        }
        return dataObject
    }

    /**
     * Candidate removal never waits for an acknowledgement.
     */
    override fun isAckRequired() = false
}
