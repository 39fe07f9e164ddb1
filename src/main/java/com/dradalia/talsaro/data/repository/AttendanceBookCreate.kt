/*
 * Sends one new attendance-book member to the API service and returns its raw response, which
 * carries the created AttendanceMember on success.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.attendance.AttendanceCreateMember
import com.dradalia.talsaro.network.model.attendance.AttendanceMember
import retrofit2.Response

@Throws(Exception::class)
suspend fun attendance_book_create(member: AttendanceCreateMember) : Response<AttendanceMember> {
    return MyApp.mKApiService.attendance_book_create(member)
}
