/*
 * Base for direct call requests sent by HTTP POST or web socket. Subclasses supply only
 * getDataObject, and this class wraps that object in a shared JSON envelope.
 */
package com.sendbird.calls.internal.command

import com.google.gson.JsonObject
import java.util.UUID

abstract class DirectCallRequest(
    private val command: String,
    private val type: String
) : ApiRequest, WebSocketRequest {
    private val version = 1
    private val isResponseRequired = true
    override val url = "/v1/action/direct_call"
    override val method = ApiRequest.HttpRequestMethod.POST
    override val isSessionTokenRequired = true
    /**
     * Generated once per instance, so every read of payload carries the same request id.
     */
    override val requestId: String = UUID.randomUUID().toString()

    abstract fun getDataObject(): JsonObject

    private fun toJson(): JsonObject {
        val json = JsonObject()
        json.addProperty("version", version)
        json.addProperty("request_id", requestId)
        json.addProperty("cmd", command)
        json.addProperty("type", type)
        json.add("payload", getDataObject())
        return json
    }


    open fun isResponseRequired(): Boolean {
        return isResponseRequired
    }

    /**
     * Rebuilt on each read by calling getDataObject again, giving
     * {"version":1,"request_id":id,"cmd":command,"type":type,"payload":data}.
     */
    override val payload: String get() {
        return CommandFactory.gson.toJson(toJson())
    }
}
