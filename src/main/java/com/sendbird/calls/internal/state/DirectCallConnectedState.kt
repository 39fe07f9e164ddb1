/*
 * Represents a live call, entered after either the first connection or a reconnection, as
 * isReconnected selects. On entry it stops the connection timer. It then either plays the
 * reconnected sound, updates reconnection statistics and dispatches RECONNECTED, or marks call
 * setup as finished and dispatches CONNECTED; both paths start the stats timer. A new offer or a
 * peer connection that begins reconnecting moves the call to the reconnecting state, while a
 * local, remote or unknown end moves it to closing.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.EndRequest
import com.sendbird.calls.internal.command.directcall.OfferPushCommand
import com.sendbird.calls.internal.command.directcall.UnknownEndRequest

internal class DirectCallConnectedState(private val isReconnected: Boolean) : DirectCallState() {

    override fun end(context: DirectCallStateManager) {
        super.end(context)

        with(context.directCall) {
            callId?.let { sendBaseEndRequest(EndRequest(it)) }
            context.changeState(DirectCallClosingState())
        }
    }

    override val stateName: String get() {
        return DirectCallConnectedState::class.java.simpleName
    }

    override fun onCreate(context: DirectCallStateManager) {
        context.stopConnectionTimer()

        if (isReconnected) {
            context.directCall.playSound(SendBirdCall.SoundType.RECONNECTED)
            context.directCall.statsManager.increaseReconnectionCount()
            // isConnectionSent is cleared on every reconnection but left unchanged on the first
            // connection.
            context.directCall.statsManager.isConnectionSent = false
            context.directCall.dispatchEvent(DirectCallImpl.DirectCallEventType.RECONNECTED)
        } else {
            context.directCall.statsManager.setCallSetupFinishedTime()
            context.directCall.dispatchEvent(DirectCallImpl.DirectCallEventType.CONNECTED)
        }
        context.directCall.startStatsTimer()
        context.directCall.isReconnected = isReconnected
    }

    override fun onDestroy(context: DirectCallStateManager) {
        if (isReconnected) {
            // Only the reconnected path played a sound, so only that path stops one here.
            context.directCall.stopSound(SendBirdCall.SoundType.RECONNECTED)
        }
    }

    override fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        super.onEndReceived(context, command)
        context.changeState(DirectCallClosingState())
    }

    override fun onOfferReceived(context: DirectCallStateManager, command: OfferPushCommand) {
        super.onOfferReceived(context, command)
        // The received offer is passed on, whereas onPeerConnectionReconnecting passes null.
        context.changeState(DirectCallReconnectingState(command))
    }

    override fun onPeerConnectionReconnecting(context: DirectCallStateManager) {
        super.onPeerConnectionReconnecting(context)
        context.changeState(DirectCallReconnectingState(offer = null))
    }

    override fun unknownEnd(context: DirectCallStateManager) {
        super.unknownEnd(context)

        with(context) {
            directCall.callId?.let { directCall.sendBaseEndRequest(UnknownEndRequest(it)) }
            changeState(DirectCallClosingState())
        }
    }
}
