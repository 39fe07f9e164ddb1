/*
 * Runs the caller side while the callee is ringing. Construction derives the ringing timeout, and
 * entry starts that state timer and the alive timer, starts audio and sends a status change;
 * leaving stops the timer and the dialing sound. An accept push stores the remote settings and
 * moves to the established state as initiator. A local end sends a cancel, a timeout sends no
 * answer and an unknown end reports itself, while a remote end sends nothing; each of them goes to
 * closing.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.command.directcall.AcceptPushCommand
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.CancelRequest
import com.sendbird.calls.internal.command.directcall.NoAnswerRequest
import com.sendbird.calls.internal.command.directcall.UnknownEndRequest

internal class DirectCallDialingState : DirectCallState() {

    init {
        // Seconds become milliseconds, so a ringingTimeoutSec of 60 gives 60000, and multiplying
        // by 1000L yields a Long.
        stateTimerDelay = SendBirdCall.Options.ringingTimeoutSec * 1000L
    }

    override fun end(context: DirectCallStateManager) {
        super.end(context)

        with(context.directCall) {
            callId?.let { sendBaseEndRequest(CancelRequest(it)) }
            context.changeState(DirectCallClosingState())
        }
    }

    override val stateName: String get() {
        return DirectCallDialingState::class.java.simpleName
    }

    override fun onAcceptReceived(context: DirectCallStateManager, command: AcceptPushCommand) {
        super.onAcceptReceived(context, command)

        context.apply {
            directCall.statsManager.setCallSetupStartedTime()
            directCall.setRemoteConstraints(command.constraints)
            // All remote settings are stored before changeState, so they are in place when the
            // established state starts.
            directCall.setPeerConnectionClientConfiguration(command.turnCredential)
            directCall.remoteCapabilities = command.capabilities
            changeState(DirectCallEstablishedState(isInitiator = true, offer = null))
        }
    }

    override fun onCreate(context: DirectCallStateManager) {
        context.startStateTimer(stateTimerDelay)
        context.directCall.apply {
            startAliveTimer()
            startAudioManager()
            sendChangedStatus()
        }
    }

    override fun onDestroy(context: DirectCallStateManager) {
        context.stopStateTimer()
        context.directCall.stopSound(SendBirdCall.SoundType.DIALING)
    }

    override fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        super.onEndReceived(context, command)
        context.changeState(DirectCallClosingState())
    }

    override fun onStateTimeout(context: DirectCallStateManager) {
        super.onStateTimeout(context)

        with(context) {
            // NoAnswerRequest is sent only with a known call id; closing happens either way.
            directCall.callId?.let { directCall.sendBaseEndRequest(NoAnswerRequest(it)) }
            changeState(DirectCallClosingState())
        }
    }

    override fun unknownEnd(context: DirectCallStateManager) {
        super.unknownEnd(context)
        
        with(context) {
            directCall.callId?.let { directCall.sendBaseEndRequest(UnknownEndRequest(it)) }
            changeState(DirectCallClosingState())
        }
    }
}
