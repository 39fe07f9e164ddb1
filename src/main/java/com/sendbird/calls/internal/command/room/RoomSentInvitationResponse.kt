/*
 * Holds the server's reply to a room invitation: the room state plus both users, which Gson fills
 * from the room, inviter and invitee JSON keys.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.User
import com.sendbird.calls.internal.command.RoomResponse
import com.sendbird.calls.internal.model.room.RoomObject
import com.google.gson.annotations.SerializedName

internal class RoomSentInvitationResponse(
    @SerializedName("room")
    val room: RoomObject,
    @SerializedName("inviter")
    val inviter: User,
    @SerializedName("invitee")
    val invitee: User,
) : RoomResponse()
