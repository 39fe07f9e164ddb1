/*
 * Push event reporting a deleted room, with the deletion time and the deleting user's id read from
 * deleted_at and deleted_by.
 */
package com.sendbird.calls.internal.command.room.event

import com.sendbird.calls.internal.command.RoomPushCommand
import com.google.gson.annotations.SerializedName

internal class RoomDeletedPushCommand(
    @SerializedName("deleted_at")
    val deletedAt: Long = 0L,
    @SerializedName("deleted_by")
    val deletedBy: String = ""
) : RoomPushCommand()
