/*
 * Reads a deep-link intent, decides which screen to open next, and then closes itself. onCreate
 * sets ignoreLoginCheck and then calls processScheme, and this class overrides processSchemeImpl.
 * A "kbrowser" URI that SchemeUtil flags sends trial or logged-out users to LoginActivity, with
 * the task cleared. Any other URI is stored in InfoManager.mStoredIntent and leads to the scheme's
 * target, MainActivity or EntryActivity. Two of these paths also request the ending popup first.
 */
package com.dradalia.talsaro

import android.content.Intent
import android.os.Bundle

import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.analytics.ParamAdEvent
import com.dradalia.talsaro.data.OAuthToken
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.ThirdPartyTokenManager
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.presentation.entry.EntryActivity
import com.dradalia.talsaro.presentation.login.LoginActivity
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.webview.CookieHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.AppLog
import app.network.api.LogoutService
import app.network.api.PopupService

/**
 * Handle scheme, deeplinks
 *
 */
@AndroidEntryPoint
class SchemeActivity : SchemeComponentActivity() {

    @Inject
    lateinit var adPopupUseCase: PopupService

    @Inject
    lateinit var logoutUseCase: LogoutService

    override val trackScreenName: String
        get() = "\uc2a4\ud0b4"

    /**
     * Of the two callbacks, the first builds a preload job with an empty listener and starts
     * preloading, and the second reports an ad request for this screen.
     */
    private fun requestEndingPopup() {
        AppLog.d(TAG, "[ending] requestEndingPopup")
        adPopupUseCase.getPopUpEnding(true, {
            adPopupUseCase.makePreloadingEndingPopupJob { _, _ -> }
            adPopupUseCase.startPreloadEndingPopup()
        }, {
            AnalyticsTrackers.reportEventAdRequest(
                trackScreenName,
                ParamAdEvent(adUnitName = "\uc2a4\ud0b4_\uc885\ub8cc\ud31d\uc5c5")
            )
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so it is already true while the base class's onCreate
        // runs.
        ignoreLoginCheck = true
        super.onCreate(savedInstanceState)

        processScheme()
    }

    override fun processSchemeImpl(): Boolean {
        super.processSchemeImpl()

        // If the intent has no URI, this block is skipped and the activity only finishes.
        intent.data?.run {
            if (host == "kbrowser" && SchemeUtil.isUnablePayUri(this)) {
                if (InfoManager.isTrial()) {
                    // Trial session: drop all stored credentials before going to login
                    InfoManager.removeNickname()
                    OAuthToken.removeRefreshToken()
                    ThirdPartyTokenManager.instance.clearAll()
                    InfoManager.clear()
                    CookieHelper.clearCookies()
                    OAuthToken.clear()

                    // finishAffinity closes this task's activities before LoginActivity opens, so
                    // Back cannot return to them.
                    finishAffinity()
                    startActivity(Intent(
                        this@SchemeActivity,
                        LoginActivity::class.java
                    ))

                    // Returning early skips the finish() at the end, because finishAffinity has
                    // already finished this activity.
                    return true
                } else {
                    if (!InfoManager.hasLoginInfo()) {
                        finishAffinity()
                        startActivity(Intent(
                            this@SchemeActivity,
                            LoginActivity::class.java
                        ))

                        return true
                    }
                }
            }

            // The intent is stored before the check. It is cleared only when a target intent is
            // found, so on the MainActivity and EntryActivity paths it stays set.
            InfoManager.mStoredIntent = intent
            if (InfoManager.hasLoginInfo() && LoginModel.isPossibleMainActivity(this@SchemeActivity)) {
                SchemeUtil.getIntentByTalsaroScheme(
                    this@SchemeActivity, this@run, InfoManager.mStoredIntent
                )?.run {
                    requestEndingPopup()
                    InfoManager.mStoredIntent = null
                    startActivity(this)
                } ?: let {
                    startActivity(Intent(this@SchemeActivity, MainActivity::class.java))
                }
            } else {
                requestEndingPopup()
                startActivity(Intent(this@SchemeActivity, EntryActivity::class.java))
            }
        }

        finish()

        return true
    }
}
