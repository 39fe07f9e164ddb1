/*
 * Loads one day's attendance statuses across a whole center, with map passed to the service as is.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.attendance.AttendanceStatus
import retrofit2.Response

//인덱스(반)ID 없는 (원에원)
@Throws(Exception::class)
suspend fun attendance_checkList_day_for_all_class(
    center_id:   Long,
    map: HashMap<String, Any>?
) : Response<ArrayList<AttendanceStatus>?> {
    // The body type is a nullable list, so callers must handle a null list even on a successful
    // response.
    return MyApp.mKApiService.attendance_checkList_day_for_all_class(center_id, map)
}
