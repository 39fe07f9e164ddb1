/*
 * Gson-mapped participant record read from snake_case JSON keys. Exit time and duration are
 * nullable, and state is the only mutable field. toLocalParticipant and toRemoteParticipant each
 * pass this whole record to the matching factory, so the caller decides which kind of participant
 * it becomes.
 */
package com.sendbird.calls.internal.model.room

import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.ParticipantState
import com.sendbird.calls.RemoteParticipant
import com.sendbird.calls.User
import com.google.gson.annotations.SerializedName

data class ParticipantObject(

    @SerializedName("participant_id")
    internal val participantId: String,

    @SerializedName("entered_at")
    internal val enteredAt: Long,

    @SerializedName("updated_at")
    internal val updatedAt: Long,

    @SerializedName("exit_at")
    internal val exitedAt: Long?,

    @SerializedName("duration")
    internal val duration: Long?,

    @SerializedName("client_id")
    internal val clientId: String,

    @SerializedName("state")
    internal var state: ParticipantState,

    @SerializedName("user")
    internal val user: User,

    @SerializedName("is_audio_on")
    internal val isAudioOn: Boolean,

    @SerializedName("is_video_on")
    internal val isVideoOn: Boolean

) {

    fun toLocalParticipant(): LocalParticipant {
        return LocalParticipant.createLocalParticipant(this)
    }

    fun toRemoteParticipant(): RemoteParticipant {
        return RemoteParticipant.createRemoteParticipant(this)
    }

}
