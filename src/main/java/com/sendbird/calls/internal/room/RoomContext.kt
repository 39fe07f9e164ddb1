package com.sendbird.calls.internal.room

import android.content.Context
import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.internal.client.CommandSender

/**
 * @suppress
 */
class RoomContext(
    val context: Context,
    val commandSender: CommandSender,
    val roomId: String,
    val localParticipant: LocalParticipant,
    val participantCollection: ParticipantCollection,
)
