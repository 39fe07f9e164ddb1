/*
 * Base listener for peer connection events: every method is an empty default, so a subclass
 * overrides only the events it cares about and ignores the rest.
 */
package com.sendbird.calls.internal.pc

import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

open class PeerConnectionClientEvent {

    open fun onLocalDescription(offer: Boolean, sdp: SessionDescription) {
    }

    open fun onIceCandidate(candidate: IceCandidate) {
    }

    open fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {
    }

    open fun onPeerConnectionConnected() {
    }

    open fun onPeerConnectionReconnecting() {
    }

    open fun onPeerConnectionReconnectionFailed() {
    }

    open fun onPeerConnectionClosed() {
    }

    /**
     * Errors arrive as a text description, not as an exception object.
     */
    open fun onPeerConnectionError(description: String) {
    }

    open fun onLocalVideoSettingsChanged() {
    }
}
