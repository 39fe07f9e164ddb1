package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.attendance.AttendanceCheckMonthlyMap
import retrofit2.Response
import java.util.HashMap

/**
 * 센터의 전체 클래스에 대한 월별 출석 정보를 가져옵니다.
 * @param center_id center number
 * @param map parameterMap
 */
suspend fun attendance_checkList_month_for_all_class(center_id: Long, map:HashMap<String, Any>): Response<AttendanceCheckMonthlyMap> = MyApp.mKApiService.attendance_checkList_month_for_all_class(center_id, map)
