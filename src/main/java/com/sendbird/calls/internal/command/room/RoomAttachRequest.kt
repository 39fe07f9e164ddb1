/*
 * Builds the POST that attaches one of the local participant's endpoints to the target named by
 * attachTo. All four constructor values stay readable on the instance. roomId, myParticipantId and
 * endpointId only shape the URL, and attachTo alone goes into the body.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.google.gson.JsonObject

internal class RoomAttachRequest(
    internal val roomId: String,
    internal val myParticipantId: String,
    internal val endpointId: String,
    internal val attachTo: String
) : RoomRequest(), Respondable<RoomAttachResponse> {
    override val url: String = "/v1/rooms/$roomId/participants/$myParticipantId/endpoints/$endpointId/attach"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.POST
    override val isSessionTokenRequired: Boolean = true
    /**
     * Rebuilt on each read as a JSON object with the single field "attach_to" set to attachTo.
     */
    override val payload: String
        get() {
            val jsonObject = JsonObject()
            jsonObject.addProperty("attach_to", attachTo)
            return CommandFactory.gson.toJson(jsonObject)
        }
    override val responseClass: Class<*> = RoomAttachResponse::class.java
}
