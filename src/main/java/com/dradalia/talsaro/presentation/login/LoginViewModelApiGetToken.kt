/*
 * Fetches an OAuth token, either a trial token by user name or a password grant, and returns the
 * result to LoginViewModel on the main dispatcher. On success the body goes to onLoginSuccess. On
 * failure the error is logged and passed to handleLoginFailed, and it may be rethrown.
 */
package com.dradalia.talsaro.presentation.login

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.oauth.OAuthModel
import app.debug.DebugTool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLog

suspend fun LoginViewModel.runApiGetToken(
    isTrial: Boolean,
    userName: String,
    password: String?,
) {
    val apiResult =
        if (isTrial) {
            thirdPartyRepository.getTrialToken(userName)
        } else {
            // This path needs a password: a null one throws NullPointerException before any
            // request is made.
            oAuthGetTokenUseCase.getToken(
                "password",
                userName,
                password!!,
                DebugTool.getTokenExpiresIn(),
            )
        }
    when (apiResult) {
        is ApiResult.Success -> {
            withContext(Dispatchers.Main) {
                // If a success has a null body, nothing further happens.
                val oAuthModel = apiResult.body as OAuthModel?
                if (oAuthModel != null) {
                    onLoginSuccess(userName, oAuthModel)
                }
            }
        }

        is ApiResult.Failure -> {
            withContext(Dispatchers.Main) {
                AppLog.info(TAG, "[fail] LoginResponse=${apiResult.errorMessage}")
                // Only throw when neither the view model nor the response itself handled the error
                if (!handleLoginFailed(apiResult.code, apiResult.errorMessage)) {
                    if (!apiResult.isErrorHandle) {
                        // This is thrown inside withContext, so it reaches whoever called
                        // runApiGetToken.
                        throw KApiException(apiResult)
                    }
                }
            }
        }
    }
}
