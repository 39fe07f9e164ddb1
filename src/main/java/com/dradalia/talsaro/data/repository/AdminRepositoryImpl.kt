package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import repository.AdminRepository
import java.util.HashMap

/**
 * Every request here runs through apiHandler from BaseRepository, so the admin list comes back
 * wrapped in ApiResult rather than as a raw service result.
 */
class AdminRepositoryImpl: BaseRepository(), AdminRepository {
    override suspend fun getAdminListInCenter(
        centerId: Long,
        queryMap: HashMap<String, String>
    ): ApiResult = apiHandler { MyApp.mKApiService.admin_list_in_center(
        centerId, queryMap
    ) }
}
