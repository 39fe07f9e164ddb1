/*
 * Runs account deletion and password re-verification as cold flows on the IO dispatcher, and each
 * flow emits at most one DeleteAccountResult. Both flows first stop early for trial users. They
 * then call a repository and map the ApiResult outcome and HTTP error codes to result cases,
 * reading detail fields from JSON error bodies parsed into maps. On success, deleteAccount wipes
 * local session state through clearSession and does the same for responses it treats as logged
 * out. On success, validatePassword instead stores the new token and user id. No request is sent
 * until something collects the returned flow.
 */
package com.dradalia.talsaro.myinfo.deletion

import androidx.core.app.NotificationManagerCompat
import com.dradalia.talsaro.data.OAuthToken
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.AlarmScheduler
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.ThirdPartyTokenManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.oauth.OAuthModel
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.webview.CookieHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logging.AppLog
import repository.OAuthApi
import repository.UserRepository

@Suppress("unused")
class DeleteAccountUseCase(
    private val oAuthRepository: OAuthApi,
    private val userRepository: UserRepository,
    private val notiManager: NotificationManagerCompat
){

    /**
     * Cancels all notifications and the scheduled alarm, and clears the stored nickname, refresh
     * and access tokens, third-party tokens, cached info and cookies. It is called when deletion
     * succeeds and whenever the server reports the session or account is gone.
     */
    private fun clearSession() {
        notiManager.cancelAll()
        InfoManager.removeNickname()
        OAuthToken.removeRefreshToken()
        ThirdPartyTokenManager.instance.clearAll()
        InfoManager.clear()
        CookieHelper.clearCookies()
        OAuthToken.clear()
        AlarmScheduler.cancelAlarm()
    }

    /**
     * The request is sent each time the returned flow is collected, so collecting it twice sends
     * the deletion call twice.
     */
    fun deleteAccount(password: String, reason: String?) = flow {
        if (InfoManager.isTrial()) {
            emit(DeleteAccountResult.Trial); return@flow
        }
        // An ApiResult that matches none of the listed types falls into the empty else branch, so
        // the flow completes without emitting anything.
        when (val response = userRepository.deleteUserAccount(password, reason)) {
            is ApiResult.Success -> {
                clearSession()
                emit(DeleteAccountResult.Success)
            }
            is ApiResult.Failure.Error -> {
                AppLog.i("_KIDS", "[deleteAccount] Error ${response.errorBodyString}, status=${response.code}")

                val result = when (response.code) {
                    409 -> DeleteAccountResult.Conflict
                    400 -> {
                        // Numeric JSON fields are read through a cast to Double and then
                        // truncated. For example, err_msg 3.0 gives Invalid(3), while a missing or
                        // non-numeric err_msg gives Invalid(0).
                        val errorBody = CommonClass.fromJSon(HashMap::class.java, response.errorBodyString)
                        when (errorBody?.get("err_code")) {
                            "invalid_password" -> DeleteAccountResult.Invalid((errorBody["err_msg"] as? Double)?.toInt() ?: 0)
                            "over_try_password" -> DeleteAccountResult.OverTryPassword
                            "already_leave_user" -> {
                                clearSession()
                                DeleteAccountResult.LoggedOut
                            }

                            else -> DeleteAccountResult.Unknown(response.code)
                        }
                    }
                    // A 401 is treated as an expired session: local state is wiped and LoggedOut
                    // is reported, the same as for already_leave_user.
                    401 -> {
                        clearSession()
                        DeleteAccountResult.LoggedOut
                    }
                    480 -> DeleteAccountResult.Maintenance
                    503 -> {
                        val errorBody = CommonClass.fromJSon(HashMap::class.java, response.errorBodyString)
                        DeleteAccountResult.SystemCheck(errorBody?.get("message") as? String)
                    }
                    else -> {
                        // Codes with no specific case are split by connectivity. A 500 with the
                        // network up gives Unknown(500); with no network, any such code gives
                        // NetworkUnavailable.
                        if(DeviceUtil.isNetworkAvailable())
                            DeleteAccountResult.Unknown(response.code)
                        else DeleteAccountResult.NetworkUnavailable
                    }
                }
                emit(result)
            }
            is ApiResult.Failure.ExceptionFailure -> {emit(DeleteAccountResult.Unknown(null))}
            else -> {}
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Requests a token with the password grant to check the password. The default userId is read
     * from InfoManager each time the method is called.
     */
    suspend fun validatePassword(
        grantType: String = "password",
        userId: String = InfoManager.getMyUserName(),
        password: String,
        scope: String = "read write"
    ) = flow {
        if (InfoManager.isTrial()) {
            emit(DeleteAccountResult.Trial); return@flow
        }
        when (val response = oAuthRepository.getToken(
            grantType,
            userId,
            password,
            scope
        )) {
            is ApiResult.Success -> {
                AppLog.i("_KIDS", "[Success] Success GetTokenResponse")
                val body: OAuthModel? = response.body as? OAuthModel
                AppLog.i(TAG, "login Success, body received=" + (body != null))
                // The user id and tokens are stored only when the body is an OAuthModel, but
                // Success is emitted either way.
                if (body != null) {
                    InfoManager.setUserId(userId)
                    OAuthToken.setOAuthToken(body.access_token)
                    OAuthToken.setRefreshToken(body)
                }
                emit(DeleteAccountResult.Success)
            }
            is ApiResult.Failure.Error -> {
                AppLog.i("_KIDS", "[GetTokenResponse] Error ${response.errorBodyString}, status=${response.code}")
                // Handle the error response here
                val result = when (response.code) {
                    // The error field picks the case, and a numeric field supplies its count or
                    // time. For example, {"error":"blocked_ip","remaining_time":300.0} gives
                    // BlockedIp(300).
                    401 -> {
                        val errorBody = CommonClass.fromJSon(HashMap::class.java, response.errorBodyString)
                        when (errorBody?.get("error")) {
                            "invalid_grant" -> DeleteAccountResult.Invalid((errorBody["trial_count"] as? Double)?.toInt() ?: 0)
                            "blocked_username" -> DeleteAccountResult.BlockedUser((errorBody["remaining_time"] as? Double)?.toInt() ?: 0)
                            "blocked_ip" -> DeleteAccountResult.BlockedIp((errorBody["remaining_time"] as? Double)?.toInt() ?: 0)
                            else -> DeleteAccountResult.Unknown(response.code)
                        }
                    }

                    480 -> DeleteAccountResult.Maintenance
                    503 -> {
                        val errorBody = CommonClass.fromJSon(HashMap::class.java, response.errorBodyString)
                        DeleteAccountResult.SystemCheck(errorBody?.get("message") as? String)
                    }
                    else -> {
                        if(DeviceUtil.isNetworkAvailable())
                            DeleteAccountResult.Unknown(response.code)
                        else DeleteAccountResult.NetworkUnavailable
                    }
                }
                emit(result)
            }
            is ApiResult.Failure.ExceptionFailure -> {emit(DeleteAccountResult.Unknown(null))}
            else -> {}
        }
    }.flowOn(Dispatchers.IO)


    /**
     * Both flows share these cases. Conflict, OverTryPassword and LoggedOut come only from
     * deleteAccount; BlockedUser and BlockedIp come only from validatePassword.
     */
    sealed class DeleteAccountResult {
        object Success : DeleteAccountResult()
        data class Invalid(val attempts: Int) : DeleteAccountResult()
        object OverTryPassword : DeleteAccountResult()
        object LoggedOut: DeleteAccountResult()

        // Blocked states
        data class BlockedUser(val leftTime: Int) : DeleteAccountResult()
        data class BlockedIp(val leftTime: Int) : DeleteAccountResult()
        object Maintenance : DeleteAccountResult()
        data class SystemCheck(val message: String?) : DeleteAccountResult()
        object NetworkUnavailable : DeleteAccountResult()
        object Trial: DeleteAccountResult()
        object Conflict: DeleteAccountResult()
        // A null code means the call failed with an exception rather than returning an HTTP
        // response.
        data class Unknown(val code: Int?) : DeleteAccountResult()
    }

    companion object {
        private val TAG = DeleteAccountUseCase::class.java.simpleName
    }
}
