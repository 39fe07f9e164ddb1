/*
 * Builds the POST that tells the server a participant is still alive in a room, with an empty JSON
 * body and RoomAliveResponse as the reply type.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.util.getEmptyJson

internal class RoomAliveRequest(roomId: String, participantId: String) : RoomRequest(), Respondable<RoomAliveResponse> {
    override val url: String = "/v1/rooms/$roomId/participants/$participantId/alive"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.POST
    override val isSessionTokenRequired: Boolean = true
    /**
     * Fixed once at construction, since this request carries no fields.
     */
    override val payload: String = getEmptyJson()
    override val responseClass: Class<*> = RoomAliveResponse::class.java
}
