/*
 * Holds the push notification toggles for one class. getPushSetting loads the stored setting for
 * the current center and classId, keeps the object, and copies its three flags into state flows
 * for the UI to change. updatePushSetting writes those flows back into the kept object and sends
 * it. classId must be set before either call, and getPushSetting should finish first, or the
 * update sends the EMPTY object.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendancePushNotification
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import repository.SimpleAttdRepository

class SimpleAttdNotificationSettingViewModel(val simpleAttdUseCase: SimpleAttdRepository) : BaseViewModel() {
    /**
     * Stays -1 until the caller assigns it; both requests send whatever value it holds.
     */
    var classId: Long = -1

    val sfClassName = MutableStateFlow("")
    val sfKeypadSettingNotification = MutableStateFlow(false)
    val sfClassAttendanceNotification = MutableStateFlow(false)
    val sfClassEndNotification = MutableStateFlow(false)

    /**
     * The loaded setting, starting as EMPTY; updatePushSetting changes this object's fields and
     * sends it.
     */
    private val pushNotification = MutableStateFlow(SimpleAttendancePushNotification.EMPTY)


    fun getPushSetting() {
        getApiCoroutineScope().launch {
            when (val response = simpleAttdUseCase.getSimpleAttendanceNotificationSetting(InfoManager.getCenterNo(), classId)) {
                is ApiResult.Success -> {
                    // The flows are written on the main dispatcher after the request runs in the
                    // API scope.
                    withContext(Dispatchers.Main) {
                        (response.body as? SimpleAttendancePushNotification)?.let {
                            pushNotification.value = it
                            sfKeypadSettingNotification.value = it.keypad_push_mode
                            sfClassAttendanceNotification.value = it.attended_push_mode
                            sfClassEndNotification.value = it.dismissed_push_mode
                        }
                    }
                }

                else -> {
                }
            }
        }
    }

    fun updatePushSetting() {
        getApiCoroutineScope().launch {
            // The fields are set on the held object in place, so pushNotification itself does not
            // emit a new value.
            pushNotification.value.keypad_push_mode = sfKeypadSettingNotification.value
            pushNotification.value.attended_push_mode = sfClassAttendanceNotification.value
            pushNotification.value.dismissed_push_mode = sfClassEndNotification.value
            simpleAttdUseCase.updateSimpleAttendanceNotificationSetting(InfoManager.getCenterNo(), classId, pushNotification.value)

        }
    }

}
