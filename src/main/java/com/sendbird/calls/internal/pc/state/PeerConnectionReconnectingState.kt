/*
 * Recovery state entered from connected on an ICE disconnect or a new remote offer: entry tells
 * the listener that reconnection has begun and applies any carried offer. ICE connecting returns
 * to connected, and ICE failing starts an ICE restart when the client allows it, otherwise reports
 * failure.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient
import org.webrtc.SessionDescription

internal class PeerConnectionReconnectingState(
    val offer: SessionDescription?
) : PeerConnectionState() {
    override val stateName: String = PeerConnectionReconnectingState::class.java.simpleName

    override fun onCreate(context: PeerConnectionClient) {
        context.peerConnectionClientEvent?.onPeerConnectionReconnecting()
        // setOffer moves straight on to restart answering, so a carried offer leaves this state
        // during its own onCreate.
        offer?.let { setOffer(context, it) }
    }

    override fun onDestroy(context: PeerConnectionClient) {
    }

    override fun onIceConnected(context: PeerConnectionClient) {
        super.onIceConnected(context)
        context.changeState(PeerConnectionConnectedState())
    }

    override fun onIceFailed(context: PeerConnectionClient) {
        super.onIceFailed(context)
        if (context.useIceRestart) {
            // The initiator sends the restart offer, while the other side waits in restart
            // answering, reusing the offer this state was built with, if any.
            if (context.isInitiator) {
                context.changeState(PeerConnectionIceRestartOfferingState())
            } else {
                context.changeState(PeerConnectionIceRestartAnsweringState(offer))
            }
        } else {
            context.changeState(PeerConnectionReconnectionFailedState())
        }
    }

    override fun setOffer(context: PeerConnectionClient, sdp: SessionDescription) {
        super.setOffer(context, sdp)
        context.changeState(PeerConnectionIceRestartAnsweringState(sdp))
    }
}
