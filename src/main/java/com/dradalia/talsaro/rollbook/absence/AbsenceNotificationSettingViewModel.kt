/*
 * Keeps a child's absence-notification toggle and alarm time as state flows for the UI. The values
 * start from what the use case holds locally, and load then refreshes them from the server. Both
 * load and the toggle method send their request on the API coroutine scope and write state only
 * after switching to the main dispatcher. On failure either path resets the toggle to false, and
 * it rethrows as KApiException unless the result is marked as handled.
 */
package com.dradalia.talsaro.rollbook.absence

import com.dradalia.talsaro.autoattd.AttendanceNotificationSettingUseCase
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.absence.AbsentTimeData
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.DateFormatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AbsenceNotificationSettingViewModel(private val usecase: AttendanceNotificationSettingUseCase) :
    BaseViewModel() {
    /**
     * The type allows null but the value starts as false; the toggle method force-unwraps it, so
     * it must never be set to null.
     */
    private val absenceNotificationCheckedState = MutableStateFlow<Boolean?>(false)

    companion object

    /**
     * Returns the mutable flow itself, so callers can write it as well as observe it.
     */
    fun getAbsenceNotificationChecked() = absenceNotificationCheckedState

    /**
     * Seeded from the locally stored time so the UI has a value before load returns.
     */
    private val alarmTimeState = MutableStateFlow(
        DateFormatUtil.convertFromHourOfDay3(usecase.absenceNotificationSettingTime)
    )
    private val alarmTimeFlow = alarmTimeState.asStateFlow()
    val absenceNotificationSettingTime: StateFlow<String?> get() = alarmTimeFlow

    val talsaroChildName: String? get() = usecase.selectedChild?.childName

    /**
     * Prefers parent_name and falls back to parentName only when that is null.
     */
    val talsaroParentName: String? get() = usecase.selectedChild?.let { it.parent_name ?: it.parentName }

    val talsaroChildDateBirth: String? get() = usecase.selectedChild?.date_birth

    val talsaroChildImage: String? get() = usecase.selectedChild?.pictureUrl


    /**
     * Reads the absence alarm setting from the server and updates the checked state and alarm time.
     */
    fun load() {
        getApiCoroutineScope().launch {
            val result = usecase.readAbsentAlarmTimeChild()

            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    with(result.body as AbsentTimeData?) {
                        if (this != null) {
                            // A null enabled counts as off.
                            absenceNotificationCheckedState.value = this.enabled == true

                            // Without a server time, the locally stored time stays; a server time
                            // goes through the same conversion applied above.
                            alarm_time?.let {
                                alarmTimeState.value = DateFormatUtil.convertFromHourOfDay3(it)
                            }

                        }
                    }

                }
            }

            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    absenceNotificationCheckedState.value = false

                    if (!result.isErrorHandle) {
                        // Thrown inside the coroutine, so it escapes the launched job rather than
                        // returning to the caller.
                        throw KApiException(result)
                    }
                }
            }
        }
    }


    fun setAbsenceNotificationChecked() {
        getApiCoroutineScope().launch {
            // Sends the opposite of the current value and flips the local state only after the
            // server accepts it, e.g. true sends false, then becomes false on success.
            val result =
                usecase.setAbsentAlarmTimeChild(!getAbsenceNotificationChecked().value!!)

            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    getAbsenceNotificationChecked().value = !getAbsenceNotificationChecked().value!!
                }
            }

            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    getAbsenceNotificationChecked().value = false

                    if (!result.isErrorHandle) {
                        throw KApiException(result)
                    }
                }
            }
        }
    }

}
