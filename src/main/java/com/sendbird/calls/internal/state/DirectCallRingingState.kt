/*
 * Incoming call waiting for the user's answer. On entry it starts a ringing timer from
 * ringingTimeoutSec, starts the alive timer, prepares a peer connection client, plays the ringing
 * sound and dispatches RINGING. Accepting sends the accept request and hands the TURN credential
 * to the accepting state. Every other exit goes to closing: declining, timing out with no answer,
 * an end push, an end ack, another device accepting or an unknown end. Leaving the state stops the
 * timer and the sound.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.BaseEndResponse
import com.sendbird.calls.internal.command.directcall.DeclineRequest
import com.sendbird.calls.internal.command.directcall.NoAnswerRequest
import com.sendbird.calls.internal.command.directcall.UnknownEndRequest
import com.sendbird.calls.internal.model.TurnCredential
import com.sendbird.calls.DirectCallImpl

internal class DirectCallRingingState(
    private val turnCredential: TurnCredential?
) : DirectCallState() {
    override val stateName: String
        get() = DirectCallRingingState::class.java.simpleName

    init {
        // Converts seconds to milliseconds: a ringingTimeoutSec of 60 gives 60 * 1000L = 60000 ms,
        // and the L keeps the product a Long.
        stateTimerDelay = SendBirdCall.Options.ringingTimeoutSec * 1000L
    }

    override fun onCreate(context: DirectCallStateManager) {
        context.startStateTimer(stateTimerDelay)

        val directCall = context.directCall
        directCall.startAliveTimer()
        directCall.createOrGetPeerConnectionClient(null)
        directCall.playSound(SendBirdCall.SoundType.RINGING)
        directCall.dispatchEvent(DirectCallImpl.DirectCallEventType.RINGING)
    }

    override fun onDestroy(context: DirectCallStateManager) {
        context.stopStateTimer()
        context.directCall.stopSound(SendBirdCall.SoundType.RINGING)
    }

    override fun onEndAckReceived(context: DirectCallStateManager, response: BaseEndResponse, e: SendBirdException?) {
        super.onEndAckReceived(context, response, e)
        // Any end ack closes the call, whether or not e reports an error.
        context.changeState(DirectCallClosingState())
    }

    override fun onOtherDeviceAccepted(context: DirectCallStateManager) {
        super.onOtherDeviceAccepted(context)
        // Another device accepted the call, so this one closes without sending any request.
        context.changeState(DirectCallClosingState())
    }

    override fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        super.onEndReceived(context, command)
        context.changeState(DirectCallClosingState())
    }

    override fun onStateTimeout(context: DirectCallStateManager) {
        super.onStateTimeout(context)

        val directCall = context.directCall
        // Reported to the server as no answer. Without a call id nothing is sent, but the state
        // still closes.
        directCall.callId?.let { directCall.sendBaseEndRequest(NoAnswerRequest(callId = it)) }
        context.changeState(DirectCallClosingState())
    }

    override fun accept(context: DirectCallStateManager) {
        super.accept(context)

        context.directCall.sendAcceptRequest()
        context.changeState(DirectCallAcceptingState(turnCredential))
    }

    override fun end(context: DirectCallStateManager) {
        super.end(context)

        val directCall = context.directCall
        // Ending while ringing is sent as a decline, not a plain end.
        directCall.callId?.let { directCall.sendBaseEndRequest(DeclineRequest(callId = it)) }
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
