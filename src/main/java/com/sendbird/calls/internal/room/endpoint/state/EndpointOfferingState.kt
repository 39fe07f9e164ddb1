/*
 * Produces a local offer and registers it with the server. onCreate asks the peer connection for
 * an offer. When the local description arrives, it is sent as a create request for a new endpoint
 * or as an update request for one that already has an id. The answer SDP in the response carries
 * the endpoint into EndpointConnectingState. A peer connection error or an unrecognised response
 * drops it to EndpointDisconnectedState, which leads back here through EndpointReconnectingState.
 */
package com.sendbird.calls.internal.room.endpoint.state

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.command.room.CreateEndpointRequest
import com.sendbird.calls.internal.command.room.CreateEndpointResponse
import com.sendbird.calls.internal.command.room.UpdateEndpointRequest
import com.sendbird.calls.internal.command.room.UpdateEndpointResponse
import com.sendbird.calls.internal.pc.PeerConnectionClientEvent
import com.sendbird.calls.internal.util.Logger
import org.webrtc.SessionDescription

internal class EndpointOfferingState(private val context: EndpointStateContext) : EndpointState {
    override val stateName: String = EndpointOfferingState::class.java.simpleName

    private fun createOffer() {
        val pcc = this.context.endpoint.peerConnectionClient
        // The current listener is saved and put back on the first local description or error, so
        // this listener covers only the offer.
        val savedListener = pcc.peerConnectionClientEvent
        pcc.peerConnectionClientEvent = object : PeerConnectionClientEvent() {
            override fun onLocalDescription(isLocal: Boolean, sdp: SessionDescription) {
                Logger.v("[$stateName] onLocalDescription()")
                pcc.peerConnectionClientEvent = savedListener
                sendEndpointRequest(sdp.description)
            }

            override fun onPeerConnectionError(description: String) {
                Logger.v("[$stateName] onPeerConnectionError(description: $description)")
                pcc.peerConnectionClientEvent = savedListener
                Logger.e("[$stateName] connection failed")
                context.execute {
                    context.setCurrentState(EndpointDisconnectedState(context))
                }
            }
        }
        pcc.createOffer()
    }

    private fun getEndpointRequest(endpointId: String?, sdp: String): RoomRequest {
        // A null or empty id creates a new endpoint with the endpoint's audio and video
        // directions. An endpoint that kept its id, as on a reconnect, only has its SDP updated,
        // and the directions are not resent.
        return if (endpointId == null || endpointId.isEmpty()) {
            CreateEndpointRequest(
                roomId = this.context.roomContext.roomId,
                participantId = this.context.roomContext.localParticipant.participantId,
                sdp = sdp,
                audioDirection = this.context.endpoint.audioDirection,
                videoDirection = this.context.endpoint.videoDirection
            )
        } else {
            UpdateEndpointRequest(
                roomId = this.context.roomContext.roomId,
                participantId = this.context.roomContext.localParticipant.participantId,
                endpointId = endpointId,
                sdp = sdp
            )
        }
    }

    private fun sendEndpointRequest(sdp: String) {
        val endpointRequest = getEndpointRequest(this.context.endpoint.endpointId, sdp)
        // The error argument is never read: a null command, or any type other than the two
        // responses, takes the else branch and retries through disconnected.
        this.context.roomContext.commandSender.send(endpointRequest) { command: Command?, error: SendBirdException? ->
            val (endpointId, answerSdp) = when (command) {
                is CreateEndpointResponse -> Pair(command.endpointId, command.answerSdp)
                is UpdateEndpointResponse -> Pair(command.endpointId, command.answerSdp)
                else -> {
                    Logger.e("[$stateName] connection failed")
                    context.execute {
                        context.setCurrentState(EndpointDisconnectedState(context))
                    }
                    // Leaves only the lambda, so endpointId is unchanged and no connecting state
                    // is entered.
                    return@send
                }
            }
            // The id is stored before the transition, so later updates, delete-on-close and the
            // connected report all use the id the server assigned.
            this.context.endpoint.endpointId = endpointId
            this.context.setCurrentState(EndpointConnectingState(this.context, answerSdp))
        }
    }

    override fun close(shouldDeleteEndpoint: Boolean) = this.context.setCurrentState(EndpointClosingState(this.context, shouldDeleteEndpoint))

    override fun connect() {
        super.connect()
    }

    override fun onCreate() {
        super.onCreate()
        createOffer()
    }
}
