package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.oauth.OAuthModel
import repository.TokenApi

/**
 * Each token request goes through apiHandler, so a failed call comes back inside ApiResult with
 * a nullable OAuthModel.
 */
class ThirdPartyRepositoryImpl : BaseRepository(), TokenApi {
    override suspend fun getThirdPartyToken(application: String): ApiResult {
        return apiHandler { MyApp.mKApiService.thirdPartyToken(application) }
    }

    override suspend fun getTrialToken(username: String): ApiResult {
        return apiHandler { MyApp.mKApiService.trialToken(username) }
    }
}
