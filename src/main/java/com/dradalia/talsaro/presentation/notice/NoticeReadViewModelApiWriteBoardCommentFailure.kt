/*
 * A 404 when writing a board comment shows the deleted-article dialog and marks the failure
 * handled; other codes change nothing.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResult

internal inline fun NoticeReadViewModel.apiWriteBoardCommentFailure(response: ApiResult.Failure) {

    when(response.code) {
        404-> {
            showAlreadyDeletedArticleDialog()
            response.errorHandle = true
        }
    }
}
