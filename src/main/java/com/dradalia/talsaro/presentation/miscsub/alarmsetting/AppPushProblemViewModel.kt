/*
 * View model for a push-troubleshooting screen: three methods only fire UI events for opening
 * app-info screens, while fcmAlarmTest runs a test push round trip. It checks the remote-config
 * server key, fetches the push token on an IO coroutine, sends a test message and reports the
 * response code by toast, updating device info on success. Loading is started before the send and
 * completed inside the send callback.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.PushTokenHelper
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.presentation.core.BaseViewModel
import repository.DeviceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppPushProblemViewModel(private val deviceRepository: DeviceRepository) : BaseViewModel() {

    sealed class AppPushUiEvent : BaseViewModel.ViewEvent() {
        class PlayStoreClick : AppPushUiEvent()
        class PlayServicesClick : AppPushUiEvent()
        class AppInfoClick : AppPushUiEvent()
        class AlarmTestClick : AppPushUiEvent()
    }

    fun showPlayStoreAppInfo() {
        fireEvent(AppPushUiEvent.PlayStoreClick())
    }

    fun showPlayServiceAppInfo() {
        fireEvent(AppPushUiEvent.PlayServicesClick())
    }

    fun showTalsaroAppInfo() {
        fireEvent(AppPushUiEvent.AppInfoClick())
    }

    fun fcmAlarmTest() {
        // An empty key ends the test before any coroutine or network work, showing the failure
        // toast.
        if (RemoteConfigManager.getInstance().fcmServerApiKey.isEmpty()) {
            showToast(StringResourceIds.push_test_failed, 3)
            return
        }

        apiCoroutineScope.launch(Dispatchers.IO) {
            PushTokenHelper.fetchToken { registrationId ->
                if (registrationId == null) {
                    showToast("Registration ID is null.", 3)
                    return@fetchToken
                } else if (registrationId.trim { it <= ' ' }.isEmpty()) {
                    showToast("Registration ID is null.", 3)
                    return@fetchToken
                }

                loadingStart(1407)
                val data = HashMap<String, String?>()
                data["message"] = "test"

                PushTokenHelper.sendFcmMessage(data) { result ->
                    val code = result?.getInt("code") ?: 0

                    // any 2xx response code counts as a successful push
                    if (code / 100 == 2) {
                        showToast(StringResourceIds.push_test_success, 1)
                        deviceRepository.updateDeviceInfo(true)
                    } else {
                        showToast(StringResourceIds.push_test_failed, 3)
                    }

                    // Reached on both branches, so the loading started above ends; early token
                    // returns happen before loading starts.
                    loadingCompleted(true)
                }
            }

            // Sits outside the token callback, so it fires whatever the token check decides.
            fireEvent(AppPushUiEvent.AlarmTestClick())
        }
    }

}
