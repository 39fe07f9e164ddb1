/*
 * State entered once a remote offer has been applied; on entry it asks the peer connection to
 * create an answer to that offer.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient

internal class PeerConnectionAnsweringState : PeerConnectionState() {
    override val stateName: String = PeerConnectionAnsweringState::class.java.simpleName

    override fun onCreate(context: PeerConnectionClient) {
        context.peerConnection.createAnswer()
    }

    override fun onDestroy(context: PeerConnectionClient) {
    }

    override fun onIceConnected(context: PeerConnectionClient) {
        super.onIceConnected(context)
        context.changeState(PeerConnectionConnectedState())
    }

    /**
     * An ICE failure during the first answer closes the connection outright, with no reconnection
     * attempt.
     */
    override fun onIceFailed(context: PeerConnectionClient) {
        super.onIceFailed(context)
        context.changeState(PeerConnectionClosedState())
    }
}
