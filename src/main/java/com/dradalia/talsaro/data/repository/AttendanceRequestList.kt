package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.attendance.AttendanceRecordList
import retrofit2.Response
import java.util.HashMap

/**
 * 출석 요청 목록을 가져옵니다.
 * @param map : Map : parameterMap
 */
suspend fun attendance_request_list(map:HashMap<String, Any>): Response<AttendanceRecordList> =  MyApp.mKApiService.attendance_request_list(map)
