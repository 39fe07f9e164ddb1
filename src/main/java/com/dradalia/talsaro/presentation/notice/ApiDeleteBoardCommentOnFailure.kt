/*
 * Handles a failed board-comment delete: an HTTP 404 shows the already-deleted dialog and marks
 * the failure as handled.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResult
import kotlinx.coroutines.CoroutineScope
import java.net.HttpURLConnection

class ApiDeleteBoardCommentOnFailure(private val response: ApiResult, val viewModel: NoticeReadViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val failure = response as ApiResult.Failure
        // The when has no else branch, so a code such as 500 does nothing here and errorHandle
        // stays unchanged.
        when (failure.code) {
            HttpURLConnection.HTTP_NOT_FOUND -> {
                viewModel.showAlreadyDeletedArticleDialog()
                // Set only on the 404 path, after the dialog is shown.
                failure.errorHandle = true
            }
        }
    }
}
