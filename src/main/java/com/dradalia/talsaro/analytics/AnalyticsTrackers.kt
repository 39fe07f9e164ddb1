/*
 * Records app analytics by sending events, screen views, usage times and user properties to
 * Firebase Analytics and to TiaraWrapper from one shared object. `initialize` must run first: it
 * stores the Firebase instance and sets up Tiara, and until then every Firebase call here does
 * nothing. Screen tracking keeps the last screen name and the time it was entered.
 * `reportUsageAndScreen` reports time for the old screen before `reportScreen` switches to the new
 * one and restarts the timer. Click events and ad clicks attach the most recent position passed to
 * `updateClickPositions`.
 */
package com.dradalia.talsaro.analytics

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import app.date.DateHelper
import app.di.AppComponent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talsaro.tiara.TiaraWrapper
import com.talsaro.tiara.UsageBuilder
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.FeatureFlags
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.api.ApiManager
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.presentation.MessagePresenter
import com.dradalia.talsaro.role.RoleManager
import com.dradalia.talsaro.util.Aes256Cipher
import com.dradalia.talsaro.util.DeviceUtil
import logging.AppLog
import dagger.hilt.EntryPoints
import java.util.Calendar

object AnalyticsTrackers {

    /**
     * Reads the birth date as yyyy-MM-dd and returns the whole months between it and now, rounded
     * down, as text.
     */
    private fun childAgeInMonths(child: ChildModel): String {
        val months = DateHelper.getMonthDiffFloor(DateHelper.getCalendar(child.date_birth, "yyyy-MM-dd"), Calendar.getInstance())
        return months.toString()
    }

    /**
     * Events with these names are still reported by `reportEvent`, but their click builder gets a
     * null position instead of the stored click position.
     */
    private val ignoredEventNames = listOf("Resume", "푸시", "홈_안드로이드백키종료")

    /**
     * The screen most recently reported; `reportScreen` skips a repeat of it, and
     * `reportUsageAndScreen` bills the elapsed time to it.
     */
    private var lastScreenName: String? = null

    /**
     * Time spent in current screen.
     * Every time a screen change or a screen resume happens, we look at the last time this was
     * updated, determine how long a user has spend in the old screen and report how long the
     * user has spent in that screen.
     */
    private var lastScreenTime: Long = 0

    /**
     * Called on each new screen and on app resume, so usage is measured from those moments.
     */
    private fun resetScreenTimer() {
        lastScreenTime = System.currentTimeMillis()
    }

    /**
     * With no role, or a blank `whoAmI`, the user type is empty. When the feature flag is on, a
     * non-blank label gets "|user_type:T" appended, so "menu" becomes "menu|user_type:T", while a
     * blank label gets only "user_type:T".
     */
    @JvmStatic
    fun getGaCustomLabel(label: String?): String {
        val user = InfoManager.myRole
        val userType: String = if (user == null) {
            ""
        } else {

            val userName = RoleManager.getInstance().whoAmI()
            if (userName == null || userName.trim { it <= ' ' }.isEmpty()) {
                ""
            } else {
                RoleManager.getInstance().whoAmI()
            }
        }
        var ret = label
        if (FeatureFlags.TEMPLATE_GA_CUSTOM) {
            if (ret != null && !ret.trim { it <= ' ' }.isEmpty()) {
                ret += "|"
            }
            ret += "user_type:$userType"
        }
        if (ret == null) {
            ret = ""
        }
        return ret
    }

    /**
     * Resolved through a Hilt entry point on the application context the first time it is read,
     * not when the object loads.
     */
    private val debugToast: MessagePresenter by lazy {
        EntryPoints.get(MyApp.get().applicationContext, AppComponent::class.java).debugToast
    }
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Set to this object by `initialize`; `getInstance` throws until that has happened.
     */
    private var initializedInstance: AnalyticsTrackers? = null

    @JvmStatic
    @Throws(IllegalStateException::class)
    fun getInstance(): AnalyticsTrackers {
        return initializedInstance ?: throw IllegalStateException("Call initialize() before getInstance()")
    }

    /**
     * Synchronized so that two threads cannot initialize at once; it reads the Tiara service
     * domain, cookie domains and app key from resources.
     */
    @JvmStatic
    @Synchronized
    fun initialize(application: Application) {
        initializedInstance = this
        firebaseAnalytics = FirebaseAnalytics.getInstance(application)
        TiaraWrapper.initialize(
            application, true, false, false,
            application.resources.getString(R.string.tiara_svc_domain),
            application.resources.getStringArray(R.array.tiara_cookie_domains),
            application.getString(R.string.kakao_app_key)
        )
    }

    /**
     * The last position from `updateClickPositions`; it is never cleared, so later clicks reuse it
     * until a new one arrives.
     */
    private var clickPositions: Pair<Int, Int>? = null

