/*
 * Builds a PUT that sends a new SDP for one endpoint of one participant in a room. The three ids
 * form the URL path, the SDP is the only body field, and the reply is parsed as
 * UpdateEndpointResponse.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.google.gson.JsonObject

internal class UpdateEndpointRequest(
    internal val roomId: String,
    internal val participantId: String,
    internal val endpointId: String,
    internal val sdp: String
) : RoomRequest(), Respondable<UpdateEndpointResponse> {
    /**
     * The path nests in a fixed order: room, then participant, then endpoint.
     */
    override val url: String = "/v1/rooms/$roomId/participants/$participantId/endpoints/$endpointId"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.PUT
    override val isSessionTokenRequired: Boolean = true

    override val payload: String get() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("sdp", sdp)
        return CommandFactory.gson.toJson(jsonObject)
    }

    override val responseClass: Class<*> get() {
        return UpdateEndpointResponse::class.java
    }
}
