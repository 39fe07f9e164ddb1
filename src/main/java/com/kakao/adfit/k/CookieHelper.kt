/*
 * Wraps CookieManager calls so that cookie failures never propagate: each method catches any
 * Throwable, drops the error types listed in isIgnorableError without logging, and logs the rest.
 * setCookie flushes after each write, and getCookie returns null when the lookup fails.
 */
package com.kakao.adfit.k

import android.util.AndroidRuntimeException
import android.webkit.CookieManager
import android.webkit.WebView
import com.kakao.adfit.e.Logger

object CookieHelper {
    fun enableCookies(webView: WebView) {
        try {
            CookieManager.getInstance().setAcceptCookie(true)
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        } catch (error: Throwable) {
            if (!isIgnorableError(error)) {
                Logger.logError(error)
            }
        }
    }
    private fun isIgnorableError(error: Throwable): Boolean {
        return when (error) {
            is AndroidRuntimeException,
            is ClassNotFoundException,
            is UnsatisfiedLinkError -> true
            else -> false
        }
    }
    fun getCookie(url: String): String? {
        return try {
            CookieManager.getInstance().getCookie(url)
        } catch (error: Throwable) {
            if (!isIgnorableError(error)) {
                Logger.logError(error)
            }
            null
        }
    }
    fun setCookie(url: String, cookie: String?) {
        try {
            // Null or blank cookies are skipped, so nothing is written or flushed.
            if (!cookie.isNullOrBlank()) {
                CookieManager.getInstance().setCookie(url, cookie)
                flushCookies()
            }
        } catch (error: Throwable) {
            if (!isIgnorableError(error)) {
                Logger.logError(error)
            }
        }
    }
    fun flushCookies() {
        try {
            CookieManager.getInstance().flush()
        } catch (error: Throwable) {
            if (!isIgnorableError(error)) {
                Logger.logError(error)
            }
        }
    }
}