    // ┏ ━━━━━━━━━━━━━━━
    // ┃  Tracking support.
    // ┻ ━━━━━━━━━━━━━━━

    @JvmStatic
    @JvmOverloads
    fun logEvent(eventName: String, bundle: Bundle = Bundle(), action: String?, projectName: String, route: String? = null) {
        val date = DateHelper.getCurrentDateTimeString()
        var time: Int? = null
        if (date.length > 13) time = Integer.parseInt(date.substring(11, 13))
        bundle.putString("action", action)
        bundle.putString("project", projectName)
        bundle.putString("hour", time?.toString())
        if (null != route) bundle.putString("route", route)
        firebaseAnalytics?.logEvent(eventName, bundle)
    }


    @JvmStatic
    fun setUserProperty(key: String, value: String = "null") {
        val VALUE = if (value.trim { it <= ' ' }.isEmpty()) "null" else value
        firebaseAnalytics?.setUserProperty(key, VALUE)
        TiaraWrapper.setCustomProperty(key, VALUE)
        AppLog.v("GA", "setUserProperty, $key:$VALUE")
    }

    /**
     * The user id is "0" when there is no role or its id is not positive. The API token and the
     * device id are sent only as SHA-256 hashes, or as "null" when absent.
     */
    @JvmStatic
    fun setUserProperties() {
        val amIParent = InfoManager.amIParent()
        val user = InfoManager.myRole
        val uid = if (user != null && user.id > 0) user.id.toString() else "0"
        val deviceId = DeviceUtil.mDeviceId

        FirebaseCrashlytics.getInstance().setUserId(uid)
        firebaseAnalytics?.setUserId(uid)

        TiaraWrapper.setAppUserId(uid)
        val userExAccount = TiaraWrapper.userExAccount
        userExAccount.put("login_hash", ApiManager.token?.let { Aes256Cipher.sha256(it) } ?: "null")
        userExAccount.put("user_hash_id", deviceId?.let { Aes256Cipher.sha256(it) } ?: "null")

        setUserProperty("유저유형", InfoManager.whoAmI())
        // A blank country becomes "null"; any other value is sent uppercased.
        val user_country = InfoManager.getMyNurseryCountry()
                ?.takeUnless { it.trim { c -> c <= ' ' }.isEmpty() && it != "none" }
                ?.uppercase() ?: "null"
        setUserProperty("기관소속국가", user_country)
        val user_kind = InfoManager.getMyNurseryKind()
        setUserProperty("기관유형", user_kind)
        val user_nick = InfoManager.getUserNickname()
        setUserProperty("호칭", user_nick)

        /** 부모만 설정된 경우 적용 (교사는 설정 X )**/
        var user_agemonth = "null"
        // Only parents report the selected child's month age and gender; for others both stay
        // "null".
        val user_gender = if (amIParent) {
            val selectedChild = InfoManager.getSelectedChild()
            user_agemonth = childAgeInMonths(selectedChild)
            selectedChild.gender
        } else "null"
        setUserProperty("월령", user_agemonth)
        setUserProperty("자녀성별", user_gender)

        // The subscription flag is turned into a consent or non-consent label.
        val myNurseryAccept =
                InfoManager.mNewMemberInfo.subscription.let { if (it) "동의" else "비동의" }
        setUserProperty("광고수신동의", myNurseryAccept)

        val myNursery = InfoManager.getMyCenter()
        // Teacher and child counts are sent only for non-parents; a null count becomes the string
        // "null" through `toString`.
        val user_teacher_count = if (myNursery != null && !amIParent) myNursery.approved_teachers else null
        setUserProperty("교사수", user_teacher_count.toString())
        val user_children_count = InfoManager.getMyCenter().let { if (it != null && !amIParent) it.approved_children else null }
        setUserProperty("원아수", user_children_count.toString())

        // `takeIf` gives null for non-parents, so they send "null" instead of a child count.
        val user_children_count2 = InfoManager.getChildren().size.takeIf { amIParent }.toString()
        setUserProperty("자녀수", user_children_count2)

    }

    /**
     * Logs a Firebase event named category_action, e.g. "home" and "tap" become "home_tap", with
     * the label in the bundle.
     */
    @JvmStatic
    @JvmOverloads
    fun trackEvent(category: String, action: String, label: String, nonInteraction: Boolean = false) {
        val bundle = Bundle()
        bundle.putString("label", label)
        firebaseAnalytics?.logEvent("${category}_$action", bundle)
    }

    /**
     * Returns the text before the first underscore: "home_menu_open" gives "home", and a name with
     * no underscore is returned whole.
     */
    fun String.gaFunctionName(): String {
        return this.split("_".toRegex(), 2)[0]
    }

