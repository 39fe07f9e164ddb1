package com.sendbird.calls

import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.room.ParticipantAction
import java.io.Serializable

/**
 *
 * Represents a participant in an ongoing @[Room].
 * In a room, the current user is considered a @[LocalParticipant].
 *
 * With a participant object, you can:
 *
 *  - Get the participant ID with the @see [participantId] property.
 *  - Get the room entry time with the @see [enteredAt] property.
 *  - Get the room exit time with the @see [exitedAt] property.
 *  - Get the current duration with the @see [duration] property.
 *  - Get the current state with the @see [state] property.
 *  - Get the user object of the participant with the @see [user] property.
 *  - Get and set the @[SendBirdVideoView] object that displays the participant's video with the @see [videoView] property.
 *  - Check whether the microphone has been turned on or off with the @see [isAudioEnabled] property.
 *  - Check whether the video has been activated or deactivated with the @see [isVideoEnabled] property.
 *
 *  @see LocalParticipant
 *  @see Room
 */
abstract class Participant internal constructor(participantObject: ParticipantObject) :
    Serializable {
    /**
     *  The identifier of the participant object.
     */
    val participantId: String

    /**
     * The timestamp when participant entered the room.
     */
    val enteredAt: Long

    /**
     * The timestamp when participant has been updated.
     */
    var updatedAt: Long
        internal set

    /**
     * The timestamp when participant exited the room.
     */
    var exitedAt: Long?
        internal set

    /**
     * The milliseconds between when participant entered the room and exited the room.
     */
    var duration: Long?
        internal set

    /**
     * The participant state in the room.
     */
    var state: ParticipantState
        internal set

    /**
     * The user object of the participant.
     */
    var user: User
        internal set

    /**
     * The status of the microphone.
     */
    var isAudioEnabled = false
        internal set

    /**
     * The status of the video.
     */
    var isVideoEnabled = false
        internal set

    /**
     * The `View` object to render the participant's video.
     */
    abstract var videoView: SendBirdVideoView?

    internal var participantAction: ParticipantAction? = null
        set(participantAction) {
            // The new action is handed the view stored so far, using the LocalParticipant check for
            // the local flag.
            field = participantAction
            participantAction?.setVideoView(
                participantId,
                this is LocalParticipant,
                videoView
            )
        }

    private val clientId: String

    /**
     * participantId, enteredAt and clientId never change after construction; only the fields below
     * take new server values.
     */
    internal fun update(participantObject: ParticipantObject) {
        updatedAt = participantObject.updatedAt
        exitedAt = participantObject.exitedAt
        duration = participantObject.duration
        state = participantObject.state
        user = participantObject.user
        // These flags come straight from the server, so they override values set earlier by local
        // mute or video calls.
        isVideoEnabled = participantObject.isVideoOn
        isAudioEnabled = participantObject.isAudioOn
    }

    internal fun getClientId(): String = clientId

    init {
        this.participantId = participantObject.participantId
        this.enteredAt = participantObject.enteredAt
        this.updatedAt = participantObject.updatedAt
        this.exitedAt = participantObject.exitedAt
        this.duration = participantObject.duration
        this.state = participantObject.state
        this.user = participantObject.user
        this.isAudioEnabled = participantObject.isAudioOn
        this.isVideoEnabled = participantObject.isVideoOn
        this.clientId = participantObject.clientId
    }
}
