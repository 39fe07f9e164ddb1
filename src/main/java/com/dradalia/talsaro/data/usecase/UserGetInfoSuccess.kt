/*
 * Copies a successful login response into InfoManager's shared fields, then reports code 200
 * through completed; if the response body is null, nothing is updated and completed is never
 * called.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.login.LoginResponse
import logging.AppLog

internal suspend fun userGetInfoSuccess(
    success: ApiResult.Success,
    completed: suspend (code: Int) -> Unit,
) {
    (success.response.body() as LoginResponse?)?.let { loginResponse ->
        AppLog.info("LoginModel", "[Success]LoginResponse token present=${loginResponse.token != null}")

        // Only overwrite the cached center and member when the response carries them
        loginResponse.center?.let { InfoManager.mNewCenterInfo = it }
        loginResponse.user?.let { InfoManager.mNewMemberInfo = it }

        // Each list is replaced only when the response carries it, and clear() first empties the
        // old list object in place, so any code still holding that reference sees it empty.
        if (loginResponse.center?.classes != null) {
            InfoManager.mNewClassList.clear()
            InfoManager.mNewClassList = loginResponse.center!!.classes!!
        }

        if (loginResponse.employments != null) {
            InfoManager.mEmploymentList.clear()
            InfoManager.mEmploymentList = loginResponse.employments!!
        }

        if (loginResponse.contracts != null) {
            InfoManager.mContractList.clear()
            InfoManager.mContractList = loginResponse.contracts!!
        }

        if (loginResponse.children != null) {
            InfoManager.mChildList.clear()
            InfoManager.mChildList = loginResponse.children!!
        }

        // The code 200 is fixed here, whatever the HTTP status in success.response.
        completed(200)
    }
}
