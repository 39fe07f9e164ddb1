package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * 출석 알림 설정정보를 가져옵니다.
 */
suspend fun attendance_notification_setting_read(): Response<ResponseBody> = MyApp.mKApiService.attendance_notification_setting_read()
