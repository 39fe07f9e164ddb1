/*
 * Builds the PUT that reports whether a participant's video is on, sending a one-field JSON body
 * and naming ParticipantVideoChangedResponse as the type the reply is parsed into.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.google.gson.JsonObject

internal class ParticipantVideoChangedRequest(roomId: String, participantId: String, val on: Boolean) :
    RoomRequest(), Respondable<ParticipantVideoChangedResponse> {
    override val url: String = "/v1/rooms/$roomId/participants/$participantId/video"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.PUT
    override val isSessionTokenRequired: Boolean = true
    /**
     * Computed on each read rather than stored, so it carries the on flag as a JSON boolean; with
     * on = false the body is {"on":false}.
     */
    override val payload: String
        get() {
            val jsonObject = JsonObject()
            jsonObject.addProperty("on", on)
            return CommandFactory.gson.toJson(jsonObject)
        }
    override val responseClass: Class<*> = ParticipantVideoChangedResponse::class.java
}
