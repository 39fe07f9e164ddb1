/*
 * Sends member as an update to the attendance book picked by cls, year and month, returning the
 * service's response with the resulting AttendanceMember.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.attendance.AttendanceCreateMember
import com.dradalia.talsaro.network.model.attendance.AttendanceMember
import retrofit2.Response

@Throws(Exception::class)
suspend fun attendance_book_update(
    cls: Long,
    year: String?,
    month: String?,
    member: AttendanceCreateMember
) : Response<AttendanceMember> {
    return MyApp.mKApiService.attendance_book_update(cls, year, month, member)
}
