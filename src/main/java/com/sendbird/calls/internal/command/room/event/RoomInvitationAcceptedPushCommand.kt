/*
 * Push event for an accepted invitation. It overrides the room, inviter and invitee members of
 * RoomInvitationPushCommand, so the event can be read through that shared type.
 */
package com.sendbird.calls.internal.command.room.event

import com.sendbird.calls.User
import com.sendbird.calls.internal.command.RoomInvitationPushCommand
import com.sendbird.calls.internal.model.room.RoomObject
import com.google.gson.annotations.SerializedName

internal class RoomInvitationAcceptedPushCommand(
    @SerializedName("room")
    override val room: RoomObject,
    @SerializedName("inviter")
    override val inviter: User,
    @SerializedName("invitee")
    override val invitee: User
) : RoomInvitationPushCommand()
