/*
 * Builds the PUT to a room's invitation endpoint that reports an invitation from the given inviter
 * as received. It shares its URL and method with the accept and decline requests, and only the
 * action value and the response class differ.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.google.gson.JsonObject

internal class RoomReceivedInvitationRequest(roomId: String, private val inviterId: String) : RoomRequest(), Respondable<RoomReceivedInvitationResponse> {
    override val url: String = "/v1/rooms/$roomId/invitation"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.PUT
    override val isSessionTokenRequired: Boolean = true
    /**
     * Rebuilt on each read as a JSON object holding "action", taken from
     * RoomInvitationAction.RECEIVE, and "inviter_id" set to inviterId.
     */
    override val payload: String
        get() {
            val jsonObject = JsonObject()
            jsonObject.addProperty("action", RoomInvitationAction.RECEIVE.action)
            jsonObject.addProperty("inviter_id", inviterId)
            return CommandFactory.gson.toJson(jsonObject)
        }
    override val responseClass: Class<*> = RoomReceivedInvitationResponse::class.java
}
