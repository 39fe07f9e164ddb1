/*
 * Builds the PUT request that sends a participant's audio on/off state to the room's
 * per-participant audio path. The reply, ParticipantAudioChangedResponse, returns the local
 * participant.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.google.gson.JsonObject

internal class ParticipantAudioChangedRequest(
    roomId: String,
    participantId: String,
    val on: Boolean
) : RoomRequest(), Respondable<ParticipantAudioChangedResponse> {
    override val url = "/v1/rooms/$roomId/participants/$participantId/audio"
    override val method = ApiRequest.HttpRequestMethod.PUT
    /**
     * The body is rebuilt on each read and holds a single boolean, so on = false yields
     * {"on":false}.
     */
    override val payload: String
        get() {
            val jsonObj = JsonObject()
            jsonObj.addProperty("on", on)
            return CommandFactory.gson.toJson(jsonObj)
        }
    override val isSessionTokenRequired = true
    override val responseClass: Class<ParticipantAudioChangedResponse> = ParticipantAudioChangedResponse::class.java
}
