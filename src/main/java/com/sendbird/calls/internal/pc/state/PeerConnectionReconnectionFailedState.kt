/*
 * Entered when ICE fails during reconnection and ICE restart is off; entry tells the listener, if
 * set, that reconnection failed, and every later event gets only the base class's logging.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient

internal class PeerConnectionReconnectionFailedState : PeerConnectionState() {
    override val stateName: String = PeerConnectionReconnectionFailedState::class.java.simpleName

    override fun onCreate(context: PeerConnectionClient) {
        context.peerConnectionClientEvent?.onPeerConnectionReconnectionFailed()
    }

    override fun onDestroy(context: PeerConnectionClient) {
    }
}
