package com.dradalia.talsaro.data

import com.dradalia.talsaro.network.model.oauth.OAuthModel
import com.dradalia.talsaro.util.Aes256Cipher

/**
 * The session's OAuth tokens, kept in KidsPreferences ("mOAuthToken", "mRefreshToken") with the
 * access token's expiry in "mOAuth_expired_time" (wall-clock milliseconds, 0 when unknown).
 */
object OAuthToken {
    private const val KEY_ACCESS = "mOAuthToken"
    private const val KEY_REFRESH = "mRefreshToken"
    private const val KEY_EXPIRED_TIME = "mOAuth_expired_time"
    private const val KEY_REPORTED_PUSH = "mReportedPushToken"

    /** Set when the server refused the refresh token, so the next 401 ends the session. */
    @JvmField
    @Volatile
    var isRefreshTokenUseless = false

    private val prefs get() = KidsPreferences.getInstance()

    @JvmStatic
    var oAuthToken: String
        get() = prefs.getString(KEY_ACCESS, "") ?: ""
        @JvmName("assignOAuthToken")
        set(value) = setOAuthToken(value)

    val refreshToken: String?
        @JvmName("refreshTokenValue")
        get() = getRefreshToken()

    /** The push token last sent to the server with the device, or null. */
    @JvmStatic
    var reportedPushToken: String?
        get() = prefs.getString(KEY_REPORTED_PUSH, null)
        set(value) {
            prefs.putString(KEY_REPORTED_PUSH, value)
        }

    @JvmStatic
    fun setOAuthToken(token: String?) {
        prefs.putString(KEY_ACCESS, token ?: "")
    }

    @JvmStatic
    fun getRefreshToken(): String? = prefs.getString(KEY_REFRESH, "")

    @JvmStatic
    fun setRefreshToken(token: String?) {
        prefs.putString(KEY_REFRESH, token ?: "")
    }

    /** Stores the refresh token of a token response and when its access token expires. */
    @JvmStatic
    fun setRefreshToken(model: OAuthModel) {
        setRefreshToken(model.refresh_token)
        val expiresIn = model.expires_in ?: 0
        prefs.putLong(KEY_EXPIRED_TIME, if (expiresIn > 0) System.currentTimeMillis() + expiresIn * 1000L else 0L)
        isRefreshTokenUseless = false
    }

    @JvmStatic
    fun getTokenExpiredTime(): Long = prefs.getLong(KEY_EXPIRED_TIME, 0L)

    @JvmStatic
    fun removeRefreshToken() {
        prefs.remove(KEY_REFRESH)
        prefs.remove(KEY_EXPIRED_TIME)
    }

    /** Forgets the whole session: both tokens and the expiry. */
    @JvmStatic
    fun clear() {
        prefs.remove(KEY_ACCESS)
        removeRefreshToken()
        prefs.commit()
    }

    /** The plain form of a token kept encrypted by Aes256Cipher; a plain token comes back as it is. */
    @JvmStatic
    fun decryptionToken(token: String?): String {
        if (token.isNullOrBlank()) return ""
        return try {
            Aes256Cipher.aes_decode(token).ifEmpty { token }
        } catch (e: Exception) {
            token
        }
    }
}
