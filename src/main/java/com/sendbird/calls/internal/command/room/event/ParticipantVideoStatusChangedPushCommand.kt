/*
 * Push event reporting that a participant's video was switched on or off. Gson fills the
 * participant object and the on flag.
 */
package com.sendbird.calls.internal.command.room.event

import com.sendbird.calls.internal.command.RoomPushCommand
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.google.gson.annotations.SerializedName

internal class ParticipantVideoStatusChangedPushCommand(
    @SerializedName("participant")
    val participant: ParticipantObject,
    @SerializedName("on")
    val on: Boolean
) : RoomPushCommand()
