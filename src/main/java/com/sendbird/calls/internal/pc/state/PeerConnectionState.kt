/*
 * Base of the peer connection state machine: each state supplies onCreate and onDestroy, and every
 * event from the action interface defaults to a debug log tagged with the state name and the
 * client's initiator flag. Subclasses call super first to keep that log and then add their own
 * handling, so an event a state does not override is logged and otherwise ignored.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient
import com.sendbird.calls.internal.util.Logger
import org.webrtc.SessionDescription

internal abstract class PeerConnectionState : PeerConnectionStateAction {
    /**
     * Used only as the log tag; each subclass sets it to its own simple class name.
     */
    abstract val stateName: String

    abstract fun onCreate(context: PeerConnectionClient)

    abstract fun onDestroy(context: PeerConnectionClient)

    /**
     * The only default that acts: no subclass overrides close, so from every state it moves to the
     * closed state, whose entry closes the peer connection.
     */
    override fun close(context: PeerConnectionClient) {
        Logger.d("[$stateName][isInitiator: ${context.isInitiator}] close()")
        context.changeState(PeerConnectionClosedState())
    }

    override fun createOffer(context: PeerConnectionClient) {
        Logger.d("[$stateName][isInitiator: ${context.isInitiator}] createOffer()")
    }

    /**
     * Offers and answers that arrive in a state that does not override these methods are logged
     * and dropped, not queued.
     */
    override fun setOffer(context: PeerConnectionClient, sdp: SessionDescription) {
        Logger.d("[$stateName][isInitiator: ${context.isInitiator}] setOffer()")
    }

    override fun setAnswer(context: PeerConnectionClient, sdp: SessionDescription) {
        Logger.d("[$stateName][isInitiator: ${context.isInitiator}] setAnswer()")
    }

    override fun onIceConnected(context: PeerConnectionClient) {
        Logger.d("[$stateName][isInitiator: ${context.isInitiator}] onIceConnected()")
    }

    override fun onIceDisconnected(context: PeerConnectionClient) {
        Logger.d("[$stateName][isInitiator: ${context.isInitiator}] onIceDisconnected()")
    }

    override fun onIceFailed(context: PeerConnectionClient) {
        Logger.d("[$stateName][isInitiator: ${context.isInitiator}] onIceFailed()")
    }

    override fun onPeerConnectionClosed(context: PeerConnectionClient) {
        Logger.d("[$stateName][isInitiator: ${context.isInitiator}] onPeerConnectionClosed()")
    }
}
