/*
 * Builds the POST request that creates a media endpoint for a room participant. It sends the local
 * SDP and the audio and video directions as JSON. The reply, CreateEndpointResponse, brings back
 * the new endpoint id and the answer SDP.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.pc.Direction
import com.google.gson.JsonObject

internal class CreateEndpointRequest(
    internal val roomId: String,
    internal val participantId: String,
    internal val sdp: String,
    internal val audioDirection: Direction,
    internal val videoDirection: Direction
) : RoomRequest(), Respondable<CreateEndpointResponse> {
    override val url = "/v1/rooms/$roomId/participants/$participantId/endpoints"
    override val method = ApiRequest.HttpRequestMethod.POST
    /**
     * The body is rebuilt on each read. Each Direction is turned into text by getAsString and sent
     * as audio_attr or video_attr, beside the raw sdp string.
     */
    override val payload: String
        get() {
            val jsonObj = JsonObject()
            jsonObj.addProperty("sdp", sdp)
            jsonObj.addProperty("audio_attr", audioDirection.getAsString())
            jsonObj.addProperty("video_attr", videoDirection.getAsString())
            return CommandFactory.gson.toJson(jsonObj)
        }
    override val isSessionTokenRequired = true
    override val responseClass: Class<CreateEndpointResponse> = CreateEndpointResponse::class.java
}
