/*
 * Exposes the attendance, absence-alarm, notification-setting, request and child-care endpoints as
 * suspend calls that each run one MyApp.mKApiService request inside apiHandler and return its
 * ApiResult. Beyond these single calls, the attendance request list is gathered across pages.
 * fetchAttendanceRequestList or handleAttendanceRequestSuccess start a loop in which
 * getAttendanceRequestList and collectAttendancePage alternate, adding every page to the shared
 * attendanceRecords list until the server reports no next page. That list belongs to the instance
 * and is reused between runs. It is cleared when a run starts through fetchAttendanceRequestList
 * or when a page without a previous page arrives.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.absence.AbsentTimeData
import com.dradalia.talsaro.network.model.attendance.Attendance
import com.dradalia.talsaro.network.model.attendance.AttendanceCreateMember
import com.dradalia.talsaro.network.model.attendance.AttendanceRecord
import com.dradalia.talsaro.network.model.attendance.AttendanceRecordList
import com.dradalia.talsaro.network.model.attendance.AttendanceStatus
import com.dradalia.talsaro.network.model.common.ImageInfo
import repository.AttendanceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each API method forwards to MyApp.mKApiService through apiHandler, which wraps the call into an
 * ApiResult.
 */
class AttendanceRepositoryImpl : BaseRepository(), AttendanceApi {
    /**
     * Holds the records of the current paging run. The same list object is handed to every
     * completion callback, so a callback that keeps it sees later clears and additions.
     */
    private val attendanceRecords: ArrayList<AttendanceRecord> = ArrayList()
    override suspend fun attendance_absent_alarm_time_center_read(center_id: Long) = apiHandler {
        MyApp.mKApiService.attendance_absent_alarm_time_center_read(center_id)
    }

    override suspend fun attendance_absent_alarm_time_child_read(center_id: Long, child_id: Long) = apiHandler {
        MyApp.mKApiService.attendance_absent_alarm_time_child_read(center_id, child_id)
    }

    override suspend fun attendance_book_create(member: AttendanceCreateMember) = apiHandler { MyApp.mKApiService.attendance_book_create(member) }
    override suspend fun attendance_book_delete(center_id: Long, pk: String, date: String) =
        apiHandler { MyApp.mKApiService.attendance_book_delete(center_id, pk, date) }

    override suspend fun attendance_book_list_for_all_class(center_id: Long, map: HashMap<String, Any>) =
        apiHandler { MyApp.mKApiService.attendance_book_list_for_all_class(center_id, map) }

    override suspend fun attendance_book_list_for_one_class(center_id: Long, class_id: Long, map: HashMap<String, Any>) =
        apiHandler { MyApp.mKApiService.attendance_book_list_for_one_class(center_id, class_id, map) }

    override suspend fun attendance_book_update(center_id: Long, pk: String, date: String, member: AttendanceCreateMember) =
        apiHandler { MyApp.mKApiService.attendance_book_update(center_id, pk, date, member) }

    /**
     * Sends the statuses as a typed list. The overload further down calls the service method of
     * the same name with a single map of nullable values instead.
     */
    override suspend fun attendance_check(center_id: Long, class_ids: String, day: String, type: Int, attendances: ArrayList<AttendanceStatus>) =
        apiHandler {
            MyApp.mKApiService.attendance_check(
                center_id,
                class_ids,
                day,
                type,
                attendances,
            )
        }

    override suspend fun attendance_checkList_day_for_all_class(center_id: Long, map: HashMap<String, Any>) =
        apiHandler { MyApp.mKApiService.attendance_checkList_day_for_all_class(center_id, map) }

    override suspend fun attendance_checkList_day_for_one_class(center_id: Long, class_id: Long, map: HashMap<String, Any>) =
        apiHandler { MyApp.mKApiService.attendance_checkList_day_for_one_class(center_id, class_id, map) }

    override suspend fun attendance_checkList_month_for_all_class(center_id: Long, map: HashMap<String, Any>) =
        apiHandler { MyApp.mKApiService.attendance_checkList_month_for_all_class(center_id, map) }

