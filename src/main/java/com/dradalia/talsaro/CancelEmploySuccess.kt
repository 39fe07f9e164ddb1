/*
 * Logs the cancel response code, then calls apiEmployCreate to create the employment.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResult
import logging.AppLog

suspend fun TeacherRegisterActivity.handleCancelEmploySuccess(success: ApiResult.Success) {
    AppLog.i(TAG, "cancel employ=${success.code}")
    apiEmployCreate()
}
