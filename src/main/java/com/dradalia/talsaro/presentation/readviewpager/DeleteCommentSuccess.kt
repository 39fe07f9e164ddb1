/*
 * On a successful comment delete, logs it, resets commentCurrent to 1, reloads comments and calls
 * setSchedulePage(true).
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResult
import logging.AppLog

internal suspend fun ReadViewPagerBaseViewModel.deleteCommentSuccess(response: ApiResult) {
    val success = response as ApiResult.Success
    AppLog.info(tag2, "[Success] report_comment_delete Success=${success.raw.message}")
    // Any success code reaches the reload; 204 only adds a log line.
    if (success.code == 204) {
        AppLog.info(tag2, "success comment delete")
    }
    commentCurrent = 1
    apiCommentList(false)
    setSchedulePage(true)
}
