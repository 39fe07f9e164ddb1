/*
 * Adapts the KOAuthService token endpoints to the OAuthApi contract. Getting and revoking tokens
 * run through the inherited apiHandler and return its ApiResult, while refresh returns the
 * Retrofit Call as is. A callback-style revoke launches the suspend revoke in a lifecycle's
 * coroutine scope and maps the result to true or false.
 */
package com.dradalia.talsaro.data.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import api.KOAuthService
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.oauth.OAuthModel
import repository.OAuthApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call

class OAuthRepositoryImpl(
    private val service: KOAuthService
) : BaseRepository(), OAuthApi {

    override suspend fun getToken(
        grantType: String,
        userName: String,
        password: String,
        expiresIn: Int?
    ) = apiHandler {
        service.getToken(grantType, userName, password, expiresIn)
    }

    /**
     * The Call is returned unexecuted, so no request is sent here and its errors are not wrapped
     * in ApiResult; the caller must execute or enqueue it.
     */
    override fun refreshToken(grantType: String, refreshToken: String, expiresIn: Int?): Call<OAuthModel> {
        return service.refreshToken(grantType, refreshToken, expiresIn)
    }

    override suspend fun revokeToken(token: String) = apiHandler {
        service.revokeToken(token)
    }

    // Revokes the token in the lifecycle's scope and reports the outcome on the main thread.
    override fun revokeTokenWithLifeCycle(lifeCycle: Lifecycle, token: String, completed: (Boolean) -> Unit) {
        val lifecycleScope = lifeCycle.coroutineScope
        // The coroutine is tied to the lifecycle, so if the lifecycle is destroyed before the
        // request ends, completed is never called.
        lifecycleScope.launch {
            when (val result = revokeToken(token)) {
                is ApiResult.Success -> withContext(Dispatchers.Main) {
                        completed(true)
                }
                is ApiResult.Failure -> withContext(Dispatchers.Main) {
                    completed(false)
                }
            }
        }
    }

    /**
     * Overload chosen by its fourth argument: a scope string here instead of the nullable expiry.
     */
    override suspend fun getToken(
        grantType: String,
        userName: String,
        password: String,
        scope: String
    ): ApiResult {
        return apiHandler {
            service.getToken(grantType, userName,password,scope)
        }
    }


}
