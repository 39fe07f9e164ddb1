/*
 * Base for the call's peer connection event handlers. It forwards ICE candidates, candidate
 * removals and local session descriptions to the DirectCallImpl as signaling requests tagged with
 * the subclass's peerConnectionId. Subclasses supply tag and peerConnectionId and handle the
 * lifecycle callbacks.
 */
package com.sendbird.calls.internal.directcall

import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.internal.pc.PeerConnectionClientEvent
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.compress
import com.sendbird.calls.internal.util.toLogFormat
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

internal abstract class PeerConnectionClientEventImpl(val directCall: DirectCallImpl) : PeerConnectionClientEvent() {

    abstract val peerConnectionId: String?

    abstract val tag: String

    override fun onIceCandidate(candidate: IceCandidate) {
        // peerConnectionId is read again on every call, so the request carries whatever id the
        // subclass resolves at that moment.
        Logger.d("${directCall.tag()}[$tag] onIceCandidate(${candidate.toLogFormat()}) ${peerConnectionId}")
        directCall.sendCandidateRequest(candidate, peerConnectionId)
    }

    override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {
        Logger.d("${directCall.tag()}[$tag] onIceCandidatesRemoved(${candidates.size}) ${peerConnectionId}")
        directCall.sendRemoveCandidatesRequest(candidates, peerConnectionId)
    }

    override fun onLocalDescription(isInitiator: Boolean, sdp: SessionDescription) {
        Logger.d("${directCall.tag()}[$tag] onLocalDescription() ${peerConnectionId}")
        // A null description sends nothing.
        val localSdp = sdp.description ?: return
        // The SDP is compressed before sending, and a null or empty result is dropped. isInitiator
        // decides whether it goes out as an offer or an answer.
        localSdp.compress { compressedSdp ->
            compressedSdp?.takeIf { it.isNotEmpty() }?.let {
                if (isInitiator) {
                    directCall.sendOffer(it, peerConnectionId)
                } else {
                    directCall.sendAnswer(it, peerConnectionId)
                }
            }
        }
    }
}
