package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResponse2

internal inline fun NoticeReadViewModel.apiWriteBoardCommentFailure(response: ApiResponse2.Failure) {

    // Only 404 is handled here and marked so; other codes leave isErrorHandle unchanged.
    when(response.code) {
        404-> {
            showAlreadyDeletedArticleDialog()
            response.errorHandle = true
        }
    }
}
