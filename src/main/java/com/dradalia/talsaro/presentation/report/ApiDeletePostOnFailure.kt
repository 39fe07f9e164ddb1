/*
 * Handles a failed delete. A 404 shows the already-deleted dialog and marks the failure as
 * handled, and other codes are left untouched.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.data.retrofit.ApiResult

fun apiDeletePostOnFailure(suspendOnFailure: ApiResult, viewModel: ReportReadViewModel) {
    val response = (suspendOnFailure as ApiResult.Failure)

    if (response.code == 404) {
        viewModel.showAlreadyDeletedArticleDialog(
            StringRes.confirm,
            303
        )
        // Only the 404 case sets errorHandle, so every other code keeps its existing value.
        response.errorHandle = true
    }
}
