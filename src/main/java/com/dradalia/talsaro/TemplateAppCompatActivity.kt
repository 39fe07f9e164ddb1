/*
 * A base activity that screens extend to share lifecycle logging, screen-transition animations, a
 * login gate, a progress dialog, toasts, snackbars, toolbar setup, analytics reporting and
 * upload-notification building. onCreate names the log tag, calls the bindContentView hook,
 * restores mRequestStatus, picks an enter animation and sends users without login info to
 * EntryActivity, creating the progress dialog last. Coroutine scopes share lifecycleScope's job,
 * and uncaught failures in them reach the overridable exceptionHandler. Page views are reported in
 * onResume unless processScheme set a one-shot skip flag, and usage is reported in onPause. Upload
 * target strings map to a title, a destination activity and an archive type, which
 * getNotificationConfig combines into notification click intents.
 */
package com.dradalia.talsaro

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.FeatureFlags
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import com.dradalia.talsaro.fcm.KFirebaseMessagingService
import com.dradalia.talsaro.manager.CdnGlobalManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.mobile.AppConfig
import com.dradalia.talsaro.presentation.AdPopupHelper
import com.dradalia.talsaro.presentation.album.AlbumArchiveListActivity
import com.dradalia.talsaro.presentation.album.AlbumListActivity
import com.dradalia.talsaro.presentation.core.AppUpdateDialogNew
import com.dradalia.talsaro.presentation.core.TrackingEvent
import com.dradalia.talsaro.presentation.education.EducationListActivity
import com.dradalia.talsaro.presentation.entry.EntryActivity
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivity
import com.dradalia.talsaro.presentation.medication.MedicationListActivity
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListActivity
import com.dradalia.talsaro.presentation.notice.NoticeListActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardListActivity
import com.dradalia.talsaro.presentation.popup.AppUpdateDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ErrorDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.presentation.popup.WorkTimeDialog
import com.dradalia.talsaro.presentation.progress.CustomProgressDialog
import com.dradalia.talsaro.presentation.report.ReportArchiveListActivity
import com.dradalia.talsaro.presentation.report.ReportListActivity
import com.dradalia.talsaro.role.RoleManager
import com.dradalia.talsaro.service.UploadNotificationAction
import com.dradalia.talsaro.service.UploadNotificationConfig
import com.dradalia.talsaro.service.UploadNotifications
import com.dradalia.talsaro.task.RequestStatus
import com.dradalia.talsaro.util.DbHelper
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.PendingIntentFlags
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.safeStartActivity
import com.dradalia.talsaro.util.throttleFirstOptionsItem
import dagger.hilt.EntryPoints
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.di.AppComponent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import tiara.ErpPageKey
import tiara.TiaraPageProvider
import kotlin.math.roundToInt

/**
 * Subclasses customise behaviour through the open hooks bindContentView, exceptionHandler,
 * onProgressCanceled, selectOptionsItem, processSchemeImpl, finishAnimation,
 * showAlreadyProcessingDialog and the trackScreenName getter.
 */
open class TemplateAppCompatActivity : AppCompatActivity(), TiaraPageProvider {
    /**
     * Marker interface: implementing activities slide in from the bottom on create (unless another
     * rule in onCreate applies first) and slide out to the bottom on finish.
     */
    interface BottomSlideTransitionActivity
    /**
     * Marker interface: implementing activities fade in and out both when created and when
     * finishing, and it is checked before BottomSlideTransitionActivity, so fade wins if both are
     * implemented.
     */
    interface FadeTransitionActivity

    // Debug
    /** tag for log */
    @JvmField
    var TAG = "_KIDS"

    /**
     * A new RequestStatus on a fresh start; on recreation it is read back from the saved bundle
     * under "mRequestStatus", so it can be null if that entry is missing.
     */
    @JvmField
    var mRequestStatus: RequestStatus? = null

    /**
     * Holds the last resource ID passed to setStatusBarColor, stored even when it is 0 or negative
     * and leaves the window unchanged.
     */
    var statusBarColorResId = 0
        private set
    /**
     * One-shot flag: processScheme sets it, and the next onResume skips the page-view report and
     * clears it again.
     */
    private var isSkipReportPageView = false
    /**
     * The default trackScreenName returns this or an empty string; onPause calls reportUsage only
     * while this is null or empty.
     */
    var childScreenName: String? = null
    /**
     * Stays null until setPage or setTiaraPageInfo runs, and getTiaraPage returns an empty string
     * until then.
     */
    private var tiaraPageInfo: ErpPageKey? = null
    /**
     * Resolved from the Hilt entry point on first access, so it must not be read before the
     * application context is attached.
     */
    internal val errorHandler: KApiErrorHandler by lazy {
        EntryPoints
            .get(
                applicationContext,
                AppComponent::class.java
            ).kApiErrorHandler
    }

