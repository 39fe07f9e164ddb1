package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.attendance.AttendanceStatus
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap

/**
 * 센터의 전체 클래스에 대한 출석 상태 목록을 요청합니다.
 * @param center_id center number
 * @param map parameterMap
 */
suspend fun attendance_check_mapList_for_all_class(center_id: Long, map: HashMap<String, Any>): Response<ArrayList<AttendanceStatus>> = MyApp.mKApiService.attendance_check_mapList_for_all_class(center_id, map)
