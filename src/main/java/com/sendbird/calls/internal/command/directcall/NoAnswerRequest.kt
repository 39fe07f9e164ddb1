/*
 * Ends a call under the no-answer type with the no-answer result, reusing BaseEndRequest to build
 * the payload around the call id.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Constants

class NoAnswerRequest(callId: String) : BaseEndRequest(Constants.CALL, Constants.TYPE_NO_ANSWER, callId) {
    private val endResult: DirectCallEndResult = DirectCallEndResult.NO_ANSWER
    override fun getEndResult(): DirectCallEndResult = endResult
}
