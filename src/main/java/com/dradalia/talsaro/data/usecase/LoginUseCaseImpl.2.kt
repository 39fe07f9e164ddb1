package com.dradalia.talsaro.data.usecase

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.data.retrofit.ApiResponse
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.presentation.popup.ConfirmListener2
import com.dradalia.talsaro.role.RoleManager
import app.network.api.LoginUseCase
import logging.AppLog
import preference.PreferenceStore
import repository.AlarmCenterApi
import repository.CenterApi
import repository.ClassApi
import repository.DeviceRepository
import repository.EnrollmentApi
import repository.GlobalRepository
import repository.UserRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginUseCaseImpl(
    private val pref: PreferenceStore,
    private val userRepository: UserRepository,
    private val centerRepository: CenterApi,
    private val globalRepository: GlobalRepository,
    private val enrollmentRepository: EnrollmentApi,
    private val classRepository: ClassApi,
    private val alarmCenterRepository: AlarmCenterApi,
    private val deviceRepository: DeviceRepository,
) : LoginUseCase {

    /**
     * Errors in coroutines launched with this handler are only printed, so a failing request does
     * not crash the app but its callback may never run.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }

    override fun getAllInfoN(
        lifecycleOwner: LifecycleOwner,
        isCenterInfo: Boolean,
        isRoleInit: Boolean,
        isBannerInfo: Boolean,
        completed: (Int) -> Unit
    ) {
        // Runs the user info chain on the IO dispatcher, tied to the owner's lifecycle, so it is
        // cancelled when that lifecycle ends.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO + exceptionHandler, block = {
            this@LoginUseCaseImpl.getAllInfo(
                isCenterInfo, isRoleInit, isBannerInfo,
                completed = getAllInfoNCallback(completed)
            )
        })
    }

    override fun updateAllInfo(
        lifecycleScope: CoroutineScope, isCenterInfo: Boolean, isRole: Boolean, completed: suspend (Int) -> Unit
    ): Job = lifecycleScope.launch(
        block = updateAllInfoCallback(completed, this, isRole, isCenterInfo)
    )

    override fun apiGlobalSetting(
        lifecycleOwner: LifecycleOwner,
        onTaskCompleted: ConfirmListener2?
    ) {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO + exceptionHandler, block = {
            apiGlobalSetting(apiGlobalSettingCallback(onTaskCompleted))
        })
    }

    override suspend fun apiGlobalSetting(completed: suspend () -> Unit) {
        // Trial mode never calls the server; its handler runs on the main thread.
        if (InfoManager.isTrial) {
            withContext(Dispatchers.Main) {
                apiGlobalSettingTrial(completed)
            }
            return
        }

        // A null center number is passed through when no role is selected.
        val centerNo = InfoManager.myRole?.centerNo

        when (val result = globalRepository.getGlobalSetting(
            AppService.instance.apiPostfix,
            centerNo
        )) {
            is ApiResponse.Success -> withContext(Dispatchers.Main) {
                apiGlobalSettingOnSuccess(result, completed)
            }

            is ApiResponse.Failure -> withContext(Dispatchers.Main) {
                apiGlobalSettingOnFailure(result, completed)
            }
        }
    }

    override suspend fun getAllInfo(
        isCenterInfo: Boolean,
        isRoleInit: Boolean,
        isBannerInfo: Boolean,
        ignoreErrorHandler: Boolean,
        completed: suspend (Int) -> Unit
    ) {
        userGetInfo(ignoreErrorHandler) { code ->
            if (code != 200) {
                completed(code)
                AnalyticsTrackers.setUserProperties()
                return@userGetInfo
            }
            if (InfoManager.amINursery() && (InfoManager.mNewCenterInfo == null || InfoManager.mNewCenterInfo?.id == null)) {
                AppLog.report("Missing data [Nursery].", "mNewCenterInfo == NULL")
            }
            // Trial sessions never send device info.
            if (!InfoManager.isTrial) {
                deviceRepository.updateDeviceInfo(false)
            }
            // Unknown roles get no role setup; otherwise roles are reinitialized when isRoleInit
            // is set, or when the current role is missing or has roleType -1.
            if (InfoManager.amIUnKnown()) {
                AppLog.i("LoginModel", "unknown Role..")
            } else if (!isRoleInit) {
                val role = InfoManager.myRole
                if (role == null || role.roleType == -1) {
                    RoleManager.instance.initialize()
                    RoleManager.instance.selectSavedRole()
                }
            } else {
                RoleManager.instance.initialize()
                RoleManager.instance.selectSavedRole()
            }
            apiCenterInfo(isCenterInfo, apiCenterInfoCallback(isCenterInfo, this, isBannerInfo, completed, code))
            // Refresh Analytics user properties with the newly loaded info
            com.dradalia.talsaro.analytics.AnalyticsTrackers.setUserProperties()
        }
    }

    override suspend fun getPartnerList(completed: suspend (Int) -> Unit) {
        // The partner list is cleared before the request, so on failure it stays empty.
        InfoManager.mPartnersInfo.clear()
        // Asks for the first page only, with up to 500 partners per page.
        val params = HashMap<String, Int>().apply { put("page_size", 500); put("page", 1) }
        apiPartners(params, completed)
    }

    private suspend fun userGetInfo(ignoreErrorHandler: Boolean, completed: suspend (Int) -> Unit) {
        when (val result = userRepository.getUserInfo()) {
            is ApiResponse.Success -> withContext(Dispatchers.Main) {
                userGetInfoOnSuccess(result, completed)
            }
            is ApiResponse.Failure -> withContext(Dispatchers.Main) {
                userGetInfoOnFailure(result, completed, ignoreErrorHandler)
            }
        }
    }

    private suspend fun apiCenterInfo(isCenterInfo: Boolean, onCompleted: suspend () -> Unit) {
        // Skipping the center fetch still runs the completion, so the rest of the chain always
        // continues.
        if (!isCenterInfo) {
            onCompleted.invoke()
            return
        }

        val centerId = InfoManager.centerNo
        // A center number of zero or less means no center to fetch; an empty model stands in so
        // later reads of mNewCenterInfo do not see null.
        if (centerId <= 0) {
            InfoManager.mNewCenterInfo = CenterModel()
            onCompleted.invoke()
            return
        }

        when (val result = centerRepository.getCenter(centerId)) {
            is ApiResponse.Success -> withContext(Dispatchers.Main) {
                apiCenterInfoOnSuccess(result, onCompleted)
            }

            is ApiResponse.Failure -> withContext(Dispatchers.Main) {
                apiCenterInfoOnFailure(result, onCompleted)
            }
        }
    }

    private suspend fun apiNotification() {
        when (val result = alarmCenterRepository.getAlarmCenterList(HashMap())) {
            is ApiResponse.Success -> withContext(Dispatchers.Main) {
                apiNotificationOnSuccess(result)
            }
            is ApiResponse.Failure -> {
                // do nothing
            }
        }
    }

    private suspend fun apiPartners(queryMap: HashMap<String, Int>, completed: suspend (Int) -> Unit) {
        when (val result = userRepository.getUserPartners(queryMap)) {
            is ApiResponse.Success -> withContext(Dispatchers.Main) {
                apiPartnersOnSuccess(result, completed, queryMap, this@LoginUseCaseImpl)
            }
            is ApiResponse.Failure -> withContext(Dispatchers.Main) {
                apiPartnersOnFailure(result, completed)
            }
        }
    }

    private fun hasNewPush(): Boolean {
        // A missing first stamp reads as -1 and a missing second as 0, so with neither key stored
        // the result is true.
        var lastPushTime = UserPreferences.instance.getLong("lastRecievePushTime_1", -1L)
        val lastPushTime2 = UserPreferences.instance.getLong("lastRecievePushTime_2", 0L)

        // The first stamp is overwritten with the current time before the comparison, which uses
        // the value read above, so a repeat call returns false until the second stamp moves past
        // this moment.
        UserPreferences.instance.putLong("lastRecievePushTime_1", System.currentTimeMillis()).commit()

        // Reports a new push only when the second stamp is strictly later than the previous first
        // stamp; equal times count as nothing new.
        if (lastPushTime < lastPushTime2) {
            return true
        }
        return false
    }
}
