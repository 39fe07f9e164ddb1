package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.attendance.Attendance
import com.dradalia.talsaro.network.model.attendance.AttendanceStatus
import retrofit2.Response

/**
 * 부모용 자신의 원생에 대한 출석여부를 등록합니다.
 * @param class_id class number
 * @param year year
 * @param month month
 * @param day day
 * @param child_id child number
 * @param attendance Attendance body
 */
suspend fun attendance_check_for_parent(class_id: Long, year: String, month: String, day: String, child_id:Long, attendance: Attendance): Response<AttendanceStatus> = MyApp.mKApiService.attendance_check_for_parent(class_id, year, month, day, child_id, attendance)
