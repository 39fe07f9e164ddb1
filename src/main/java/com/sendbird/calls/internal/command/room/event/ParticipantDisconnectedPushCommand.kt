/*
 * Push event for a participant's disconnection. It carries the participant and an optional reason
 * read from the reason key.
 */
package com.sendbird.calls.internal.command.room.event

import com.sendbird.calls.internal.command.RoomPushCommand
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.google.gson.annotations.SerializedName

internal class ParticipantDisconnectedPushCommand(
    @SerializedName("participant")
    val participant: ParticipantObject,
    @SerializedName("reason")
    val internalReason: DisconnectedReason?
) : RoomPushCommand() {
    /**
     * Never null for callers: a reason that Gson left null reads as UNKNOWN.
     */
    val reason: DisconnectedReason
        get() = internalReason ?: DisconnectedReason.UNKNOWN
}
