// Stand-in for the calls SDK's DirectCallStateAction (com.sendbird.calls, not served): the events that each
// call state of the SDK copy handles.
package com.sendbird.calls.internal.state

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.directcall.AcceptPushCommand
import com.sendbird.calls.internal.command.directcall.AcceptResponse
import com.sendbird.calls.internal.command.directcall.AnswerPushCommand
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.BaseEndResponse
import com.sendbird.calls.internal.command.directcall.DialResponse
import com.sendbird.calls.internal.command.directcall.OfferPushCommand

internal interface DirectCallStateAction {
    fun accept(context: DirectCallStateManager)
    fun end(context: DirectCallStateManager)
    fun onAcceptAckReceived(context: DirectCallStateManager, response: AcceptResponse, e: SendBirdException?)
    fun onAcceptReceived(context: DirectCallStateManager, command: AcceptPushCommand)
    fun onAnswerReceived(context: DirectCallStateManager, command: AnswerPushCommand)
    fun onConnectionTimeout(context: DirectCallStateManager)
    fun onDialAckReceived(context: DirectCallStateManager, response: DialResponse, e: SendBirdException?)
    fun onEndAckReceived(context: DirectCallStateManager, response: BaseEndResponse, e: SendBirdException?)
    fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand)
    fun onOfferReceived(context: DirectCallStateManager, command: OfferPushCommand)
    fun onOtherDeviceAccepted(context: DirectCallStateManager)
    fun onPeerConnectionClosed(context: DirectCallStateManager)
    fun onPeerConnectionConnected(context: DirectCallStateManager)
    fun onPeerConnectionReconnecting(context: DirectCallStateManager)
    fun onStateTimeout(context: DirectCallStateManager)
    fun unknownEnd(context: DirectCallStateManager)
}
