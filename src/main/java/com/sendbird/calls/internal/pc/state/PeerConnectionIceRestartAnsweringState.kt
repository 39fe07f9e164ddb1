/*
 * Answerer side of an ICE restart: the remote offer, whether passed in at construction or
 * delivered later through setOffer, is applied to the peer connection, and ICE connecting returns
 * to the connected state.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient
import org.webrtc.SessionDescription

internal class PeerConnectionIceRestartAnsweringState(val offer: SessionDescription?) : PeerConnectionState() {
    override val stateName: String = PeerConnectionIceRestartAnsweringState::class.java.simpleName

    override fun onCreate(context: PeerConnectionClient) {
        // A null offer means none has arrived yet, so nothing is applied until setOffer is called.
        offer?.let { setOffer(context, it) }
    }

    override fun onDestroy(context: PeerConnectionClient) {
    }

    override fun onIceConnected(context: PeerConnectionClient) {
        super.onIceConnected(context)
        context.changeState(PeerConnectionConnectedState())
    }

    override fun setOffer(context: PeerConnectionClient, sdp: SessionDescription) {
        super.setOffer(context, sdp)
        context.peerConnection.setRemoteDescription(sdp, true)
    }
}
