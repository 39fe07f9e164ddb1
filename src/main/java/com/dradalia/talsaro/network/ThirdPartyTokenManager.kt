/*
 * Caches third-party access tokens in memory, keyed by the lowercased application key, and fetches
 * new ones through the token repository. refreshToken calls the repository and then switches to
 * the main thread. There it stores a returned token with putToken and hands it to onSuccess. On a
 * 409 it falls back to getToken instead. getToken returns a stored token only while its shortened
 * expiry has not passed, and clearAll empties the shared map.
 */
package com.dradalia.talsaro.network

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.data.retrofit.suspendOnFailure
import com.dradalia.talsaro.data.retrofit.suspendOnSuccess
import com.dradalia.talsaro.network.model.oauth.OAuthModel
import logging.AppLog
import app.di.AppComponent
import repository.TokenApi
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

class ThirdPartyTokenManager private constructor() {
    companion object {
        private val TAG: String = ThirdPartyTokenManager::class.java.simpleName
        /**
         * Tokens count as expired this long before the server's stated lifetime ends.
         */
        private val REFRESH_MARGIN_SECONDS = TimeUnit.HOURS.toSeconds(1)

        @JvmStatic
        val instance: ThirdPartyTokenManager by lazy { ThirdPartyTokenManager() }
    }

    /**
     * Resolved through the Hilt entry point on first use, not when the instance is built.
     */
    private val thirdPartyRepository: TokenApi by lazy {
        EntryPoints
            .get(MyApp.get().applicationContext, AppComponent::class.java)
            .thirdPartyRepository
    }

    private data class Token(val token: String, val expiresInSeconds: Int) {
        /**
         * Fixed when the token is created: now plus the lifetime minus one hour, floored at zero.
         * For 7200 s the expiry is 3600000 ms ahead. For 1800 s it is 0 ms ahead, so the token is
         * invalid at once.
         */
        val expiresTimeMillis =
            System.currentTimeMillis() + ((expiresInSeconds - REFRESH_MARGIN_SECONDS).let { if (it > 0) it else 0L } * 1000)

        fun isValid(): Boolean {
            val now = System.currentTimeMillis()
            return now < expiresTimeMillis
        }
    }

    private val tokens = HashMap<String, Token>()

    private fun formatExpiresTime(time: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA).format(Date(time))

    internal fun putToken(category: String, token: String, expiresInSeconds: Int) {
        // An empty category or token is only logged, and nothing is stored.
        if (category.isNotEmpty() && token.isNotEmpty()) {
            val new = Token(token, expiresInSeconds)
            AppLog.d(
                TAG,
                "putToken [${category}], token:${new}, expiresTime:${formatExpiresTime(new.expiresTimeMillis)}"
            )
            // The key is lowercased here and in getToken so that lookups ignore case, and a later
            // put for the same key replaces the earlier token.
            tokens[category.lowercase(Locale.getDefault())] = new
        } else AppLog.d(TAG, "invalid parameter : [${category}], [${token}]")
    }

    fun clearAll() {
        AppLog.d(TAG, "clear()")
        tokens.clear()
    }

    fun getToken(applicationKey: String): String? {
        val existToken = tokens[applicationKey.lowercase(Locale.getDefault())]
        // A missing or expired entry yields null.
        val tokenValue =
            if (existToken?.isValid() == true) existToken.token
            else null

        AppLog.d(
            TAG, "getToken [${applicationKey}], token:${tokenValue}, expiresTime:${
                existToken?.expiresTimeMillis?.let { formatExpiresTime(it) }
            }"
        )

        return tokenValue
    }

    suspend fun refreshToken(
        applicationKey: String,
        onSuccess: suspend (String) -> Unit,
        onFailure: suspend () -> Boolean
    ) {
        // The request runs in the caller's coroutine context before the switch to Main.
        val response = thirdPartyRepository.getThirdPartyToken(applicationKey)
        // The callers load their web pages and show their dialogs in these callbacks: they run on
        // the main thread, which WebView and dialogs need.
        withContext(Dispatchers.Main) {
            response
            .suspendOnSuccess {
                // A successful response whose body is null calls neither callback.
                AppLog.d(TAG, "refreshToken [${applicationKey}], onSuccess")
                (body as OAuthModel?)?.let { data ->
                    val token = data.access_token
                    if (token.isNullOrEmpty()) { // a missing or empty token counts as a failure
                        onFailure()
                    } else {
                        // A missing expires_in stores the token as already expired. Later getToken
                        // calls then miss it, even though onSuccess still receives it.
                        putToken(applicationKey, token, data.expires_in ?: 0)

                        onSuccess(token)
                    }
                }
            }
            .suspendOnFailure {
                AppLog.d(TAG, "refreshToken [${applicationKey}], onFailure ${code}")
                // isHandled is the Boolean returned by onFailure, or true when a cached token was
                // delivered.
                val isHandled = when (code) {
                    HttpURLConnection.HTTP_CONFLICT -> { // 409: reuse the stored token if there is a valid one
                        val token = getToken(applicationKey)
                        if (token.isNullOrEmpty()) {
                            onFailure()
                        } else {
                            onSuccess(token)
                            true
                        }
                    }

                    else -> onFailure()
                }

                if (!isHandled) {
                    // An unhandled failure is thrown as KApiException unless the failure's own
                    // isErrorHandle() returns true.
                    if (!isErrorHandle()) {
                        throw KApiException(this)
                    }
                }
            }
        }
    }
}
