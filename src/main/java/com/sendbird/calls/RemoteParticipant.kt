package com.sendbird.calls

import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.room.ParticipantAction
import com.sendbird.calls.internal.util.Logger

/**
 * Class that represents a remote Participant of a room.
 *
 * @property videoView A `SendBirdVideoView` representing the `View` for rendering the video of this participant.
 */
class RemoteParticipant private constructor(
    participantObject: ParticipantObject
) : Participant(participantObject) {

    internal var attachedTo: String = ""

    companion object {
        internal fun createRemoteParticipant(participantObject: ParticipantObject): RemoteParticipant {
            return RemoteParticipant(participantObject)
        }
    }

    override var videoView: SendBirdVideoView? = null
        set(videoView) {
            Logger.v("[RemoteParticipant] setVideoView(videoView: $field)")
            field = videoView
            participantAction?.setVideoView(this.participantId, isLocal = false, field)
        }

    internal fun clearAttachedTo() {
        attachedTo = ""
    }
}
