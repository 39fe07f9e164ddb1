package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import repository.JoinRepository
import java.util.HashMap

/**
 * Joining a center: the country dial codes, the center search and a center's details, and the
 * Korean address divisions, each answered as an ApiResult through apiHandler.
 */
class JoinRepositoryImpl : BaseRepository(), JoinRepository {
    override suspend fun getCountryCodeList(): ApiResult = apiHandler { MyApp.mKApiService.join_countrycode() }

    override suspend fun getSearchList(map: HashMap<String, String>): ApiResult = apiHandler { MyApp.mKApiService.join_search(map) }

    override suspend fun getCenterDetail(modelId: Long): ApiResult = apiHandler { MyApp.mKApiService.join_center_detail(modelId) }

    override suspend fun getAddressList(): ApiResult = apiHandler { MyApp.mKApiService.join_address() }
}
