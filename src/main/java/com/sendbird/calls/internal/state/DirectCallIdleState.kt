/*
 * First state of an outgoing call: it prepares a peer connection client, sends the dial request
 * and then waits for the server's acknowledgement. A successful ack copies the call id, media type
 * and users onto the call and moves to dialing, while a failed ack ends the call. The dial handler
 * learns the outcome either way. If the user ends before the ack, the handler is instead passed to
 * the aborted state.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.internal.command.directcall.DialResponse
import com.sendbird.calls.internal.command.directcall.UnknownEndRequest

internal class DirectCallIdleState(
    private val calleeId: String,
    private val dialHandler: DialHandler?
) : DirectCallState() {
    override val stateName: String
        get() = DirectCallIdleState::class.java.simpleName

    override fun onCreate(context: DirectCallStateManager) {
        val directCall = context.directCall

        directCall.createOrGetPeerConnectionClient(null)
        directCall.sendDialRequest(calleeId)
    }

    override fun onDestroy(context: DirectCallStateManager) {
        /* no-op */
    }

    override fun onDialAckReceived(context: DirectCallStateManager, response: DialResponse, e: SendBirdException?) {
        super.onDialAckReceived(context, response, e)

        val directCall: DirectCallImpl = context.directCall
        // callId is first assigned here, so before this ack the unknownEnd path has no call id to
        // send.
        if (e == null) {
            directCall.isVideoCall = response.isVideoCall
            directCall.callId = response.callId
            directCall.setCallUser(response.caller, response.callee)
            context.changeState(DirectCallDialingState())
        } else {
            directCall.onDialFailed()
            context.changeState(DirectCallEndedState())
        }
        // Runs after the state change. The handler gets the call only on success, and a non-null
        // exception only on failure.
        dialHandler?.onResult(if (e == null) directCall else null, e)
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

    override fun end(context: DirectCallStateManager) {
        super.end(context)

        val directCall = context.directCall
        // Ending before the ack aborts locally instead of sending an end request, and the dial
        // handler is carried into the aborted state.
        directCall.abort()
        context.changeState(DirectCallAbortedState(dialHandler))
    }
}
