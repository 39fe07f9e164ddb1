/*
 * Shows the ad popup seen on exit, as an image or an autoplaying video, from a clone of the model
 * held by the injected popup service. onCreate wires the close and background taps, loads the
 * background with Glide, reports the impression on a coroutine, and asks the service for the next
 * ending popup, starting a preload when that result is empty. onResume sets up the video player,
 * whose callbacks report the first play, plays with sound and volume changes. Each exit sets an
 * activity result: OK for a double back press, CANCELED for close or pause, RESULT_CLICK when the
 * link opens.
 */
package com.dradalia.talsaro

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.analytics.AnalyticsCallback
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.analytics.ParamAdEvent
import app.databinding.EndingInterstitialAdsBinding
import com.dradalia.talsaro.network.model.ad.v2.PopupModel
import com.dradalia.talsaro.util.WebviewDataCleaner
import com.dradalia.talsaro.widget.AutoVideoPlayer
import app.network.api.AdInfoStore
import app.network.api.AdReportService
import app.network.api.PopupService
import app.date.UrlUtil
import logging.AppLog
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

class EndingInterstitialAdsPopup : EndingInterstitialAdsPopupBase<EndingInterstitialAdsBinding>(),
    View.OnClickListener, AutoVideoPlayer.VideoStatusListener {

    @Inject
    lateinit var adPopupUseCase: PopupService
    @Inject
    lateinit var adReportUseCase: AdReportService
    @Inject
    lateinit var adLeadFormUseCase: AdInfoStore

    companion object {
        /**
         * Result code returned to the caller only when the ad link was opened in a browser.
         */
        const val RESULT_CLICK = 19
        const val THUMBNAIL_STORED_PATH = "thumbnail_path"
    }

    /**
     * Zero means no earlier press, so the first press after the opening guard only arms the
     * two-second window.
     */
    private var lastBackPressTime:Long = 0
    private var popupModel = PopupModel()
    /**
     * Fixed once at construction, so the one-second guard counts from when the popup object was
     * created.
     */
    private val createdAt = System.currentTimeMillis()

    /**
     * Handed to the popup service as its request callback, so each ending-popup request is
     * reported under this ad unit name; responses are ignored.
     */
    private val adRequestListener = object : AnalyticsCallback {
        override fun onRequest() {
            AnalyticsTrackers.reportEventAdRequest(
                trackScreenName,
                ParamAdEvent(
                    adUnitName = "홈_종료팝업"
                )
            )
        }

        override fun <T> onResponse(response: T) {
        }
    }

    override val bindingInflater: (LayoutInflater) -> EndingInterstitialAdsBinding
        get() = EndingInterstitialAdsBinding::inflate

    override fun onBackPressed() {
        // Back presses right after opening are ignored; exiting needs a second press within 2 seconds.
        if (System.currentTimeMillis() < createdAt + 1000) {
            return
        }
        if (System.currentTimeMillis() < lastBackPressTime + 2000) {
            AnalyticsTrackers.trackEvent("popup", "exit",
                (if (isVideoPopup) "endingVideo" else "endingImage") + "|serialNumber:" + popupModel.id
            )

            setResult(Activity.RESULT_OK)
            finish()
            return
        }
        lastBackPressTime = System.currentTimeMillis()
    }

    override fun onClick(v: View) {
        if (v === binding.imgClose) {
            AnalyticsTrackers.trackEvent("popup", "close",
                (if (isVideoPopup) "endingVideo" else "endingImage") + "|serialNumber:" + popupModel.id
            )
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        else if (v === binding.imgBackground) {
            // The lead-form save, click report, clicked flag and RESULT_CLICK happen only if
            // startBrowser reports that a browser was opened.
            if (WebviewDataCleaner.startBrowser(this, popupModel.creative?.link))
            {
                adLeadFormUseCase.saveAdInfoForWebBridge(popupModel)
                adReportUseCase.apiReportAdClick(popupModel)
                // Stored on the shared popup service so other code reading it can see that the
                // ending popup was clicked.
                adPopupUseCase.isClickedEndingPopup = true
                setResult(RESULT_CLICK)
                finish()
            }

            // These click events are sent whether or not the browser opened.
            AnalyticsTrackers.trackEvent("popup", "click",
                (if (isVideoPopup) "endingVideo" else "endingImage") + "|serialNumber:" + popupModel.id
            )
            // The rnd value is read from the query string of the impression URL, matching the
            // impression event sent in onCreate.
            AnalyticsTrackers.reportEventAdClick(trackScreenName,
                ParamAdEvent(
                    adUnitName = "홈_종료팝업",
                    adKind = popupModel.adKind,
                    displayType = popupModel.displayType,
                    adId = popupModel.id.toString(),
                    rnd = UrlUtil.getUrlQueryParameter(popupModel.adImp, "rnd")
                ))

        }
    }

    private val isVideoPopup: Boolean
        get() {
            return popupModel.isVideo()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        ignoreLoginCheck = true
        super.onCreate(savedInstanceState)
        binding.imgClose.setOnClickListener(this)
        binding.imgBackground.setOnClickListener(this)

        adPopupUseCase.endingPopupModel?.let {
            // If the service holds no model, the empty default model stays, and the video check
            // and image load work from that.
            popupModel = it.clone() as PopupModel
        }

        AppLog.v(TAG, "[ending] isDisplayVideoType:$isVideoPopup")

        binding.imgBackground.let { imageView ->
            val imageUrl = popupModel.creative?.getBestRatioBackgroundImage()
            // Center-cropped, with a 30-second load timeout.
            Glide.with(this)
                .load(imageUrl)
                .timeout(30000)
                .apply(RequestOptions().centerCrop())
                .into(imageView)
        }

        // The impression report and both view events run on apiCoroutineScope rather than waiting
        // in onCreate.
        apiCoroutineScope.launch {
            AppLog.d(TAG, "[ending] imp:${popupModel.adImp}")
            adReportUseCase.apiReportAdImp(popupModel)
            AnalyticsTrackers.trackEvent("popup", "view",
                (if (isVideoPopup) "endingVideo" else "endingImage") + "|serialNumber:" + popupModel.id
            )
            AnalyticsTrackers.reportEventAdImp(trackScreenName,
                paramAdEvent = ParamAdEvent(
                    adUnitName = "홈_종료팝업",
                    adKind = popupModel.adKind,
                    displayType = popupModel.displayType,
                    adId = popupModel.id.toString(),
                    rnd = UrlUtil.getUrlQueryParameter(popupModel.adImp, "rnd")
                ))
        }

        // With checkInterval false, the request is made regardless of any interval; an empty
        // result sets up a preload job with a no-op callback and then starts it.
        adPopupUseCase.getPopUpEnding(
            checkInterval = false,
            completed = { isEmptyPopup ->
                if (isEmptyPopup) {
                    adPopupUseCase.makePreloadingEndingPopupJob { _, _ ->
                    }
                    adPopupUseCase.startPreloadEndingPopup()
                }
            },
            requestEnd = adRequestListener::onRequest
        )


    }

    override fun onPause() {
        super.onPause()
        binding.autoVideoPlayer.stop()
        // Any pause closes the popup as if close were tapped, sending the close event and
        // RESULT_CANCELED.
        onClick(binding.imgClose)
    }

    override fun onPlay(isFirstPlay: Boolean, isSilent: Boolean) {
        // Callbacks arriving after finish are dropped so no reports go out for a closing popup.
        if (isFinishing) return
        if (isFirstPlay) {
            // The view is reported to the ad server once, on the first play only.
            adReportUseCase.apiReportAdView(popupModel)
            AppLog.i(TAG, "[ending] updatePopupPlay")
        }

        if (!isSilent) {
            AnalyticsTrackers.trackEvent(category = "popup", action = "play", label = "endingVideo|serialNumber:" + popupModel.id)
        }
    }

    override fun onCompleted() {}
    override fun onResume() {
        super.onResume()
        updateVideoPlayer()
    }

    private fun updateVideoPlayer() {
        // Runs on every resume; a non-video or invalid video model just hides the player.
        if (popupModel.isVideo() && popupModel.validateVideo()) {
            val videoThumbnail = popupModel.getVideoThumbnail()
            if (!videoThumbnail.isNullOrEmpty()) {
                binding.autoVideoPlayer.setVideoThumbnail(
                    Glide.with(this),
                    File(videoThumbnail)
                )
            } else {
                binding.autoVideoPlayer.setVideoThumbnail(
                    Glide.with(this),
                    popupModel.getVideoThumbnail()
                )
            }
            binding.autoVideoPlayer.setVideoStatusListener(this)
            binding.autoVideoPlayer.setUrl(popupModel.creative?.video?.url, true)
        } else {
            binding.autoVideoPlayer.visibility = View.GONE
        }
    }

    override fun onVolume(volume: Float, isMuted: Boolean) {
        // Action is mute or sound depending on the player's muted state.
        AnalyticsTrackers.trackEvent(category = "popup", action = if (isMuted) "mute" else "sound", label = "endingVideo|serialNumber:" + popupModel.id)

    }

    /**
     * Screen name passed with every ad request, impression and click event.
     */
    override val trackScreenName: String
        get() = "홈_종료팝업"
}
