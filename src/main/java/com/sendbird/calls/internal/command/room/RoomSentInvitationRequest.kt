/*
 * Builds a POST that invites one user into a room. The room id goes into the URL path and the
 * invitee id goes into a JSON body.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.google.gson.JsonObject

internal class RoomSentInvitationRequest(
    roomId: String,
    private val inviteeId: String
) : RoomRequest(), Respondable<RoomSentInvitationResponse> {
    override val url: String = "/v1/rooms/$roomId/invitation"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.POST
    override val isSessionTokenRequired: Boolean = true

    /**
     * Recomputed on every read. The body is a single invitee_id field, serialized with the shared
     * Gson instance from CommandFactory.
     */
    override val payload: String get() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("invitee_id", inviteeId)
        return CommandFactory.gson.toJson(jsonObject)
    }

    override val responseClass: Class<*> get() {
        return RoomSentInvitationResponse::class.java
    }
}
