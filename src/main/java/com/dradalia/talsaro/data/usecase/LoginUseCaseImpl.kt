package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.MainActivity
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.alarmcenter.AlarmCenterList
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.clients.SettingModel
import com.dradalia.talsaro.presentation.popup.ConfirmListener2
import com.dradalia.talsaro.util.DeviceUtil
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLog

class LoginUseCaseImpl {

    private suspend fun handleCenterInfoFailure(failure: ApiResponse2.Failure, onCompleted: suspend () -> Unit ) {
        AppLog.info("LoginModel", "[fail] LoginResponse = " + failure.getErrorMessage())
        // The center info is reset only while online. Offline, the last cached center stays in
        // place, and the callback runs either way.
        if (DeviceUtil.isNetworkAvailable())
        {
            InfoManager.mNewCenterInfo = CenterModel()
        }
        onCompleted()
    }

    private suspend fun handleCenterInfoSuccess(success: ApiResponse2.Success, onCompleted: suspend () -> Unit ) {
        InfoManager.mNewCenterInfo = success.getBody() as CenterModel
        onCompleted()
    }

    private suspend fun handleGlobalSettingFailure(failure: ApiResponse2.Failure, completed: suspend () -> Unit) {
        completed()
    }

    private suspend fun handleGlobalSettingSuccess(success: ApiResponse2.Success, completed: suspend () -> Unit) {
        InfoManager.mSettingModel = success.getBody() as SettingModel
        completed()
    }

    // Runs the completion callback directly, without a settings request
    private suspend fun runGlobalSettingCompleted(completed: suspend () -> Unit) {
        completed()
    }

    private suspend fun handleGlobalSettingCompleted(onTaskCompleted: ConfirmListener2?) {
        onTaskCompleted?.onCompleted()
    }

    private fun handleAlarmCenterSuccess(success: ApiResponse2.Success) {
        val data = success.body as AlarmCenterList? ?: return
        val results = data.results ?: return
        if (results.isEmpty()) {
            return
        }
        // Results are assumed newest first, so the id at index 0 is the latest alarm seen in this
        // response.
        val alarm_lastest_first_l = results.get(0).getId()
        val alarm_lastest_second_l = UserPreferences.getInstance().getLong("alarmcenter_lastest_first_l", -1)
        // Only a positive id newer than the stored one moves the markers on. With no stored value
        // the default of -1 lets any positive id through; an equal id changes nothing.
        if (alarm_lastest_first_l <= 0 || alarm_lastest_first_l <= alarm_lastest_second_l) {
            return
        }

        // The previous latest id is kept under the second key, so the stored pair always holds the
        // newest id and the one before it.
        UserPreferences.getInstance().putLong("alarmcenter_lastest_first_l", alarm_lastest_first_l).commit()
        UserPreferences.getInstance().putLong("alarmcenter_lastest_second_l", alarm_lastest_second_l).commit()

        val activity = MyApp.getMyApp().latestActivity
        // The alarm badge is refreshed only when the foreground screen is a live MainActivity.
        if (activity is MainActivity && !activity.isFinishing) {
            (activity as MainActivity).updateAlarmCenter()
        }
    }

    /**
     * Logs uncaught coroutine exceptions instead of rethrowing them, so a failed login step does
     * not crash the app.
     */
    class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLog.debug("LoginUseCase", "Coroutine Exception : $exception")
        }
    }

}
