/*
 * Endpoint owns one peer connection client for a room participant, creating it on construction and
 * recreating it in renewPeerConnectionClient with the previous client's views, enable flags and
 * audio device. Connection state is delegated to an EndpointStateContext, which connect, close and
 * onConnectionFailed drive, while the nullable callbacks let the owner observe audio device and
 * connection changes. attach sends a RoomAttachRequest only when the endpoint has an id, can
 * receive media and is connected, and retries failed sends with growing delays.
 */
package com.sendbird.calls.internal.room.endpoint

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.SendBirdVideoView
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.room.RoomAttachRequest
import com.sendbird.calls.internal.pc.Direction
import com.sendbird.calls.internal.pc.PeerConnectionClient
import com.sendbird.calls.internal.pc.PeerConnectionClientFactory
import com.sendbird.calls.internal.pc.PeerConnectionClientStatus
import com.sendbird.calls.internal.room.RoomContext
import com.sendbird.calls.internal.room.endpoint.state.EndpointConnectedState
import com.sendbird.calls.internal.room.endpoint.state.EndpointDisconnectedState
import com.sendbird.calls.internal.room.endpoint.state.EndpointStateContext
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.runDelayed

internal class Endpoint(
    private val roomContext: RoomContext,
    internal val audioDirection: Direction,
    internal val videoDirection: Direction,
    private val isVideoCall: Boolean,
    isAudioEnabled: Boolean,
    isVideoEnabled: Boolean
) {
    internal lateinit var peerConnectionClient: PeerConnectionClient
    internal var endpointId: String? = null

    init {
        // Initializers run in declaration order, so this runs while endpointStateContext and tag
        // are still unset and endpointId is null; createPeerConnectionClient must not rely on
        // them.
        createPeerConnectionClient(null, null, isAudioEnabled, isVideoEnabled, null)
    }

    private val endpointStateContext = EndpointStateContext(this, roomContext)
    /**
     * Built once at construction, when endpointId is still null, so later assignments to
     * endpointId never show in this tag.
     */
    private val tag = "[Endpoint][$endpointId]"
    /**
     * Set only by a successful attach response.
     */
    internal var attachedTo: String? = null

    internal var onAudioDeviceChanged: ((AudioDevice?, Set<AudioDevice>) -> Unit)? = null
    internal var onConnected: ((Endpoint) -> Unit)? = null
    internal var onDisconnected: ((Endpoint) -> Unit)? = null
    internal var onReconnecting: ((Endpoint) -> Unit)? = null
    internal var onReconnected: ((Endpoint) -> Unit)? = null
    internal var onClosed: ((Endpoint) -> Unit)? = null

    internal fun attach(participantId: String, completionHandler: (Boolean) -> Unit) {
        Logger.v("$tag attach(participantId: $participantId)")

        // A local copy lets the null check smart-cast it to a non-null String for the request.
        val endpointId = this.endpointId
        if (endpointId.isNullOrEmpty()) {
            Logger.v("$tag endpointId is null or empty.")
            completionHandler.invoke(false)
            return
        }

        // At least one of audio or video must be receivable for an attach to be useful.
        if (!audioDirection.isReceivable() && !videoDirection.isReceivable()) {
            Logger.v("$tag the endpoint is not able to attach because it's not receivable.")
            completionHandler.invoke(false)
            return
        }

        if (endpointStateContext.isConnected.not()) {
            Logger.v("$tag endpoint is not connected yet.")
            completionHandler.invoke(false)
            return
        }

        // Captured by the handler below, so the count persists across every retry of the same
        // request.
        var retryCounter = 0
        val request = RoomAttachRequest(roomContext.roomId, roomContext.localParticipant.participantId, endpointId, participantId)
        // An object expression instead of a lambda, so that this inside invoke is the handler
        // itself and can be passed again when resending.
        val responseHandler = object : (Command?, SendBirdException?) -> Unit {
            override fun invoke(response: Command?, e: SendBirdException?) {
                if (e == null) {
                    attachedTo = participantId
                    completionHandler.invoke(true)
                } else {
                    Logger.e("Failed to attach to endpoint. participantId: $participantId, endpointId: ${this@Endpoint.endpointId}. retryCounter: $retryCounter")
                    // With ATTACH_RETRY_COUNTER of 3: first failure makes the counter 1 and
                    // resends after 1000 ms, second makes it 2 and resends after 2000 ms, third
                    // reaches 3 and reports false, so at most three sends happen.
                    if (++retryCounter == ATTACH_RETRY_COUNTER) {
                        completionHandler.invoke(false)
                    } else {
                        runDelayed(1000L * retryCounter) {
                            roomContext.commandSender.send(request, this)
                        }
                    }
                }
            }
        }
        roomContext.commandSender.send(request, responseHandler)
    }

    internal fun close(shouldConcludeEndpoint: Boolean) {
        endpointStateContext.close(shouldConcludeEndpoint)
    }

    internal fun connect() {
        endpointStateContext.connect()
    }

    internal fun createPeerConnectionClient(
        localVideoView: SendBirdVideoView?,
        remoteVideoView: SendBirdVideoView?,
        audioEnabled: Boolean,
        videoEnabled: Boolean,
        currentAudioDevice: AudioDevice?
    ) {
        val peerConnectionClient = PeerConnectionClientFactory.createPeerConnectionClient(
            roomContext.context, isVideoCall, true, PeerConnectionClientStatus.ACTIVE, null,
            null, false, false, audioDirection, videoDirection
        )
        // Views and the audio manager are set on the UI thread, possibly after this method
        // returns, while the enable flags below are applied on the calling thread. The audio
        // manager starts only when audio is sendable, and a previously selected device is
        // restored; result is null when none was given.
        SendBirdCall.runOnUIThread {
            if (isVideoCall) {
                peerConnectionClient.remoteVideoView = remoteVideoView
                peerConnectionClient.localVideoView = localVideoView
            }
            if (peerConnectionClient.audioDirection.isSendable()) {
                peerConnectionClient.startAudioManager(isVideoCall) { device, availableDevices ->
                    onAudioDeviceChanged?.invoke(device, availableDevices)
                }
                val result = currentAudioDevice?.let { peerConnectionClient.selectAudioDevice(it) }
                Logger.v("[Endpoint] createPeerConnection(), selectAudioDevice($currentAudioDevice), result: $result")
            }
        }
        peerConnectionClient.setAudioEnabled(audioEnabled)
        peerConnectionClient.setVideoEnabled(videoEnabled, true)
        // The video source starts only for video calls whose video direction is sendable.
        if (peerConnectionClient.videoDirection.isSendable() && isVideoCall) {
            peerConnectionClient.startVideoSource()
        }
        // Assigned last, so until here the field still holds the previous client.
        this.peerConnectionClient = peerConnectionClient
    }

    internal fun isReconnecting(): Boolean {
        return endpointStateContext.isReconnecting
    }

    internal fun onConnectionFailed() {
        // Read before the state changes so the disconnected state knows whether it came from a
        // connected one.
        val wasConnected = endpointStateContext.currentState is EndpointConnectedState
        endpointStateContext.execute {
            endpointStateContext.currentState = EndpointDisconnectedState(endpointStateContext, wasConnected)
        }
    }

    internal fun renewPeerConnectionClient() {
        Logger.d("[Endpoint] renewPeerConnectionClient()")
        // These values are read before close so the new client inherits the views, enable flags
        // and selected audio device.
        val localVideoView = peerConnectionClient.localVideoView
        val remoteVideoView = peerConnectionClient.remoteVideoView
        val isAudioEnabled = peerConnectionClient.peerConnection.isAudioEnabled
        val isVideoEnabled = peerConnectionClient.peerConnection.isVideoEnabled
        val currentAudioDevice = peerConnectionClient.getCurrentAudioDevice()
        peerConnectionClient.close()
        createPeerConnectionClient(localVideoView, remoteVideoView, isAudioEnabled, isVideoEnabled, currentAudioDevice)
    }

    private companion object {
        @Deprecated("Will be deprecated soon.")
        private const val ATTACH_RETRY_COUNTER = 3
    }
}
