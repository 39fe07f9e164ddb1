/*
 * Applies a successful login response to InfoManager's shared state, then updates device info and
 * sets up roles. The center, the user and each list are replaced only when the response holds
 * them, so absent fields keep earlier values. Returns 200 once applied, or null when the body is
 * missing.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.login.LoginResponse
import com.dradalia.talsaro.role.RoleManager
import logging.AppLog
import retrofit2.Response

suspend fun LoginUseCaseImpl.updateMeInfoSuccess(success: ApiResult.Success, forcedCreateDevice: Boolean): Int? {
    // A null body returns null before any state changes, while a null response throws from the
    // non-null assertion.
    val response = (success.response as Response<*>?)!!.body() as LoginResponse? ?: return null

    AppLog.i("LoginModel", "[Success]LoginResponse received")
    val newCenterInfo: CenterModel? = response.center
    if (newCenterInfo != null) {
        InfoManager.mNewCenterInfo = newCenterInfo
    }
    if (response.user != null) {
        InfoManager.mNewMemberInfo = response.user
    }

    if (response.center != null) {
        if (response.center.classes != null) {
            // Clearing before reassigning also empties the old list for anything still holding a
            // reference to it.
            InfoManager.mNewClassList.clear()
            InfoManager.mNewClassList = response.center.classes
        }
    }
    if (response.employments != null) {
        InfoManager.mEmploymentList.clear()
        InfoManager.mEmploymentList = response.employments
    }
    if (response.contracts != null) {
        InfoManager.mContractList.clear()
        InfoManager.mContractList = response.contracts
    }
    if (response.children != null) {
        InfoManager.mChildList.clear()
        InfoManager.mChildList = response.children
    }
    if (InfoManager.amINursery()) {
        if (InfoManager.mNewCenterInfo == null || InfoManager.mNewCenterInfo.id == null) {
            AppLog.report("Missing data [Nursery].", "mNewCenterInfo == NULL")
        }
    }

    //기기 정보 업데이트.
    if(InfoManager.isTrial().not())
        deviceRepository.updateDeviceInfo(forcedCreateDevice)
    // Roles are initialized before a saved role is selected, and an unknown role skips both.
    if (InfoManager.amIUnKnown().not()) {
        RoleManager.getInstance().initialize()
        RoleManager.getInstance().selectSavedRole()
    } else {
        AppLog.i("LoginModel", "unknown Role..")
    }

    return 200
}
