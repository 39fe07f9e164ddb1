/*
 * Handles a call that is trying to reconnect. On entry it starts a 30-second state timer, plays
 * the reconnecting sound, dispatches RECONNECTING, informs the stats manager and applies the offer
 * it was given, if any. Offers arriving while in this state are applied as remote descriptions
 * too. A restored peer connection moves to the connected state marked as a reconnection. Timeout,
 * end pushes, local end and unknown end move to closing, and a timeout reports a lost connection.
 * Leaving the state stops the timer and the sound.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.ConnectionLostRequest
import com.sendbird.calls.internal.command.directcall.EndRequest
import com.sendbird.calls.internal.command.directcall.OfferPushCommand
import com.sendbird.calls.internal.command.directcall.UnknownEndRequest
import com.sendbird.calls.internal.util.uncompress
import com.sendbird.calls.DirectCallImpl
import org.webrtc.SessionDescription

internal class DirectCallReconnectingState(val offer: OfferPushCommand?) : DirectCallState() {
    override val stateName: String
        get() = DirectCallReconnectingState::class.java.simpleName

    init {
        // 30_000 ms gives the call 30 seconds to reconnect before onStateTimeout closes it.
        stateTimerDelay = 30_000
    }

    override fun onCreate(context: DirectCallStateManager) {
        context.startStateTimer(stateTimerDelay)

        val directCall = context.directCall
        directCall.playSound(SendBirdCall.SoundType.RECONNECTING)
        directCall.dispatchEvent(DirectCallImpl.DirectCallEventType.RECONNECTING)
        directCall.statsManager.onStartReconnecting()

        offer?.let {
            // This `return` leaves onCreate entirely when the offer has no SDP; the timer, sound
            // and event above have already started.
            uncompress(it.sdp ?: return) {
                context.directCall.setRemoteDescription(
                    type = SessionDescription.Type.OFFER,
                    description = it,
                    id = offer.peerConnectionId
                )
            }
        }
    }

    override fun onDestroy(context: DirectCallStateManager) {
        // Both must stop on every exit, whether reconnected or closing, or the timer could fire
        // and the sound keep playing in the next state.
        context.stopStateTimer()
        context.directCall.stopSound(SendBirdCall.SoundType.RECONNECTING)
    }

    override fun onOfferReceived(context: DirectCallStateManager, command: OfferPushCommand) {
        super.onOfferReceived(context, command)

        uncompress(command.sdp ?: return) {
            context.directCall.setRemoteDescription(
                type = SessionDescription.Type.OFFER,
                description = it,
                id = command.peerConnectionId
            )
        }
    }

    override fun onPeerConnectionConnected(context: DirectCallStateManager) {
        super.onPeerConnectionConnected(context)
        // isReconnected = true tells the connected state that this is a recovered link, not the
        // first connection.
        context.changeState(DirectCallConnectedState(isReconnected = true))
    }

    override fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        super.onEndReceived(context, command)
        context.changeState(DirectCallClosingState())
    }

    override fun onStateTimeout(context: DirectCallStateManager) {
        super.onStateTimeout(context)

        val directCall = context.directCall
        // ConnectionLostRequest tells the server why the call ended. Without a call id nothing is
        // sent, yet the state still closes.
        directCall.callId?.let { directCall.sendBaseEndRequest(ConnectionLostRequest(callId = it)) }
        context.changeState(DirectCallClosingState())
    }

    override fun end(context: DirectCallStateManager) {
        super.end(context)

        val directCall = context.directCall
        directCall.callId?.let { directCall.sendBaseEndRequest(EndRequest(callId = it)) }
        context.changeState(DirectCallClosingState())
    }

    override fun unknownEnd(context: DirectCallStateManager) {
        super.unknownEnd(context)

        val directCall = context.directCall
        directCall.callId?.let {
            val request = UnknownEndRequest(callId = it)
            directCall.sendBaseEndRequest(request)
        }
        context.changeState(DirectCallClosingState())
    }
}
