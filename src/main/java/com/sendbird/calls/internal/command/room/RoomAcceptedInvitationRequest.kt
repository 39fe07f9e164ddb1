/*
 * Builds the PUT to a room's invitation endpoint that accepts an invitation from the given
 * inviter. The accept, decline and receive requests share this URL and method and differ in the
 * action value they send and the response class they name.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.google.gson.JsonObject

internal class RoomAcceptedInvitationRequest(roomId: String, private val inviterId: String) : RoomRequest(), Respondable<RoomAcceptedInvitationResponse> {
    override val url: String = "/v1/rooms/$roomId/invitation"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.PUT
    override val isSessionTokenRequired: Boolean = true
    /**
     * Rebuilt on each read as a JSON object holding "action", taken from
     * RoomInvitationAction.ACCEPT, and "inviter_id" set to inviterId.
     */
    override val payload: String
        get() {
            val jsonObject = JsonObject()
            jsonObject.addProperty("action", RoomInvitationAction.ACCEPT.action)
            jsonObject.addProperty("inviter_id", inviterId)
            return CommandFactory.gson.toJson(jsonObject)
        }
    override val responseClass: Class<*> = RoomAcceptedInvitationResponse::class.java
}
