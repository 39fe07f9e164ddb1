/*
 * Loads one day's attendance statuses for a single class of a center, adding class_id to the
 * all-class form.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.attendance.AttendanceStatus
import retrofit2.Response

//인덱스(반)ID 있는 (원에반)
@Throws(Exception::class)
suspend fun attendance_checkList_day_for_one_class(
        center_id:   Long,
        class_id:    Long,
        map: HashMap<String, Any>?
) : Response<ArrayList<AttendanceStatus>?> {
    // As in the all-class form, the list may be null, and exceptions from the call go straight to
    // the caller.
    return MyApp.mKApiService.attendance_checkList_day_for_one_class(center_id, class_id, map)
}
