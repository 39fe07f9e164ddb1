/*
 * Applies the server's answer SDP to the peer connection and waits for the outcome. A temporary
 * listener stands in for the current one. On connect it moves to EndpointConnectedState, and on
 * error or close it moves to EndpointDisconnectedState. In each case it first puts the saved
 * listener back. The sdp comes from the create or update endpoint response handled in
 * EndpointOfferingState.
 */
package com.sendbird.calls.internal.room.endpoint.state

import com.sendbird.calls.internal.pc.PeerConnectionClient
import com.sendbird.calls.internal.pc.PeerConnectionClientEvent
import com.sendbird.calls.internal.util.Logger
import org.webrtc.SessionDescription

internal class EndpointConnectingState(val context: EndpointStateContext, private val sdp: String) : EndpointState {
    override val stateName: String = EndpointConnectingState::class.java.simpleName

    private fun setRemoteDescription(description: String) {
        val pcc = this.context.endpoint.peerConnectionClient
        val savedListener = pcc.peerConnectionClientEvent
        pcc.peerConnectionClientEvent = object : PeerConnectionClientEvent() {
            override fun onPeerConnectionError(description: String) {
                // Restoring first makes this listener one-shot, so later peer connection events
                // reach whatever listener was set before.
                pcc.peerConnectionClientEvent = savedListener
                Logger.e("[$stateName] connection failed")
                context.execute {
                    // The disconnected state is entered without its handler flag, so a failed
                    // attempt does not call onDisconnected and goes straight into another
                    // reconnect.
                    context.setCurrentState(EndpointDisconnectedState(context))
                }
            }

            override fun onPeerConnectionClosed() {
                pcc.peerConnectionClientEvent = savedListener
                Logger.e("[$stateName] connection failed")
                context.execute {
                    context.setCurrentState(EndpointDisconnectedState(context))
                }
            }

            override fun onPeerConnectionConnected() {
                pcc.peerConnectionClientEvent = savedListener
                context.setCurrentState(EndpointConnectedState(context))
            }
        }
        // The description is typed ANSWER because this side produced the offer in
        // EndpointOfferingState.
        pcc.setRemoteDescription(SessionDescription(SessionDescription.Type.ANSWER, description))
    }

    override fun close(shouldDeleteEndpoint: Boolean) = this.context.setCurrentState(EndpointClosingState(this.context, shouldDeleteEndpoint))

    override fun connect() {
        super.connect()
    }

    override fun onCreate() {
        super.onCreate()
        setRemoteDescription(this.sdp)
    }
}
