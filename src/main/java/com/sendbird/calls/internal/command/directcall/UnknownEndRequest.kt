/*
 * Ends a call under the unknown-end type with the unknown end result, leaving payload construction
 * to BaseEndRequest with the given call id.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Constants

class UnknownEndRequest(callId: String) : BaseEndRequest(Constants.CALL, Constants.TYPE_UNKNOWN_END, callId) {
    private val endResult: DirectCallEndResult = DirectCallEndResult.UNKNOWN
    override fun getEndResult(): DirectCallEndResult = endResult
}
