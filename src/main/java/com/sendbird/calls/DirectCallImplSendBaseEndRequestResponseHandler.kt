/*
 * Acts as the reply callback for any request that ends a call, and feeds the outcome into the
 * call's state manager. A server reply that arrives without an error goes to the state manager as
 * it is. In any other case, the type of the request selects a new, empty response of the matching
 * kind. That response goes to the state manager together with the error, so the call still reaches
 * its end state when the send failed.
 */
package com.sendbird.calls

import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.BaseEndRequest
import com.sendbird.calls.internal.command.directcall.BaseEndResponse
import com.sendbird.calls.internal.command.directcall.CancelRequest
import com.sendbird.calls.internal.command.directcall.CancelResponse
import com.sendbird.calls.internal.command.directcall.ConnectionLostRequest
import com.sendbird.calls.internal.command.directcall.ConnectionLostResponse
import com.sendbird.calls.internal.command.directcall.DeclineRequest
import com.sendbird.calls.internal.command.directcall.DeclineResponse
import com.sendbird.calls.internal.command.directcall.EndRequest
import com.sendbird.calls.internal.command.directcall.EndResponse
import com.sendbird.calls.internal.command.directcall.NoAnswerRequest
import com.sendbird.calls.internal.command.directcall.NoAnswerResponse
import com.sendbird.calls.internal.command.directcall.TimeoutRequest
import com.sendbird.calls.internal.command.directcall.TimeoutResponse
import com.sendbird.calls.internal.command.directcall.UnknownEndRequest
import com.sendbird.calls.internal.command.directcall.UnknownEndResponse
import kotlin.jvm.internal.Lambda

internal class DirectCallImplSendBaseEndRequestResponseHandler(private val request: BaseEndRequest, private val directCall: DirectCallImpl) : Lambda<Unit>(2), (Command?, SendBirdException?) -> Unit {
    override fun invoke(command: Command?, e: SendBirdException?) {
        // Both parts are required. A null command with no error, or a command that came with an
        // error, falls through to the local path, where e may still be null.
        if (command != null && e == null) {
            directCall.stateManager.handleReceivedCommand(command)
            return
        }

        // Without a server response, feed a matching local end response with the error.
        val response: BaseEndResponse? = when (request) {
            is CancelRequest -> {
                CancelResponse()
            }
            is DeclineRequest -> {
                DeclineResponse()
            }
            is NoAnswerRequest -> {
                NoAnswerResponse()
            }
            is EndRequest -> {
                EndResponse()
            }
            is UnknownEndRequest -> {
                UnknownEndResponse()
            }
            is TimeoutRequest -> {
                TimeoutResponse()
            }
            is ConnectionLostRequest -> {
                ConnectionLostResponse()
            }
            else -> {
                // A request type not listed here gets no response, so the state manager is told
                // nothing about it.
                null
            }
        }
        if (response != null) {
            // For example, a failed EndRequest delivers a new EndResponse() together with its
            // exception.
            directCall.stateManager.handleReceivedCommand(response, e)
        }
    }
}
