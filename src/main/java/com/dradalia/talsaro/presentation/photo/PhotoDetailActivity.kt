/*
 * Shows a swipeable, zoomable gallery of the images passed in the launching Intent, along with
 * three ad areas and the analytics around them: a bottom banner, a popup offered on leaving, and a
 * popup shown after swiping past the last page. onCreate binds the pager and buttons. When
 * InfoManager allows downloads it asks for permissions first, then calls viewModel.init with
 * whether the save button should appear. After that the activity mostly reacts: uiEventCollect
 * turns each ViewModel event into a UI action, such as filling the adapter, moving to a page,
 * downloading or setting up ads. Page changes flow back through onPageSelected, which informs the
 * ViewModel and updates the per-page analytics state held in shownStatusArray, firstPageReported
 * and allPagesReported. Back presses first close or offer popups before the screen really
 * finishes.
 */
package com.dradalia.talsaro.presentation.photo

import ad.listeners.AdListener
import ad.listeners.AdEventExtendedListener
import ad.listeners.GaEventReporter
import ad.listeners.GaEventListener
import android.Manifest
import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.ads.AdError
import com.dradalia.talsaro.ads.views.view.BasePopupContentsView
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.analytics.ParamAdEvent
import com.dradalia.talsaro.data.DebugPreferences
import app.databinding.ActivityPhotoDetailBinding
import com.dradalia.talsaro.extension.lifecycleOwner
import com.dradalia.talsaro.manager.KDownloadManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.widget.ImageViewTouchViewPager
import com.dradalia.talsaro.widget.PageListenerRegistry
import com.dradalia.talsaro.widget.imageview.CustomZoomableImageView
import kotlinx.coroutines.launch
import logging.AppLog

class PhotoDetailActivity : PhotoDetailActivityBase(), ImageViewTouchViewPager.OnPageSelectedListener {

    companion object {
        const val HAS_ORIGINAL_PHOTO = "HAS_ORIGINAL_PHOTO"
        const val BLOCK_AD = "blockAd"

        /**
         * Builds the launch Intent and serializes the image list to JSON under "urlList". index,
         * isProfile and the two GA names are put only when non-null, so code that reads them must
         * handle a missing extra. HAS_ORIGINAL_PHOTO and BLOCK_AD are always put and default to
         * false.
         */
        fun newIntent(packageContext: Context,
                      images: ArrayList<ImageInfo>, index: Int?, isProfile: Boolean?,
                      gaMenuName: String?, gaScreenName: String?, hasOriginalPhoto: Boolean = false,
                      block: Boolean = false): Intent {
            val intent = Intent(packageContext, PhotoDetailActivity::class.java)
            intent.putExtra("urlList", CommonClass.toArrayJson(images))
            index?.let { intent.putExtra("index", it) }
            isProfile?.let { intent.putExtra("profile", it) }
            gaMenuName?.let { intent.putExtra("GA_MENU_NAME", it) }
            gaScreenName?.let { intent.putExtra("GA_SCREEN_NAME", it) }
            intent.putExtra(HAS_ORIGINAL_PHOTO, hasOriginalPhoto)
            intent.putExtra(BLOCK_AD, block)
            return intent
        }
    }

    /**
     * Falls back to an empty string when the launcher passed no screen name. Every event label
     * built as "${trackScreenName}_..." then starts with the underscore.
     */
    override val trackScreenName: String
        get() = intent.getStringExtra("GA_SCREEN_NAME") ?: ""

    /**
     * Read in onCreate. trackDownloadEvent and the page analytics in onPageSelected send nothing
     * while it is null or blank. trackBannerEvent and onDestroy insert it into their labels as is,
     * so a null appears there as the text "null".
     */
    private var gaMenuName: String? = null


    /**
     * Holds one flag per page. It is created on the first multi-page call to markPageShown, sized
     * by the photo count at that moment, and never resized afterwards.
     */
    private var shownStatusArray: Array<Boolean>? = null
    /**
     * Keeps the all-pages-seen event to at most once per activity instance.
     */
    private var allPagesReported = false
    /**
     * Stays true until onPageSelected sends its first "view" event with a non-blank gaMenuName.
     * Later selections report "swipe" or "swipeDone" instead.
     */
    private var firstPageReported = true

    override val viewModel: PhotoDetailViewModel by viewModels()

    private val glide: GlideHelper by lazy { GlideHelper.with(this) }

    /**
     * A single adapter instance that is reused; each UpdateData event in uiEventCollect replaces
     * its contents and then notifies it.
     */
    private val pagerAdapter = PhotoDetailPagerAdapter()

