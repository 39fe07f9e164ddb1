/*
 * Drives the callee side after it accepts. On entry it applies call options and the TURN
 * credential to the peer connection and starts audio, then waits for the server's accept
 * acknowledgement or the caller's offer. A successful acknowledgement or an offer leads to the
 * established state, while an accept error, a local end, a timeout, an unknown end or a remote end
 * leads to closing. Each exit started locally first sends its matching end request when a call id
 * is known.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.directcall.AcceptResponse
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.EndRequest
import com.sendbird.calls.internal.command.directcall.OfferPushCommand
import com.sendbird.calls.internal.command.directcall.TimeoutRequest
import com.sendbird.calls.internal.command.directcall.UnknownEndRequest
import com.sendbird.calls.internal.model.TurnCredential

internal class DirectCallAcceptingState(private val turnCredential: TurnCredential?) : DirectCallState() {

    /**
     * EndRequest is sent only when callId is set, but the state moves to closing even without it.
     */
    override fun end(context: DirectCallStateManager) {
        super.end(context)
        context.directCall.callId?.let {
            context.directCall.sendBaseEndRequest(EndRequest(it))
        }
        context.changeState(DirectCallClosingState())
    }

    override val stateName: String get() {
        return DirectCallAcceptingState::class.java.simpleName
    }

    override fun onAcceptAckReceived(context: DirectCallStateManager, response: AcceptResponse, e: SendBirdException?) {
        super.onAcceptAckReceived(context, response, e)

        context.apply {
            if (e != null) {
                // Because ACCEPT_FAILED is not OTHER_DEVICE_ACCEPTED, DirectCallEndingState will
                // later treat this call as locally ended.
                directCall.setLocalEndedCall(DirectCallEndResult.ACCEPT_FAILED)
                changeState(DirectCallClosingState())
            } else {
                // No offer is passed here, unlike onOfferReceived, which hands the received
                // command to the established state.
                changeState(DirectCallEstablishedState(isInitiator = false, offer = null))
            }
        }
    }

    override fun onConnectionTimeout(context: DirectCallStateManager) {
        super.onConnectionTimeout(context)
        context.apply {
            context.directCall.callId?.let {
                // The timeout is reported with reason OFFER_NOT_RECEIVED; closing follows whether
                // or not a call id exists.
                directCall.sendBaseEndRequest(TimeoutRequest(it, TimeoutRequest.Reason.OFFER_NOT_RECEIVED))
            }

            changeState(DirectCallClosingState())
        }
    }

    override fun onCreate(context: DirectCallStateManager) {
        context.directCall.apply {
            // Call options are applied only if an active peer connection client already exists,
            // while the TURN credential, which may be null, is set regardless.
            getActivePeerConnectionClient()?.let { setCallOptions(it) }
            setPeerConnectionClientConfiguration(turnCredential)
            startAudioManager()
        }
    }

    override fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        super.onEndReceived(context, command)
        // The end came from the remote side, so no end request is sent back.
        context.changeState(DirectCallClosingState())
    }

    override fun onOfferReceived(context: DirectCallStateManager, command: OfferPushCommand) {
        super.onOfferReceived(context, command)
        context.changeState(DirectCallEstablishedState(isInitiator = false, offer = command))
    }

    override fun unknownEnd(context: DirectCallStateManager) {
        super.unknownEnd(context)

        context.directCall.callId?.let { context.directCall.sendBaseEndRequest(UnknownEndRequest(it)) }
        context.changeState(DirectCallClosingState())
    }

    override fun onDestroy(context: DirectCallStateManager) {

    }
}
