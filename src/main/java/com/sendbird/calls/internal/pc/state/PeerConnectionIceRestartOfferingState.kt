package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient

/**
 * Caller side of an ICE restart: entering it sends a fresh offer with the restart flag set.
 */
internal class PeerConnectionIceRestartOfferingState : PeerConnectionState() {
    override val stateName: String = PeerConnectionIceRestartOfferingState::class.java.simpleName

    override fun onCreate(context: PeerConnectionClient) {
        context.peerConnection.createOffer(true)
    }

    override fun onDestroy(context: PeerConnectionClient) {
    }

    override fun onIceConnected(context: PeerConnectionClient) {
        super.onIceConnected(context)
        context.changeState(PeerConnectionConnectedState())
    }
}
