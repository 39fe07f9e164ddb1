/*
 * Wraps the process-wide CookieManager for the app's WebViews. It can enable cookies, including
 * third-party cookies for a given WebView, write one key/value pair to three fixed domains, and
 * wipe all cookies. After a wipe or on request it flushes the store to persistent storage. The
 * methods share no state of their own; each one fetches the CookieManager singleton again.
 */
package com.dradalia.talsaro.webview

import android.webkit.CookieManager
import android.webkit.WebView
import app.date.UrlUtil
import logging.AppLog

object CookieHelper {
    @JvmStatic
    fun clearCookies() {
        // Any exception thrown while clearing is printed and swallowed, so callers never see a
        // failure from this method.
        try {
            var cookieManager: CookieManager? = CookieManager.getInstance()
            cookieManager?.setAcceptCookie(true)
            cookieManager?.removeSessionCookies(null)
            /* 전체 쿠키 클리어 */
            cookieManager?.removeAllCookies(null)
            // Flushing writes the removals to persistent storage right away instead of waiting for
            // the store to sync later.
            cookieManager?.flush()
        } catch (innerException: Exception) {
            innerException.printStackTrace()
        }
    }

    fun flush() {
        CookieManager.getInstance().flush()
    }

    fun setAcceptCookie(webView: WebView) {
        var cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(webView, true)
    }

    fun setCookie(key: String, cookie: String, isSecure: Boolean = true) {

        val domains = listOf(".first-site.example", ".second-site.example", ".third-site.example")

        val encodedKey = UrlUtil.encodeUrlUtf8(key)
        val encodedValue = UrlUtil.encodeUrlUtf8(cookie)

        AppLog.v(
            "CookieHelper",
            "setCookie (" + encodedKey + "), key:" + key
        )
        var cookieManager: CookieManager? = CookieManager.getInstance()
        for (domain in domains) {
            if (isSecure) {
                cookieManager?.setCookie("https://$domain", "$encodedKey=$encodedValue; secure")
            } else {
                cookieManager?.setCookie(domain, "$encodedKey=$encodedValue")
            }
        }
    }
}
