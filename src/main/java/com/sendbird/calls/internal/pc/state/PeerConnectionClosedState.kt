/*
 * Entering this state closes the underlying peer connection, and the listener is told only later,
 * when the connection itself reports being closed through onPeerConnectionClosed.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient

internal class PeerConnectionClosedState : PeerConnectionState() {
    override val stateName: String = PeerConnectionClosedState::class.java.simpleName

    override fun onCreate(context: PeerConnectionClient) {
        context.peerConnection.close()
    }

    override fun onDestroy(context: PeerConnectionClient) {
    }

    override fun onPeerConnectionClosed(context: PeerConnectionClient) {
        super.onPeerConnectionClosed(context)
        // The safe call means the closed event is dropped when no listener is set.
        context.peerConnectionClientEvent?.onPeerConnectionClosed()
    }
}
