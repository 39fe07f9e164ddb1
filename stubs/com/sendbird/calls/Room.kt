// Stand-in for the calls SDK's public room types (com.sendbird.calls, not served): a group call room, its
// listener and the parameters for entering it. RoomImpl in the SDK copy is the room.
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.RoomInvitationHandler

interface Room {
    val roomId: String
    val createdAt: Long
    val createdBy: String
    val state: RoomState
    val type: RoomType
    val isEntered: Boolean
    val participants: List<Participant>
    val remoteParticipants: List<RemoteParticipant>
    val localParticipant: LocalParticipant?
    val currentAudioDevice: AudioDevice?
    val availableAudioDevices: Set<AudioDevice>
    val customItems: Map<String, String>

    fun addListener(identifier: String, listener: RoomListener)
    fun removeListener(identifier: String): RoomListener?
    fun removeAllListeners()
    fun delete(handler: CompletionHandler?)
    fun enter(params: EnterParams, handler: CompletionHandler?)
    fun exit()
    fun updateCustomItems(customItems: Map<String, String>, handler: CustomItemsHandler?)
    fun deleteCustomItems(customItemKeys: Set<String>, handler: CustomItemsHandler?)
    fun fetchCustomItems(handler: CustomItemsHandler?)
    fun sendInvitation(inviteeId: String, handler: RoomInvitationHandler?)
    fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?)
}

/** Told of what happens in a room; every event but an error is optional. */
interface RoomListener {
    fun onError(e: SendBirdException, participant: Participant?)
    fun onRemoteParticipantEntered(participant: RemoteParticipant) {}
    fun onRemoteParticipantExited(participant: RemoteParticipant) {}
    fun onRemoteParticipantStreamStarted(participant: RemoteParticipant) {}
    fun onRemoteAudioSettingsChanged(participant: RemoteParticipant) {}
    fun onRemoteVideoSettingsChanged(participant: RemoteParticipant) {}
    fun onAudioDeviceChanged(currentAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>) {}
    fun onLocalParticipantDisconnected(participant: LocalParticipant) {}
    fun onLocalParticipantReconnected(participant: LocalParticipant) {}
    fun onCustomItemsUpdated(updatedKeys: List<String>) {}
    fun onCustomItemsDeleted(deletedKeys: List<String>) {}
    fun onInvitationCanceled(roomInvitation: RoomInvitation) {}
    fun onInvitationAccepted(roomInvitation: RoomInvitation) {}
    fun onInvitationDeclined(roomInvitation: RoomInvitation) {}
    fun onDeleted() {}
}

class EnterParams {
    var audioEnabled: Boolean = true
        private set
    var videoEnabled: Boolean = true
        private set
    var kickSiblings: Boolean = false
        private set

    fun setAudioEnabled(enabled: Boolean) = apply { audioEnabled = enabled }
    fun setVideoEnabled(enabled: Boolean) = apply { videoEnabled = enabled }
    fun setKickSiblings(kick: Boolean) = apply { kickSiblings = kick }
}
