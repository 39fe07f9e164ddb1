/*
 * Keeps one Endpoint per participant in a full-mesh room. The local participant gets a send-only
 * endpoint, and each connected remote participant gets a receive-only one, all held in a
 * concurrent map keyed by participant id. Room events create, connect and close these endpoints.
 * Per-participant actions look up the endpoint by id and hand the work to its peer connection
 * client. Each time a remote connects, reconnects or exits, the outgoing video resolution is
 * recomputed from the count of connected remotes.
 */
package com.sendbird.calls.internal.room

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.BuildConfig
import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.ParticipantState
import com.sendbird.calls.RemoteParticipant
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.SendBirdVideoView
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.command.room.ParticipantVideoChangedRequest
import com.sendbird.calls.internal.command.room.ParticipantVideoChangedResponse
import com.sendbird.calls.internal.pc.Direction
import com.sendbird.calls.internal.pc.PeerConnectionClient
import com.sendbird.calls.internal.pc.Resolution
import com.sendbird.calls.internal.room.endpoint.Endpoint
import com.sendbird.calls.internal.util.Logger
import java.util.concurrent.ConcurrentHashMap
import org.webrtc.IceCandidate
import org.webrtc.VideoCapturer

/**
 * Sets itself as the participantAction of each participant it handles, so actions called on a
 * participant come back to this class. Exit events clear that link.
 */
