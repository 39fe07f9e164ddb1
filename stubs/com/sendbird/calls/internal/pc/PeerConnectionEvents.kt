// Stand-in for the calls SDK's PeerConnectionEvents (com.sendbird.calls, not served): what a peer connection
// reports to its client.
package com.sendbird.calls.internal.pc

import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import org.webrtc.StatsReport

interface PeerConnectionEvents {
    fun onConnected()
    fun onDisconnected()
    fun onFailed()
    fun onIceCandidate(candidate: IceCandidate)
    fun onIceCandidatesRemoved(candidates: Array<IceCandidate>)
    fun onIceConnected()
    fun onIceDisconnected()
    fun onIceFailed()
    fun onLocalDescription(isInitiator: Boolean, sdp: SessionDescription?)
    fun onLocalVideoSettingsChanged()
    fun onPeerConnectionAudioError(description: String)
    fun onPeerConnectionClosed()
    fun onPeerConnectionError(description: String)
    fun onPeerConnectionStatsReady(reports: Array<StatsReport>)
}
