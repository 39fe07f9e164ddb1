/*
 * Wraps the attendance API calls for a child's absence alarm and for the attendance notification
 * setting, and returns an ApiResult from each. A Success whose status code isn't the expected one
 * is turned into Failure.Error, so callers can treat any Success as accepted. The child-specific
 * calls read the center and selected child numbers from InfoManager at call time.
 */
package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.ApiResult.Failure
import com.dradalia.talsaro.data.retrofit.ApiResult.Success
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.absence.AbsentTimeData
import com.dradalia.talsaro.network.model.child.ChildModel
import repository.AttendanceApi

class AttendanceNotificationSettingUseCase(private val repository: AttendanceApi) {
    var selectedChild: ChildModel? = null
    var absenceNotificationSettingTime: String? = null


    suspend fun readAbsentAlarmTimeChild(): ApiResult {
        // Both numbers are read fresh on every call, so changing the selected child in InfoManager
        // changes which child the next read or write targets.
        val center_no = InfoManager.getCenterNo()
        val selected_child_no = InfoManager.getSelectedChildNo()
        val apiResponse: ApiResult = repository.attendance_absent_alarm_time_child_read(center_no, selected_child_no)
        if (apiResponse is Success)  {
            // Success only means a response arrived; any code but 200 (for example 201) becomes
            // Failure.Error carrying the raw response, while Failure results from the repository
            // pass through unchanged.
            if (apiResponse.code != 200) {
                return Failure.Error(apiResponse.response)
            }
        }
        return apiResponse
    }
    suspend fun setAbsentAlarmTimeChild(status:Boolean): ApiResult {
        val center_no = InfoManager.getCenterNo()
        val selected_child_no = InfoManager.getSelectedChildNo()
        // the alarm time keeps its default; only the status is sent
        val absentTimeData = AbsentTimeData(enabled = status)
        val apiResponse: ApiResult = repository.attendance_set_absent_alarm_time_child(center_no, selected_child_no, absentTimeData)
        if (apiResponse is Success) {
            if (apiResponse.code != 200) {
                return Failure.Error(apiResponse.response)
            }
        }
        return apiResponse
    }

    suspend fun readAttendanceNotificationSetting(): ApiResult {
        val apiResponse: ApiResult = repository.attendance_notification_setting_read()
        if (apiResponse is Success) {
            if (apiResponse.code != 200) {
                return Failure.Error(apiResponse.response)
            }
        }
        return apiResponse
    }
    suspend fun createAttendanceNotificationSetting(): ApiResult {
        val apiResponse: ApiResult = repository.attendance_notification_setting_create()
        if (apiResponse is Success) {
            // Creation also demands exactly 200, so a 201 reply would be reported as
            // Failure.Error.
            if (apiResponse.code != 200) {
                return Failure.Error(apiResponse.response)
            }
        }
        return apiResponse
    }
    suspend fun deleteAttendanceNotificationSetting(): ApiResult {
        val apiResponse: ApiResult = repository.attendance_notification_setting_delete()
        if (apiResponse is Success) {
            // Deletion expects 204 instead, so a 200 reply here is treated as an error.
            if (apiResponse.code != 204) {
                return Failure.Error(apiResponse.response)
            }
        }
        return apiResponse
    }
}