internal class FullMeshParticipantManager(
    roomContext: RoomContext,
    listener: ParticipantManagerListener?
) : ParticipantManager(roomContext, listener), ParticipantAction {
    /**
     * Holds both local and remote endpoints in one map. They are told apart only by audio
     * direction: SEND_ONLY for the local one and RECV_ONLY for remotes. Both creation paths check
     * containsKey first, so there is at most one endpoint per participant id.
     */
    private val endpoints = ConcurrentHashMap<String, Endpoint>()

    init {
        // Remotes that are already CONNECTED when this manager is built get their receive
        // endpoints here. Any other remote waits for onRemoteParticipantConnected.
        roomContext.participantCollection.remoteParticipants.let {
            Logger.v("[$TAG] init() participant size: ${it.size}")
            it.forEach { participant ->
                if (participant.state == ParticipantState.CONNECTED) {
                    onRemoteParticipantConnected(participant)
                }
            }
        }
    }

    // The more remote participants are connected, the lower the sent video resolution.
    private fun getResolution(): Resolution {
        // Counts only remotes in the CONNECTED state, not those that have merely entered. For
        // example, 0 or 1 connected gives 720P, 3 gives 480P, and 5 falls to the else branch and
        // gives 360P.
        val connectedParticipants = roomContext.participantCollection.remoteParticipants.filter {
            it.state == ParticipantState.CONNECTED
        }
        return when (connectedParticipants.size) {
            0, 1 -> {
                Resolution.RESOLUTION_720P
            }
            2 -> {
                Resolution.RESOLUTION_540P
            }
            3 -> {
                Resolution.RESOLUTION_480P
            }
            else -> {
                Resolution.RESOLUTION_360P
            }
        }
    }

    internal fun addIceCandidate(endpointId: String, candidate: IceCandidate) {
        Logger.d("[$TAG] $this addIceCandidate(endpointId: $endpointId, candidate: $candidate)")
        // The candidate is forwarded only while the test flag is set; otherwise the call only
        // logs. The endpoint is matched on its endpointId, not on the participant-id key of the
        // map.
        if (BuildConfig.isRunningOnTest.get()) {
            endpoints.values.find { it.endpointId == endpointId }?.peerConnectionClient?.addRemoteIceCandidate(candidate)
        }
    }

    override fun fetchBluetoothDevices(participantId: String) {
        Logger.v("[$TAG] updateBluetoothManager(participant: $participantId)")
        // Does nothing when the participant has no endpoint or client.
        getEndpointByParticipantId(participantId)?.peerConnectionClient?.startBluetoothManager()
    }

    override fun getAvailableAudioDevices(): Set<AudioDevice> {
        // Returns an empty set when there is no send endpoint, which is the case before the local
        // participant enters or after it exits.
        return getSendEndpoint()?.peerConnectionClient?.getAvailableAudioDevices() ?: setOf()
    }

    override fun getCurrentAudioDevice(): AudioDevice? {
        return getSendEndpoint()?.peerConnectionClient?.getCurrentAudioDevice()
    }

    internal fun getEndpointByParticipantId(participantId: String): Endpoint? {
        // Scans the entries for a matching key, which gives the same result as
        // endpoints[participantId].
        return endpoints.entries.find { it.key == participantId }?.value
    }

    internal fun getPccs(): List<PeerConnectionClient?> {
        // Returns one entry per endpoint, and the local send endpoint is included.
        return endpoints.values.map { it.peerConnectionClient }
    }

    internal fun getRecvPcc(): PeerConnectionClient? {
        return if (BuildConfig.isRunningOnTest.get()) {
            // With several remotes this returns whichever receive endpoint find reaches first.
            // Outside the test flag it is always null.
            endpoints.values.find { it.audioDirection == Direction.RECV_ONLY }?.peerConnectionClient
        } else {
            null
        }
    }

    internal fun getSendEndpoint(): Endpoint? {
        // Only onLocalParticipantEntered creates a SEND_ONLY endpoint, so at most one matches. The
        // apply block logs the result and then returns it unchanged, which may be null.
        return endpoints.values.find { it.audioDirection == Direction.SEND_ONLY }.apply {
            Logger.v("[$TAG] getSendEndpoint() result: $this")
        }
    }

    override fun makeLocalParticipantDisconnected() {
        // Looks up the local participant's own entry. Nothing happens if the local participant has
        // not entered yet.
        endpoints[roomContext.localParticipant.participantId]?.onConnectionFailed()
    }

    override fun muteMicrophone(participantId: String): Boolean {
        Logger.v("[$TAG] muteMicrophone(participant: $participantId)")
        // Returns false when there is no endpoint. Otherwise the result comes from the inherited
        // muteMicrophone overload that takes a client.
        return getEndpointByParticipantId(participantId)?.peerConnectionClient?.let {
            muteMicrophone(it)
        } ?: false
    }

    override fun onLocalParticipantEntered(participant: LocalParticipant) {
        Logger.v("[$TAG] onLocalParticipantEntered(participant: $participant)")
        // The action is set before the duplicate check, so a repeated enter event still rebinds
        // the participant to this manager.
        participant.participantAction = this
        if (endpoints.containsKey(participant.participantId)) {
            Logger.v("[$TAG] onLocalParticipantEntered() ignore the event because endpoint already exists.")
            return
        }
        // The initial audio and video enabled flags are copied from the participant at creation
        // time.
        val endpoint = Endpoint(
            roomContext = roomContext,
            audioDirection = Direction.SEND_ONLY,
            videoDirection = Direction.SEND_ONLY,
            isVideoCall = true,
            isAudioEnabled = participant.isAudioEnabled,
            isVideoEnabled = participant.isVideoEnabled
        ).also {
            // The endpoint is stored before connect(), so getSendEndpoint() can already find it
            // when the connection callbacks fire.
            endpoints[participant.participantId] = it
        }.also {
            // Once connected, the send resolution is set from the number of remotes connected at
            // that moment.
            it.onConnected = { connectedEndpoint ->
                connectedEndpoint.peerConnectionClient.setVideoResolution(getResolution())
            }
            it.onReconnecting = {
                Logger.w("[$TAG] local participant's stream is reconnecting.")
            }
            it.onReconnected = {
                Logger.i("[$TAG] local participant's stream was reconnected.")
                listener?.onLocalParticipantReconnected(participant)
            }
            it.onDisconnected = {
                Logger.i("[$TAG] local participant's stream was disconnected.")
                listener?.onLocalParticipantDisconnected(participant)
            }
            // Audio-device changes are forwarded only if a listener existed when the endpoint was
            // built.
            listener?.let { managerListener ->
                it.onAudioDeviceChanged = managerListener::onAudioDeviceChanged
            }
        }
        // connect() runs after every callback is assigned, so no early callback is missed.
        endpoint.connect()
    }

    override fun onLocalParticipantExited(participant: LocalParticipant) {
        Logger.v("[$TAG] onLocalParticipantExited(participant: $participant)")
        participant.participantAction = null
        // Attachments are cleared before the endpoints are closed. Local exit closes every
        // endpoint with close(false), while a remote exit uses close(true).
        roomContext.participantCollection.clearAttachedTo()
        endpoints.also {
            it.values.forEach { endpoint -> endpoint.close(false) }
            // Emptying the map lets a later enter event build a fresh send endpoint instead of
            // returning early.
            it.clear()
        }
    }

    override fun onRemoteParticipantConnected(participant: RemoteParticipant) {
        Logger.v("[$TAG] onRemoteParticipantConnected(participant: $participant)")
        participant.participantAction = this
        // A duplicate connect event for a participant who already has an endpoint only rebinds the
        // action.
        if (endpoints.containsKey(participant.participantId)) {
            Logger.v("[$TAG] onRemoteParticipantConnected() ignore the event because endpoint already exists.")
            return
        }
        val endpoint = Endpoint(
            roomContext = roomContext,
            audioDirection = Direction.RECV_ONLY,
            videoDirection = Direction.RECV_ONLY,
            isVideoCall = true,
            isAudioEnabled = participant.isAudioEnabled,
            isVideoEnabled = participant.isVideoEnabled
        ).also {
            endpoints[participant.participantId] = it
        }.also {
            // The receive endpoint is attached to the participant id only after it connects. The
            // listener hears onAttached only on success; a failure is logged and not retried here.
            // The send resolution is updated first, because the connected count may have changed.
            it.onConnected = { connectedEndpoint ->
                getSendEndpoint()?.peerConnectionClient?.setVideoResolution(getResolution())
                connectedEndpoint.attach(participant.participantId) { result ->
                    Logger.i("[$TAG] attach(participantId: ${participant.participantId}, endpointId: ${connectedEndpoint.endpointId}). result: $result")
                    if (result) {
                        listener?.onAttached(participant)
                    } else {
                        Logger.e("[$TAG] attach(participantId: ${participant.participantId}, endpointId: ${connectedEndpoint.endpointId}) failed.")
                    }
                }
            }
            it.onReconnecting = {
                Logger.w("[$TAG] remote participant[${participant.participantId}]'s stream is reconnecting.")
            }
            // On reconnect, attach runs again only if attachedTo is null or empty, so an endpoint
            // that is still attached is not attached twice.
            it.onReconnected = { connectedEndpoint ->
                getSendEndpoint()?.peerConnectionClient?.setVideoResolution(getResolution())
                if (connectedEndpoint.attachedTo.isNullOrEmpty()) {
                    connectedEndpoint.attach(participant.participantId) { result ->
                        Logger.i("[$TAG] attach(participantId: ${participant.participantId}, endpointId: ${connectedEndpoint.endpointId}). result: $result")
                        if (result) {
                            listener?.onAttached(participant)
                        } else {
                            Logger.e("[$TAG] attach(participantId: ${participant.participantId}, endpointId: ${connectedEndpoint.endpointId}) failed.")
                        }
                    }
                }
                Logger.i("[$TAG] remote participant[${participant.participantId}]'s stream was reconnected.")
            }
        }
        endpoint.connect()
    }

    override fun onRemoteParticipantEntered(participant: RemoteParticipant) {
        // Entering only binds the action. No endpoint is made until the participant becomes
        // CONNECTED.
        Logger.v("[$TAG] onRemoteParticipantEntered(participant: $participant)")
        participant.participantAction = this
    }

    override fun onRemoteParticipantExited(participant: RemoteParticipant) {
        Logger.v("[$TAG] onRemoteParticipantExited(participant: $participant)")
        participant.participantAction = null
        // The endpoint is removed and closed before the resolution is recomputed for the remaining
        // remotes.
        endpoints.remove(participant.participantId)?.close(true)
        getSendEndpoint()?.peerConnectionClient?.setVideoResolution(getResolution())
    }

    override fun resumeVideoCapturer(participantId: String) {
        Logger.v("[$TAG] resumeVideoCapturer(participant: $participantId)")
        getEndpointByParticipantId(participantId)?.peerConnectionClient?.resumeVideoCapturer()
    }

    override fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?) {
        // The device is selected on the UI thread. The error is set when there is no send endpoint
        // or when selection does not return true. The handler is then called through
        // runOnThreadOption.
        SendBirdCall.runOnUIThread {
            val error: SendBirdException? =
                if (getSendEndpoint()?.peerConnectionClient?.selectAudioDevice(audioDevice) == true) {
                    null
                } else {
                    SendBirdException.getSendBirdException(1800402)
                }
            SendBirdCall.runOnThreadOption {
                handler?.onResult(error)
            }
        }
    }

    /**
     * Both the setter and the getter depend on the test flag. Without it, writes store null and
     * reads return null.
     */
    internal var customVideoCapturer: VideoCapturer? = null
        set(value) { field = if (BuildConfig.isRunningOnTest.get()) value else null }
        get() { return if (BuildConfig.isRunningOnTest.get()) field else null }

    override fun setVideoView(participantId: String, isLocal: Boolean, videoView: SendBirdVideoView?) {
        Logger.v("[$TAG] setVideoView(participantId: $participantId, isLocal: $isLocal, videoView: $videoView)")
        // Returns early when there is no endpoint, and the view is not kept for later.
        val endpoint = getEndpointByParticipantId(participantId) ?: let {
            Logger.e("[$TAG] setVideoView() failed to find pcc.")
            return
        }
        SendBirdCall.runOnUIThread {
            // The same client receives the view; isLocal only chooses between its local and remote
            // setter.
            if (isLocal) {
                endpoint.peerConnectionClient.setLocalVideoView(videoView)
            } else {
                endpoint.peerConnectionClient.setRemoteVideoView(videoView)
            }
        }
    }

    override fun startVideo(participantId: String): Boolean {
        Logger.v("[$TAG] startVideo(participant: $participantId)")
        // The server request is sent only when enabling succeeds. The request always names the
        // local participant, whatever participantId was passed in. Only a
        // ParticipantVideoChangedResponse updates the local participant; other commands are
        // ignored. Returns false when there is no endpoint.
        return getEndpointByParticipantId(participantId)?.peerConnectionClient?.setVideoEnabled(true, false)?.also { result ->
            when (result) {
                true -> {
                    roomContext.commandSender.send(
                        request = ParticipantVideoChangedRequest(
                            roomId = roomContext.roomId,
                            participantId = roomContext.localParticipant.participantId,
                            on = true
                        ),
                        handler = { command, _ ->
                            when (command) {
                                is ParticipantVideoChangedResponse -> {
                                    roomContext.localParticipant.update(
                                        participantObject = command.localParticipant
                                    )
                                }
                            }
                        }
                    )
                }
                else -> {}
            }
        } ?: false
    }

    override fun stopVideo(participantId: String): Boolean {
        Logger.v("[$TAG] stopVideo(participant: $participantId)")
        // Same as startVideo but with on = false. A false result from setVideoEnabled sends
        // nothing.
        return getEndpointByParticipantId(participantId)?.peerConnectionClient?.setVideoEnabled(false, false)?.also { result ->
            when (result) {
                true -> {
                    roomContext.commandSender.send(
                        request = ParticipantVideoChangedRequest(
                            roomId = roomContext.roomId,
                            participantId = roomContext.localParticipant.participantId,
                            on = false
                        ),
                        handler = { command, _ ->
                            when (command) {
                                is ParticipantVideoChangedResponse -> {
                                    roomContext.localParticipant.update(
                                        participantObject = command.localParticipant
                                    )
                                }
                            }
                        }
                    )
                }
                else -> {}
            }
        } ?: false
    }

    override fun switchCamera(participantId: String, handler: CompletionHandler?) {
        Logger.v("[$TAG] switchCamera(participant: $participantId)")
        // When an endpoint is found, its client's switchCamera takes the handler. When none is
        // found, an error goes to the handler through runOnThreadOption.
        getEndpointByParticipantId(participantId)?.let {
            it.peerConnectionClient.switchCamera(handler)
        } ?: run {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(SendBirdException.getSendBirdException(1800401))
            }
        }
    }

    override fun unmuteMicrophone(participantId: String): Boolean {
        Logger.v("[$TAG] unmuteMicrophone(participant: $participantId)")
        // Mirrors muteMicrophone and returns false when there is no endpoint.
        return getEndpointByParticipantId(participantId)?.peerConnectionClient?.let {
            unmuteMicrophone(it)
        } ?: false
    }

    companion object {
        /**
         * Used as the prefix in every log line of this class.
         */
        private val TAG: String = FullMeshParticipantManager::class.java.simpleName
    }
}
