/*
 * After a successful registration skip, reloads info through the suspending apiGetInfo call.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResult

suspend fun JoinAdminDetailActivity.skipJoinRegisterClassSuspendOnSuccess(success: ApiResult.Success) {

    apiGetInfo()
}
