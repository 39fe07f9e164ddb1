package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.attendance.AttendanceRecordList
import com.dradalia.talsaro.network.model.attendance.connection.ConnectionChildModel
import com.dradalia.talsaro.network.model.attendance.connection.KidConnectionCountResponse
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Thin pass-through to MyApp.mKApiService for child-care connection calls; also holds the
 * attendance records accumulated across paged requests.
 */
class AttendanceRepositoryImpl {
    /**
     * Shared by every request on this instance, so callbacks receive the same list rather than a
     * per-call copy.
     */
    private var attendanceRecords = arrayListOf<AttendanceRecord>()

    suspend fun child_care_children(
        center_id: Long,
        map: HashMap<String, Any?>
    ): Response<List<ConnectionChildModel>> {
        return MyApp.mKApiService.child_care_children(center_id, map)
    }

    suspend fun child_care_children_count(center_id: Long): Response<KidConnectionCountResponse> {
        return MyApp.mKApiService.child_care_children_count(center_id)
    }

    suspend fun link_child_care_child_with_talsaro_child(
        center_id: Long,
        childcarechild_id: Long,
        map: HashMap<String, Long>
    ): Response<ResponseBody> {
        return MyApp.mKApiService.link_child_care_child_with_talsaro_child(
            center_id,
            childcarechild_id,
            map
        )
    }

    suspend fun unlink_child_care_child_with_talsaro_child(
        center_id: Long,
        childcarechild_id: Long
    ): Response<ResponseBody> {
        return MyApp.mKApiService.unlink_child_care_child_with_talsaro_child(
            center_id,
            childcarechild_id
        )
    }

    // Throws the failure unless the completion callback or the failure itself handled it
    suspend fun handleAttendanceRequestFailure(
        failure: ApiResponse2.Failure,
        completed: suspend (ArrayList<AttendanceRecord>?) -> Boolean
    ) {
        // The callback always runs first, even on failure, and gets whatever records were gathered
        // so far; returning true suppresses the exception.
        val isCompleted = completed(attendanceRecords)
        if (!isCompleted && !failure.isErrorHandle) {
            throw KApiException(failure)
        }
    }

    suspend fun handleAttendanceRequestSuccess(
        success: ApiResponse2.Success<AttendanceRecordList>,
        map: HashMap<String, Any?>,
        completed: suspend (ArrayList<AttendanceRecord>?) -> Boolean,
    ) {
        val attendanceRecordList: AttendanceRecordList? = success.body
        // A success with no body ends paging: the callback gets the records already collected
        // instead of an error.
        if (attendanceRecordList == null) {
            completed(attendanceRecords)
        } else {
            // Non-null page is handed on with the original query map so the next page can be
            // requested with the same filters.
            collectAttendancePage(attendanceRecordList, map, completed)
        }
    }
}
