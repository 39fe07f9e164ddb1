/*
 * Holds the reply to a video-state change, with Gson filling localParticipant from the JSON field
 * "me".
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.google.gson.annotations.SerializedName

internal class ParticipantVideoChangedResponse(
    @SerializedName("me") val localParticipant: ParticipantObject
) : RoomResponse()
