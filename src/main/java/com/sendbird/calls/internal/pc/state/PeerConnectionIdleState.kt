/*
 * Starting state: an explicit createOffer makes this side the offerer, and a received remote offer
 * makes it the answerer, each moving on to the matching negotiation state.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient
import org.webrtc.SessionDescription

internal class PeerConnectionIdleState : PeerConnectionState() {
    override val stateName: String = PeerConnectionIdleState::class.java.simpleName

    override fun onCreate(context: PeerConnectionClient) {
    }

    override fun onDestroy(context: PeerConnectionClient) {
    }

    override fun createOffer(context: PeerConnectionClient) {
        super.createOffer(context)
        // The offer is requested here, before the state change, because the offering state's
        // onCreate is empty and does not request it.
        context.peerConnection.createOffer(false)
        context.changeState(PeerConnectionOfferingState())
    }

    override fun setOffer(context: PeerConnectionClient, sdp: SessionDescription) {
        super.setOffer(context, sdp)
        context.peerConnection.setRemoteDescription(sdp)
        context.changeState(PeerConnectionAnsweringState())
    }
}
