/*
 * Gson-mapped reply to an audio change, holding the local participant from the JSON me field as a
 * ParticipantObject.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.google.gson.annotations.SerializedName

internal class ParticipantAudioChangedResponse(
    @SerializedName("me")
    val localParticipant: ParticipantObject
) : RoomResponse()