    override suspend fun attendance_checkList_month_for_one_class(center_id: Long, class_id: Long, map: HashMap<String, Any>) =
        apiHandler { MyApp.mKApiService.attendance_checkList_month_for_one_class(center_id, class_id, map) }

    override suspend fun attendance_check_for_parent(center_id: Long, class_id: String, day: String, date: String, child_id: Long, attendance: Attendance) =
        apiHandler { MyApp.mKApiService.attendance_check_for_parent(center_id, class_id, day, date, child_id, attendance) }

    override suspend fun attendance_check_mapList(center_id: Long, pk: String, date: String, type: Int, attendances: java.util.ArrayList<java.util.HashMap<String, Any>>) =
        apiHandler { MyApp.mKApiService.attendance_check_mapList(center_id, pk, date, type, attendances) }

    override suspend fun attendance_check_mapList_for_all_class(center_id: Long, map: java.util.HashMap<String, Any>) =
        apiHandler { MyApp.mKApiService.attendance_check_mapList_for_all_class(center_id, map) }

    override suspend fun attendance_notification_setting_create() = apiHandler { MyApp.mKApiService.attendance_notification_setting_create() }

    override suspend fun attendance_notification_setting_delete() = apiHandler { MyApp.mKApiService.attendance_notification_setting_delete() }

    override suspend fun attendance_notification_setting_read(): ApiResult {
        // Not-found handling is suppressed only for this request
        skipNotFound = true
        val res = apiHandler { MyApp.mKApiService.attendance_notification_setting_read() }
        // Reset right after the call so that later requests through this repository get the usual
        // not-found handling again.
        skipNotFound = false
        return res
    }

    override suspend fun attendance_request_list(map: HashMap<String, Any>) = apiHandler { MyApp.mKApiService.attendance_request_list(map) }

    override suspend fun attendance_request_sign(map: HashMap<String, Any>) = apiHandler { MyApp.mKApiService.attendance_request_sign(map) }

    override suspend fun attendance_request_sign_all(map: HashMap<String, Any>) = apiHandler { MyApp.mKApiService.attendance_request_sign_all(map) }

    override suspend fun attendance_request_time(map: HashMap<String, Any>) = apiHandler { MyApp.mKApiService.attendance_request_time(map) }

    override suspend fun attendance_request_time_all(map: HashMap<String, Any>): ApiResult = apiHandler { MyApp.mKApiService.attendance_request_time_all(map) }

    override suspend fun attendance_set_absent_alarm_time_center(center_id: Long, data: AbsentTimeData) =
        apiHandler { MyApp.mKApiService.attendance_set_absent_alarm_time_center(center_id, data) }

    override suspend fun attendance_set_absent_alarm_time_child(center_id: Long, child_id: Long, data: AbsentTimeData) =
        apiHandler { MyApp.mKApiService.attendance_set_absent_alarm_time_child(center_id, child_id, data) }

    override suspend fun attendance_sign_all(map: HashMap<String, ImageInfo>, center_id: Long, child_id: String) =
        apiHandler { MyApp.mKApiService.attendance_sign_all(map, center_id, child_id) }

    override suspend fun attendance_statistics_month_for_all_class(center_id: Long, map: HashMap<String, Any>) =
        apiHandler { MyApp.mKApiService.attendance_statistics_month_for_all_class(center_id, map) }

    override suspend fun attendance_statistics_month_for_one_class(center_id: Long, class_id: Long, map: HashMap<String, Any>) =
        apiHandler { MyApp.mKApiService.attendance_statistics_month_for_one_class(center_id, class_id, map) }

    override suspend fun child_care_children(center_id: Long, map: HashMap<String, Any>) =
        apiHandler { MyApp.mKApiService.child_care_children(center_id, map) }

    override suspend fun child_care_children_count(center_id: Long) = apiHandler { MyApp.mKApiService.child_care_children_count(center_id) }

    /**
     * Starts a fresh paging run. The run writes each next page number into the caller's map under
     * "page", and the last number stays there afterwards.
     */
    override suspend fun fetchAttendanceRequestList(map: HashMap<String, Any>, completed : suspend (java.util.ArrayList<AttendanceRecord>) -> Unit) {
        attendanceRecords.clear()
        getAttendanceRequestList(map, completed)
    }

