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

    private var videoView: SendBirdVideoView? = null
    internal var attachedTo: String = ""

    companion object {
        internal fun createRemoteParticipant(participantObject: ParticipantObject): RemoteParticipant {
            return RemoteParticipant(participantObject)
        }
    }

    override fun setVideoView(videoView: SendBirdVideoView?) {
        Logger.v("[RemoteParticipant] setVideoView(videoView: ${this.videoView})")
        this.videoView = videoView
        participantAction?.setVideoView(this.participantId, isLocal = false, this.videoView)
    }

    internal fun clearAttachedTo() {
        attachedTo = ""
    }

    override fun getVideoView(): SendBirdVideoView? {
        return videoView
    }
}
