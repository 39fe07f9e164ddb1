package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.oauth.OAuthModel
import repository.TokenApi

/**
 * Each token request goes through apiHandler, so a failed call comes back inside ApiResponse2 with
 * a nullable OAuthModel.
 */
class ThirdPartyRepositoryImpl : BaseRepository(), TokenApi {
    override suspend fun getThirdPartyToken(application: String): ApiResponse2 {
        return apiHandler { MyApp.mKApiService.thirdPartyToken(application) }
    }

    override suspend fun getTrialToken(username: String): ApiResponse2 {
        return apiHandler { MyApp.mKApiService.trialToken(username) }
    }
}
