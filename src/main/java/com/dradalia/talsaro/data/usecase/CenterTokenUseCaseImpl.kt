/*
 * Fetches the token for a given center id by passing it to CenterTokenRepository and returning its
 * ApiResult as is.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.data.retrofit.ApiResult
import app.network.api.CenterTokenService
import repository.CenterTokenRepository

class CenterTokenUseCaseImpl(private val centerTokenRepository: CenterTokenRepository) : CenterTokenService {

    override suspend fun getCenterToken(centerId: Long): ApiResult {
        return centerTokenRepository.getCenterToken(centerId)
    }
}
