/*
 * Passes OAuth token requests straight to the OAuth repository, forwarding the nullable version as
 * it is, with no checks or mapping of its own.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.data.retrofit.ApiResult
import app.network.api.TokenService
import repository.OAuthApi

/**
 * * OAuth 관련 Retrofit
 */
class TokenUseCaseImpl(
    private val oAuthRepository: OAuthApi,
) : TokenService {
    override suspend fun getToken(
        grantType: String,
        username: String,
        password: String,
        version: Int?,
    ): ApiResult =
        oAuthRepository.getToken(
            grantType,
            username,
            password,
            version,
        )
}
