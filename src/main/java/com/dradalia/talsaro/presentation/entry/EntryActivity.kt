/*
 * Runs at app launch: it marks the app as started, sets up device info and fetches the push token
 * on apiCoroutineScope, then on the main thread collects media URIs shared into the launching
 * intent and checks Google Play services before asking the view model to run the rooting check and
 * login. Results come back as EntryViewModel events collected in lifecycleScope, and each event
 * picks the next step: the splash ad, the login screen, the rooted-device dialog or bootFenvaTro.
 * Play services problems go through Google's error dialog with request code 9000 and resume in
 * onActivityResult or playServiceListener. sharedMediaUris is filled once and handed to whichever
 * screen comes next.
 */
package com.dradalia.talsaro.presentation.entry

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.MainActivity
import com.dradalia.talsaro.StringResourceIds
import ad.listeners.AdListener
import ad.listeners.GaEventListener
import com.dradalia.talsaro.ads.views.container.SplashContainer
import com.dradalia.talsaro.analytics.AnalyticsCallback
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.analytics.AppStatusMonitor
import com.dradalia.talsaro.analytics.ParamAdEvent
import com.dradalia.talsaro.fenvatro.FenvaTroHelper
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.PushTokenHelper
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.inapp.InAppPaymentModule
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.presentation.login.LoginActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.PopupResultListener
import com.dradalia.talsaro.util.DeviceUtil
import app.playservices.PlayServicesUtil
import app.databinding.ActivityEntryBinding
import app.network.api.AdReportService
import repository.DeviceRepository
import logging.AppLog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each path through this activity ends in startActivity plus finish(), so the entry screen does
 * not stay in the back stack.
 */
class EntryActivity : EntryActivityBase() {

    /**
     * The same view model instance is bound to the layout in initializeViews and supplies the
     * uiEvent stream.
     */
    private val viewModel: EntryViewModel by viewModels()
    /**
     * Holds the uiEvent collection started in observeUiEvents, so that onDestroy can cancel it.
     */
    private var eventCollectJob: Job? = null

    @Inject lateinit var deviceRepository: DeviceRepository
    @Inject lateinit var adReportUseCase: AdReportService

    /**
     * 공유 인텐트로 수신된 미디어 URI 목록입니다.
     */
    private val sharedMediaUris = ArrayList<Uri>()

    /**
     * Used as the screen name for every ad analytics event sent from this activity.
     */
    override val trackScreenName: String
        get() {
        return "스플래시"
    }

    override val bindingInflater: (LayoutInflater) -> ActivityEntryBinding
        get() {
        return ActivityEntryBinding::inflate
    }

    /**
     * The view model is bound here for data binding. An analytics callback is also installed so
     * that the view model's main popup ad requests are reported under this screen with the
     * "스플래시_메인팝업" label.
     */
    override fun initializeViews() {
        setStatusBarColor(ColorResources.white)
        binding.viewModel = viewModel

        viewModel.analyticsApiLoggerPopupMain = object : AnalyticsCallback {
            override fun onRequest() {
                AnalyticsTrackers.reportEventAdRequest(trackScreenName, ParamAdEvent("스플래시_메인팝업"))
            }
        }
    }

