package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.util.Logger

/**
 * Represents the current user as a participant in an ongoing @[Room].
 * @see Participant
 * @see Room
 */
class LocalParticipant private constructor(localParticipantObject: ParticipantObject) :
    Participant(localParticipantObject) {

    /**
     * The view to display the video of a local participant.
     */
    override var videoView: SendBirdVideoView? = null
        set(videoView) {
            Logger.v("[LocalParticipant] setVideoView(videoView: $videoView)")
            field = videoView
            val action = participantAction
            if (action != null) {
                // The true flag marks this view as the local participant's; with no action
                // attached, the view is only stored and is handed over when an action is set.
                action.setVideoView(participantId, true, field)
            }
        }

    fun fetchBluetoothDevices() {
        val action = participantAction
        if (action != null) {
            action.fetchBluetoothDevices(participantId)
        }
    }

    /**
     * Turns off the microphone of a local participant.
     */
    fun muteMicrophone() {
        Logger.v("[LocalParticipant] muteMicrophone()")
        val action = participantAction
        // The audio flag changes only when the action reports success, so a failed mute leaves
        // isAudioEnabled as it was.
        if (action != null && action.muteMicrophone(participantId)) {
            isAudioEnabled = false
        }
    }

    fun resumeVideoCapturer() {
        val action = participantAction
        if (action != null) {
            action.resumeVideoCapturer(participantId)
        }
    }

    /**
     * Turns on a local participant's video.
     */
    fun startVideo() {
        val action = participantAction
        // isVideoEnabled becomes true only if the action reports that video started.
        if (action != null && action.startVideo(participantId)) {
            isVideoEnabled = true
        }
    }

    /**
     * Turns off a local participant's video.
     */
    fun stopVideo() {
        val action = participantAction
        if (action != null && action.stopVideo(participantId)) {
            isVideoEnabled = false
        }
    }

    /**
     * Switches between front and back camera.
     */
    fun switchCamera(handler: CompletionHandler?) {
        val action = participantAction
        if (action != null) {
            // With no action attached the handler is never called, so a caller waiting on it gets
            // no completion.
            action.switchCamera(participantId, handler)
        }
    }

    /**
     * Turns on the microphone of a local participant.
     */
    fun unmuteMicrophone() {
        Logger.v("[LocalParticipant] unmuteMicrophone()")
        val action = participantAction
        if (action != null && action.unmuteMicrophone(participantId)) {
            isAudioEnabled = true
        }
    }

    companion object {
        internal fun createLocalParticipant(participantObject: ParticipantObject): LocalParticipant {
            return LocalParticipant(participantObject)
        }
    }
}
