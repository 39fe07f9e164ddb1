/*
 * Builds the DELETE on a room's invitation endpoint that withdraws an invitation sent to
 * inviteeId. Unlike the accept, decline and receive requests, it names the invitee rather than the
 * inviter and sends no action field.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.google.gson.JsonObject

internal class RoomCanceledInvitationRequest(roomId: String, private val inviteeId: String) : RoomRequest(), Respondable<RoomCanceledInvitationResponse> {
    override val url: String = "/v1/rooms/$roomId/invitation"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.DELETE
    override val isSessionTokenRequired: Boolean = true
    /**
     * Even though the method is DELETE, the request carries a JSON body, which holds only
     * "invitee_id".
     */
    override val payload: String
        get() {
            val jsonObject = JsonObject()
            jsonObject.addProperty("invitee_id", inviteeId)
            return CommandFactory.gson.toJson(jsonObject)
        }
    override val responseClass: Class<*> = RoomCanceledInvitationResponse::class.java
}
