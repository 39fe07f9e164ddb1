package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResponse2

suspend fun JoinAdminDetailActivity.skipJoinRegisterClassSuspendOnSuccess(success: ApiResponse2.Success) {

    apiGetInfo()
}
