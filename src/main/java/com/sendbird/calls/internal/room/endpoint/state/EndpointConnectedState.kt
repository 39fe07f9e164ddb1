/*
 * Steady state of an endpoint once its peer connection is up. On entry it tells the endpoint's
 * callbacks whether this is a first connect or a finished reconnect. It then installs a listener
 * that hands reconnection failures to EndpointDisconnectedState and, for endpoints that send
 * media, reports the connection to the server. Close leads to EndpointClosingState.
 */
package com.sendbird.calls.internal.room.endpoint.state

import com.sendbird.calls.internal.command.room.RoomConnectedRequest
import com.sendbird.calls.internal.pc.PeerConnectionClientEvent
import com.sendbird.calls.internal.util.Logger

/**
 *     IDLE
 *     |
 *     v
 *   OFFERING <-----+
 *     |            |
 *     v            |
 *   CONNECTING     |
 *     |            |
 *     v            |
 * + CONNECTED      |
 *     |            |
 *     v            |
 *   DISCONNECTED   |
 *     |            |
 *     v            |
 *   RECONNECTING --+
 *
 *   + current state
 */
internal class EndpointConnectedState(private val context: EndpointStateContext) : EndpointState {
    override val stateName: String = EndpointConnectedState::class.java.simpleName

    private fun sendConnectedRequest() {
        // Receive-only endpoints, with neither audio nor video sendable, skip the report, and so
        // does an endpoint without an id.
        if (this.context.endpoint.audioDirection.isSendable || this.context.endpoint.videoDirection.isSendable) {
            this.context.endpoint.endpointId?.let { id ->
                context.roomContext.commandSender.send(
                    request = RoomConnectedRequest(
                        roomId = this.context.roomContext.roomId,
                        participantId = this.context.roomContext.localParticipant.participantId,
                        endpointId = id
                    ),
                    handler = null
                )
            }
        }
    }

    override fun close(shouldDeleteEndpoint: Boolean) = this.context.setCurrentState(EndpointClosingState(this.context, shouldDeleteEndpoint))

    override fun connect() {
        super.connect()
    }

    override fun onCreate() {
        super.onCreate()
        // EndpointReconnectingState sets this flag, so a connect reached through the retry loop
        // reports onReconnected instead of onConnected. The flag is cleared so the next connect is
        // not taken for a reconnect unless reconnecting sets it again.
        if (this.context.isReconnecting) {
            this.context.isReconnecting = false
            val endpoint = this.context.endpoint
            endpoint.onReconnected?.invoke(endpoint)
        } else {
            val endpoint = this.context.endpoint
            endpoint.onConnected?.invoke(endpoint)
        }
        val pcc = this.context.endpoint.peerConnectionClient
        pcc.peerConnectionClientEvent = object : PeerConnectionClientEvent() {
            override fun onPeerConnectionReconnectionFailed() {
                Logger.e("[$stateName] connection failed")
                // Only this path passes shouldInvokeDisconnectedHandler = true, so the app's
                // onDisconnected runs before the retry loop starts; failures while offering or
                // connecting stay silent.
                context.execute {
                    context.setCurrentState(EndpointDisconnectedState(context, shouldInvokeDisconnectedHandler = true))
                }
            }
        }
        sendConnectedRequest()
    }
}
