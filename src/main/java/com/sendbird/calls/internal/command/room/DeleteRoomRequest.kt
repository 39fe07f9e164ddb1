/*
 * Builds the DELETE request that removes a room by id, with a literal empty JSON object as body
 * and DeleteRoomResponse as the parsed reply. Unlike the other room requests here, it implements
 * ApiRequest directly instead of extending RoomRequest.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Respondable

internal class DeleteRoomRequest(
    val roomId: String
) : ApiRequest, Respondable<DeleteRoomResponse> {
    override val url = "/v1/rooms/$roomId"
    override val method = ApiRequest.HttpRequestMethod.DELETE
    override val payload = "{}"
    override val isSessionTokenRequired = true
    override val responseClass: Class<DeleteRoomResponse> = DeleteRoomResponse::class.java
}
