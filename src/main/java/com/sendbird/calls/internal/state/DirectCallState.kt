/*
 * Defines the base for every direct-call state. Each event in DirectCallStateAction gets a default
 * that logs the state name and call id, so a concrete state overrides only the events it reacts
 * to. Three defaults also record an end on the call: a successful end ack, a received end push,
 * and another device accepting the call. DirectCallStateManager calls onCreate when a state
 * becomes current and onDestroy when it is replaced, and it routes every event to whichever state
 * is current at that moment.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.directcall.AcceptPushCommand
import com.sendbird.calls.internal.command.directcall.AcceptResponse
import com.sendbird.calls.internal.command.directcall.AnswerPushCommand
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.BaseEndResponse
import com.sendbird.calls.internal.command.directcall.DialResponse
import com.sendbird.calls.internal.command.directcall.OfferPushCommand
import com.sendbird.calls.internal.util.Logger

internal abstract class DirectCallState : DirectCallStateAction {

    abstract val stateName: String

    /**
     * Defaults to 60,000 ms (1000 × 60), which is one minute. It is internal and mutable, so other
     * code in the module can change it; nothing in this base class reads it.
     */
    internal var stateTimerDelay: Long = 1000 * 60

    /**
     * Called by DirectCallStateManager.changeState right after this state is installed as current,
     * and by the manager's own onCreate for the initial state.
     */
    abstract fun onCreate(context: DirectCallStateManager)

    /**
     * Called by changeState on the outgoing state before the replacement is installed, so the
     * manager's currentState still points at this state while it runs.
     */
    abstract fun onDestroy(context: DirectCallStateManager)

    override fun accept(context: DirectCallStateManager) {
        Logger.v("[$stateName] accept(callId: ${context.directCall.callId})")
    }

    override fun end(context: DirectCallStateManager) {
        Logger.v("[$stateName] end(callId: ${context.directCall.callId})")
    }

    override fun onAcceptAckReceived(
        context: DirectCallStateManager,
        response: AcceptResponse,
        e: SendBirdException?
    ) {
        Logger.v("[$stateName] onAcceptAckReceived(callId: ${context.directCall.callId}, e: $e)")
    }

    override fun onAcceptReceived(context: DirectCallStateManager, command: AcceptPushCommand) {
        Logger.v("[$stateName] onAcceptReceived(callId: ${context.directCall.callId})")
    }

    override fun onAnswerReceived(context: DirectCallStateManager, command: AnswerPushCommand) {
        Logger.v("[$stateName] onAnswerReceived(callId: ${context.directCall.callId})")
    }

    override fun onConnectionTimeout(context: DirectCallStateManager) {
        Logger.v("[$stateName] onConnectionTimeout(callId: ${context.directCall.callId})")
    }

    override fun onDialAckReceived(
        context: DirectCallStateManager,
        response: DialResponse,
        e: SendBirdException?
    ) {
        Logger.v("[$stateName] onDialAckReceived(callId: ${context.directCall.callId})")
    }

    override fun onEndAckReceived(
        context: DirectCallStateManager,
        response: BaseEndResponse,
        e: SendBirdException?
    ) {
        Logger.v("[$stateName] onEndAckReceived(callId: ${context.directCall.callId}, type: ${response::class.java.simpleName}, e: $e)")
        // Only a successful ack records the end. On an error, this default ignores the ack's end
        // result and log and leaves the call unchanged.
        if (e == null) {
            context.directCall.setEndedCall(response.endResult, response.endedCallLog)
        }
    }

    override fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        Logger.v("[$stateName] onEndReceived(callId: ${context.directCall.callId}, type: ${command::class.java.simpleName})")
        // Unlike the ack path, no error comes with a push, so a pushed end always records its
        // result and log on the call.
        context.directCall.setEndedCall(command.endResult, command.endedCallLog)
    }

    override fun onOfferReceived(context: DirectCallStateManager, command: OfferPushCommand) {
        Logger.v("[$stateName] onOfferReceived(callId: ${context.directCall.callId})")
    }

    override fun onOtherDeviceAccepted(context: DirectCallStateManager) {
        Logger.v("[$stateName] onOtherDeviceAccepted(callId: ${context.directCall.callId})")
        // Ends the call locally with OTHER_DEVICE_ACCEPTED. No server end data is available here,
        // because the command itself is not passed in.
        context.directCall.setLocalEndedCall(DirectCallEndResult.OTHER_DEVICE_ACCEPTED)
    }

    override fun onPeerConnectionClosed(context: DirectCallStateManager) {
        // Peer-connection events log at debug level, while every other default logs at verbose.
        Logger.d("[$stateName] onPeerConnectionClosed(callId: ${context.directCall.callId})")
    }

    override fun onPeerConnectionConnected(context: DirectCallStateManager) {
        Logger.d("[$stateName] onPeerConnectionConnected(callId: ${context.directCall.callId})")
    }

    override fun onPeerConnectionReconnecting(context: DirectCallStateManager) {
        Logger.d("[$stateName] onPeerConnectionReconnecting(callId: ${context.directCall.callId})")
    }

    override fun onStateTimeout(context: DirectCallStateManager) {
        Logger.v("[$stateName] onStateTimeout(callId: ${context.directCall.callId})")
    }

    override fun unknownEnd(context: DirectCallStateManager) {
        Logger.v("[$stateName] unknownEnd(callId: ${context.directCall.callId})")
    }
}
