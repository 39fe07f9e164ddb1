/*
 * Passes the attendance center-token request through apiHandler, so getCenterToken returns an
 * ApiResult for the given center id.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import repository.CenterTokenRepository

class CenterTokenRepositoryImpl: CenterTokenRepository() {

    override suspend fun getCenterToken(centerId: Long): ApiResult = apiHandler { MyApp.mKApiService.getCenterTokenForAttendance(centerId) }

}
