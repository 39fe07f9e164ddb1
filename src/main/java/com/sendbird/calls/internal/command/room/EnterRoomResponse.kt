/*
 * Gson-mapped reply to entering a room: the room from the JSON room field and the local
 * participant from the me field.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.model.room.RoomObject
import com.google.gson.annotations.SerializedName

internal class EnterRoomResponse(
    @SerializedName("room")
    val room: RoomObject,
    @SerializedName("me")
    val localParticipant: ParticipantObject
) : RoomResponse()
