/*
 * Fetches attendance-book member details for a whole center; map is handed to the service
 * unchanged and may be null.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.attendance.AttendanceMemberDetail
import retrofit2.Response

//인덱스(반)ID 없는 (원에원)
@Throws(Exception::class)
suspend fun attendance_book_list_for_all_class(
    center_id: Long,
    map: HashMap<String, Any>?
) : Response<List<AttendanceMemberDetail>> {
    // Any exception from the service call is not caught here and reaches the caller, as @Throws
    // declares for Java callers.
    return MyApp.mKApiService.attendance_book_list_for_all_class(center_id, map)
}