    /**
     * Returns early when there are one or zero photos, so single-image galleries never send the
     * completion event. Example with 3 photos, pages selected in the order 0, 2, 1: the flags go
     * [T,F,F], then [T,F,T], then [T,T,T]. The event fires only on the third selection.
     */
    private fun markPageShown(position: Int) {
        val count = viewModel.photoCount.value
        if (count <= 1) return
        if (shownStatusArray == null) {
            shownStatusArray = Array(count) { false }
        }
        shownStatusArray!![position] = true
        if (!allPagesReported && shownStatusArray!!.all { it }) {
            allPagesReported = true
            AnalyticsTrackers.reportEvent(trackScreenName, "${trackScreenName}_여러장보기완료", "view")
        }
    }

    /**
     * The label depends on the count. Exactly 1 gives the single-image label, 2 or more give the
     * multi-image label, and 0 or less sends nothing. Called once per UpdateData event, so a
     * second data update reports again.
     */
    private fun reportViewEvent(count: Int) {
        if (count <= 0) return
        val label = if (count == 1) "한장보기" else "여러장보기"
        AnalyticsTrackers.reportEvent(trackScreenName, "${trackScreenName}_$label", "view")
    }

    /**
     * Animates the view toward the given x and/or y. An omitted axis falls back to the view's
     * current translation on that axis, so only the axes that are passed are meant to change.
     */
    private fun animateTranslation(view: View, duration: Long,
                                   x: Int? = null, y: Int? = null, listener: Animator.AnimatorListener? = null) {
        view.animate().translationX(x?.toFloat() ?: view.translationX).translationY(y?.toFloat() ?: view.translationY)
                .setDuration(duration).setListener(listener)
    }

    /**
     * Passes a single file straight to KDownloadManager with the ".download" argument. Unlike
     * downloadFiles, it never shows the Wi-Fi alert.
     */
    private fun downloadFile(url: String, saveFileName: String, requestType: Int) {
        KDownloadManager.download(this, url, saveFileName, ".download", requestType)
    }
    /**
     * The "all" download event is tracked before any dialog appears, so it is recorded even if the
     * user then declines the Wi-Fi alert. The download starts either from the dialog's confirm
     * callback or immediately when InfoManager says no alert is due. allTotalLength is only passed
     * on to the dialog.
     */
    private fun downloadFiles(urlList: List<String>, fileNameList: List<String>, requestType: Int, allTotalLength: Double) {
        trackDownloadEvent("photo", "download", "all")
        if (InfoManager.isShowingWifiAlertDialog()) {
            WifiAlertDialog.show(this, getString(R.string.wifi_alert_upload_photo), allTotalLength, R.string.download) {
                KDownloadManager.download(this, urlList.toTypedArray(), fileNameList.toTypedArray(), ".download", requestType)
            }
        } else {
            KDownloadManager.download(this, urlList.toTypedArray(), fileNameList.toTypedArray(), ".download", requestType)
        }
    }

