/*
 * Runs the participant side of an audio-only room through a single Endpoint that belongs to the
 * local participant. The endpoint is built and connected when the local participant enters, and it
 * is closed and dropped when that participant exits. Each participant that enters or connects gets
 * this manager as its participantAction, so its own calls come back here. Microphone and Bluetooth
 * requests act only for the local participant. Every video call is refused or ignored.
 * Audio-device calls go through the endpoint's peer connection client, so they fail or return
 * empty results until the local participant has entered.
 */
package com.sendbird.calls.internal.room

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.RemoteParticipant
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.SendBirdVideoView
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.pc.Direction
import com.sendbird.calls.internal.room.endpoint.Endpoint
import com.sendbird.calls.internal.util.Logger

internal class AudioMcuParticipantManager(
    roomContext: RoomContext,
    listener: ParticipantManagerListener?
) : ParticipantManager(roomContext, listener), ParticipantAction {
    private companion object {
        private val TAG = AudioMcuParticipantManager::class.simpleName
    }

    /**
     * Non-null only between onLocalParticipantEntered and onLocalParticipantExited; every reader
     * uses safe calls and falls back to false, null or an empty set while it is null.
     */
    internal var endpoint: Endpoint? = null

    override fun onLocalParticipantEntered(participant: LocalParticipant) {
        Logger.v("[$TAG] onLocalParticipantEntered(participantId: ${participant.participantId})")
        // Routes the local participant's own mute, video and device calls back into this manager.
        participant.participantAction = this

        // Built for audio only, with directions SEND_RECV and NONE and both video flags false;
        // isAudioEnabled copies the participant's current state, so someone who entered muted
        // starts muted.
        this.endpoint = Endpoint(
            roomContext,
            Direction.SEND_RECV,
            Direction.NONE,
            isVideoCall = false,
            isAudioEnabled = participant.isAudioEnabled,
            isVideoEnabled = false,
        )
        // Both handlers are assigned before connect() so that any disconnect or reconnect raised
        // once connecting starts reaches the listener.
        this.endpoint?.onDisconnected = {
            Logger.i("[$TAG] local participant's stream was disconnected.")
            listener?.onLocalParticipantDisconnected(participant)
        }
        this.endpoint?.onReconnected = {
            Logger.i("[$TAG] local participant's stream was reconnected.")
            listener?.onLocalParticipantReconnected(participant)
        }
        this.endpoint?.connect()
    }

    override fun onLocalParticipantExited(participant: LocalParticipant) {
        Logger.v("[$TAG] onLocalParticipantExited(participantId: ${participant.participantId})")
        participant.participantAction = null
        // After closing, the endpoint is set to null so later device and microphone calls see no
        // endpoint and report failure.
        this.endpoint?.close(false)
        this.endpoint = null
    }

    override fun onRemoteParticipantConnected(participant: RemoteParticipant) {
        Logger.v("[$TAG] onRemoteParticipantConnected(participantId: ${participant.participantId})")
        // Remote participants also point at this manager, but the microphone methods below refuse
        // their ids.
        participant.participantAction = this
    }

    override fun onRemoteParticipantEntered(participant: RemoteParticipant) {
        Logger.v("[$TAG] onRemoteParticipantEntered(participantId: ${participant.participantId})")
        participant.participantAction = this
    }

    override fun onRemoteParticipantExited(participant: RemoteParticipant) {
        Logger.v("[$TAG] onRemoteParticipantExited(participantId: ${participant.participantId})")
        participant.participantAction = null
    }

    override fun muteMicrophone(participantId: String): Boolean {
        Logger.i("[$TAG] muteMicrophone(participantId: $participantId)")
        // Only the local id is accepted: with local id "a", a request for "b" logs an error and
        // returns false without touching the peer connection client.
        if (roomContext.localParticipant.participantId == participantId) {
            // Also returns false when there is no endpoint or client yet, or when the client fails
            // to disable audio.
            return endpoint?.peerConnectionClient?.let { muteMicrophone(it) } ?: false
        } else {
            Logger.e("[$TAG] muteMicrophone(participantId: $participantId) requested by remote participant.")
            return false
        }
    }

    /**
     * Video is never available in this manager, so both video toggles always return false.
     */
    override fun startVideo(participantId: String): Boolean {
        Logger.i("[$TAG] startVideo(participantId: $participantId)")
        return false
    }

    override fun stopVideo(participantId: String): Boolean {
        Logger.i("[$TAG] stopVideo(participantId: $participantId)")
        return false
    }

    override fun unmuteMicrophone(participantId: String): Boolean {
        Logger.i("[$TAG] unmuteMicrophone(participantId: $participantId)")
        if (roomContext.localParticipant.participantId == participantId) {
            return endpoint?.peerConnectionClient?.let { unmuteMicrophone(it) } ?: false
        } else {
            Logger.e("[$TAG] unmuteMicrophone(participantId: $participantId) requested by remote participant.")
            return false
        }
    }

    /**
     * Only logs the call, because there is no video capturer or view to act on.
     */
    override fun resumeVideoCapturer(participantId: String) {
        Logger.i("[$TAG] resumeVideoCapturer(participantId: $participantId)")
    }

    override fun setVideoView(participantId: String, enabled: Boolean, videoView: SendBirdVideoView?) {
        Logger.i("[$TAG] setVideoView(participantId: $participantId)")
    }

    override fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?) {
        // Selection runs on the UI thread and the result is handed back through runOnThreadOption;
        // the handler gets null on success and a fixed-code exception otherwise, which includes
        // the case where no endpoint exists.
        SendBirdCall.runOnUIThread {
            val isSuccess = endpoint?.peerConnectionClient?.selectAudioDevice(audioDevice) ?: false
            var ex: SendBirdException? = null

            if (!isSuccess) {
                ex = SendBirdException.getSendBirdException(1800402)
            }
            SendBirdCall.runOnThreadOption {
                handler?.onResult(ex)
            }
        }
    }

    override fun fetchBluetoothDevices(participantId: String) {
        Logger.v("[$TAG] updateBluetoothManager(participant: $participantId)")
        // For any id other than the local one, this only logs an error and starts nothing.
        if (roomContext.localParticipant.participantId == participantId) {
            endpoint?.peerConnectionClient?.startBluetoothManager()
        } else {
            Logger.e("[$TAG] updateBluetoothManager(participantId: $participantId) requested by remote participant.")
        }
    }

    override fun getCurrentAudioDevice(): AudioDevice? {
        return endpoint?.peerConnectionClient?.getCurrentAudioDevice()
    }

    override fun getAvailableAudioDevices(): Set<AudioDevice> {
        return endpoint?.peerConnectionClient?.getAvailableAudioDevices() ?: emptySet()
    }

    override fun switchCamera(participantId: String, handler: CompletionHandler?) {
        Logger.i("[$TAG] switchCamera(participantId: $participantId)")
        // Audio-only rooms always report an error for camera switching.
        SendBirdCall.runOnThreadOption {
            handler?.onResult(SendBirdException.getSendBirdException(1800401))
        }
    }

    /**
     * Drives the endpoint's connection-failed path; does nothing when there is no endpoint.
     */
    override fun makeLocalParticipantDisconnected() {
        endpoint?.onConnectionFailed()
    }
}
