/*
 * Lists the attendance records for one class and date that lack a time or a signature, and sends
 * attendance requests for one child or for all of them. init loads the date, class id and a JSON
 * record list from the SavedStateHandle. apiRequestList refetches and replaces the shared records
 * list. apiAttendanceRequest posts to one of four repository calls, shows a toast based on the
 * response, and emits a success or failure event. Both API methods read calendar and classId, so
 * init should run first.
 */
package com.dradalia.talsaro.rollbook.qr

import android.widget.Toast

import androidx.lifecycle.SavedStateHandle

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.attendance.AttendanceRecord
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.presentation.core.BaseViewModel

import com.google.gson.reflect.TypeToken

import java.util.Calendar
import java.util.HashMap

import app.date.DateUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import repository.AttendanceApi

class RollBookRequestViewModel constructor(
    private val savedStateHandle: SavedStateHandle,
    val attendanceRepository: AttendanceApi,
): BaseViewModel() {

    /**
     * Pairs a record with a mutable flag. Here it is only handed back unchanged inside the request
     * events.
     */
    data class RequestItem(var record: AttendanceRecord, var isRequested: Boolean = false)

    data class SetData(val records: ArrayList<AttendanceRecord>) : BaseViewModel.ViewEvent()
    data class UpdateUIMemberCount(val count: Int) : BaseViewModel.ViewEvent()
    data class OnApiAttendanceRequestSuccess(val isRequestAll: Boolean, val item: RequestItem?) : BaseViewModel.ViewEvent()
    data class OnApiAttendanceRequestFailure(val isRequestAll: Boolean, val item: RequestItem?) : BaseViewModel.ViewEvent()
    class AttendanceRecordListType : TypeToken<ArrayList<AttendanceRecord>>()

    var calendar: Calendar? = null
    /**
     * Stays -1 when "cls" is absent, and that value is still sent as class_id.
     */
    var classId: Long = -1
    /**
     * SetData carries this same instance, so a later clear or addAll also changes the list the
     * receiver holds.
     */
    val records = ArrayList<AttendanceRecord>()

    private fun handleResponse(response: String?) {
        try {
            // A null or whitespace-only body produces no toast at all.
            if (response != null && response.trim { it <= ' ' }.isNotEmpty()) {
                val json = CommonClass.fromJSon(HashMap::class.java, response) as? HashMap<String, Any>
                if (json!= null) {
                    // A missing or empty invalid_child_ids list shows the sent toast, and any ids
                    // show the alert. A value that is not an ArrayList throws here and is caught
                    // below.
                    val invalidChildrenIds = json["invalid_child_ids"] as ArrayList<*>?
                    if (invalidChildrenIds == null || invalidChildrenIds.isEmpty()) {
                        showToast(StringResourceIds.sent_push, Toast.LENGTH_LONG)
                    } else {
                        showAlertToast(StringResourceIds.error_message_cant_request_api)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun apiAttendanceRequest(requestType: Int, childId: Long?, isRequestAll: Boolean, item: RequestItem?) {
        getApiCoroutineScope().launch {
            // Unlike apiRequestList, loading starts inside the coroutine.
            loadingStart(-1)
            val map = HashMap<String, Any>()
            map["class_id"] = classId
            map["date"] = DateUtils.format(calendar, StringResourceIds.dateformat_iso_8601_yyyyMMdd)
            // child_id is sent only when one is given.
            childId?.let {
                map["child_id"] = it
            }
            // For example, requestType 2 with isRequestAll false calls attendance_request_sign.
            // Any other requestType yields null, so neither event fires and only loading
            // completes.
            val result = when(requestType) {
                1 -> {
                    if (isRequestAll)
                        attendanceRepository.attendance_request_time_all(map)
                    else
                        attendanceRepository.attendance_request_time(map)
                }
                2 -> {
                    if (isRequestAll)
                        attendanceRepository.attendance_request_sign_all(map)
                    else
                        attendanceRepository.attendance_request_sign(map)
                }

                else -> null
            }

            if (result is ApiResult.Success)
                withContext(Dispatchers.Main) {
                    // A null body becomes "", which handleResponse ignores.
                    handleResponse((result.body as okhttp3.ResponseBody?)?.bytes()?.toString(Charsets.UTF_8) ?: "")
                    fireEvent(OnApiAttendanceRequestSuccess(isRequestAll, item))
                }

            if (result is ApiResult.Failure)
                withContext(Dispatchers.Main) {
                    fireEvent(OnApiAttendanceRequestFailure(isRequestAll, item))
                    // An unhandled failure is thrown after its event, so loadingCompleted below is
                    // not reached.
                    if (!result.isErrorHandle) {
                        throw KApiException(result)
                    }
                }

            loadingCompleted(true)
        }
    }


    fun apiRequestList(requestType: Int) {
        loadingStart(-1)
        getApiCoroutineScope().launch {
            // requestType 2 filters on signature__isnull=True, and any other value filters on
            // time__isnull=True.
            var key = if (requestType == 2) "signature__isnull" else "time__isnull"

            val map = HashMap<String, Any>()
            map["class_id"] = classId
            map["date"] = DateUtils.format(calendar, StringResourceIds.dateformat_iso_8601_yyyyMMdd)
            map[key] = "True"

            attendanceRepository.fetchAttendanceRequestList(map) {
                // The fetched list replaces the old contents before both events fire.
                records.clear()
                loadingCompleted(true)
                records.addAll(it)
                fireEvent(SetData(records))
                fireEvent(UpdateUIMemberCount(records.size))
                false
            }
        }
    }

    fun init() {
        calendar = savedStateHandle.get<Calendar>("cal")
        classId = savedStateHandle.get<Long>("cls") ?: -1L
        savedStateHandle.get<String>("data")?.let {
            (CommonClass.fromArrayJson(AttendanceRecordListType().type, it) as? ArrayList<AttendanceRecord>)?.let {
                records.addAll(it)
            }
        }
        fireEvent(SetData(records))
        fireEvent(UpdateUIMemberCount(records.size))
    }
}
