/*
 * Handles authentication challenges from OkHttp by refreshing the OAuth token and retrying the
 * failed request with a new Bearer header. authenticate first zeroes the stored expiry so the
 * refresh is not skipped, then calls getAccessKeyByRefreshToken. That method runs the refresh call
 * synchronously and stores the new tokens, persisting them per user unless in trial mode or when
 * token saving is disabled. On a 400 or 401 from the refresh endpoint it clears the stored
 * credentials. Returning null from authenticate tells OkHttp to give up instead of retrying.
 */
package app.api

import app.debug.DebugTool
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.OAuthToken
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.ThirdPartyTokenManager
import com.dradalia.talsaro.network.api.ApiManager
import com.dradalia.talsaro.util.DbHelper
import logging.AppLog
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import repository.OAuthApi

class OAuthAuthenticator(private val oAuthRepository: OAuthApi) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        AppLog.v("OAuthClient", "authenticate() code:" + response.code + ", message:" + response.message)
        // With the expiry at 0, isTokenValid returns false, so the next call performs a network
        // refresh instead of returning the cached token.
        clearTokenExpiry()

        // trim with c <= ' ' strips spaces and control characters. A null or blank token,
        // including the "" returned on failure, yields null and no retry.
        return getAccessKeyByRefreshToken()?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() }?.let { token ->
            response.request.newBuilder()
                .header("Authorization", "Bearer $token")
                .build()
        }
    }

    private fun isTokenValid(): Boolean {
        val expiredSec = OAuthToken.getTokenExpiredTime()
        // The expiry is compared with currentTimeMillis, so it is an epoch time in milliseconds,
        // and 0 or less counts as expired.
        return expiredSec > 0 && System.currentTimeMillis() < expiredSec
    }

    /**
     * Synchronized on this instance, so concurrent callers refresh one after another.
     */
    @Synchronized
    fun getAccessKeyByRefreshToken(): String? {
        try {
            if (isTokenValid()) {
                return ApiManager.token
            }

            val oAuth = OAuthToken
            val call = oAuthRepository.refreshToken(
                "refresh_token",
                oAuth.getRefreshToken(),
                DebugTool.getTokenExpiresIn()
            )
            // A null call skips the refresh and falls through to return ApiManager.token.
            // execute() blocks the calling thread until the refresh finishes.
            call?.let { c ->
                val resp = c.execute()
                if (resp.isSuccessful) {
                    resp.body().run {
                        AppLog.i("OAuthClient", "getAccessKeyByRefreshToken Success =" + (if (this == null) "Null" else "OK"))
                        this?.let {
                            oAuth.oAuthToken = it.access_token
                            oAuth.setRefreshToken(it)

                            val cUserId = InfoManager.getUserId()
                            // return@let only skips writing to the database. The token values set
                            // just above stay in effect.
                            if (ApiManager.isTrialMode(cUserId) || DbHelper.get().TblId_isNotSaveToken()) {
                                return@let
                            }

                            // Reads both tokens back from preferences and copies them into the
                            // current user's database row.
                            val accessToken = KidsPreferences.getInstance().getString("mOAuthToken", "")
                            val refreshToken = KidsPreferences.getInstance().getString("mRefreshToken", "")
                            DbHelper.get().TblId_updateTokenByUserId(cUserId, accessToken, refreshToken)
                        }
                    }
                } else {
                    val errBody = resp.errorBody()
                    val statusCode = resp.code()
                    val err = errBody?.string() ?: ""
                    AppLog.i("OAuthClient", "getAccessKeyByRefreshToken Error = $err, ($statusCode)")
                    // The refresh token was rejected, so the stored identity and tokens are
                    // cleared and "" is returned, which makes authenticate give up.
                    if (statusCode == 400 || statusCode == 401) {
                        InfoManager.removeNickname()
                        OAuthToken.removeRefreshToken()
                        ThirdPartyTokenManager.instance.clearAll()
                        OAuthToken.isRefreshTokenUseless = true
                        return ""
                    } else {
                        // Other error statuses are only reported and fall through to return
                        // ApiManager.token.
                        AppLog.report("getAccessKeyByRefreshToken Error = $err, ($statusCode)")
                    }
                }
            }
        } catch (ex: Exception) {
            // Any failure during the refresh returns "", so authenticate returns null.
            ex.printStackTrace()
            return ""
        }
        // Reached after a successful refresh, a non-auth error status or a null call.
        return ApiManager.token
    }

    private fun clearTokenExpiry() {
        KidsPreferences.getInstance().putLong("mOAuth_expired_time", 0L).apply()
    }
}
