// Stand-in for the analytics SDK's tracker settings (com.kakao.tiara, not served; the copy names it l_2):
// holds the values that the app sets.
package com.kakao.tiara

class l_2 private constructor(
    val deployment: String,
    val userExAccount: HashMap<String, String>,
    val userExAnonymous: HashMap<String, String>
) {
    var appUserId: String? = null
        private set
    var adid: String? = null
        private set

    fun setAppUserId(userId: String?) {
        appUserId = userId
    }

    fun setAdid(adid: String?, limitAdTracking: Boolean) {
        this.adid = if (limitAdTracking) null else adid
    }

    class b_2 {
        private var deployment = "production"
        private var userExAccount = HashMap<String, String>()
        private var userExAnonymous = HashMap<String, String>()

        fun deployment(value: String) = apply { deployment = value }
        fun batchSize(size: Int) = this
        fun thirdProvideAgree(agree: Boolean) = this
        fun thirdAdAgree(agree: Boolean) = this
        fun userExAccount(map: HashMap<String, String>) = apply { userExAccount = map }
        fun userExAnonymous(map: HashMap<String, String>) = apply { userExAnonymous = map }
        fun disableAppLog() = this
        fun kakaoAppKey(key: String) = this
        fun build() = l_2(deployment, userExAccount, userExAnonymous)
    }
}