    /**
     * Blank names and repeats of the current screen are ignored; a new screen restarts the timer,
     * then logs a Firebase screen_view and a Tiara page.
     */
    fun reportScreen(screenName: String?) {

        if (screenName == null || screenName.trim { it <= ' ' }.isEmpty()) return
        if (screenName == lastScreenName) {
            return
        } else {
            // Set screen name.
            lastScreenName = screenName
            resetScreenTimer()
            firebaseAnalytics?.logEvent("screen_view", bundleOf("screen_name" to screenName))
            TiaraWrapper.trackPage(screenName, screenName, screenName.gaFunctionName())
        }
    }

    /**
     * Sends the milliseconds since the last timer reset: with a reset at 1000 and now at 4500 it
     * sends "3500". A non-positive span is dropped.
     */
    @JvmStatic
    fun reportUsage(screenName: String?) {
        if (screenName == null || screenName.trim { it <= ' ' }.isEmpty()) return
        val now = System.currentTimeMillis()
        val timeSpent = now - lastScreenTime
        if (timeSpent <= 0) return
        TiaraWrapper.trackUsage(screenName, screenName, screenName.gaFunctionName(), UsageBuilder(timeSpent.toString()))
    }

    /**
     * Usage must go out before `reportScreen`, because that resets the timer and the old screen's
     * time would be lost. When there is no previous screen, `reportUsage` returns at once.
     */
    @JvmStatic
    fun reportUsageAndScreen(screenName: String?) {
        if (screenName == null || screenName.trim { it <= ' ' }.isEmpty()) return
        if (screenName != lastScreenName) {
            reportUsage(lastScreenName)
        }
        reportScreen(screenName)
    }

    /**
     * Only the "click" action builds a click builder; any other action sends none to Tiara.
     */
    @JvmStatic
    fun reportEvent(screenName: String, eventName: String, action: String = "click") {
        if (screenName.isEmpty())
            return

        firebaseAnalytics?.logEvent(eventName, bundleOf("action" to action, "화면이름" to screenName))

        // Build and send an Event.
        val clickBuilder = if (action == "click") {
            val p = if (!ignoredEventNames.contains(eventName)) clickPositions else null
            ParamAdEvent(eventName)
                    .createClickBuilder(p)
        } else null
        TiaraWrapper.trackEvent(eventName, screenName, screenName.gaFunctionName(), hashMapOf("action" to action), clickBuilder)
    }

    /**
     * Restarts the timer so that time spent away from the app is not counted toward the current
     * screen.
     */
    fun reportEventAppResume(screenName: String) {
        resetScreenTimer()
        reportEvent(screenName, "Resume", "click")
    }

    /**
     * Sends only to Tiara, with the ad's click and meta builders and no stored click position.
     */
    @JvmStatic
    fun reportEventAdRequest(screenName: String, paramAdEvent: ParamAdEvent) {
        if (screenName.isEmpty())
            return

        TiaraWrapper.trackEvent("ad_request", screenName,
                screenName.gaFunctionName(), HashMap(),
                paramAdEvent.createClickBuilder(), paramAdEvent.createMetaBuilder())
    }

    /**
     * Same shape as the ad request report, under the "ad_fail" name.
     */
    @JvmStatic
    fun reportEventAdFail(screenName: String, paramAdEvent: ParamAdEvent) {
        if (screenName.isEmpty())
            return

        TiaraWrapper.trackEvent("ad_fail", screenName,
                screenName.gaFunctionName(), HashMap(),
                paramAdEvent.createClickBuilder(), paramAdEvent.createMetaBuilder())
    }

    /**
     * Reports to Firebase as AD_CLICK with the ad impression bundle, and to Tiara with the stored
     * click position.
     */
    @JvmStatic
    fun reportEventAdClick(screenName: String, paramAdEvent: ParamAdEvent) {
        if (screenName.isEmpty())
            return

        val analytics = firebaseAnalytics
        analytics?.logEvent("AD_CLICK", paramAdEvent.createAdImpression())

        TiaraWrapper.trackEvent("ad_click", screenName,
                screenName.gaFunctionName(), HashMap(),
                paramAdEvent.createClickBuilder(clickPositions), paramAdEvent.createMetaBuilder())

    }

    /**
     * Sends only a Tiara view impression built from the ad's content builder; nothing goes to
     * Firebase.
     */
    @JvmStatic
    fun reportEventAdImp(screenName: String, paramAdEvent: ParamAdEvent) {
        if (screenName.isEmpty())
            return

        TiaraWrapper.trackViewImp("trackViewImp", screenName,
                screenName.gaFunctionName(), HashMap(), null,
                paramAdEvent.createViewImpContentBuilder())

    }

    /**
     * Clears only Firebase's stored analytics data; Tiara state and the local screen state are
     * kept.
     */
    fun resetAnalyticsData() {
        AppLog.v("GA", "resetAnalyticsData")
        firebaseAnalytics?.resetAnalyticsData()
    }

    @JvmStatic
    fun updateClickPositions(positions: Pair<Int, Int>) {
        clickPositions = positions
    }
}
