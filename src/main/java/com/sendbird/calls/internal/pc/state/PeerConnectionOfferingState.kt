/*
 * Offerer side of the first negotiation: the idle state already requested the offer, so entry does
 * nothing, the remote answer is applied here, and ICE connecting or failing leads to the connected
 * or closed state.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient
import org.webrtc.SessionDescription

internal class PeerConnectionOfferingState : PeerConnectionState() {
    override val stateName: String = PeerConnectionOfferingState::class.java.simpleName

    override fun onCreate(context: PeerConnectionClient) {
    }

    override fun onDestroy(context: PeerConnectionClient) {
    }

    override fun onIceConnected(context: PeerConnectionClient) {
        super.onIceConnected(context)
        context.changeState(PeerConnectionConnectedState())
    }

    override fun onIceFailed(context: PeerConnectionClient) {
        super.onIceFailed(context)
        context.changeState(PeerConnectionClosedState())
    }

    override fun setAnswer(context: PeerConnectionClient, sdp: SessionDescription) {
        super.setAnswer(context, sdp)
        // Applying the answer causes no state change; only the ICE result that follows does.
        context.peerConnection.setRemoteDescription(sdp)
    }
}
