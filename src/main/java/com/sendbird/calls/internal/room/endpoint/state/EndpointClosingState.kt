/*
 * Tears an endpoint down. On entry it can ask the server to delete the endpoint, then closes the
 * peer connection and stops the audio manager on the UI thread. The move to EndpointClosedState
 * comes from the peer connection's closed event, not from onCreate itself, so onClosed fires only
 * after the connection has actually closed.
 */
package com.sendbird.calls.internal.room.endpoint.state

import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.command.room.DeleteEndpointRequest
import com.sendbird.calls.internal.pc.PeerConnectionClientEvent

internal class EndpointClosingState(private val context: EndpointStateContext, private val shouldDeleteEndpoint: Boolean) : EndpointState {
    override val stateName: String = EndpointClosingState::class.java.simpleName

    private fun sendDeleteEndpointRequest() {
        // An endpoint that never got an id from a create response sends nothing here.
        this.context.endpoint.endpointId?.let { endpointId ->
            val request = DeleteEndpointRequest(
                roomId = this.context.roomContext.roomId,
                participantId = this.context.roomContext.localParticipant.participantId,
                endpointId = endpointId
            )
            // The null handler means the delete result is ignored, and closing goes on whatever
            // the server replies.
            this.context.roomContext.commandSender.send(request, null)
        }
    }

    override fun close(shouldDeleteEndpoint: Boolean) {
        super.close(shouldDeleteEndpoint)
    }

    override fun connect() {
        super.connect()
    }

    override fun onCreate() {
        super.onCreate()
        if (this.shouldDeleteEndpoint) {
            sendDeleteEndpointRequest()
        }
        val peerConnectionClient = this.context.endpoint.peerConnectionClient
        // The listener is swapped in before close() so the closed event is caught; the earlier
        // listener is dropped, not restored.
        peerConnectionClient.peerConnectionClientEvent = object : PeerConnectionClientEvent() {
            override fun onPeerConnectionClosed() {
                this@EndpointClosingState.context.setCurrentState(EndpointClosedState(this@EndpointClosingState.context))
            }
        }
        peerConnectionClient.close()
        SendBirdCall.runOnUIThread {
            peerConnectionClient.stopAudioManager()
        }
    }
}
