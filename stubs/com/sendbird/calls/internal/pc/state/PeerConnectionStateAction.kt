// Stand-in for the calls SDK's PeerConnectionStateAction (com.sendbird.calls, not served): the events that each
// peer-connection state of the SDK copy handles.
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient
import org.webrtc.SessionDescription

internal interface PeerConnectionStateAction {
    fun close(context: PeerConnectionClient)
    fun createOffer(context: PeerConnectionClient)
    fun setOffer(context: PeerConnectionClient, sdp: SessionDescription)
    fun setAnswer(context: PeerConnectionClient, sdp: SessionDescription)
    fun onIceConnected(context: PeerConnectionClient)
    fun onIceDisconnected(context: PeerConnectionClient)
    fun onIceFailed(context: PeerConnectionClient)
    fun onPeerConnectionClosed(context: PeerConnectionClient)
}
