// Stand-in for the analytics SDK's configuration (com.kakao.tiara, not served; the copy names it f_2):
// holds the values that the app sets, nothing reads them.
package com.kakao.tiara

class f_2 private constructor(val sessionTimeout: Int, val cookieDomains: Array<String>) {
    class b_2 {
        private var sessionTimeout = 0
        private var cookieDomains = emptyArray<String>()

        fun sessionTimeout(seconds: Int) = apply { sessionTimeout = seconds }
        fun syncTiaraUserToWebview(enabled: Boolean) = this
        fun cookieDomains(domains: Array<String>) = apply { cookieDomains = domains }
        fun setCookieSyncAtInstanceEnabled(enabled: Boolean) = this
        fun build() = f_2(sessionTimeout, cookieDomains)
    }
}
