/*
 * Loads the signed-in user's data: user info first, then role setup, center details and the
 * remaining steps, plus global settings, the partner list and the alarm-center badge. Public entry
 * points launch coroutines on a lifecycle scope and call suspend functions that query the
 * repositories. Each response is handled after switching to Dispatchers.Main, where results are
 * written into InfoManager's shared fields before the caller's callback runs. Steps are chained
 * through callbacks: getAllInfo waits for the user-info status code before it loads the center,
 * and only then runs runAllInfoSteps. Shared state lives in InfoManager, RoleManager and
 * UserPreferences keys.
 */
package com.dradalia.talsaro.data.usecase

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.network.api.LoginUseCase
import app.preferences.PreferenceStore
import com.dradalia.talsaro.MainActivity
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.alarmcenter.AlarmCenterList
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.clients.SettingModel
import com.dradalia.talsaro.presentation.popup.CompletionListener
import com.dradalia.talsaro.role.RoleManager
import com.dradalia.talsaro.util.DeviceUtil
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import repository.AlarmCenterApi
import repository.CenterApi
import repository.ClassApi
import repository.DeviceRepository
import repository.EnrollmentApi
import repository.GlobalRepository
import repository.UserRepository

class LoginUseCaseImpl(
    private val pref: PreferenceStore,
    internal val userRepository: UserRepository,
    private val centerRepository: CenterApi,
    internal val globalRepository: GlobalRepository,
    internal val enrollmentRepository: EnrollmentApi,
    internal val classRepository: ClassApi,
    private val alarmCenterRepository: AlarmCenterApi,
    internal val deviceRepository: DeviceRepository,
) : LoginUseCase {

    /**
     * Only the coroutines started by getAllInfoN and the lifecycleOwner form of apiGlobalSetting
     * carry this handler, so an uncaught throwable there is only printed.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }

    override fun getAllInfoN(
        lifecycleOwner: LifecycleOwner,
        isCenterInfo: Boolean,
        isRoleInit: Boolean,
        isBannerInfo: Boolean,
        completed: (Int) -> Unit
    ) {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO + exceptionHandler, block = {
            this@LoginUseCaseImpl.getAllInfo(
                isCenterInfo, isRoleInit, isBannerInfo,
                completed = { completed(it) }
            )
        })
    }

    /**
     * Unlike the other launchers, this one adds no IO dispatcher and no exception handler, so the
     * body runs on the scope's own dispatcher and failures go to the scope. The returned Job lets
     * the caller cancel or join it.
     */
    override fun updateAllInfo(
        lifecycleScope: CoroutineScope, isCenterInfo: Boolean, isRole: Boolean, completed: suspend (Int) -> Unit
    ): Job = lifecycleScope.launch(
        block = { updateAllInfoBody(completed, this@LoginUseCaseImpl, isRole, isCenterInfo) }
    )

    override fun apiGlobalSetting(
        lifecycleOwner: LifecycleOwner,
        onTaskCompleted: CompletionListener?
    ) {
        // The listener always ends up running on Main, because every branch of the suspend
        // apiGlobalSetting switches to Main before completing.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO + exceptionHandler, block = {
            apiGlobalSetting { handleGlobalSettingCompleted(onTaskCompleted) }
        })
    }

    override suspend fun apiGlobalSetting(completed: suspend () -> Unit) {
        // Trial sessions send no settings request but still complete on Main, so callers see the
        // same threading either way.
        if (InfoManager.isTrial()) {
            withContext(Dispatchers.Main) {
                runGlobalSettingCompleted(completed)
            }
            return
        }

        // A null centerNo, meaning no role is selected yet, is still passed to the request as is.
        val centerNo = InfoManager.myRole?.centerNo

        when (val result = globalRepository.getGlobalSetting(
            AppService.instance.apiPostfix,
            centerNo
        )) {
            is ApiResult.Success -> withContext(Dispatchers.Main) {
                handleGlobalSettingSuccess(result, completed)
            }

            is ApiResult.Failure -> withContext(Dispatchers.Main) {
                // A failed request leaves the previous InfoManager.mSettingModel in place and
                // still completes, so the caller is never left waiting.
                handleGlobalSettingFailure(result, completed)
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
        // A non-200 code ends the chain: the caller gets the code, analytics are refreshed, and no
        // device, role or center work follows.
        userGetInfo(ignoreErrorHandler) { code ->
            if (code != 200) {
                completed(code)
                AnalyticsTrackers.setUserProperties()
                return@userGetInfo
            }
            // A nursery user without center info is only reported; loading continues.
            if (InfoManager.amINursery() && (InfoManager.mNewCenterInfo == null || InfoManager.mNewCenterInfo?.id == null)) {
                AppLog.report("Missing data [Nursery].", "mNewCenterInfo == NULL")
            }
            if (!InfoManager.isTrial()) {
                deviceRepository.updateDeviceInfo(false)
            }
            // An unknown role is only logged. When isRoleInit is false, roles are rebuilt only if
            // none is selected or its roleType is -1. When it is true, roles are always rebuilt
            // and the saved role reselected.
            if (InfoManager.amIUnKnown()) {
                AppLog.i("LoginModel", "unknown Role..")
            } else if (!isRoleInit) {
                val role = InfoManager.myRole
                if (role == null || role.roleType == -1) {
                    RoleManager.getInstance().initialize()
                    RoleManager.getInstance().selectSavedRole()
                }
            } else {
                RoleManager.getInstance().initialize()
                RoleManager.getInstance().selectSavedRole()
            }
            // apiCenterInfo suspends until its callback returns, so runAllInfoSteps, which owns
            // the caller's completed callback, finishes before the analytics refresh below.
            apiCenterInfo(isCenterInfo) { runAllInfoSteps(this, isCenterInfo, isBannerInfo, code, completed) }
            // Refresh Analytics user properties with the newly loaded info
            com.dradalia.talsaro.analytics.AnalyticsTrackers.setUserProperties()
        }
    }

    override suspend fun getPartnerList(completed: suspend (Boolean) -> Unit) {
        // Clearing first means the partner list holds only the results of this fetch, which starts
        // at page 1 with 500 per page. The same map goes to handlePartnersSuccess.
        InfoManager.mPartnersInfo.clear()
        val params = HashMap<String, Int>().apply { put("page_size", 500); put("page", 1) }
        apiPartners(params, completed)
    }

    private suspend fun userGetInfo(ignoreErrorHandler: Boolean, completed: suspend (Int) -> Unit) {
        when (val result = userRepository.getUserInfo()) {
            is ApiResult.Success -> withContext(Dispatchers.Main) {
                userGetInfoSuccess(result, completed)
            }
            is ApiResult.Failure -> withContext(Dispatchers.Main) {
                userGetInfoOnFailure(result, completed, ignoreErrorHandler)
            }
        }
    }

    internal suspend fun apiCenterInfo(isCenterInfo: Boolean, onCompleted: suspend () -> Unit) {
        // When center loading isn't requested, the existing InfoManager.mNewCenterInfo is kept
        // untouched.
        if (!isCenterInfo) {
            onCompleted.invoke()
            return
        }

        val centerId = InfoManager.getCenterNo()
        // A center number of zero or less means there is no center, so an empty CenterModel
        // replaces any stale value instead of being fetched.
        if (centerId <= 0) {
            InfoManager.mNewCenterInfo = CenterModel()
            onCompleted.invoke()
            return
        }

        when (val result = centerRepository.getCenter(centerId)) {
            is ApiResult.Success -> withContext(Dispatchers.Main) {
                handleCenterInfoSuccess(result, onCompleted)
            }

            is ApiResult.Failure -> withContext(Dispatchers.Main) {
                handleCenterInfoFailure(result, onCompleted)
            }
        }
    }

    internal suspend fun apiNotification() {
        // An empty query map asks for the list without filters. A failure leaves the badge state
        // as it was.
        when (val result = alarmCenterRepository.getAlarmCenterList(HashMap())) {
            is ApiResult.Success -> withContext(Dispatchers.Main) {
                handleAlarmCenterSuccess(result)
            }
            is ApiResult.Failure -> {
                // do nothing
            }
        }
    }

    internal suspend fun apiPartners(queryMap: HashMap<String, Int>, completed: suspend (Boolean) -> Unit) {
        when (val result = userRepository.getUserPartners(queryMap)) {
            is ApiResult.Success -> withContext(Dispatchers.Main) {
                handlePartnersSuccess(result, queryMap, this@LoginUseCaseImpl, completed)
            }
            is ApiResult.Failure -> withContext(Dispatchers.Main) {
                handlePartnersFailure(completed)
            }
        }
    }

    /**
     * Key _1 is overwritten with the current time before the comparison, so the answer depends on
     * _2 having been set later than the previous call. For example, with both keys missing, -1 < 0
     * returns true. The next call then returns false unless _2 has since moved past that stored
     * time.
     */
    internal fun hasNewPush(): Boolean {
        var lastPushTime = UserPreferences.instance.getLong("lastRecievePushTime_1", -1L)
        val lastPushTime2 = UserPreferences.instance.getLong("lastRecievePushTime_2", 0L)

        UserPreferences.instance.putLong("lastRecievePushTime_1", System.currentTimeMillis()).commit()

        if (lastPushTime < lastPushTime2) {
            return true
        }
        return false
    }


    private suspend fun handleCenterInfoFailure(failure: ApiResult.Failure, onCompleted: suspend () -> Unit ) {
        AppLog.info("LoginModel", "[fail] LoginResponse = " + failure.errorMessage)
        // With the network available, a failure resets the center to an empty model. With no
        // network, the last known center is kept. Either way the chain continues.
        if (DeviceUtil.isNetworkAvailable())
        {
            InfoManager.mNewCenterInfo = CenterModel()
        }
        onCompleted()
    }

    private suspend fun handleCenterInfoSuccess(success: ApiResult.Success, onCompleted: suspend () -> Unit ) {
        InfoManager.mNewCenterInfo = success.body as CenterModel
        onCompleted()
    }

    private suspend fun handleGlobalSettingFailure(failure: ApiResult.Failure, completed: suspend () -> Unit) {
        completed()
    }

    private suspend fun handleGlobalSettingSuccess(success: ApiResult.Success, completed: suspend () -> Unit) {
        InfoManager.mSettingModel = success.body as SettingModel
        completed()
    }

    // Runs the completion callback directly, without a settings request
    private suspend fun runGlobalSettingCompleted(completed: suspend () -> Unit) {
        completed()
    }

    /**
     * A null listener makes this a no-op.
     */
    private suspend fun handleGlobalSettingCompleted(onTaskCompleted: CompletionListener?) {
        onTaskCompleted?.onCompleted()
    }

    private fun handleAlarmCenterSuccess(success: ApiResult.Success) {
        // The first result's id is treated as the newest alert.
        val data = success.body as AlarmCenterList? ?: return
        val results = data.results ?: return
        if (results.isEmpty()) {
            return
        }
        val alarm_lastest_first_l = results.get(0).getId()
        val alarm_lastest_second_l = UserPreferences.getInstance().getLong("alarmcenter_lastest_first_l", -1)
        // Example: with nothing stored, the default is -1, so an id of 57 passes. A later response
        // whose newest id is still 57 stops here, because 57 <= 57.
        if (alarm_lastest_first_l <= 0 || alarm_lastest_first_l <= alarm_lastest_second_l) {
            return
        }

        UserPreferences.getInstance().putLong("alarmcenter_lastest_first_l", alarm_lastest_first_l).commit()
        // The previous newest id is kept under the second key, so the last two values stay
        // available.
        UserPreferences.getInstance().putLong("alarmcenter_lastest_second_l", alarm_lastest_second_l).commit()

        val activity = MyApp.getMyApp().latestActivity
        // The badge is drawn only when the foreground activity is a MainActivity that isn't
        // finishing; otherwise only the stored ids change.
        if (activity is MainActivity && !activity.isFinishing) {
            activity.createBadgeAlarmCenter()
        }
    }

    /**
     * Registered under the CoroutineExceptionHandler key, so adding it to a coroutine context
     * makes it that context's handler, which only writes a debug log.
     */
    class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLog.debug("LoginUseCase", "Coroutine Exception : $exception")
        }
    }
}
