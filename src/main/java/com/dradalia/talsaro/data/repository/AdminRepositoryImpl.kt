package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import repository.AdminRepository
import java.util.HashMap

/**
 * Every request here runs through apiHandler from BaseRepository, so the admin list comes back
 * wrapped in ApiResponse2 rather than as a raw service result.
 */
class AdminRepositoryImpl: BaseRepository(), AdminRepository {
    override suspend fun getAdminListInCenter(
        centerId: Long,
        queryMap: HashMap<String, String>
    ): ApiResponse2 = apiHandler { MyApp.mKApiService.admin_list_in_center(
        centerId, queryMap
    ) }
}
