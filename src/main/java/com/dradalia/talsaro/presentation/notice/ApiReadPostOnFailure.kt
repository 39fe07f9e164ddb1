/*
 * Handles a failed post read by notifying the view model, then letting it react to the status
 * code, and throws only when nothing handled the failure.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal class ApiReadPostOnFailure(
    private val failure: ApiResult.Failure,
    private val model: NoticeReadViewModel
) {
    suspend operator fun invoke() {
        model.onRequestFailed()
        // A 404 shows the missing-post dialog and any other code goes to onReadFail; KApiException
        // is thrown only when that call returns false and isErrorHandle() is also false.
        if (!(if (failure.code == 404) model.showNonExistingPostDialog(StringResourceIds.non_existing_post, 303) else model.onReadFail(failure.code)) && !failure.isErrorHandle()) throw KApiException(failure)
    }
}
