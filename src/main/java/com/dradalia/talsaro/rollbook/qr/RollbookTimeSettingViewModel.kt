/*
 * Reads and saves the center's attendance interval for the rollbook time setting. init() fires a
 * SelectItem event with two values: the interval from the cached center option and the one stored
 * locally, which defaults to 15. apiUpdateAttendanceInterval skips the call when the value is
 * unchanged. Otherwise it sends a center update holding only the new option, and on success it
 * replaces the cached center and stores the interval under the preference key that init reads.
 * Results reach the UI as UpdateAttendanceIntervalCompleted events.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.center.CenterOptionModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import app.preferences.PreferenceStore
import repository.CenterApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog

class RollbookTimeSettingViewModel(
    private val pref: PreferenceStore,
    private val centerRepository: CenterApi,
) : BaseViewModel() {

    companion object {
        const val DEFAULT_VALUE = 15
    }

    data class UpdateAttendanceIntervalCompleted(
        val isSuccess: Boolean,
        val attendanceInterval: Int? = null,
    ) : BaseViewModel.ThrottleEvent()

    data class SelectItem(
        val remoteValue: Int?,
        val localValue: Int,
    ) : BaseViewModel.ThrottleEvent()

    fun apiUpdateAttendanceInterval(interval: Int) {
        /**
         * Needs a role with a non-negative centerNo. Without one, only the error toast is shown.
         */
        InfoManager.myRole?.takeIf { it.centerNo >= 0 }?.let {
            InfoManager.getCenterOption()?.attendance_interval?.let { before ->
                if (interval == before) {
                    AppLog.debug(TAG, "[rollbook] same attendance_interval")
                    fireEvent(UpdateAttendanceIntervalCompleted(true, interval))
                    return
                }
            }

            apiCoroutineScope.launch {
                loadingStart(-1)
                val data = CenterModel()
                val option = CenterOptionModel()
                option.attendance_interval = interval
                data.option = option
                // Reads myRole again with !!, so the role must still be set when the coroutine
                // runs.
                when (val response = centerRepository.updateCenter(InfoManager.myRole!!.centerNo, data)) {
                    is ApiResult.Success -> {
                        withContext(Dispatchers.Main) {
                            loadingCompleted(true)
                            // A success with an empty body leaves the cached center and the
                            // stored interval untouched, but still fires the event.
                            (response.body as CenterModel?)?.let {
                                InfoManager.mNewCenterInfo = it
                                pref.putInt("rollbookInterval", interval).commit()
                            }
                            fireEvent(UpdateAttendanceIntervalCompleted(true, interval))
                        }
                    }
                    is ApiResult.Failure -> {
                        withContext(Dispatchers.Main) {
                            // The failure event carries no interval.
                            loadingCompleted(false)
                            fireEvent(UpdateAttendanceIntervalCompleted(false))
                            // Errors not already handled are rethrown as KApiException after the
                            // event has fired, while still on the main dispatcher.
                            if (!response.isErrorHandle)
                                throw KApiException(response)
                        }
                    }
                }
            }
        } ?: showToast(StringResourceIds.error_occurred)
    }

    fun init() {
        val remoteValue = InfoManager.getCenterOption()?.attendance_interval
        val localValue = pref.getInt("rollbookInterval", DEFAULT_VALUE)
        AppLog.verbose(TAG, "[rollbook] remoteValue:$remoteValue, localValue:$localValue")
        fireEvent(SelectItem(remoteValue, localValue))
    }
}
