/*
 * Receives one page of the room list. Gson maps "rooms" into roomObjects and "next" into
 * nextToken, which RoomListRequest can send back as its "next" query parameter.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiResponse
import com.sendbird.calls.internal.model.room.RoomObject
import com.google.gson.annotations.SerializedName

internal class RoomListResponse(
    @SerializedName("rooms") internal val roomObjects: List<RoomObject> = emptyList(),
    @SerializedName("next") internal val nextToken: String? = null
) : ApiResponse
