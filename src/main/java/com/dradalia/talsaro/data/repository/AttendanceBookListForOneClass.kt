/*
 * Fetches attendance-book member details for one class of a center; it differs from the all-class
 * lookup only by the added class_id argument.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.attendance.AttendanceMemberDetail
import retrofit2.Response

//인덱스(반)ID 있는 (원에반)
@Throws(Exception::class)
suspend fun attendance_book_list_for_one_class(
    center_id: Long,
    class_id: Long,
    map: HashMap<String, Any>?
) : Response<List<AttendanceMemberDetail>> {
    return MyApp.mKApiService.attendance_book_list_for_one_class(center_id, class_id, map)
}
