/*
 * Builds the POST request that adds the local user as a participant of a room. It sends the
 * initial audio and video state and the kick_siblings flag. The reply, EnterRoomResponse, carries
 * the room and the local participant.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.google.gson.JsonObject

internal class EnterRoomRequest(
    roomId: String,
    internal val isAudioOn: Boolean,
    internal val isVideoOn: Boolean,
    private val kickSiblings: Boolean
) : RoomRequest(), Respondable<EnterRoomResponse> {
    override val url = "/v1/rooms/$roomId/participants"
    override val method = ApiRequest.HttpRequestMethod.POST
    /**
     * The body is rebuilt on each read, and all three flags are sent as JSON booleans even when
     * false, for example {"is_audio_on":true,"is_video_on":false,"kick_siblings":false}.
     */
    override val payload: String
        get() {
            val jsonObj = JsonObject()
            jsonObj.addProperty("is_audio_on", isAudioOn)
            jsonObj.addProperty("is_video_on", isVideoOn)
            jsonObj.addProperty("kick_siblings", kickSiblings)
            return CommandFactory.gson.toJson(jsonObj)
        }
    override val isSessionTokenRequired = true
    override val responseClass: Class<EnterRoomResponse> = EnterRoomResponse::class.java
}
