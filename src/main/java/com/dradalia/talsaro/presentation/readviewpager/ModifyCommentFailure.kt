package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.presentation.core.ConfirmParams
import logging.AppLog

/**
 * The cast throws if failure is not ApiResult.Failure; the dialog only offers a single confirm
 * button.
 */
fun ReadViewPagerBaseViewModel.onModifyCommentFailure(failure: ApiResult) {
    val e = failure as ApiResult.Failure
    // The "?: Unknown error" text sits inside the string literal, so it is always logged verbatim.
    AppLog.i(tag2, "[fail] CommentModel Error=${e.errorMessage} ?: Unknown error")
    showConfirmDialog(
        title = StringRes.comment_upload,
        content = StringRes.comment_error,
        confirm = ConfirmParams(
            StringRes.confirm2
        )
    )
}
