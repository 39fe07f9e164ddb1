// Stand-in for the calls SDK's internal room types (com.sendbird.calls, not served): the room as its manager
// sees it, and the listeners between a room, its participant manager and its participants.
package com.sendbird.calls.internal.room

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.RemoteParticipant
import com.sendbird.calls.Room
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.SendBirdVideoView
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.command.RoomPushCommand
import com.sendbird.calls.internal.model.room.RoomObject

internal interface RoomInternal : Room {
    val roomInvitationMap: MutableMap<String, RoomInvitation>

    fun onEvent(command: RoomPushCommand)

    fun update(roomObject: RoomObject)
}

interface RoomFetchListener {
    fun onRoomFetched(roomObject: RoomObject): Room
}

internal interface ParticipantManagerListener {
    fun onAudioDeviceChanged(audioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>)

    fun onLocalParticipantDisconnected(participant: LocalParticipant)

    fun onLocalParticipantReconnected(participant: LocalParticipant)

    fun onAttached(participant: RemoteParticipant)
}

internal interface InternalRoomEventListener {
    fun onLocalParticipantEntered(participant: LocalParticipant)

    fun onLocalParticipantExited(participant: LocalParticipant)

    fun onRemoteParticipantConnected(participant: RemoteParticipant)

    fun onRemoteParticipantEntered(participant: RemoteParticipant)

    fun onRemoteParticipantExited(participant: RemoteParticipant)
}

/** What a participant asks of the participant manager that owns its media. */
internal interface ParticipantAction {
    fun muteMicrophone(participantId: String): Boolean

    fun unmuteMicrophone(participantId: String): Boolean

    fun startVideo(participantId: String): Boolean

    fun stopVideo(participantId: String): Boolean

    fun resumeVideoCapturer(participantId: String)

    fun setVideoView(participantId: String, isLocal: Boolean, videoView: SendBirdVideoView?)

    fun switchCamera(participantId: String, handler: CompletionHandler?)

    fun fetchBluetoothDevices(participantId: String)
}
