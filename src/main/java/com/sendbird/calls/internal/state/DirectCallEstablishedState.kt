/*
 * Carries a direct call from the agreed start of signalling until the WebRTC link comes up or the
 * call is torn down. On entry it starts the connection timer. The initiator then creates an offer,
 * while the other side applies the offer it was given. Later offers and answers arrive as push
 * commands; they are uncompressed and set as the remote description for their peer connection id.
 * Two flags record which SDP has arrived, so a connection timeout can tell the server why it
 * failed. Connecting moves to the connected state, and timeouts, end pushes, local end and unknown
 * end all move to closing.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.internal.command.directcall.AnswerPushCommand
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.EndRequest
import com.sendbird.calls.internal.command.directcall.OfferPushCommand
import com.sendbird.calls.internal.command.directcall.TimeoutRequest
import com.sendbird.calls.internal.command.directcall.UnknownEndRequest
import com.sendbird.calls.internal.util.uncompress
import org.webrtc.SessionDescription

internal class DirectCallEstablishedState(
    private val isInitiator: Boolean,
    private val offer: OfferPushCommand?
) : DirectCallState() {
    override val stateName: String
        get() = DirectCallEstablishedState::class.java.simpleName

    /**
     * Seeded from whether an offer was passed in, before that offer's SDP has been uncompressed.
     */
    private var isOfferReceived = offer != null
    private var isAnswerReceived = false

    /**
     * Returns without effect when the command or its SDP is null, or when the uncompressed result
     * is null. Only a usable SDP marks the offer as received, stamps the start time and applies it
     * as the remote OFFER.
     */
    private fun handleReceivedOffer(directCall: DirectCallImpl, command: OfferPushCommand?) {
        uncompress(command?.sdp ?: return) {
            if (it == null) return@uncompress

            isOfferReceived = true
            directCall.updateStartedAt()
            directCall.setRemoteDescription(
                type = SessionDescription.Type.OFFER,
                description = it,
                id = command.peerConnectionId
            )
        }
    }

    override fun onCreate(context: DirectCallStateManager) {
        // Started before any SDP work, so the timeout covers offer creation and the whole
        // exchange; its expiry arrives in onConnectionTimeout.
        context.startConnectionTimer()

        val directCall = context.directCall
        directCall.dispatchEvent(DirectCallImpl.DirectCallEventType.ESTABLISHED)

        // The initiator produces the offer and then waits for an answer; the other side only
        // applies the offer handed to this state.
        if (isInitiator) {
            directCall.createOffer(false)
        } else {
            handleReceivedOffer(directCall, offer)
        }
    }

    override fun onDestroy(context: DirectCallStateManager) {
        /* no-op */
    }

    override fun onAnswerReceived(context: DirectCallStateManager, command: AnswerPushCommand) {
        super.onAnswerReceived(context, command)

        // Set before the SDP null check. So an answer without SDP still makes a later timeout
        // report WEBRTC_NOT_CONNECTED.
        isAnswerReceived = true

        val directCall = context.directCall
        directCall.updateStartedAt()
        // A null SDP returns from the whole method, after the start time has already been updated.
        uncompress(command.sdp ?: return) {
            directCall.setRemoteDescription(
                type = SessionDescription.Type.ANSWER,
                description = it,
                id = command.peerConnectionId
            )
        }
    }

    override fun onConnectionTimeout(context: DirectCallStateManager) {
        super.onConnectionTimeout(context)

        val directCall = context.directCall
        // Without a call id no timeout request is sent, but the state still moves to closing.
        directCall.callId?.let { callId ->
            val request = if (!isOfferReceived && !isAnswerReceived) {
                TimeoutRequest(
                    callId = callId,
                    reason = if (isInitiator) {
                        TimeoutRequest.Reason.ANSWER_NOT_RECEIVED
                    } else {
                        TimeoutRequest.Reason.OFFER_NOT_RECEIVED
                    }
                )
            } else {
                TimeoutRequest(
                    callId = callId,
                    reason = TimeoutRequest.Reason.WEBRTC_NOT_CONNECTED
                )
            }
            directCall.sendBaseEndRequest(request)
        }
        context.changeState(DirectCallClosingState())
    }

    override fun onOfferReceived(context: DirectCallStateManager, command: OfferPushCommand) {
        super.onOfferReceived(context, command)
        handleReceivedOffer(context.directCall, command)
    }

    override fun onPeerConnectionConnected(context: DirectCallStateManager) {
        super.onPeerConnectionConnected(context)
        // isReconnected = false marks this as the first connection, unlike the reconnecting path.
        context.changeState(DirectCallConnectedState(isReconnected = false))
    }

    override fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        super.onEndReceived(context, command)
        context.changeState(DirectCallClosingState())
    }

    override fun end(context: DirectCallStateManager) {
        super.end(context)

        val directCall = context.directCall
        // Sends a plain EndRequest, whereas unknownEnd sends UnknownEndRequest; both skip the
        // request when there is no call id.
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