    /**
     * Makes the photo layer (layoutScreen) visible again, undoing showLastSwipePopup. It then
     * slides the popup right by the root width over 100 ms and clears it in hideLastSwipePopup
     * once the animation ends. Does nothing while the activity is finishing or when the popup is
     * not visible.
     */
    private fun slideOutLastSwipePopup() {
        if (isFinishing) return

        binding.let {
            if (it.lastSwipePopupContainer.visibility == View.VISIBLE) {
                it.layoutScreen.visibility = View.VISIBLE
                val adListener = object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        hideLastSwipePopup()
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                }
                // x is the root width and y is null, so translationY keeps its current value and
                // only the horizontal position changes.
                animateTranslation(it.lastSwipePopupContainer, 100L, it.root.width, null, adListener)
            }
        }
    }

    /**
     * Configures the leave popup only when there are at least two photos. With a single photo, the
     * container is left exactly as inflated.
     */
    private fun setupBackFlowPopup() {
        val isShowBackFlowPopup = viewModel.photoCount.value > 1

        if (isShowBackFlowPopup) {
            binding.backFlowPopupContainer.apply {
                setImpCondition(0, 1)
                // Ties the ad container to this activity's lifecycle; the safe call hands over
                // null when lifecycleOwner() returns none.
                addLifeCycleInContainer(this@PhotoDetailActivity.lifecycleOwner()?.lifecycle)
                // The debug ad view is enabled only when the app's debug mode and the
                // "AdOnDebugView" preference are both on.
                debugMode = MyApp.mDebugMode &&
                        DebugPreferences.getInstance().getBoolean("AdOnDebugView", false)
                kAdListener = object : AdEventExtendedListener {
                    override fun onAdClicked(adModel: BaseAdModel) {}
                    // Example trace of a "close" tag while this popup is visible and no other
                    // popup is up: onBackPressed skips its first two branches. The third branch
                    // needs the container to be not visible, so it fails too. The call then
                    // reaches super, and finishAnimation uses the ad popup's close transition.
                    override fun onAdClickedEx(adModel: BaseAdModel, tag: String) {
                        when (tag) {
                            "close" -> onBackPressed()
                        }
                    }
                    // A player error leaves the screen through onBackPressed. A decoder init
                    // failure only removes the popup and keeps the gallery open. Every other error
                    // code is ignored.
                    override fun onAdFailed(i: Int, adModel: BaseAdModel) {
                        when (i) {
                            AdError.ERROR_ON_PLAYER_ERROR.code -> onBackPressed()
                            AdError.ERROR_ON_PLAYER_DECODER_INIT.code -> hideBackFlowPopup()
                        }
                    }
                    override fun onAdLoaded(adModel: BaseAdModel) {}
                    override fun onAdLoadedEx(adModel: BaseAdModel, tag: String) {}
                }
                // The bundle's "action" selects which tracker call to make. A missing action
                // becomes the text "null" through toString and matches no branch. "close" is
                // reported as a click with the close suffix, and a decoder init failure goes
                // through the request channel rather than a failure event.
                gaEventListener = object : GaEventListener {
                    override fun reportGaEvent(bundle: Bundle) {
                        when (bundle.getString("action").toString()) {
                            "ad_video_decoder_init_fail" -> AnalyticsTrackers.reportEventAdRequest(trackScreenName,
                                    ParamAdEvent(adUnitName = "${trackScreenName}_포토팝업_동영상로드실패"))
                            "view" -> AnalyticsTrackers.reportEventAdImp(trackScreenName,
                                    ParamAdEvent(adUnitName = "${trackScreenName}_포토팝업",
                                            adKind = bundle.getString("ad_kind"),
                                            displayType = bundle.getString("ad_display"),
                                            adId = bundle.getString("ad_id"),
                                            rnd = bundle.getString("ad_rnd")
                                    ))
                            "click" -> AnalyticsTrackers.reportEventAdClick(trackScreenName,
                                    ParamAdEvent(adUnitName = "${trackScreenName}_포토팝업",
                                            adKind = bundle.getString("ad_kind"),
                                            displayType = bundle.getString("ad_display"),
                                            adId = bundle.getString("ad_id"),
                                            rnd = bundle.getString("ad_rnd")
                                    ))
                            "close" -> AnalyticsTrackers.reportEventAdClick(trackScreenName,
                                    ParamAdEvent(adUnitName = "${trackScreenName}_포토팝업_닫기",
                                            adKind = bundle.getString("ad_kind"),
                                            displayType = bundle.getString("ad_display"),
                                            adId = bundle.getString("ad_id"),
                                            rnd = bundle.getString("ad_rnd")
                                    ))
                            "ad_request" -> AnalyticsTrackers.reportEventAdRequest(trackScreenName,
                                    ParamAdEvent(adUnitName = "${trackScreenName}_포토팝업"))
                        }
                    }
                }
                (layoutParams as FrameLayout.LayoutParams).apply {
                    // Pushes the popup below the status bar. The cast requires the container's
                    // parent to use FrameLayout params. Reassigning layoutParams makes the view
                    // apply the changed margin.
                    topMargin = viewModel.getStatusBarHeight()
                }.also {
                    layoutParams = it
                }
            }
        }
    }
    /**
     * Same setup as the leave popup, but for the ad shown after swiping past the last page, and
     * again only with two or more photos. Its close tag and player error slide the popup out
     * instead of leaving the screen. A decoder init failure removes it at once, without animation.
     */
    private fun setupLastSwipePopup() {
        val isShowLastSwipePopup = viewModel.photoCount.value > 1

        if (isShowLastSwipePopup) {
            binding.lastSwipePopupContainer.apply {
                setImpCondition(0, 1)
                addLifeCycleInContainer(this@PhotoDetailActivity.lifecycleOwner()?.lifecycle)
                debugMode = MyApp.mDebugMode &&
                        DebugPreferences.getInstance().getBoolean("AdOnDebugView", false)
                kAdListener = object : AdEventExtendedListener {
                    override fun onAdClicked(adModel: BaseAdModel) {}
                    override fun onAdClickedEx(adModel: BaseAdModel, tag: String) {
                        when (tag) {
                            "close" -> slideOutLastSwipePopup()
                        }
                    }
                    override fun onAdFailed(i: Int, adModel: BaseAdModel) {
                        when (i) {
                            AdError.ERROR_ON_PLAYER_ERROR.code -> slideOutLastSwipePopup()
                            AdError.ERROR_ON_PLAYER_DECODER_INIT.code -> hideLastSwipePopup()
                        }
                    }
                    override fun onAdLoaded(adModel: BaseAdModel) {}
                    override fun onAdLoadedEx(adModel: BaseAdModel, tag: String) {}
                }
                // Same action-to-tracker mapping as the leave popup, using the ending banner's
                // unit names.
                gaEventListener = object : GaEventListener {
                    override fun reportGaEvent(bundle: Bundle) {
                        when (bundle.getString("action").toString()) {
                            "ad_video_decoder_init_fail" -> AnalyticsTrackers.reportEventAdRequest(trackScreenName,
                                    ParamAdEvent(adUnitName = "${trackScreenName}_포토엔딩배너_동영상로드실패"))
                            "view" -> AnalyticsTrackers.reportEventAdImp(trackScreenName,
                                    ParamAdEvent(adUnitName = "${trackScreenName}_포토엔딩배너",
                                            adKind = bundle.getString("ad_kind"),
                                            displayType = bundle.getString("ad_display"),
                                            adId = bundle.getString("ad_id"),
                                            rnd = bundle.getString("ad_rnd")
                                    ))
                            "click" -> AnalyticsTrackers.reportEventAdClick(trackScreenName,
                                    ParamAdEvent(adUnitName = "${trackScreenName}_포토엔딩배너",
                                            adKind = bundle.getString("ad_kind"),
                                            displayType = bundle.getString("ad_display"),
                                            adId = bundle.getString("ad_id"),
                                            rnd = bundle.getString("ad_rnd")
                                    ))
                            "close" -> AnalyticsTrackers.reportEventAdClick(trackScreenName,
                                    ParamAdEvent(adUnitName = "${trackScreenName}_포토엔딩배너_닫기",
                                            adKind = bundle.getString("ad_kind"),
                                            displayType = bundle.getString("ad_display"),
                                            adId = bundle.getString("ad_id"),
                                            rnd = bundle.getString("ad_rnd")
                                    ))
                            "ad_request" -> AnalyticsTrackers.reportEventAdRequest(trackScreenName,
                                    ParamAdEvent(adUnitName = "${trackScreenName}_포토엔딩배너"))
                        }
                    }
                }
                (layoutParams as FrameLayout.LayoutParams).apply {
                    topMargin = viewModel.getStatusBarHeight()
                }.also {
                    layoutParams = it
                }
            }
        }
    }
    /**
     * Unlike the two popups, the banner is set up whatever the photo count. Its ad listeners do
     * nothing, so only the GA mapping below has an effect. That mapping covers view, click and
     * ad_request only, with no close or decoder-failure cases.
     */
    private fun setupBannerAd() {
        binding.bannerContainer.apply {
            addLifeCycleInContainer(this@PhotoDetailActivity.lifecycleOwner()?.lifecycle)
            debugMode = MyApp.mDebugMode &&
                    DebugPreferences.getInstance().getBoolean("AdOnDebugView", false)
            kAdListener = PhotoDetailAdListener()
            gaEventListener = object : GaEventListener {
                override fun reportGaEvent(bundle: Bundle) {
                    when(bundle.getString("action").toString()) {
                        "view" -> AnalyticsTrackers.reportEventAdImp(trackScreenName,
                                ParamAdEvent(
                                        adUnitName = "${trackScreenName}_하단배너",
                                        adKind = bundle.getString("ad_kind"),
                                        displayType = bundle.getString("ad_display"),
                                        adId = bundle.getString("ad_id"),
                                        rnd = bundle.getString("ad_rnd")
                                )
                        )
                        "click" -> AnalyticsTrackers.reportEventAdClick(trackScreenName,
                                ParamAdEvent(
                                        adUnitName = "${trackScreenName}_하단배너",
                                        adKind = bundle.getString("ad_kind"),
                                        displayType = bundle.getString("ad_display"),
                                        adId = bundle.getString("ad_id"),
                                        rnd = bundle.getString("ad_rnd")
                                )
                        )
                        "ad_request" -> AnalyticsTrackers.reportEventAdRequest(trackScreenName,
                                ParamAdEvent(
                                        adUnitName = "${trackScreenName}_하단배너",
                                ))
                    }
                }
            }
            // Attaches a listener that ignores every call on the older three-argument reporting
            // interface.
            deprecatedGaEventListener = DeprecatedGaEventListener()
        }
    }

    /**
     * LAYOUT_FULLSCREEN lets the content draw under the status bar. The placeholder status_bar
     * view is then stretched to the real status bar height so it takes up that strip. If the
     * height is reported as 0 or less, the placeholder keeps its layout height.
     */
    private fun setupStatusBar() {
        setStatusBarColor(R.color.white)
        window.decorView.systemUiVisibility = (window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        val statusBarView: View = findViewById(R.id.status_bar)
        val statusBarHeight: Int = DeviceUtil.getStatusBarHeight()
        if (statusBarHeight > 0) {
            val layoutParams: ViewGroup.LayoutParams = statusBarView.layoutParams
            layoutParams.height = statusBarHeight
            statusBarView.layoutParams = layoutParams
        }
    }

    private fun closeScreen() {
        onBackPressed()
    }

    /**
     * WRITE_EXTERNAL_STORAGE is requested only on API 29 and below; API 30 and above pass an empty
     * array. Tracking and viewModel.onClickBtnDownload run only from onGranted. The coroutine is
     * tied to lifecycleScope, so it is dropped if the activity is destroyed while waiting.
     */
    private fun onClickBtnDownload() {
        lifecycleScope.launch {
            val permissions = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                emptyArray()
            } else {
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            PermissionUtil.requestPermission(
                    context = this@PhotoDetailActivity,
                    permissions = permissions,
                    rationaleMessage = getString(R.string.require_permisison_download),
                    onGranted = {
                        trackDownloadEvent("photo", "download")
                        viewModel.onClickBtnDownload()
                    }
            )
        }
    }

    /**
     * Opens the original-size viewer for a single URL, passed under the "ORIGINAL_URL" extra.
     */
    private fun openOriginalPhoto(url: String) {
        val intent = Intent(this@PhotoDetailActivity, PhotoOriginalActivity::class.java).apply {
            putExtra("ORIGINAL_URL", url)
        }
        startActivity(intent)
    }

    /**
     * Parses the banner link from InfoManager, opens it through the app's scheme handler, and only
     * then records a banner click.
     */
    private fun openBannerLink() {
        val uri = Uri.parse(InfoManager.getPhotoDetailBannerLink())
        startActivity(SchemeUtil.getIntentByTalsaroMainScheme(this@PhotoDetailActivity, uri))
        trackBannerEvent("click")
    }

    /**
     * Empties the container and sets its adView to null. onBackPressed requires adView != null to
     * offer the leave popup, so later back presses go straight to closing. Skipped while
     * finishing.
     */
    private fun hideBackFlowPopup() {
        if (isFinishing) return

        binding.let {
            it.backFlowPopupContainer.removeAllViews()
            it.backFlowPopupContainer.adView = null
            it.backFlowPopupContainer.visibility = View.GONE
        }
    }

    /**
     * Setting adView to null makes onSwipeOutAtEnd's isValidDate check fail (null == true is
     * false), so this popup is not offered again.
     */
    private fun hideLastSwipePopup() {
        if (isFinishing) return

        binding.let {
            it.lastSwipePopupContainer.removeAllViews()
            it.lastSwipePopupContainer.adView = null
            it.lastSwipePopupContainer.visibility = View.GONE
        }
    }

    /**
     * Runs for the HideAd event. It removes only popups that are not on screen, so a popup the
     * user is looking at stays until its own close path runs.
     */
    private fun hideInvisiblePopups() {
        binding.let {
            if (it.backFlowPopupContainer.visibility != View.VISIBLE) {
                hideBackFlowPopup()
            }

            if (it.lastSwipePopupContainer.visibility != View.VISIBLE) {
                hideLastSwipePopup()
            }
        }
    }
    /**
     * Sends nothing unless gaMenuName has text after trimming characters up to space. With a
     * non-blank downloadType the label is menu|type|mb_1:id, otherwise menu|id, where id comes
     * from InfoManager.whoAmI(). Example: menu "news", type "all", id "u1" gives
     * "news|all|mb_1:u1".
     */
    private fun trackDownloadEvent(category: String, action: String, downloadType: String? = null) {
        gaMenuName?.let {
            if (it.trim { c -> c <= ' ' }.isNotEmpty()) {
                val warpedGaMenuName = if (downloadType != null && downloadType.trim { c -> c <= ' ' }.isNotEmpty()) {
                    it + "|" + downloadType + "|" + "mb_1:" + InfoManager.whoAmI()
                } else {
                    it + "|" + InfoManager.whoAmI()
                }

                AnalyticsTrackers.trackEvent(category, action, warpedGaMenuName)
            }
        }
    }

    private fun trackBannerEvent(action: String) {
        // Label example: gaMenuName "news" gives "newsDetail".
        AnalyticsTrackers.trackEvent("banner", action, "${gaMenuName}Detail")
    }

    /**
     * Returns early while layoutScreen is INVISIBLE, which is how the two popup show methods leave
     * it. clearAnimation stops any running toolbar slide before the new one starts. Showing the
     * toolbar clears FLAG_FULLSCREEN so the status bar returns, and hiding it sets the flag again.
     */
    private fun toggleToolbar(on: Boolean) {
        AppLog.v(TAG, "showToolbar bShow:$on")
        if (binding!!.layoutScreen.visibility == View.INVISIBLE) return

        binding!!.layoutToolbar.clearAnimation()
        var animation: Animation? = null

        if (on) {
            animation = AnimationUtils.loadAnimation(binding!!.layoutToolbar.context, R.anim.toolbar_slide_in)
        } else {
            animation = AnimationUtils.loadAnimation(binding!!.layoutToolbar.context, R.anim.toolbar_slide_out)
        }

        binding!!.layoutToolbar.startAnimation(animation)

        if (on) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Returns silently unless the container's adView is a BasePopupContentsView. It hides the
     * photo layer, restores the status bar and sets y to the root height, which places the popup
     * just below the screen. It then animates translationY to 0 over 250 ms, which brings the
     * popup back to its laid-out position.
     */
    private fun showBackFlowPopup() {
        binding!!.let {
            val adView = it.backFlowPopupContainer.adView as? BasePopupContentsView ?: return

            adView.show()
            binding!!.layoutScreen.visibility = View.INVISIBLE
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

            it.backFlowPopupContainer.apply {
                y = binding!!.root.height.toFloat()
                binding!!.backFlowPopupContainer.visibility = View.VISIBLE
                // The listener tells the ad view once the slide-up ends. A cancelled slide still
                // reaches onAnimationEnd under the Animator contract.
                animateTranslation(this, 250, y = 0, listener = BackFlowAnimatorListener(view = adView))
            }
        }
    }

    /**
     * Loads the banner image from InfoManager's URL with automatic disk caching. It then fades in
     * the event popup layout and records a banner view. Each call repeats the load, the fade and
     * the tracking.
     */
    private fun showEventBanner() {
        binding!!.let {
            glide.safeGlide { manager ->
                manager.load(InfoManager.getPhotoDetailBannerUrl())
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into(binding!!.imgEvent)
            }

            val animation = AnimationUtils.loadAnimation(binding!!.layoutEventPopup.context, R.anim.fade_in)
            binding!!.layoutEventPopup.startAnimation(animation)
            trackBannerEvent("view")
        }
    }

    /**
     * Acts only when the container has a child and is not already visible, so repeated swipe-outs
     * at the end do not restart the slide. It places the popup one root width to the right and
     * slides it to its laid-out x over 100 ms.
     */
    private fun showLastSwipePopup() {
        binding!!.let {
            if (it.lastSwipePopupContainer.childCount > 0 && it.lastSwipePopupContainer.visibility != View.VISIBLE) {
                val adView = it.lastSwipePopupContainer.adView as? BasePopupContentsView ?: return

                adView.show()
                it.layoutScreen.visibility = View.INVISIBLE
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                it.lastSwipePopupContainer.apply {
                    x = it.root.width.toFloat()
                    it.lastSwipePopupContainer.visibility = View.VISIBLE
                    animateTranslation(this, 100, x = 0, listener = LastSwipeAnimatorListener(adView))
                }
            }
        }
    }

    private fun showMenuBox() {
        binding!!.let {
            val animation = AnimationUtils.loadAnimation(binding!!.layoutMenuBox.context, R.anim.slide_in_from_bottom)
            it.layoutMenuBox.startAnimation(animation)
        }
    }

    /**
     * The ViewModel receives 1-based page numbers: pager position 0 is sent as 1. updateSwipeCount
     * runs on every selection, including the programmatic one for page 0 in uiEventCollect.
     */
    private fun notifyPageSelected(position: Int) {
        viewModel.onPageSelected(position + 1)
        viewModel.updateSwipeCount()
    }

    /**
     * While the leave popup is visible, finishing uses the ad popup's close transition, and the
     * base class's animation is skipped entirely.
     */
    override fun finishAnimation() {
        if (isFinishing) return

        binding!!.let {
            if (it.backFlowPopupContainer.visibility == View.VISIBLE) {
                overridePendingTransition(0, R.anim.close_bottom_entire_ad_popup)
                return
            }
            super.finishAnimation()
        }
    }


    private class PhotoDetailAdListener : AdListener {
        override fun onAdClicked(adModel: BaseAdModel) {}
        override fun onAdFailed(i: Int, adModel: BaseAdModel) {}
        override fun onAdLoaded(adModel: BaseAdModel) {}
    }

    private class DeprecatedGaEventListener : GaEventReporter {
        override fun reportGaEvent(action: String, label: String?, value: String?) {}
    }

    /**
     * Keeps its own copy of the image list, filled by update(). The caller must call
     * notifyDataSetChanged afterwards, as uiEventCollect does, or the pager keeps showing the old
     * count.
     */
    private inner class PhotoDetailPagerAdapter : PagerAdapter() {
        private val glide by lazy {
            GlideHelper.with(this@PhotoDetailActivity)
        }
        private val _photoUrls = ArrayList<ImageInfo>()

        override fun getCount(): Int {
            return _photoUrls.size
        }

        /**
         * Each page is a new zoomable view sized to fill the pager and tagged with its position. A
         * single tap asks the ViewModel for the opposite of the toolbar's current visibility; taps
         * are ignored once the activity is finishing or destroyed. A long press is consumed after
         * the ViewModel is notified.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)

            val imageView = CustomZoomableImageView(this@PhotoDetailActivity).apply {
                baseRootView = binding!!.layoutScreen
                this.layoutParams = layoutParams
                displayType = ImageViewTouchBase.DisplayType.FIT_TO_SCREEN
                tag = position
                setSingleTapListener {
                    if (!isFinishing && !isDestroyed) {
                        val isVisibility = binding!!.layoutToolbar.visibility == View.VISIBLE
                        viewModel.setToolbarVisible(!isVisibility)
                    }
                }
                setOnLongClickListener {
                    viewModel.onLongClickPhoto()
                    true
                }

                // getOrNull returns null for an out-of-range position instead of throwing. Entries
                // with a null or empty access_key get no image load and stay empty.
                val imageInfo: ImageInfo? = _photoUrls.getOrNull(position)
                if (!imageInfo?.access_key.isNullOrEmpty()) {
                    imageInfo?.let { image ->
                        if (image.longLengthStandardRatio > 2.0f) {
                            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                        }

                        glide.safeGlide { manager ->
                            manager.load(image.imageUrl)
                                    .apply(ImageRequestOptions.getDIOThumbPhoto())
                                    .into(this)
                        }
                    }
                }
            }

            // Inserts at index 0 of the container; the pager positions pages by adapter position,
            // not by child order.
            container.addView(imageView, 0)

            return imageView
        }

        /**
         * Removes exactly the view that instantiateItem returned. isViewFromObject relies on that
         * by matching the two by identity.
         */
        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            container.removeView(view as View)
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        fun update(urlList: ArrayList<ImageInfo>) {
            _photoUrls.clear()
            _photoUrls.addAll(urlList)
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityPhotoDetailBinding
        get() = ActivityPhotoDetailBinding::inflate

    /**
     * gaMenuName is read before viewModel.init, so the first page selection triggered by the
     * ViewModel already has it. screenName is captured once and passed to every init path.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val screenName = trackScreenName
        setupStatusBar()

        gaMenuName = intent.getStringExtra("GA_MENU_NAME")

        binding!!.let {
            it.viewModel = viewModel
            it.pager1.adapter = pagerAdapter
            it.pager1.setOnPageSelectedListener(this)

            it.btnBack.setOnClickListener { closeScreen() }
            it.btnDownload.setOnClickListener { onClickBtnDownload() }
            it.imgEvent.setOnClickListener { openBannerLink() }
        }

        // When downloads are enabled, init waits for the permission result: granted shows the save
        // button, denied hides it. Otherwise init runs at once, without the button.
        if (InfoManager.isDownloadPhotoVideo()) {
            lifecycleScope.launch {
                PermissionUtil.requestPermission(
                        context = this@PhotoDetailActivity,
                        permissions = PermissionUtil.talsaroRequiredPermissions,
                        rationaleMessage = getString(R.string.require_permission_store),
                        onGranted = {
                            viewModel.init(showSaveButton = true, screenName = screenName)
                        },
                        onDenied = {
                            viewModel.init(showSaveButton = false, screenName = screenName)
                        }
                )
            }
        } else {
            viewModel.init(showSaveButton = false, screenName = screenName)
        }
    }

    override fun onDestroy() {
        // The category holds the 1-based current page over the total, for example "photoDetail
        // 3|5". It is sent before the ViewModel hears about the destroy.
        AnalyticsTrackers.trackEvent("photoDetail ${binding!!.pager1.currentItem + 1}|${pagerAdapter.count}",
                "exit", "${gaMenuName}|${InfoManager.whoAmI()}")
        viewModel.onActivityDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onActivityResume()
    }

    /**
     * The order is: update the binding's position, notify the ViewModel, send analytics, mark the
     * page seen. With 4 photos and a non-blank menu, selecting pages 0, 1, 3 sends view
     * "photoDetail 1|4", then swipe, then swipeDone "photoDetail 4|4". While the menu is blank,
     * firstPageReported stays true.
     */
    override fun onPageSelected(position: Int) {
        binding?.setPosition(position)
        val realPosition = position + 1

        AppLog.d(TAG, "onPageSelected() pos:$position")

        notifyPageSelected(position)

        gaMenuName?.let {
            if (it.trim { c -> c <= ' ' }.isNotEmpty()) {
                if (firstPageReported) {
                    trackDownloadEvent("photoDetail $realPosition|${pagerAdapter.count}", "view", null)
                    firstPageReported = false
                } else if (pagerAdapter.count > 1 && realPosition == pagerAdapter.count) {
                    trackDownloadEvent("photoDetail $realPosition|${pagerAdapter.count}", "swipeDone", null)
                } else {
                    trackDownloadEvent("photoDetails", "swipe", null)
                }
            }
        }

        markPageShown(position)
    }

    /**
     * Swiping past the first page only removes this activity from PageListenerRegistry.
     */
    override fun onSwipeOutAtStart() {
        PageListenerRegistry.removeListener(this)
    }

    /**
     * With two or more photos, each swipe past the end records the extra-swipe event. The popup is
     * offered only when its ad view reports a valid date, and showLastSwipePopup adds its own
     * checks.
     */
    override fun onSwipeOutAtEnd() {
        if (viewModel.photoCount.value > 1) {
            val screenName = trackScreenName
            AnalyticsTrackers.reportEvent(screenName,"${screenName}_추가스와이프", "view")

            if (binding!!.lastSwipePopupContainer.adView?.isValidDate == true) {
                showLastSwipePopup()
            }
        }
    }

    /**
     * Checks run in this order: open menu popups close through the ViewModel, then a visible
     * last-swipe popup slides out. Next, a loaded, hidden leave popup with a valid date is shown.
     * Only after all that does the activity go back. So with a valid leave ad, the first back
     * press shows the ad, and leaving happens later through its close tag.
     */
    override fun onBackPressed() {
        if (binding!!.layoutPopups.isShown) {
            viewModel.hidePopup()
            return
        } else if (binding!!.lastSwipePopupContainer.visibility == View.VISIBLE) {
            slideOutLastSwipePopup()
            return
        } else if (binding!!.backFlowPopupContainer.run {
                adView != null && visibility != View.VISIBLE &&
                        adView!!.isValidDate == true
            }) {
            showBackFlowPopup()
            return
        }
        super.onBackPressed()
    }

    /**
     * Notifies the ad view when its slide-in ends; cancel and repeat are ignored. The last-swipe
     * listener below does the same for the other popup.
     */
    private inner class BackFlowAnimatorListener(private val view: BasePopupContentsView) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            view.onTranslateAnimationEnd()
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }
    private inner class LastSwipeAnimatorListener(private val view: BasePopupContentsView) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            view.onTranslateAnimationEnd()
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    enum class PopupType {
        DOWNLOADS,
        SHARE
    }

    /**
     * Collects events in the order the ViewModel emits them, and each event maps to one UI action.
     * EmptyPhotoList finishes the screen. ShowAd sets up the banner first and then the two popups,
     * and HideAd removes only the popups that are not visible.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect {
            when (it) {
                is PhotoDetailViewModel.EmptyPhotoList -> {
                    finish()
                }
                is PhotoDetailViewModel.SetToolbarVisible -> {
                    toggleToolbar(it.isVisible)
                }
                is PhotoDetailViewModel.UpdateData -> {
                    reportViewEvent(it.urlList.size)
                    pagerAdapter.update(it.urlList)
                    pagerAdapter.notifyDataSetChanged()
                }
                is PhotoDetailViewModel.SetPage -> {
                    // For index 0, the direct onPageSelected(0) call makes sure the first page
                    // gets its selection handling and analytics.
                    binding.pager1.currentItem = it.index
                    if (it.index == 0) {
                        onPageSelected(0)
                    }
                }
                is PhotoDetailViewModel.ShareRequested -> {
                    trackDownloadEvent("photo", "share")
                }
                is PhotoDetailViewModel.ShowMenuBox -> {
                    showMenuBox()
                }
                is PhotoDetailViewModel.ShowEventPopup -> {
                    showEventBanner()
                }
                is PhotoDetailViewModel.DownloadFile -> {
                    downloadFile(it.url, it.fileNameExt, it.action)
                }
                is PhotoDetailViewModel.DownloadFiles -> {
                    downloadFiles(it.urlList, it.fileNameList, it.action, it.totalSize)
                }
                is PhotoDetailViewModel.GoCurrentImageOriginUrl -> {
                    openOriginalPhoto(it.url)
                }
                is PhotoDetailViewModel.SingleDownloadRequested -> {
                    trackDownloadEvent("photo", "download", "one")
                }
                is PhotoDetailViewModel.VerifyBannerEvent -> {
                    binding.bannerContainer.onBindAdContainer()
                }
                is PhotoDetailViewModel.ShowAd -> {
                    setupBannerAd()
                    setupBackFlowPopup()
                    setupLastSwipePopup()
                }
                is PhotoDetailViewModel.HideAd -> {
                    hideInvisiblePopups()
                }
            }
        }
    }
}
