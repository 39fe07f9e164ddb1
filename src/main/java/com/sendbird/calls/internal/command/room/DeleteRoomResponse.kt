/*
 * Gson-mapped reply to room deletion, holding the room from the JSON room field as a RoomObject.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse
import com.sendbird.calls.internal.model.room.RoomObject
import com.google.gson.annotations.SerializedName

internal class DeleteRoomResponse(
    @SerializedName("room")
    val room: RoomObject
) : RoomResponse()
