/*
 * Handles a dial that was aborted. On entry it reports a failure to the dial handler. When the
 * dial acknowledgement arrives later, it copies the call details and sends a cancel request if the
 * dial succeeded, then moves to the ended state.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.internal.command.directcall.CancelRequest
import com.sendbird.calls.internal.command.directcall.DialResponse

internal class DirectCallAbortedState(private val dialHandler: DialHandler?) : DirectCallState() {

    override val stateName: String get() {
        return DirectCallAbortedState::class.java.simpleName
    }

    override fun onCreate(context: DirectCallStateManager) {
        // The handler receives a null call and the exception for code 1800100; with no handler,
        // nothing is reported.
        dialHandler?.onResult(null, SendBirdException.getSendBirdException(1800100))
    }

    override fun onDialAckReceived(context: DirectCallStateManager, response: DialResponse, e: SendBirdException?) {
        super.onDialAckReceived(context, response, e)

        context.apply {
            // With an error, the response fields are not used and no cancel is sent; the state
            // becomes ended in both cases.
            if (e == null) {
                directCall.isVideoCall = response.isVideoCall
                directCall.setCallUser(response.caller, response.callee)
                directCall.callId = response.callId
                directCall.sendBaseEndRequest(CancelRequest(response.callId))
            }
            changeState(DirectCallEndedState())
        }
    }

    override fun onDestroy(context: DirectCallStateManager) {

    }
}
