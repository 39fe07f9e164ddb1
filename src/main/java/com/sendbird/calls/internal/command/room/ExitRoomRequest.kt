/*
 * Builds the DELETE request that removes a participant from a room. The room and participant ids
 * go only into the URL, the body is the value from getEmptyJson, and the reply is parsed into
 * ExitRoomResponse.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.util.getEmptyJson

internal class ExitRoomRequest(
    roomId: String,
    participantId: String
) : RoomRequest(), Respondable<ExitRoomResponse> {
    override val url = "/v1/rooms/$roomId/participants/$participantId"
    override val method = ApiRequest.HttpRequestMethod.DELETE
    override val payload = getEmptyJson()
    override val isSessionTokenRequired = true
    override val responseClass: Class<ExitRoomResponse> = ExitRoomResponse::class.java
}
