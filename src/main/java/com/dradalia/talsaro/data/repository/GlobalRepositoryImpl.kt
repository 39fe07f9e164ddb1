/*
 * Loads a global setting chosen by postFix, optionally limited to one center, through apiHandler
 * and returns its ApiResult.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import repository.GlobalRepository

class GlobalRepositoryImpl : BaseRepository(), GlobalRepository {

    override suspend fun getGlobalSetting(
        postFix: String,
        centerId: Long?
    ): ApiResult {
        // The map stays empty when centerId is null, zero or negative, so for example -1 sends no
        // center entry.
        val queryMap = hashMapOf<String, Long>()

        // Only a positive center id is sent as a query parameter
        centerId
            ?.takeIf { it > 0 }
            ?.let { queryMap["center"] = it }

        return apiHandler {
            MyApp.mKApiService.setting_globals(postFix, queryMap)
        }
    }
}
