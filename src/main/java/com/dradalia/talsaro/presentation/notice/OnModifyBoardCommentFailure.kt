/*
 * Marks a 404 from the comment-modify call as handled; other codes keep their existing flag.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResult
import java.net.HttpURLConnection

internal fun onModifyBoardCommentFailure(failure: ApiResult.Failure) {
    if (failure.code == HttpURLConnection.HTTP_NOT_FOUND) failure.errorHandle = true
}