    /**
     * Request code 9000 is the one passed to getErrorDialog in checkPlayServices, so this branch
     * handles the return from Google's Play services resolution screen. Other codes go to the base
     * class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 9000) {
            // Services were repaired or installed, so login continues with no further prompt.
            if (PlayServicesUtil.isAvailabilityPlayServices(this)) {
                startLoginCheck()
            } else {
                // If the view model reports that the user already cancelled the update today,
                // login continues without asking again.
                if (viewModel.isUserCancelUpdatePlayServiceToday()) {
                    startLoginCheck()
                } else {
                    // Confirming reruns checkPlayServices and proceeds only when it returns true.
                    // A false result means Google's dialog is showing again, and the flow resumes
                    // from there. Cancelling stores the time under "checkPlayserviceTime", the
                    // same key that playServiceListener.onCancelled writes, and then proceeds.
                    ConfirmDialog.Builder()
                        .with(this)
                        .title(StringResourceIds.update)
                        .content(StringResourceIds.check_playservice_message)
                        .onConfirmed { _ ->
                            if (checkPlayServices(null, playServiceListener)) {
                                startLoginCheck()
                            }
                        }
                        .onCancelled {
                            KidsPreferences.getInstance().putLong("checkPlayserviceTime", System.currentTimeMillis()).commit()
                            startLoginCheck()
                        }
                        .build()
                        .show()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the flag already holds true while the base onCreate runs.
        ignoreLoginCheck = true
        super.onCreate(savedInstanceState)

        AppStatusMonitor.setStarted()
        DeviceUtil.init(applicationContext)

        // ViewModel의 UI 이벤트 수집
        observeUiEvents()

        // The push token callback is empty. The launch only waits for fetchToken to return before
        // the main-thread work starts.
        apiCoroutineScope.launch {
            // 푸시 토큰을 조회한 뒤 메인 스레드에서 진행합니다.
            PushTokenHelper.fetchToken { }
            // Intent reading, dialogs and the view model call are switched to the main thread.
            withContext(Dispatchers.Main) {
                // 공유 미디어 URI 수집
                collectSharedMedia()
                // When services are missing, login starts right away only if checkPlayServices
                // returns true, which means the error cannot be resolved by the user. Otherwise
                // the flow waits for onActivityResult or the dialog listener.
                if (PlayServicesUtil.isAvailabilityPlayServices(this@EntryActivity)) {
                    startLoginCheck()
                } else {
                    if (checkPlayServices(null, playServiceListener)) {
                        startLoginCheck()
                    }
                }
            }
        }
    }

    /**
     * Stops the uiEvent collection so that no event starts a screen or dialog after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 이벤트 수집 중단
        eventCollectJob?.cancel()
    }

    // ── Play Service ──────────────────────────────────────────────────────────

    private fun checkPlayServices(userId: String?, listener: PopupResultListener): Boolean {
        // Returns true when Play services are available or the error cannot be resolved by the
        // user, because the app continues either way. It returns false only after it has tried to
        // show Google's resolution dialog.
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(this)
        if (result != ConnectionResult.SUCCESS) {
            return if (googleAPI.isUserResolvableError(result)) {
                val activity = this
                // 뒤로가기/외부 탭으로 닫히지 않도록 설정합니다.
                val errorCode = result
                // The dialog reports back through onActivityResult with code 9000. If the user
                // cancels it, the lambda opens the app's own retry dialog. When getErrorDialog
                // returns null, nothing is shown but false is still returned.
                googleAPI.getErrorDialog(
                    this, result, 9000
                ) { _ -> showPlayServiceDialog(activity, errorCode, userId, listener) }?.apply {
                    // The dialog can't be dismissed with back or an outside tap, so the user must
                    // act on it.
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    show()
                }
                // The GA event is sent only for a non-blank userId. The trim removes every char up
                // to and including space, so "  " counts as blank.
                if (userId?.trim { it <= ' ' }?.isNotEmpty() == true) {
                    reportGaEvent(
                        "Play service",
                        "show install dialog",
                        "error_code:$result|user_id:$userId|device_id:${DeviceUtil.mDeviceId}",
                        0L
                    )
                }
                // Tells the caller not to start login yet.
                false
            } else {
                if (userId?.trim { it <= ' ' }?.isNotEmpty() == true) {
                    reportGaEvent(
                        "Play service",
                        "not support",
                        "error_code:$result|user_id:$userId|device_id:${DeviceUtil.mDeviceId}",
                        0L
                    )
                }
                // The error can't be resolved on this device, so the caller goes on to login
                // anyway.
                true
            }
        }
        return true
    }

    /**
     * Used as the listener for the retry dialog and for the initial checks. Cancel records the
     * time, proceeds to login and reports "user canceled". Completion checks again.
     */
    private val playServiceListener = object : PopupResultListener {
        override fun onCancelled(cancelled: Boolean) {
            KidsPreferences.getInstance().putLong("checkPlayserviceTime", System.currentTimeMillis()).commit()
            startLoginCheck()
            reportGaEvent(
                "Play service",
                "user canceled",
                "device_id:${DeviceUtil.mDeviceId}",
                0L
            )
        }

        override fun onCompleted(userId: String?) {
            // Passes itself again, so any retry dialog that follows reports back to this same
            // listener.
            if (checkPlayServices(null, this)) {
                startLoginCheck()
            }
        }
    }

