/*
 * Runs the entry screen's startup login and reports each outcome by firing events. Login needs a
 * stored refresh token and then a 200 response from the info update. Success updates local user
 * info, sets up SendBird for non-trial users, sets a preference flag, fetches CDN app config, then
 * fires Proceed, loads the main popup and ad config, and fires Ready. Each failure raises
 * retryCount and fires LoginFailure with the default splash duration.
 */
package com.dradalia.talsaro.presentation.entry

import app.date.DateHelper
import app.network.api.LoginUseCase
import app.network.api.PhotoDetailAdService
import app.network.api.PopupService
import app.network.api.SendBirdInitializeUseCase
import com.dradalia.talsaro.analytics.AnalyticsCallback
import com.dradalia.talsaro.data.OAuthToken
import com.dradalia.talsaro.manager.CdnGlobalManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.DbHelper
import com.dradalia.talsaro.util.DeviceUtil
import app.preferences.PreferenceStore
import java.util.Date

class EntryViewModel(
    private val pref: PreferenceStore,
    private val loginUseCase: LoginUseCase,
    private val adPopupUseCase: PopupService,
    private val sendbirdInitializeUseCase: SendBirdInitializeUseCase,
    private val adConfigUseCase: PhotoDetailAdService,
) : BaseViewModel() {

    sealed class Event : BaseViewModel.ViewEvent() {
        object Ready : BaseViewModel.ViewEvent()
        data class LoginFailure(val isNetworkError: Boolean, val duration: Long) : Event()
        object RootingDetected : Event()
        object Proceed : Event()
    }

    var analyticsApiLoggerPopupMain: AnalyticsCallback? = null
    /**
     * Counts failed login attempts since the last success.
     */
    private var retryCount = 0

    private suspend fun loadAdConfig() {
        adConfigUseCase.getAdConfig()
    }

    private suspend fun loadPopup() {
        // The analytics callback is optional; when it is null the request is not logged.
        adPopupUseCase.getPopUpMain { analyticsApiLoggerPopupMain?.onRequest() }
    }

    override fun enableRoleChangeFlag() {}

    override fun exceptionHandler(e: Throwable) {
        super.exceptionHandler(e)
    }

    /**
     * Compares the stored cancel time and now by calendar day only. A stored default of 0L formats
     * to the epoch day, so it does not match today.
     */
    fun isUserCancelUpdatePlayServiceToday(): Boolean {
        val currentTime = System.currentTimeMillis()
        val cancelTime = pref.getLong("checkPlayserviceTime", 0L)

        val cancelTimeStr = DateHelper.format(Date(cancelTime), "yyyy-MM-dd")
        val currentTimeStr = DateHelper.format(Date(currentTime), "yyyy-MM-dd")

        // A null formatted date counts as not cancelled today.
        return if (cancelTimeStr == null) false
        else cancelTimeStr.trim { it <= ' ' }.isNotEmpty() && currentTimeStr == cancelTimeStr
    }

    fun startLogin() {
        val refreshToken = OAuthToken.getRefreshToken()
        // A missing or blank token fails at once with no network call, and the failure is reported
        // as a non-network error.
        if (refreshToken == null || refreshToken.trim { it <= ' ' }.isEmpty()) {
            retryCount++
            fireEvent(Event.LoginFailure(isNetworkError = false, duration = defaultSplashDuration))
            return
        }

        loginUseCase.updateAllInfo(
            apiCoroutineScope,
            true,
            false,
        ) { responseCode ->
            if (responseCode != 200) {
                // Any code other than 200 counts as a failed attempt.
                retryCount++
                // Response code 996 is reported as a network error
                fireEvent(
                    Event.LoginFailure(
                        isNetworkError = responseCode == 996,
                        duration = defaultSplashDuration,
                    ),
                )
                return@updateAllInfo
            }

            val myUserName = InfoManager.getMyUserName()
            // Trial users skip the local info update and the SendBird setup.
            if (!InfoManager.isTrial()) {
                if (myUserName != null && myUserName.trim { it <= ' ' }.isNotEmpty()) {
                    DbHelper.get().TblId_updateInfo(myUserName, null, null)
                }

                sendbirdInitializeUseCase.initSendBirdCall()
                sendbirdInitializeUseCase.getSendBirdToken(InfoManager.getMyId())
            }

            pref.putBoolean("has_to_show_shopping_box_scroll_view", true).commit()
            CdnGlobalManager.getInstance().fetchMobileServiceAppConfig()

            // Proceed is fired before the popup and ad config load, and Ready only after both
            // suspend calls return.
            fireEvent(Event.Proceed)

            loadPopup()
            loadAdConfig()

            fireEvent(Event.Ready)
            retryCount = 0
        }
    }

    fun startLoginWithRootingCheck() {
        // Rooted devices get RootingDetected and no login attempt.
        if (DeviceUtil.isRooting()) {
            fireEvent(Event.RootingDetected)
        } else {
            startLogin()
        }
    }

    companion object {
        /**
         * Milliseconds, passed with every LoginFailure.
         */
        const val defaultSplashDuration = 1500L
    }
}
