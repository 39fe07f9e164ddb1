package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.attendance.AttendanceStatus
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap

/**
 * 한 클래스에 대해 전체 원생에 대한 출석정보를 등록합니다.
 * 이 작업은 Array 객체를 Body 로 사용합니다.
 * @param cls class number
 * @param year year
 * @param month month
 * @param day day
 * @param attendanceMap 원생별 출석정보 Map 목록
 */
suspend fun attendance_check_mapList(cls: Long, year: String, month: String, day: Int, attendanceMap:ArrayList<HashMap<String,Any>>): Response<ArrayList<AttendanceStatus>> = MyApp.mKApiService.attendance_check_mapList(cls, year, month,day, attendanceMap)
