/*
 * Push event carrying the participant whom the server reports as having entered the room, read by
 * Gson from the participant key.
 */
package com.sendbird.calls.internal.command.room.event

import com.sendbird.calls.internal.command.RoomPushCommand
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.google.gson.annotations.SerializedName

internal class ParticipantEnteredPushCommand(
    @SerializedName("participant")
    val participant: ParticipantObject
) : RoomPushCommand()
