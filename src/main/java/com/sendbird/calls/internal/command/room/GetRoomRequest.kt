/*
 * Builds the GET request that fetches one room by id. The id goes only into the URL, the body
 * comes from getEmptyJson, and the reply is parsed into GetRoomResponse, which holds a RoomObject.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.util.getEmptyJson

internal class GetRoomRequest(
    roomId: String
) : RoomRequest(), Respondable<GetRoomResponse> {
    override val url = "/v1/rooms/$roomId"
    override val method = ApiRequest.HttpRequestMethod.GET
    override val payload = getEmptyJson()
    override val isSessionTokenRequired = true
    override val responseClass: Class<GetRoomResponse> = GetRoomResponse::class.java
}