    private suspend fun getAttendanceRequestList(map: HashMap<String, Any>, completed : suspend (java.util.ArrayList<AttendanceRecord>) -> Unit){
        val response = attendance_request_list(map)
        if (response is ApiResult.Success) {
            // Merging pages and invoking completed both happen on the main dispatcher. Each
            // following page request is also issued from inside this block.
            withContext(Dispatchers.Main) {
                // A null body or a body of another type makes this cast throw instead of reaching
                // completed.
                collectAttendancePage(response.body as AttendanceRecordList, map, completed)
            }
        }
        if (response is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                // A failure on any page still ends the run with what earlier pages added. For
                // example, page 3 failing after two good pages delivers the records of pages 1 and
                // 2.
                completed(attendanceRecords)
            }
        }
    }

    // Requests the following page while one exists, then hands over all collected records
    private suspend fun collectAttendancePage(attendanceRecordList: AttendanceRecordList, map: HashMap<String, Any>, completed : suspend (java.util.ArrayList<AttendanceRecord>) -> Unit){
        // A page with previous below 1 is treated as the first page and drops older records, so
        // starting again from the first page does not duplicate entries.
        if (attendanceRecordList.previous < 1)
            attendanceRecords.clear()
        attendanceRecordList.results?.let{ attendanceRecords.addAll(it) }
        // Example: page 1 arrives with previous 0 and next 2, so its results replace the list and
        // page 2 is requested. Page 2 arrives with previous 1 and next 0, so its results are
        // appended and completed receives both pages.
        if(attendanceRecordList.next > 0) {
            map["page"] = attendanceRecordList.next
            // Each further page nests one call deeper. The run ends only when next is not positive
            // or a request fails.
            getAttendanceRequestList(map, completed)
        }else{
            completed(attendanceRecords)
        }
    }

    override suspend fun link_child_care_child_with_talsaro_child(
        class_id: Long,
        old_talsaro_child_id: Long,
        map: HashMap<String, Long>,
    ) = apiHandler { MyApp.mKApiService.link_child_care_child_with_talsaro_child(class_id, old_talsaro_child_id, map) }

    override suspend fun unlink_child_care_child_with_talsaro_child(
        class_id: Long,
        old_talsaro_child_id: Long,
    ) = apiHandler { MyApp.mKApiService.unlink_child_care_child_with_talsaro_child(class_id, old_talsaro_child_id) }

    override suspend fun attendance_check(center_id: Long, map: HashMap<String, Any?>) =
        apiHandler { MyApp.mKApiService.attendance_check(center_id, map) }

    // Throws the failure unless the completion callback or the failure itself handled it
    suspend fun handleAttendanceRequestFailure(
        failure: ApiResult.Failure,
        completed: suspend (ArrayList<AttendanceRecord>?) -> Boolean
    ) {
        // The callback runs first in every case and receives the records gathered so far.
        // Returning true marks the failure as dealt with.
        val isCompleted = completed(attendanceRecords)
        // An exception is thrown only when neither the callback nor the failure's isErrorHandle
        // flag claims it.
        if (!isCompleted && !failure.isErrorHandle) {
            throw KApiException(failure)
        }
    }

    /**
     * Continues paging from a page that has already been received. Records are cleared only if
     * this page has no previous page. Later pages go through getAttendanceRequestList, so the
     * callback is then invoked on the main dispatcher, and also when one of those requests fails.
     */
    suspend fun handleAttendanceRequestSuccess(
        success: ApiResult.Success,
        map: HashMap<String, Any?>,
        completed: suspend (ArrayList<AttendanceRecord>?) -> Boolean,
    ) {
        // A null body skips paging and hands over the current list as it stands.
        val attendanceRecordList = success.body as AttendanceRecordList?
        if (attendanceRecordList == null) {
            completed(attendanceRecords)
        } else {
            // The cast does not check the values, so null entries stay in the map and are sent
            // along with later page requests. The wrapping lambda discards the Boolean that the
            // callback returns.
            @Suppress("UNCHECKED_CAST")
            collectAttendancePage(attendanceRecordList, map as HashMap<String, Any>) { completed(it) }
        }
    }
}