    /** 권한 처리 중 발생하는 exception 핸들러 */
    private val permissionExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    /** api 호출중 발생하는 exception 핸들러 */
    private val apiExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        exceptionHandler(throwable)
    }

    /**
     * onCreate replaces a blank value with the class's simple name, so a non-blank value set
     * before onCreate is kept.
     */
    @JvmField
    var GA_MENU_NAME = ""

    /**
     * Created by initProgress at the end of onCreate; showProgress, closeProgress and queryPopup
     * use safe calls and do nothing while this is still null.
     */
    private var mProgress: CustomProgressDialog? = null

    /**
     * true : EntryActivity 로 이동하는 중.
     */
    @JvmField
    protected var mIsGoingToEntryActivity: Boolean = false

    /** 로그인/회원가입 및 비밀번호 관련 Activity 이고 loginInfo check를 할 필요가 없는 Activity들은 true 설정 */
    @JvmField
    protected var ignoreLoginCheck = false
    /**
     * Built once during construction with a 2000 ms window on the main scope;
     * onOptionsItemSelected treats its Boolean result as whether the item was handled.
     */
    private val throttleFirstClick =
        throttleFirstOptionsItem(2000L, getMainCoroutineScope()) {
            // Forwards the throttled menu item to the subclass hook.
            selectOptionsItem(
                it
            )
        }
    /**
     * Ensures the work-time check runs at most once per activity instance, even when no dialog
     * ends up being shown.
     */
    private var isShowedWorkTimeDialog = false

    /** check the event comes when the app was sleep */
    var canNotBeHandleAppResumeEvent: Boolean = false

    /**
     * Read-only view of the one-shot skip flag for callers outside the class.
     */
    val skipReportPageView: Boolean
        get() = isSkipReportPageView

    /**
     * ****** setContentView(layoutId) 호출하는 대신 BaseActivity 안쪽에서 bindContentView 함수로 ViewDataBinding 의 인스턴스를 생성*******
     * ViewBinding/Inflate/ViewModel 이 필요한 Activity 는 아래의 함수를 오버라이드해서 진행, 일부 예외 Activity 는 함수를 오버라이드하지 않음
     */
    open fun bindContentView() {}

    /**
     * Compat 을 적용해서 getDrawable("R.drawable.ic_defalt")
     * deprecated 된 방식으로 Drawable 가져오기
     * 코드 가독성!
     * 이 함수는 deprecated 된 Drawable 가져오는 함수를 사용하지 않게만듬
     */
    @Suppress("DEPRECATION")
    fun getCompatDrawable(resId: Int): Drawable? {
        return ContextCompat.getDrawable(this, resId)
    }

    /**
     * Compat 을 적용해서 getColor("R.color.colorcolor")
     * deprecated 된 방식으로 Color 가져오기
     * 코드 가독성!
     * 이 함수는 deprecated 된 Color 가져오는 함수를 사용하지 않게만듬
     */
    @ColorInt
    @Suppress("DEPRECATION")
    fun getCompatColor(resId: Int): Int {
        // Returns a resolved ARGB colour, not a resource ID; toolbar, window and notification
        // setters in this class receive this value.
        return ContextCompat.getColor(this, resId)
    }

    /**
     * Receives any throwable that is uncaught in coroutines launched from the main, default or API
     * scopes; the default implementation ignores it.
     */
    open fun exceptionHandler(error: Throwable) {
    }

    /**
     * Shares lifecycleScope's job, so its coroutines are cancelled with the lifecycle; failures
     * are only printed, not passed to exceptionHandler.
     */
    protected fun getPermissionCoroutineScope(): CoroutineScope {
        return CoroutineScope(permissionExceptionHandler + lifecycleScope.coroutineContext)
    }

    /**
     * Each call builds a new scope object on lifecycleScope's job; Dispatchers.Main is added last,
     * so it replaces lifecycleScope's own dispatcher and launches are always dispatched rather
     * than run immediately.
     */
    fun getMainCoroutineScope(): CoroutineScope {
        return CoroutineScope(apiExceptionHandler + lifecycleScope.coroutineContext + Dispatchers.Main)
    }

    /**
     * Same job and exception routing as the main scope, but coroutines run on Dispatchers.Default
     * for CPU-bound work.
     */
    fun getDefaultCoroutineScope(): CoroutineScope {
        return CoroutineScope(apiExceptionHandler + lifecycleScope.coroutineContext + Dispatchers.Default)
    }

    /**
     * Runs on Dispatchers.IO; onResume uses it for the version-info request.
     */
    fun getApiCoroutineScope(): CoroutineScope {
        return CoroutineScope(apiExceptionHandler + lifecycleScope.coroutineContext + Dispatchers.IO)
    }

    // The scopes above under the property names that Kotlin callers use.
    @get:JvmName("apiCoroutineScope") val apiCoroutineScope: CoroutineScope get() = getApiCoroutineScope()
    @get:JvmName("mainCoroutineScope") val mainCoroutineScope: CoroutineScope get() = getMainCoroutineScope()
    @get:JvmName("defaultCoroutineScope") val defaultCoroutineScope: CoroutineScope get() = getDefaultCoroutineScope()

    /**
     * Cleared, not disposed, in onDestroy; disposables added by subclasses are cancelled there.
     */
    @JvmField
    val compositeDisposable = CompositeDisposable()

    /************************************************************************
     * Properties.
     */
    val progress: CustomProgressDialog
        get() {
            // Creates the dialog on demand if this is read before onCreate has called
            // initProgress.
            if (mProgress == null) {
                initProgress()
            }
            return mProgress!!
        }

    /************************************************************************
     * init functions.
     */
    private fun initProgress() {
        // The null check makes repeat calls no-ops, so only one dialog and one cancel listener are
        // installed.
        if (mProgress == null) {
            mProgress = CustomProgressDialog.newInstance(this)
            // Cancelling the dialog is logged and then forwarded to the onProgressCanceled hook.
            mProgress?.setCancelListener {
                AppLog.d(TAG, "onProgressCanceled")
                onProgressCanceled()
            }
        }
    }

    /**
     * progress dialog 가 취소되었을 때 ...
     */
    protected open fun onProgressCanceled() {
    }

    override fun attachBaseContext(newBase: Context) {
        // Every resource lookup in this activity goes through the context returned by
        // DeviceUtil.updateResources.
        super.attachBaseContext(DeviceUtil.updateResources(newBase))
    }

    fun closeProgress() {
        // Hiding is posted to the main scope, so callers on any thread may use it; it runs only
        // after the current main-thread work finishes.
        getMainCoroutineScope().launch {
            AppLog.d(TAG, mProgress.toString())
            mProgress?.hide()
        }
    }

    @JvmOverloads
    fun showProgress(resMsg: Int = -1, showCancel: Boolean = true) {
        // resMsg defaults to -1 and showCancel to true; both go to setData before show, so the
        // dialog opens with the new content.
        getMainCoroutineScope().launch {
            AppLog.d(TAG, mProgress.toString())

            mProgress?.setData(resMsg, showCancel)
            mProgress?.show()
        }
    }

    @JvmOverloads
    fun queryPopup(whichApi: Int = -1, isCancel: Boolean? = null) {
        // Like showProgress, but the dialog content comes from queryMessage with whichApi and
        // isCancel instead of a message resource.
        getMainCoroutineScope().launch {
            AppLog.i("**Progress** called " + AppLog.getCallerInfo(), "querypopup")
            mProgress?.queryMessage(whichApi, isCancel)
            mProgress?.show()
        }
    }

    /**
     * 화면 터치 이벤트를 감지하기 위해서 실행....
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN events are recorded, as raw screen coordinates truncated to Int; every
        // event still goes to super unchanged.
        ev?.takeIf { it.action == MotionEvent.ACTION_DOWN }?.let {
            AnalyticsTrackers.updateClickPositions(Pair(it.rawX.toInt(), it.rawY.toInt()))
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Change resource dip to pixel.
     */
    protected fun dp2px(px: Int): Int {
        // The argument is in dp despite its name; for example, 10 at density 2.75 gives 27.5,
        // which roundToInt turns into 28.
        return (px * DeviceUtil.density).roundToInt()
    }

    /**
     * Change resource dip to pixel.
     */
    protected fun dp2px(px: Float): Int {
        // Float variant: for example, 1.5 at density 3.0 gives 4.5, which rounds to 5.
        return (px * DeviceUtil.density).roundToInt()
    }

    /**
     * Error dialog and progress are closed before super.finish, and the exit animation is applied
     * right after finish, as overridePendingTransition requires.
     */
    override fun finish() {
        AppLog.v(TAG, "[Activity] -----> finish() <-----")
        ErrorDialog.dismiss()
        closeProgress()
        super.finish()
        finishAnimation()
    }

    /**
     * finish() 애니메이션을 처리한다.
     */
    open fun finishAnimation() {
        // The simple class name lets a class named PhotoChooser fade without implementing the
        // marker; the fade marker is checked first.
        val probeTitle = javaClass.simpleName
        if (this is FadeTransitionActivity) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else if ("PhotoChooser" == probeTitle) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else if (this is BottomSlideTransitionActivity) {
            overridePendingTransition(0, R.anim.slide_out_to_bottom_medium)
        } else {
            // The default pair is the reverse of the open_next/close_main pair that onCreate
            // applies.
            overridePendingTransition(R.anim.open_main, R.anim.close_next)
        }
    }

    @Suppress("DEPRECATION")
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        // On API 34 and above (SDK_INT > 33), when the CDN AppConfig sets
        // ignoreOverridingPendingTransitionSdk34, only a (0, 0) transition is passed on and every
        // animated one is dropped; with no AppConfig loaded, transitions apply normally.
        if (Build.VERSION.SDK_INT > 33) {
            val appConfig: AppConfig? = CdnGlobalManager.instance.appConfig
            if (appConfig != null && appConfig.ignoreOverridingPendingTransitionSdk34) {
                // 이 설정에서는 애니메이션 없는 전환만 적용
                if (enterAnim == 0 && exitAnim == 0) {
                    super.overridePendingTransition(enterAnim, exitAnim)
                }
                return
            }
        }
        super.overridePendingTransition(enterAnim, exitAnim)
    }

    /**
     * Get default string of toolbar.
     */
    protected fun getActionBarTitle(): CharSequence {
        // A missing action bar, a null title or an empty title all yield an empty string.
        return supportActionBar?.title?.takeIf { it.isNotEmpty() } ?: ""
    }

    /**
     * Builds a multi-line diagnostic text: a bundle with app version, SDK level and model, then
     * device, database, member, class-list JSON and baby-count lines; reportGaEvent sends it when
     * no label is given.
     */
    fun getReport(): String {
        val varReportSb = StringBuilder()
        val bundle = Bundle()
        bundle.putString("appVersion", MyApp.mVersionName)
        bundle.putInt("apiVersion", Build.VERSION.SDK_INT)
        bundle.putString("model", Build.MODEL)
        varReportSb.append(bundle.toString())
        varReportSb.append("\n")
        varReportSb.append(DeviceUtil.getReport())
        varReportSb.append("\n")
        varReportSb.append(DbHelper.get().report)
        varReportSb.append("\n")
        varReportSb.append(InfoManager.mNewMemberInfo.toString())
        varReportSb.append("\n")
        varReportSb.append(CommonClass.toArrayJson(InfoManager.mNewClassList))
        varReportSb.append("\n")
        varReportSb.append("mBabyInfo.size is " + InfoManager.getBabyCount())
        return varReportSb.toString()
    }

    /**
     * Uses the common font colour and background1 colour, and through the four-argument overload
     * the back icon.
     */
    fun updateUIToolbar(toolbar: Toolbar, @StringRes titleResId: Int) {
        updateUIToolbar(
            toolbar,
            titleResId,
            R.color.tool_bar_font_common,
            R.color.tool_bar_background1
        )
    }

    /**
     * Here homeIconId is a selector, not a drawable: 1 gives the back icon and 2 the close icon
     * (see INDICATOR_BACK and INDICATOR_CLOSE); any other value does nothing at all, not even
     * setSupportActionBar.
     */
    fun updateUIToolbar(toolbar: Toolbar, @StringRes titleResId: Int, homeIconId: Int) {
        if (homeIconId == 1) {
            updateUIToolbar(
                toolbar,
                titleResId = titleResId,
                fontColorId = R.color.tool_bar_font_common,
                bgColorId = R.color.tool_bar_background1,
                homeIconId = R.drawable.btn_title_back_xml
            )
        } else if (homeIconId == 2) {
            updateUIToolbar(
                toolbar,
                titleResId = titleResId,
                fontColorId = R.color.tool_bar_font_common,
                bgColorId = R.color.tool_bar_background1,
                homeIconId = R.drawable.btn_title_close_xml
            )
        }
    }

    /**
     * Falls through with the back icon as the default home indicator.
     */
    fun updateUIToolbar(toolbar: Toolbar, @StringRes titleResId: Int, @ColorRes fontColorId: Int, @ColorRes bgColorId: Int) {
        updateUIToolbar(
            toolbar,
            titleResId = titleResId,
            fontColorId = fontColorId,
            bgColorId = bgColorId,
            homeIconId = R.drawable.btn_title_back_xml
        )
    }

    /**
     * The title comes from toCapWords, so a titleResId of 0 or less gives an empty title.
     */
    fun updateUIToolbar(toolbar: Toolbar, @StringRes titleResId: Int, @ColorRes fontColorId: Int, @ColorRes bgColorId: Int, @DrawableRes homeIconId: Int?) {
        updateUIToolbar(
            toolbar,
            titleStr = toCapWords(titleResId),
            fontColorId = fontColorId,
            bgColorId = bgColorId,
            homeIconId = homeIconId
        )
    }

    fun updateUIToolbar(
        toolbar: Toolbar,
        titleStr: CharSequence?,
        @ColorRes fontColorId: Int,
        @ColorRes bgColorId: Int,
        @DrawableRes homeIconId: Int?
    ) {
        // Passes a null logo, so the logo already on the action bar is left unchanged.
        updateUIToolbar(toolbar, null, titleStr, fontColorId, bgColorId, homeIconId)
    }

    /**
     * All titled toolbar overloads end here; only the custom-view variant sets the toolbar up
     * separately.
     */
    fun updateUIToolbar(
        toolbar: Toolbar,
        @DrawableRes logoId: Int?,
        titleStr: CharSequence?,
        @ColorRes fontColorId: Int,
        @ColorRes bgColorId: Int,
        @DrawableRes homeIconId: Int?
    ) {
        // The status bar takes the same colour resource as the toolbar background.
        setStatusBarColor(bgColorId)

        // setSupportActionBar must come first; before it, supportActionBar does not refer to this
        // toolbar.
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            // A null logoId leaves the current logo as it is.
            logoId?.also {
                setLogo(it)
            }
            // A null or empty title becomes an empty string.
            title = titleStr?.takeIf { it.isNotEmpty() } ?: ""
        }
        // A resource ID of 0 or less skips the colour call, so the toolbar keeps its themed title
        // colour.
        if (fontColorId > 0) {
            toolbar.setTitleTextColor(getCompatColor(fontColorId))
        }
        // Same rule for the background: 0 or less keeps the current background.
        if (bgColorId > 0) {
            toolbar.setBackgroundColor(getCompatColor(bgColorId))
        }

        // A null homeIconId leaves the up button as it was; it is not disabled here.
        homeIconId?.also {
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(it)
            }
        }
    }

    /**
     * setDisplayOptions replaces all display options with DISPLAY_SHOW_CUSTOM, so the text title
     * is hidden and home-as-up is switched back on only when an icon is given.
     */
    fun updateUIToolbar(toolbar: Toolbar, customTitleView: View, @ColorRes bgColorId: Int, @DrawableRes homeIconId: Int?) {
        setStatusBarColor(bgColorId)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            it.setCustomView(
                customTitleView,
                ActionBar.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )

            homeIconId?.run {
                it.setDisplayHomeAsUpEnabled(true)
                it.setHomeAsUpIndicator(this)
            }
        }
        // Unlike the titled variant, bgColorId is resolved without a range check, so it must name
        // a valid colour resource.
        toolbar.setBackgroundColor(getCompatColor(bgColorId))
    }

    /**
     * Method of set title of toolbar
     */
    protected fun setActionBarTitle(titleStr: CharSequence?): Boolean {
        // Returns false when no action bar is installed yet; otherwise it sets the title and
        // returns true.
        return supportActionBar?.apply {
            title = titleStr?.takeIf { it.isNotEmpty() } ?: ""
        } != null
    }

    /**
     * Method of set title of toolbar
     */
    open fun setActionBarTitle(@StringRes titleResId: Int) {
        // Converts the resource into a cap-words title; an ID of 0 or less clears the title.
        setActionBarTitle(toCapWords(titleResId))
    }

    /**
     * Assign icon resource at home up navigation
     */
    protected fun setActionBarHome(@DrawableRes homeIconId: Int?) {
        // null hides the up button; a resource ID enables it and sets that icon.
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(homeIconId != null)
            homeIconId?.also { resource -> it.setHomeAsUpIndicator(resource) }
        }
    }

    /**
     * Show a toast popup with the given message.
     */
    @JvmOverloads
    fun showToast(@StringRes msgId: Int, whichIcon: Int = 0, length: Int = -1, iconResId: Int = -1) {
        // Posted to the main scope so it can be called from any thread; whichIcon 0 and -1 for
        // length and icon are passed to ToastPopup as they are.
        getMainCoroutineScope().launch {
            ToastPopup.show(this@TemplateAppCompatActivity, msgId, whichIcon, length, iconResId)
        }
    }

    @JvmOverloads
    fun showToast(strMsg: String, whichIcon: Int = 0, length: Int = -1, iconResId: Int = -1) {
        getMainCoroutineScope().launch {
            ToastPopup.show(this@TemplateAppCompatActivity, strMsg, whichIcon, length, iconResId)
        }
    }

    /**
     * Show a toast popup with the alert icon.
     */
    fun showAlertToast(@StringRes strResId: Int) {
        // Icon code 2 gives the alert-icon variant; -1 for length and icon matches showToast's
        // defaults.
        showToast(strResId, 2, -1, -1)
    }

    fun showAlertToast(strMsg: String) {
        showToast(strMsg, 2, -1, -1)
    }

    /**
     * Convert and return a capwords string.
     * e.g. "hello world" to "Hello World"
     */
    fun toCapWords(@StringRes strResId: Int): String {
        // IDs of 0 or less skip the lookup, so toCapWords(0) returns an empty string.
        return if (strResId > 0) StringUtil.toCapWords(getString(strResId)) else ""
    }

    /**
     * Set the text color of a menu item.
     */
    protected fun setMenuItemTextColor(item: MenuItem, @ColorRes colorRes: Int) {
        // Copies the current title into a SpannableString and colours it across its whole length.
        val mNewTitle = SpannableString(item.title.toString())
        mNewTitle.setSpan(
            ForegroundColorSpan(getCompatColor(colorRes)), 0, mNewTitle.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        item.title = mNewTitle
    }

    fun isProgressShowing(): Boolean {
        // Returns false while the dialog has not been created.
        return mProgress?.isShowing() ?: false
    }

    /**
     * Subclasses return true when they handle the item; this is reached only through the 2000 ms
     * throttle.
     */
    open fun selectOptionsItem(item: MenuItem): Boolean {
        return false
    }

    /**
     * The home item always calls onBackPressed and counts as handled; for other items, super
     * decides only when the throttled call returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = true
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (!throttleFirstClick(item)) {
            handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    /**
     * When label is null, the full getReport diagnostic text is sent as the event label.
     */
    fun reportGaEvent(category: String, action: String, label: String?, flag: Long) {
        AppLog.d(TAG, "[GA_EVENT] $label")
        val name = label ?: getReport()
        AnalyticsTrackers.trackEvent(category, action, name)
    }

    /**
     * With FeatureFlags.TEMPLATE_GA_CUSTOM on, role data is appended to the label; for example,
     * label "save", role class X and role ID 42 give "save|mb_1:X|mb_no:42", and a blank label
     * gets no "|" separator.
     */
    fun reportGaEventCustom(category: String, action: String, label: String?, flag: Long) {

        val AB_Group = getRoleId()
        val AB_test = getRoleClass()
        val AMPLITUDE_EVENT_PROPERTIES = "mb_1:$AB_test|mb_no:$AB_Group"
        var name: String? = label
        if (FeatureFlags.TEMPLATE_GA_CUSTOM) {
            if (name != null && name.trim { it <= ' ' }.isNotEmpty()) {
                name += "|"
            }
            name += AMPLITUDE_EVENT_PROPERTIES
        }
        AppLog.d(TAG, "[GA_EVENT_CUSTOM] $name")
        // name is non-null whenever the flag is on; with the flag off, a null label falls back to
        // getReport.
        AnalyticsTrackers.trackEvent(category, action, name ?: getReport(), true)
    }

    /**
     * Defaults to trackScreenName; a blank name returns without reporting.
     */
    protected fun analyticsManualReportScreen(screenName: String = trackScreenName) {
        if (screenName.trim { it <= ' ' }.isEmpty()) return
        AnalyticsTrackers.reportUsageAndScreen(screenName)
    }

    /**
     * Returns 0 when there is no role or its ID is 0 or less.
     */
    private fun getRoleId(): Long {
        var roleId = 0L
        val myRole = InfoManager.myRole
        if (myRole != null && myRole.id > 0) {
            roleId = InfoManager.myRole.id
        }
        return roleId
    }

    /**
     * Returns an empty string when there is no role or whoAmI gives a null or blank value.
     */
    private fun getRoleClass(): String {
        var roleClass = ""
        if (InfoManager.myRole != null) {
            val whoAmI: String? = RoleManager.getInstance().whoAmI()
            if (whoAmI != null && whoAmI.trim { it <= ' ' }.isNotEmpty()) {
                roleClass = RoleManager.getInstance().whoAmI()
            }
        }
        return roleClass
    }

    /**
     * Order matters: TAG and GA_MENU_NAME are set before super.onCreate, the content is bound
     * right after it, and the progress dialog is created last, even when the login gate has
     * already finished the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val activityName = javaClass.simpleName
        // For example, MainActivity logs under "MainActivity_KIDS".
        TAG = "${activityName}_KIDS"

        // GA, activity name.
        if (GA_MENU_NAME.trim { it <= ' ' }.isEmpty()) {
            GA_MENU_NAME = activityName
        }

        // Init log.
        AppLog.v(TAG, "[Activity] -----> onCreate() <-----" + if (savedInstanceState == null) "" else " has savedInstanceState")
        super.onCreate(savedInstanceState)

        // Subclasses inflate their views here, before the status bar, transition and login steps
        // below.
        bindContentView()
        // These five activities, matched by simple class name, get the background1 status bar
        // colour without any toolbar call.
        if ("PreviewMovieActivity" == activityName ||
            "DialogActivity" == activityName ||
            "TeachersdayActivity" == activityName ||
            "SchemeActivity" == activityName ||
            "PhotoChooser" == activityName
        ) {
            setStatusBarColor(R.color.tool_bar_background1)
        }
        if (savedInstanceState == null) {
            mRequestStatus = RequestStatus()
        } else {
            // Restores the value saved by onSaveInstanceState under the same key.
            mRequestStatus = savedInstanceState.getParcelable("mRequestStatus")
        }

        // Push 서버로부터 수신한 알림 처리
        val intent = intent
        // -1 means the activity was not opened from a notification; a real ID is only logged.
        val notificationId = intent.getIntExtra("notification_id", -1)
        if (notificationId != -1) {
            AppLog.d(TAG, "Created by clicking notification! notification id:$notificationId")
        }

        // Transitions are overridden only when the launch intent lacks FLAG_ACTIVITY_CLEAR_TOP, so
        // notification target intents, which add that flag, open without them.
        if (0 == intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP) {
            if (this is FadeTransitionActivity) {
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            } else if (!("MainActivity" == activityName ||
                    "LoginActivity" == activityName ||
                    "PhotoChooser" == activityName)
            ) {
                if (this is BottomSlideTransitionActivity) {
                    overridePendingTransition(R.anim.slide_in_from_bottom_medium, 0)
                } else {
                    overridePendingTransition(R.anim.open_next, R.anim.close_main)
                }
            } else {
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }

        // The extra can only turn the flag on; a true value set by a subclass is never reset.
        if (intent.getBooleanExtra("ignoreLoginCheck", false)) {
            ignoreLoginCheck = true
        }
        // DebugActivity is exempt; without login info the launch intent is stored in
        // InfoManager.mStoredIntent, EntryActivity is started and this activity finishes.
        if ("DebugActivity" != activityName && !ignoreLoginCheck && !InfoManager.hasLoginInfo()) {
            // Subclasses can read this after super.onCreate to tell that this instance is already
            // being replaced by EntryActivity.
            mIsGoingToEntryActivity = true
            InfoManager.mStoredIntent = intent
            startActivity(Intent(this, EntryActivity::class.java))
            AppLog.w(TAG, "[re-start] intent")
            if (intent.extras != null) {
                AppLog.w(TAG, "intent.getExtras():${intent.extras}")
            }
            // finish also dismisses dialogs and runs the close animation; onCreate then continues
            // to initProgress.
            finish()
        }
        initProgress()
    }

    @Suppress("DEPRECATION")
    protected open fun setStatusBarColor(@ColorRes colorRes: Int) {
        // Stored before the range check, so getters see even values that change nothing.
        statusBarColorResId = colorRes
        if (colorRes > 0) {
            val color = getCompatColor(colorRes)
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and translucency cleared for
            // statusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = color
            // Only exact white gets dark status-bar icons; any other colour, including near-white,
            // resets systemUiVisibility to 0, which overwrites every other visibility flag.
            if (color == Color.WHITE) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = 0
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLog.d(TAG, "[Activity] -----> onActivityResult() requestCode:" + requestCode + " resultCode:" + resultCode
            + (if (data != null) " uri:" + data.data else ""))
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        AppLog.v(TAG, "[Activity] -----> onSaveInstanceState() <-----")
        // Saved here so onCreate can restore it after recreation.
        outState.putParcelable("mRequestStatus", mRequestStatus)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        AppLog.v(TAG, "[Activity] -----> onStart() <-----")
    }

    override fun onResume() {
        AppLog.v(TAG, "[Activity] -----> onResume() [$trackScreenName] <-----, isSkipReportPageView:$isSkipReportPageView")
        super.onResume()

        // The skip flag is used up once: this resume skips the page view and clears the flag, so
        // the next resume reports normally.
        if (!isSkipReportPageView) {
            onResumeReportPageView()
        } else {
            isSkipReportPageView = false
        }
        // EntryActivity skips both the developer-option check and the version check.
        if ("EntryActivity" != javaClass.simpleName) {
            // "Don't keep activities" is read through Settings.System with the global key; when it
            // is on, a non-cancelable dialog opens developer settings and finishes, and the early
            // return skips the version check.
            if (Settings.System.getInt(contentResolver, Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0) == 1) {
                ConfirmDialog.showNoCancelable(this, R.string.dialog_dont_keep_activity_on) {
                    startActivity(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
                    finish()
                }
                return
            }
            // Version info is fetched on IO; a non-null model is passed to checkVersionOnResume on
            // the main thread, and the failure callback only returns false.
            getApiCoroutineScope().launch {
                val cdnGlobalManager = CdnGlobalManager.instance
                cdnGlobalManager.updateVersionInfo(
                    { model ->
                        withContext(Dispatchers.Main) {
                            model?.let { checkVersionOnResume(cdnGlobalManager, it) }
                        }
                    },
                    { false }
                )
            }
        }

        // 결과는 사용하지 않음
        intent.hasExtra("notification_id")
    }

    /**
     * Activity에서 각자 적당한 위치에서 직접 호출할 수 있도록 함수 생성
     */
    fun onResumeReportPageView() {
        // A local copy, so the open getter is evaluated only once per call.
        val trackScreenName = trackScreenName
        AppLog.v(TAG, "reportPageView(), trackScreenName:$trackScreenName, canNotBeHandleAppResumeEvent:$canNotBeHandleAppResumeEvent")
        // An empty screen name suppresses both the screen report and the push-click handling.
        if (trackScreenName.isNotEmpty()) {
            AnalyticsTrackers.reportScreen(trackScreenName)
            // The isFromFcm extra is cleared on the stored intent, so the push click is reported
            // and the ending popup preloaded only once, not on later resumes.
            if (intent.getBooleanExtra("isFromFcm", false)) {
                intent.run {
                    putExtra("isFromFcm", false)
                    setIntent(this)
                }
                AnalyticsTrackers.reportEvent(trackScreenName, "푸시", "click")
                // Preload ending popup info for the current screen
                AdPopupHelper.preloadEndingPopup(this) {
                    AppLog.d(trackScreenName, "preloadEndingPopup")
                }
            }
        }
        // Consumed once: the flag is cleared even when no app-resume event can be sent because the
        // name is empty.
        if (canNotBeHandleAppResumeEvent) {
            canNotBeHandleAppResumeEvent = false
            if (trackScreenName.isNotEmpty()) AnalyticsTrackers.reportEventAppResume(
                trackScreenName
            )
        }
    }

    override fun onPause() {
        AppLog.v(TAG, "[Activity] -----> onPause() <-----")

        // Usage is reported only while no child screen name is set.
        if (childScreenName.isNullOrEmpty()) {
            reportUsage()
        }
        super.onPause()
    }

    override fun onStop() {
        AppLog.v(TAG, "[Activity] -----> onStop() <-----")
        super.onStop()
    }

    override fun onNewIntent(intent: Intent?) {
        AppLog.v(TAG, "[Activity] -----> onNewIntent() <-----")
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new intent, which processScheme and the resume
        // logic then read.
        intent?.run { setIntent(this) }
        processScheme()
    }

    /**
     * OR-ing keeps a skip that is already pending even if this intent does not ask for one.
     */
    protected fun processScheme() {
        val needSkipCurrentPageViewReport = processSchemeImpl()
        this.isSkipReportPageView = this.isSkipReportPageView || needSkipCurrentPageViewReport
        AppLog.v(TAG, "processScheme(), isSkipReportPageView:$isSkipReportPageView")
    }

    /**
     * Subclasses return true when they are launched by a scheme only to do extra forwarding work,
     * so no page view should be reported for them.
     */
    protected open fun processSchemeImpl(): Boolean {
        AppLog.v(TAG, "processSchemeImpl()")
        // 새로 추가된 인텐트가 Scheme 등을 통한 URI 호출 등인 경우 처리하는 함수를 구현한다..
        // true: 이 액티비티를 Scheme 등을 통해서 띄우는 과정에 필요한 추가적인 작업을 수행하는 액티비티. GA report page view 하면 안 됨
        // 디폴트 구현은 이 액티비티가 직접 실행되는 경우이므로 false 반환
        return false
    }

    // Activity 종료 시 호출되면서 window 의 decor view 로 등록된
    // 뷰나 뷰그룹에서 리스너 등파괴
    override fun onDestroy() {
        AppLog.v(TAG, "[Activity] -----> onDestroy() <-----")
        // Exceptions in this cleanup are logged and reported rather than thrown, so the recycle
        // step below still runs.
        try {
            ToastPopup.cancel()
            ErrorDialog.dismiss()
            closeProgress()
            AppUpdateDialog.dismiss()
            compositeDisposable.clear()
            super.onDestroy()
        } catch (e: java.lang.Exception) {
            AppLog.e(TAG, e.message, e)
            AppLog.report("onDestroy()", e.message)
        }
        try {
            // Recycles the decor view tree after super.onDestroy, with its own failure logging.
            MyApp.recursiveRecycle(window.decorView)
        } catch (e: java.lang.Exception) {
            AppLog.e(TAG, e.message, e)
            AppLog.report("recursiveRecycle()", e.message)
        }
    }

    /**
     * This will be override to pop down dialog.
     */
    open fun showAlreadyProcessingDialog() {
        // Default notice shown when an item was already processed; subclasses may replace it.
        ConfirmDialog.Builder()
            .with(this)
            .title(R.string.notification)
            .content(R.string.already_write_and_deleted_article)
            .confirm(R.string.confirm)
            .build()
            .show()
    }

    /**
     * The screen name used for all page-view and usage reports; it defaults to childScreenName or
     * an empty string.
     */
    open val trackScreenName: String
        get() = childScreenName ?: ""

    /**
     * No usage is reported for an empty name.
     */
    fun reportUsage() {
        val trackScreenName = this.trackScreenName
        AppLog.v(TAG, "reportUsage(), trackScreenName:$trackScreenName")
        if (trackScreenName.isNotEmpty()) {
            AnalyticsTrackers.reportUsage(trackScreenName)
        }
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // An IllegalStateException from the platform is logged as a warning and the requested
        // orientation is left unchanged.
        try {
            super.setRequestedOrientation(requestedOrientation)
        } catch (e: IllegalStateException) {
            AppLog.w(TAG, e.message)
        }
    }

    protected fun showSnackBar(
        snackBarLayout: CoordinatorLayout?,
        messageStr: String?,
        @StringRes messageStrResId: Int,
        actionStr: String?,
        listener: View.OnClickListener?
    ) {
        // The explicit 0 for actionStrResId means the action text comes only from actionStr.
        showSnackBar(snackBarLayout, messageStr, messageStrResId, actionStr, 0, listener)
    }

    protected fun showSnackBar(
        snackBarLayout: CoordinatorLayout?,
        messageStr: String?,
        actionStr: String?,
        listener: View.OnClickListener?
    ) {
        // With -1 and 0, the message and action text come only from the given strings.
        showSnackBar(snackBarLayout, messageStr, -1, actionStr, 0, listener)
    }

    @JvmOverloads
    protected fun showSnackBar(
        snackBarLayout: CoordinatorLayout?,
        messageStr: String?,
        @StringRes messageStrResId: Int = -1,
        actionStr: String? = "",
        @StringRes actionStrResId: Int = 0,
        listener: View.OnClickListener? = null
    ) {
        // A null layout shows nothing; given strings win over resource IDs, which are looked up
        // and cap-worded only when the string is null or empty and the ID is above 0.
        getMainCoroutineScope().launch {
            snackBarLayout ?: return@launch
            var messageStrVar = messageStr
            var actionStrVar = actionStr
            if (messageStr.isNullOrEmpty() && messageStrResId > 0) {
                messageStrVar = StringUtil.toCapWords(snackBarLayout.context.getString(messageStrResId))
            }
            if (actionStr.isNullOrEmpty() && actionStrResId > 0) {
                actionStrVar = StringUtil.toCapWords(snackBarLayout.context.getString(actionStrResId))
            }

            val snackbarObj = Snackbar.make(snackBarLayout, messageStrVar ?: "", Snackbar.LENGTH_LONG)
            // The action is attached only when a listener is given; the duration is always
            // LENGTH_LONG.
            if (listener != null) {
                snackbarObj.setAction(actionStrVar, listener)
            }
            snackbarObj.show()
        }
    }

    protected fun showDialogWorkTimeIfNecessary() {
        // The flag is set before the role check, so the check never repeats in this instance.
        if (!isShowedWorkTimeDialog) {
            isShowedWorkTimeDialog = true
            // Shown only to parents during work time.
            if (InfoManager.amIParent() && InfoManager.isWorkTime()) {
                WorkTimeDialog.show(this, R.string.real_message_for_parents)
            }
        }
    }

    fun setPage(tiaraPageEvent: TrackingEvent.TiaraPageEvent) {
        // Keeps only the page and section from the event for later getTiaraPage calls.
        setTiaraPageInfo(tiaraPageEvent.page, tiaraPageEvent.section)
    }

    fun setTiaraPageInfo(page: String, section: String) {
        tiaraPageInfo = ErpPageKey(page, section)
    }

    /**
     * An empty string until a page is set.
     */
    override fun getTiaraPage(): String = tiaraPageInfo?.page ?: ""

    /**
     * Custom events go through the path that may append role properties.
     */
    fun report(customTrackingEvent: TrackingEvent.FirebaseCustomEvent) {
        reportGaEventCustom(customTrackingEvent.category, customTrackingEvent.action, customTrackingEvent.label, 0)
    }

    /**
     * Plain events go through reportGaEvent, where a null label is replaced by the diagnostic
     * report.
     */
    fun report(customTrackingEvent: TrackingEvent.FirebaseReportEvent) {
        reportGaEvent(customTrackingEvent.category, customTrackingEvent.action, customTrackingEvent.label, 0)
    }

    /**
     * True when extras exist and either contain the notification_id key, whatever its value, or
     * carry possibleRoleChange set to true.
     */
    fun hasPossibleRoleChangeFlag(): Boolean {
        val intent = intent
        return intent.extras != null &&
            (intent.extras!!.containsKey("notification_id") || intent.getBooleanExtra("possibleRoleChange", false))
    }

    fun getNotificationTargetIntent(uploadTarget: String, hasError: Boolean, notificationId: Int): Intent {
        // The destination comes from getTargetActivity, so unknown targets open MainActivity.
        val notificationTargetIntent = Intent(this, getTargetActivity(uploadTarget))
        notificationTargetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The action includes the notification ID, for example "notification_17", so intents for
        // different notifications differ and their PendingIntents stay separate.
        notificationTargetIntent.action = "notification_$notificationId"
        // needShowUploadFailedList reads this extra in the target activity.
        notificationTargetIntent.putExtra("failList", hasError)
        putArchiveType(notificationTargetIntent, uploadTarget)
        return notificationTargetIntent
    }

    /**
     * *_draft targets map to "draft" and *_schedule targets to "scheduled"; any other target, or
     * null, stores an empty string.
     */
    private fun putArchiveType(targetIntent: Intent, uploadTarget: String?) {
        val archiveTypes = mapOf(
            "report_draft" to "draft",
            "medication_draft" to "draft",
            "album_draft" to "draft",
            "notice_draft" to "draft",
            "poll_draft" to "draft",
            "bbs_draft" to "draft",
            "report_schedule" to "scheduled",
            "medication_schedule" to "scheduled",
            "album_schedule" to "scheduled",
            "notice_schedule" to "scheduled",
            "poll_schedule" to "scheduled",
            "bbs_schedule" to "scheduled"
        )
        targetIntent.putExtra("archiveType", archiveTypes[uploadTarget] ?: "")
    }

    /**
     * For example, "album" gives the album string followed by " " and the upload string; unknown
     * targets give the upload string with a leading space.
     */
    private fun getUploadTitle(uploadTarget: String): String {
        val uploadSuffix = " " + getString(R.string.upload)
        return when (uploadTarget) {
            "album" -> getString(R.string.album) + uploadSuffix
            "notice" -> getString(R.string.notice) + uploadSuffix
            "poll" -> getString(R.string.poll) + uploadSuffix
            "report" -> getString(R.string.memo) + uploadSuffix
            "bbs" -> getString(R.string.open_board) + uploadSuffix
            "report_draft", "medication_draft", "album_draft", "notice_draft", "poll_draft", "bbs_draft" ->
                getString(R.string.outgoing) + " " + getString(R.string.upload_for_draft)
            "report_schedule", "medication_schedule", "album_schedule", "notice_schedule", "poll_schedule", "bbs_schedule" ->
                getString(R.string.scheduled_list) + " " + getString(R.string.upload_for_draft)
            "medication" -> getString(R.string.injection) + " " + uploadSuffix
            "activity_report" -> getString(R.string.activities) + " " + uploadSuffix
            else -> uploadSuffix
        }
    }

    /**
     * Each call creates two notification IDs, one for success and one for error clicks; both
     * PendingIntents carry the parent stack and are immutable with FLAG_UPDATE_CURRENT.
     */
    fun getNotificationConfig(uploadId: String?, uploadTarget: String, @StringRes progressMessageResId: Int, @StringRes completedMessageResId: Int): UploadNotificationConfig {
        val config = UploadNotificationConfig()
        val notificationId: Int = KFirebaseMessagingService.createNotificationId()
        val successIntent = TaskStackBuilder.create(this)
            .addNextIntentWithParentStack(getNotificationTargetIntent(uploadTarget, hasError = false, notificationId))
            .getPendingIntent(notificationId, PendingIntentFlags.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val errorNotificationId: Int = KFirebaseMessagingService.createNotificationId()
        val errorIntent = TaskStackBuilder.create(this)
            .addNextIntentWithParentStack(getNotificationTargetIntent(uploadTarget, hasError = true, errorNotificationId))
            .getPendingIntent(errorNotificationId, PendingIntentFlags.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // The success intent is set for all statuses first and then replaced for the error status,
        // so this call order matters.
        config.setTitleForAllStatuses(getUploadTitle(uploadTarget))
            .setRingToneEnabled(true)
            .setClickIntentForAllStatuses(successIntent)
            .setClickIntentForErrorStatus(errorIntent)
            .setClearOnActionForAllStatuses(true)
        config.progress.message = getString(progressMessageResId)
        config.progress.iconResourceID = android.R.drawable.stat_sys_upload
        config.progress.iconColorResourceID = getCompatColor(R.color.kidsnoteblue)
        // The progress notification gets a cancel action built with request code 1 for the given
        // uploadId.
        config.progress.actions.add(
            UploadNotificationAction(
                R.drawable.ic_cancel,
                getString(R.string.cancel),
                UploadNotifications.getCancelUploadAction(this, 1, uploadId),
            ),
        )
        // All four statuses use the upload target string as their large-icon key.
        config.progress.largeIconKey = uploadTarget
        config.completed.largeIconKey = uploadTarget
        config.error.largeIconKey = uploadTarget
        config.cancelled.largeIconKey = uploadTarget
        config.completed.iconResourceID = R.drawable.ic_check_circle_transparent
        config.completed.iconColorResourceID = getCompatColor(R.color.kidsnoteblue)
        config.completed.message = getString(completedMessageResId)
        config.error.iconResourceID = R.drawable.vic_error_white
        config.error.iconColorResourceID = getCompatColor(R.color.tool_bar_background1)
        config.error.message = getString(R.string.error_occurred)
        config.cancelled.iconResourceID = R.drawable.ic_cancel
        config.cancelled.iconColorResourceID = getCompatColor(R.color.tool_bar_background1)
        config.cancelled.message = getString(R.string.cancel)
        return config
    }

    /**
     * "poll" shares NoticeListActivity with "notice", and any unknown target falls back to
     * MainActivity.
     */
    fun getTargetActivity(uploadTarget: String): Class<*> {
        return when (uploadTarget) {
            "album" -> AlbumListActivity::class.java
            "album_draft", "album_schedule" -> AlbumArchiveListActivity::class.java
            "notice" -> NoticeListActivity::class.java
            "poll" -> NoticeListActivity::class.java
            "report" -> ReportListActivity::class.java
            "report_draft", "report_schedule" -> ReportArchiveListActivity::class.java
            "medication_draft", "medication_schedule" -> MedicationArchiveListActivity::class.java
            "notice_draft", "notice_schedule", "poll_draft", "poll_schedule" -> NoticeArchiveListActivity::class.java
            "medication" -> MedicationListActivity::class.java
            "activity_report" -> EducationListActivity::class.java
            "bbs" -> OpenBoardListActivity::class.java
            "bbs_draft", "bbs_schedule" -> OpenBoardArchiveListActivity::class.java
            else -> MainActivity::class.java
        }
    }

    fun needShowUploadFailedList(): Boolean {
        // True only when the intent carries failList set to true, as getNotificationTargetIntent
        // sets it for error clicks.
        return intent != null && intent.hasExtra("failList") && intent.getBooleanExtra("failList", false)
    }

    fun showAppUpdateDialog(mandatory: Boolean, cancelable: Boolean = false) {
        val forceUpdate = mandatory
        // mandatory picks the force-update texts and removes the negative button; cancelable
        // defaults to false.
        val dialog = AppUpdateDialogNew(this, R.style.Theme_Dialog_Fixedwidth_Alert).apply {
            setImage(R.drawable.vic_update)
            setHeader(if (forceUpdate) R.string.force_update_popup_title else R.string.recommend_update_popup_title)
            setMessage(if (forceUpdate) R.string.force_update_popup_description else R.string.recommend_update_popup_description)

            // The positive button logs an event and opens the market details URI for this package,
            // with a toast if no activity can handle it.
            setPositiveButton(R.string.recommend_update_popup_primary_action_title) {
                AnalyticsTrackers.trackEvent("popup", "ok", "recommendUpdate")
                this@TemplateAppCompatActivity.safeStartActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dradalia.talsaro"))
                ) {
                    showToast(R.string.error_occurred)
                }
            }
            // Only optional updates get a dismiss button, which logs a close event with a fixed
            // label.
            if (!forceUpdate) {
                setNegativeButton(R.string.recommend_update_popup_secondary_action_title) {
                    reportGaEvent("popup", "close", "pwChange|campaign|after90days", 0)
                }
            }
            setCancelable(cancelable)
        }
        dialog.show()
    }

    /**
     * INDICATOR_BACK and INDICATOR_CLOSE equal the 1 and 2 selectors accepted by
     * updateUIToolbar(toolbar, titleResId, homeIconId).
     */
    companion object {
        const val BOARD_ITEM = "board_item"
        const val DRAFT_ITEM = "draftItem"
        const val DEFAULT_SENDING_OPTION = "default_sending_option"
        const val INDICATOR_BACK = 1
        const val INDICATOR_CLOSE = 2
    }
}
