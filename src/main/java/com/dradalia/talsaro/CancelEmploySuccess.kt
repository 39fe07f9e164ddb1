package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import logging.AppLog

suspend fun TeacherRegisterActivity.handleCancelEmploySuccess(success: ApiResponse2.Success) {
    AppLog.i(TAG, "cancel employ=${success.code}")
    // Employment is created again after a cancel succeeds.
    apiEmployCreate()
}