    /**
     * Called when Google's error dialog is cancelled. It logs the cancel together with the error
     * code, then offers the app's confirm/cancel dialog, whose result goes to listener.
     */
    private fun showPlayServiceDialog(
        activity: EntryActivity,
        errorCode: Int,
        userId: String?,
        listener: PopupResultListener
    ) {
        activity.reportGaEvent(
            "Play service",
            "user canceled",
            "error_code:$errorCode|user_id:$userId|device_id:${DeviceUtil.mDeviceId}",
            0L
        )
        // The dialog's result is handled by the listener passed in, normally playServiceListener.
        ConfirmDialog.Builder()
            .with(activity)
            .title(StringResourceIds.update)
            .content(StringResourceIds.check_playservice_message)
            .cancel(StringResourceIds.cancel)
            .confirm(StringResourceIds.confirm)
            .listener(listener)
            .build()
            .show()
    }

    // ── Flow ──────────────────────────────────────────────────────────────────

    private fun startLoginCheck() {
        // 루팅 확인 → 로그인 순서로 진행합니다.
        viewModel.startLoginWithRootingCheck()
    }

    /** 인텐트에 포함된 공유 미디어(URI)를 수집합니다. */
    private fun collectSharedMedia() {
        // Without an intent, the list stays empty.
        val intent = intent ?: return

        // Only the two share actions are read. A normal launcher start leaves sharedMediaUris
        // empty.
        when (intent.action) {
            Intent.ACTION_SEND -> {
                val type = intent.type ?: return
                if (type.startsWith("image/") || type.startsWith("video/")) {
                    val imageUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                    // Skips a null stream and any URI already in the list.
                    if (imageUri != null && !sharedMediaUris.contains(imageUri)) {
                        sharedMediaUris.add(imageUri)
                    }
                }
            }

            Intent.ACTION_SEND_MULTIPLE -> {
                // A missing list extra ends collection. Duplicate URIs inside the list are added
                // once.
                val imageUris = intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM) ?: return
                imageUris.forEach { uri ->
                    if (!sharedMediaUris.contains(uri)) {
                        sharedMediaUris.add(uri)
                    }
                }
            }
        }
    }

    /** ViewModel의 UI 이벤트를 수집합니다. */
    private fun observeUiEvents() {
        // Maps each view model event to its screen action: Proceed shows the splash ad,
        // LoginFailure goes to login, RootingDetected shows the warning and Ready boots FenvaTro.
        eventCollectJob = lifecycleScope.launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is EntryViewModel.Event.Proceed -> setupSplashAd()
                    is EntryViewModel.Event.LoginFailure -> showSplashThenLogin(event.isNetworkError, event.duration)
                    is EntryViewModel.Event.RootingDetected -> showRootedDeviceDialog()
                    is EntryViewModel.Event.Ready -> with(FenvaTroHelper) { this@EntryActivity.bootFenvaTro() }
                }
            }
        }
    }

    /** 스플래시 뷰를 보여준 후 LoginActivity로 이동합니다. */
    private fun showSplashThenLogin(isNetworkError: Boolean, duration: Long) {
        // The default splash stays visible for duration before LoginActivity opens with the
        // network error flag and the shared URIs.
        binding.splashBannerContainer.showDefaultSplash()
        delayOnLifecycle(duration) {
            AppLog.debug(TAG, "isNetworkError=$isNetworkError")
            val loginIntent = Intent(this@EntryActivity, LoginActivity::class.java).apply {
                putExtra("isNetworkError", isNetworkError)
                putExtra("sharedMediaUris", sharedMediaUris)
            }
            startActivity(loginIntent)
            finish()
        }
    }

    /** 루팅 기기 안내 다이얼로그를 표시합니다. */
    private fun showRootedDeviceDialog() {
        // Confirm calls viewModel.startLogin() directly, so the user can go on after the warning.
        // The dialog can't be closed by an outside tap.
        ConfirmDialog.Builder()
            .with(this)
            .title(StringResourceIds.notification)
            .content(StringResourceIds.cannot_run_on_rooted_devices)
            .confirm(StringResourceIds.confirm, { viewModel.startLogin() })
            .cancelOnTouchOutside(false)
            .build()
            .show()
    }

    /** 스플래시 종료 후 다음 화면으로 이동합니다. */
    private fun proceedAfterSplash(duration: Long) {

        // LoginModel picks the next screen from the shared URIs.
        val intentNext = LoginModel.processingTargetActivity(this, sharedMediaUris)

        val comp = intentNext.component
        // The landing popup is allowed only when the target is MainActivity and InfoManager has no
        // stored intent. For example, a pending stored intent leaves the extra unset.
        if (comp != null && MainActivity::class.java.canonicalName == comp.className && InfoManager.mStoredIntent == null) {
            intentNext.putExtra("isAllowedLandingPopup", true)
        }

        // Starts the unconsumed purchase check right away, before the splash delay runs out.
        InAppPaymentModule.instance.checkNonConsumedPurchase()

        // The splash end time is saved just before the next screen opens.
        delayOnLifecycle(duration) {
            AppLog.debug(TAG, "[splash] end")
            KidsPreferences.getInstance().putLong("entry_splash_end_time", System.currentTimeMillis())
            startActivity(intentNext)
            finish()
        }
    }

    /** 스플래시 광고 GA 이벤트 콜백 */
    private fun reportSplashAdEvent(params: Bundle) {
        // A missing "action" becomes the text "null" through toString(), which matches no branch,
        // so nothing is reported.
        val action = params.getString("action").toString()
        // "view" is handled in both when blocks. With ad_id "A1", it sends a GA event labelled
        // "entry|serialNumber:A1" and also an impression event.
        when (action) {
            "view" -> reportGaEvent(
                "splash",
                "view",
                "entry|serialNumber:" + params.getString("ad_id"),
                0L
            )
        }
        when (action) {
            "ad_request" -> AnalyticsTrackers.reportEventAdRequest(
                trackScreenName, ParamAdEvent("스플래시")
            )
            "click" -> AnalyticsTrackers.reportEventAdClick(
                trackScreenName,
                ParamAdEvent(
                    "스플래시",
                    params.getString("ad_kind"),
                    params.getString("ad_display"),
                    params.getString("ad_id"),
                    params.getString("ad_rnd")
                )
            )
            "view" -> AnalyticsTrackers.reportEventAdImp(
                trackScreenName,
                ParamAdEvent(
                    "스플래시",
                    params.getString("ad_kind"),
                    params.getString("ad_display"),
                    params.getString("ad_id"),
                    params.getString("ad_rnd")
                )
            )
        }
    }

    /** 스플래시 광고를 설정하고, 광고 결과에 따라 다음 화면으로 이동합니다. */
    private fun setupSplashAd() {
        // Both the load and the failure callbacks move on after splashContainer.getDuration(), so
        // the app continues whether or not an ad shows. Clicks do nothing here.
        val splashContainer: SplashContainer = binding.splashBannerContainer

        splashContainer.gaEventListener = object : GaEventListener {
            override fun reportGaEvent(params: Bundle) {
                reportSplashAdEvent(params)
            }
        }

        splashContainer.kAdListener = object : AdListener {
            override fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {
                val id = adModel.id
                AppLog.verbose(TAG, "[splash] onAdFailed id:$id")
                proceedAfterSplash(splashContainer.getDuration())
            }

            override fun onAdLoaded(adModel: BaseAdModel) {
                AppLog.verbose(TAG, "[splash] onAdLoadError id:${adModel.id}")
                proceedAfterSplash(splashContainer.getDuration())
            }

            override fun onAdClicked(adModel: BaseAdModel) {}
        }

        // Binding starts last, after both listeners are set, so the ad callbacks are in place
        // before the container uses them.
        splashContainer.onBindAdContainer()
    }
}
