/*
 * Ends a direct call with the given id under the end type, reporting a completed result through
 * BaseEndRequest.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Constants

class EndRequest(callId: String) : BaseEndRequest(Constants.CALL, Constants.TYPE_END, callId) {
    private val endResult: DirectCallEndResult = DirectCallEndResult.COMPLETED
    override fun getEndResult(): DirectCallEndResult = endResult
}
