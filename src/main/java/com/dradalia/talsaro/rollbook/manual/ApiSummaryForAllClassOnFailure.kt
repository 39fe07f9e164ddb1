/*
 * Handles a failed summary request for RollbookFragment by inspecting the failure only when
 * updateCalendarIfAttached() returns false.
 */
package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun RollbookFragment.apiSummaryForAllClassOnFailure(failure: ApiResult.Failure) {
    if(!updateCalendarIfAttached()) {
        // A failure for which isErrorHandle() is false is thrown as KApiException and leaves this
        // handler.
        if(failure.isErrorHandle()) {
            //handled
        }
        else {
            //not handled
            throw KApiException(failure)
        }
    }
}
