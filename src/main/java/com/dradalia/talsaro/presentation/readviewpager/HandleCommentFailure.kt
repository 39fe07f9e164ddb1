/*
 * Logs a failed comment upload and shows a dialog under the comment-upload title, chosen by HTTP
 * status code: 403 gives a forbidden error, 404 the already-deleted-article dialog, and any other
 * code a generic comment error.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.presentation.core.ConfirmParams
import logging.AppLog

fun ReadViewPagerBaseViewModel.handleCommentFailure(failureApi: ApiResult.Failure) {
    AppLog.info(tag2, "[fail] CommentModel Error=${failureApi.errorMessage}, Code=" + failureApi.code)

    // For example, code 500 falls to else and shows the generic comment error.
    when (failureApi.code) {
        403 -> {
            showConfirmDialog(
                StringResourceIds.comment_upload,
                StringResourceIds.error_network_forbidden_error,
                ConfirmParams(StringResourceIds.confirm2)
            )
        }
        404 -> showAlreadyDeletedArticleDialog()
        else -> {
            showConfirmDialog(
                StringResourceIds.comment_upload,
                StringResourceIds.comment_error,
                ConfirmParams(StringResourceIds.confirm2)
            )
        }
    }
}
