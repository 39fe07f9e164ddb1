/*
 * Reports a push delivery by POSTing its tracking id, token and session key as JSON to
 * /v1/sdk/push_delivery, and the reply is read as PushAckResponse.
 */
package com.sendbird.calls.internal.command

import com.google.gson.JsonObject

internal class PushAckRequest(
    private val pushTrackingId: String,
    private val pushToken: String,
    private val sessionKey: String,
    override val shortLivedToken: String
) : ApiRequest, Respondable<PushAckResponse> {
    override val url = "/v1/sdk/push_delivery"
    override val method = ApiRequest.HttpRequestMethod.POST
    /**
     * This is a var, so the session-token requirement can be turned on after construction.
     */
    override var isSessionTokenRequired = false


    /**
     * Built anew on each read; the body holds only pushTrackingId, pushToken and sessionKey, not
     * shortLivedToken.
     */
    override val payload: String get() {
        val json = JsonObject()
        json.addProperty("push_tracking_id", pushTrackingId)
        json.addProperty("token", pushToken)
        json.addProperty("session_key", sessionKey)
        return CommandFactory.gson.toJson(json)
    }

    override val responseClass: Class<PushAckResponse> get() {
        return PushAckResponse::class.java
    }
}
