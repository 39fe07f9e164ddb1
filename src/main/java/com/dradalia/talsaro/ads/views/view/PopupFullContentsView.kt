/*
 * A popup ad view that inflates its layout into itself and, once bound to a PopupModel, shows
 * either an image creative or a video creative with its own play, pause, sound and countdown
 * controls. For video, setVideoUi picks a layout by comparing the video's width and height, and
 * rewires the ConstraintLayout through the constrain helpers. The base class's player callbacks
 * switch the play and pause buttons and start or stop a coroutine that rewrites the remaining-time
 * text every 100 ms. A second job hides the pause button two seconds after a tap shows it.
 * onBindAdView must run before showButtonAnimation, because it stores the popupModel that the
 * animation checks.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import app.databinding.FullContentsPopupBinding
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.ads.adkind.AdKind
import com.dradalia.talsaro.ads.extension.adViewAddImp
import com.dradalia.talsaro.ads.extension.adViewAddModelInfo
import com.dradalia.talsaro.ads.extension.adViewAddViewVisiblePercent
import com.dradalia.talsaro.ads.extension.adViewUpdateImp
import com.dradalia.talsaro.ads.extension.adViewUpdateVisiblePercent
import com.dradalia.talsaro.ads.extension.isSameDeviceLanguage
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.network.model.ad.v2.PopupModel
import com.dradalia.talsaro.util.DeviceUtil
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class PopupFullContentsView(context: Context) : BasePopupContentsView(context) {

    /**
     * Pending job that hides the pause button; startHidePauseButtonJob cancels it before replacing
     * it, so at most one hide is waiting.
     */
    private var clickedPlayerUiJob: Job? = null
    /**
     * Countdown loop job; started when playback begins and cancelled when it stops.
     */
    private var durationUpdateJob: Job? = null
    /**
     * Passing true attaches the inflated layout to this view at construction.
     */
    private val binding = FullContentsPopupBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Lazy because these player controls are looked up inside adsVideoView and are resolved only
     * on first use.
     */
    private val exoPlayButton by lazy {
        binding.adsVideoView.findViewById<AppCompatImageButton>(ViewIdConstants.exo_play_button)
    }
    private val exoPauseButton by lazy {
        binding.adsVideoView.findViewById<AppCompatImageButton>(ViewIdConstants.exo_pause_button)
    }

    /**
     * Anchors the sound-on button just above the more-info button and flush with the video's end
     * edge. At density 2.0 the margins become 32 px end and 56 px bottom.
     */
    private fun FullContentsPopupBinding.constrainSoundOnButton() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this.layoutPopup)
        constraintSet.connect(
            this.exoSoundOnButton.id,
            ConstraintSet.BOTTOM,
            this.buttonMoreInfo.id,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            this.exoSoundOnButton.id,
            ConstraintSet.END,
            this.adsVideoView.id,
            ConstraintSet.END
        )
        // Margins are set after applyTo so that the margins copied by clone and written back by
        // applyTo do not override them.
        constraintSet.applyTo(this.layoutPopup)

        this.exoSoundOnButton.setViewMargins(
            0, 0, (16 * DeviceUtil.density).roundToInt(), (28 * DeviceUtil.density).roundToInt()
        )
    }

    /**
     * Places the countdown text right of the ad badge and above the more-info button. Its 40 dp
     * bottom margin matches the badge's margin in constrainAdsBadgeBelowMoreInfo, so the two share
     * a row.
     */
    private fun FullContentsPopupBinding.constrainDurationText() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this.layoutPopup)
        constraintSet.connect(
            this.textViewDurationLeft.id,
            ConstraintSet.BOTTOM,
            this.buttonMoreInfo.id,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            this.textViewDurationLeft.id,
            ConstraintSet.START,
            this.imageViewAdsBadge.id,
            ConstraintSet.END
        )
        constraintSet.applyTo(this.layoutPopup)

        this.textViewDurationLeft.setViewMargins(
            (6 * DeviceUtil.density).roundToInt(), 0, 0, (40 * DeviceUtil.density).roundToInt()
        )
    }

    /**
     * Each call restarts the two-second timer, so repeated taps push the hide back instead of
     * stacking several hides.
     */
    private fun startHidePauseButtonJob() {
        cancelJob(clickedPlayerUiJob)
        clickedPlayerUiJob = createPlayerUiJob {
            delay(2000L)
            exoPauseButton.visibility = View.GONE
        }
    }

    /**
     * Stretches the video between the title's bottom and the popup's bottom and across the popup's
     * full width. This is used only for videos that are not wider than tall.
     */
    private fun FullContentsPopupBinding.constrainAdsVideoView() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this.layoutPopup)
        constraintSet.connect(
            this.adsVideoView.id,
            ConstraintSet.TOP,
            this.textViewTitle.id,
            ConstraintSet.BOTTOM
        )
        constraintSet.connect(
            this.adsVideoView.id,
            ConstraintSet.START,
            this.layoutPopup.id,
            ConstraintSet.START
        )
        constraintSet.connect(
            this.adsVideoView.id,
            ConstraintSet.END,
            this.layoutPopup.id,
            ConstraintSet.END
        )
        constraintSet.connect(
            this.adsVideoView.id,
            ConstraintSet.BOTTOM,
            this.layoutPopup.id,
            ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(this.layoutPopup)
        (this.adsVideoView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.setMargins(0, (16 * DeviceUtil.density).roundToInt(), 0, 0)
            // A height of 0 means the height comes from the top and bottom constraints. With
            // RESIZE_MODE_FIXED_HEIGHT, the width then follows the video's aspect ratio.
            this.height = 0
            this.width = ViewGroup.LayoutParams.WRAP_CONTENT
            this@constrainAdsVideoView.adsVideoView.layoutParams = this
        }
        this.adsVideoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
    }

    /**
     * Whole seconds are taken from each value separately. For example, duration 15000 and position
     * 7400 give 15 - 7 = 8, shown as 00:08. The loop ends only when the position passes the
     * duration or the job is cancelled.
     */
    private fun startUpdatingDurationText() {
        cancelJob(durationUpdateJob)
        durationUpdateJob = createPlayerUiJob {
            while (player.currentPosition <= player.duration) {
                val seconds = player.duration / 1000 - player.currentPosition / 1000
                // Only values 0 to 9 get a leading zero; larger values are shown as they are.
                val modifiedString = if (seconds in 0..9) "0${seconds}" else "${seconds}"
                binding.textViewDurationLeft.text = "00:${modifiedString}"
                delay(100)
            }
        }
    }

    /**
     * Sets the nickname label, then builds the creative UI for a PopupModel. Any other model is
     * reported through onAdFailed with -1. A displayType other than "image" or "video" adds no
     * creative UI, but the button listeners below are still set.
     */
    private fun FullContentsPopupBinding.bindAdUi(baseAdModel: BaseAdModel) {
        val nameTxt =
            "${InfoManager.getUserNickname7()}${context.getString(StringResourceIds.ad_fullpage_navi_user_name_suffix)}"
        this.textViewName.text = nameTxt
        this.imageViewAds.clipToOutline = true
        val model = baseAdModel as? PopupModel

        model?.let {
            // Stored on the base class, where showButtonAnimation reads it later.
            super.popupModel = it
            this.setLinkButtonText(it)
            when (it.displayType) {
                "image" -> {
                    this.exoSoundOnButton.visibility = View.GONE
                    this.exoSoundOffButton.visibility = View.GONE
                    this.textViewDurationLeft.visibility = View.GONE
                    val imageButton = this.imageViewAds
                    setImage(it, imageButton)
                    imageButton.setOnClickListener { _ ->
                        onAdClicked(it)
                    }
                    buttonMoreInfo.gradientOff()
                    buttonMoreInfo.visibility = View.VISIBLE
                }

                "video" -> {
                    setVideoUi(it)
                    bindPlayerView(it, this.adsVideoView)
                }
            }
        } ?: onAdFailed(-1, baseAdModel)

        // Reports baseAdModel, so this listener is set even when the PopupModel cast failed.
        this.buttonMoreInfo
            .setOnClickListener { _ ->
                onAdClicked(baseAdModel)
            }
        // Close notifies both the outside listener and this view's own handler, each with the tag
        // "close".
        this.imageButtonClose
            .setOnClickListener { _ ->
                adViewListener?.onAdClickedEx(baseAdModel, "close")
                onAdClickedEx(baseAdModel, "close")
            }
    }

    /**
     * The creative's buttonTxt is used only when the device language matches Locale.KOREA. If
     * buttonTxt is null or the language differs, the default string resource is used.
     */
    private fun FullContentsPopupBinding.setLinkButtonText(popupModel: PopupModel?) {
        this.buttonMoreInfo.setButtonText(
            popupModel?.creative?.buttonTxt?.let { txt ->
                if (context.isSameDeviceLanguage(Locale.KOREA)
                ) txt else null
            }
                ?: context.getString(StringResourceIds.link_mov_button_text)
        )
    }

    /**
     * The layout is chosen only when both dimensions are known. A 1920x1080 video is wider than
     * tall, so it also gets the image, fixed-width resizing and the badge over the video. A
     * 1080x1920 or 1080x1080 video gets the full re-layout. If either dimension is null, no
     * constraints change, but the listeners are still set.
     */
    private fun FullContentsPopupBinding.setVideoUi(
        popupModel: PopupModel,
    ) {
        val videoWidth = popupModel.creative?.video?.width
        val videoHeight = popupModel.creative?.video?.height
        if (videoWidth != null && videoHeight != null) {
            if (videoWidth > videoHeight) {
                setImage(popupModel, this.imageViewAds)
                this.adsVideoView.resizeMode =
                    AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                constrainAdsBadgeOverVideo()
            } else {
                constrainAdsVideoView()
                constrainAdsBadgeBelowMoreInfo()
                constrainDurationText()
                constrainSoundOnButton()
                constrainExoSoundOffButton()
                constrainExoPlayButton()
                constrainExoPauseButton()
            }
        }

        // Turning sound on takes audio focus before unmuting. The two sound buttons swap
        // visibility, so only one of them shows at a time.
        this.exoSoundOnButton.setOnClickListener {
            requestAudioFocus()
            player.volume = 1.0f
            this.exoSoundOnButton.visibility = View.GONE
            this.exoSoundOffButton.visibility = View.VISIBLE
        }

        this.exoSoundOffButton.setOnClickListener {
            abandonAudioFocus()
            player.volume = 0f
            this.exoSoundOnButton.visibility = View.VISIBLE
            this.exoSoundOffButton.visibility = View.GONE
        }

        this@PopupFullContentsView.exoPlayButton.setOnClickListener {
            playVideo()
        }

        this@PopupFullContentsView.exoPauseButton.setOnClickListener {
            pausePlayback()
        }

        // While playing, a tap toggles the pause button; otherwise it toggles the play button. If
        // videoSurfaceView is null, no tap handler is set.
        this.adsVideoView.videoSurfaceView?.setOnClickListener {
            if (player.isPlaying) {
                // Visibility still holds its old value here, so the hide timer starts only when
                // the pause button is about to appear.
                if (exoPauseButton.visibility != View.VISIBLE) {
                    startHidePauseButtonJob()
                }
                exoPauseButton.visibility =
                    if (exoPauseButton.visibility == View.VISIBLE) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            } else {
                exoPlayButton.visibility =
                    if (exoPlayButton.visibility == View.VISIBLE) View.GONE
                    else View.VISIBLE
            }
        }
    }

    /**
     * Pins the badge to the video's bottom-start corner, with margins of 12 dp start and 16 dp
     * bottom.
     */
    private fun FullContentsPopupBinding.constrainAdsBadgeOverVideo() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this.layoutPopup)
        constraintSet.connect(
            this.imageViewAdsBadge.id,
            ConstraintSet.BOTTOM,
            this.adsVideoView.id,
            ConstraintSet.BOTTOM
        )
        constraintSet.connect(
            this.imageViewAdsBadge.id,
            ConstraintSet.START,
            this.adsVideoView.id,
            ConstraintSet.START
        )
        // Clearing TOP stops any earlier top anchor from stretching the badge between two vertical
        // constraints.
        constraintSet.clear(this.imageViewAdsBadge.id, ConstraintSet.TOP)
        constraintSet.applyTo(this.layoutPopup)

        this.imageViewAdsBadge.setViewMargins(
            (12 * DeviceUtil.density).roundToInt(), 0, 0, (16 * DeviceUtil.density).roundToInt()
        )
    }

    /**
     * Moves the badge above the more-info button, aligned with the video's start edge.
     * constrainDurationText anchors the countdown to the badge's end.
     */
    private fun FullContentsPopupBinding.constrainAdsBadgeBelowMoreInfo() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this.layoutPopup)
        constraintSet.connect(
            this.imageViewAdsBadge.id,
            ConstraintSet.BOTTOM,
            this.buttonMoreInfo.id,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            this.imageViewAdsBadge.id,
            ConstraintSet.START,
            this.adsVideoView.id,
            ConstraintSet.START
        )
        constraintSet.clear(this.imageViewAdsBadge.id, ConstraintSet.TOP)
        constraintSet.applyTo(this.layoutPopup)

        this.imageViewAdsBadge.setViewMargins(
            (16 * DeviceUtil.density).roundToInt(), 0, 0, (40 * DeviceUtil.density).roundToInt()
        )
    }

    /**
     * Throws ClassCastException if the layout params are not MarginLayoutParams. Setting
     * layoutParams again makes the view request a new layout.
     */
    private fun View.setViewMargins(left: Int, top: Int, right: Int, bottom: Int) {
        (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.setMargins(left, top, right, bottom)
            this@setViewMargins.layoutParams = this
        }
    }

    /**
     * Only the bottom margin changes here; the button keeps the constraints it already has in the
     * player layout.
     */
    private fun FullContentsPopupBinding.constrainExoPauseButton() {
        this@PopupFullContentsView.exoPauseButton.setViewMargins(
            0, 0, 0, (76 * DeviceUtil.density).roundToInt()
        )
    }

    private fun FullContentsPopupBinding.constrainExoPlayButton() {
        this@PopupFullContentsView.exoPlayButton.setViewMargins(
            0, 0, 0, (76 * DeviceUtil.density).roundToInt()
        )
    }

    /**
     * Uses the same anchors and margins as constrainSoundOnButton, so the on and off buttons sit
     * in the same spot.
     */
    private fun FullContentsPopupBinding.constrainExoSoundOffButton() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this.layoutPopup)
        constraintSet.connect(
            this.exoSoundOffButton.id,
            ConstraintSet.BOTTOM,
            this.buttonMoreInfo.id,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            this.exoSoundOffButton.id,
            ConstraintSet.END,
            this.adsVideoView.id,
            ConstraintSet.END
        )
        constraintSet.applyTo(this.layoutPopup)

        this.exoSoundOffButton.setViewMargins(
            0, 0, (16 * DeviceUtil.density).roundToInt(), (28 * DeviceUtil.density).roundToInt()
        )
    }

    /**
     * Forwards the debug impression time to the binding's overlay.
     */
    override fun updateDebugViewImp(adModel: BaseAdModel, elapsedSeconds: Long) {
        binding.adViewUpdateImp(elapsedSeconds)
    }

    override fun updateDebugPercent(visibilityPercent: Int) {
        binding.adViewUpdateVisiblePercent(visibilityPercent)
    }

    /**
     * Resets the countdown text to the default string and leaves the play button visible so the
     * video can be replayed.
     */
    override fun onPlaybackEnded() {
        pausePlayback()
        exoPlayButton.visibility = View.VISIBLE
        exoPauseButton.visibility = View.GONE
        binding.textViewDurationLeft.text =
            context.getString(StringResourceIds.ad_text_view_time_left_default_text)
    }

    /**
     * This first value has no zero padding; for example, 8 seconds reads 00:8 until the loop
     * rewrites it.
     */
    override fun onReady() {
        binding.adsVideoView.visibility = View.VISIBLE
        binding.textViewDurationLeft.text =
            "00:${player.duration / 1000 - (player.currentPosition / 1000)}"
    }

    /**
     * Ties the countdown loop to actual playback, so the text freezes while paused.
     */
    override fun onPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            startUpdatingDurationText()
        } else {
            cancelJob(durationUpdateJob)
        }
    }

    override fun onPlaybackStopped() {
        exoPlayButton.visibility = View.VISIBLE
        exoPauseButton.visibility = View.GONE
    }

    override fun onAdViewReady() {
        binding.adViewAddImp()
    }

    /**
     * Hides both controls; a tap on the video surface brings the pause button back.
     */
    override fun onPlaybackStarted() {
        exoPlayButton.visibility = View.GONE
        exoPauseButton.visibility = View.GONE
    }

    /**
     * Model info is added only when the model is a BannerModel; any other model skips it.
     */
    override fun onAdViewBind(adModel: BaseAdModel) {
        (adModel as? BannerModel)?.let { binding.adViewAddModelInfo(it) }
    }

    override fun onAdViewShown() {
        binding.adViewAddViewVisiblePercent()
    }

    /**
     * The base binding runs first, then the popup UI is built from the same model.
     */
    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)
        binding.bindAdUi(baseAdModel)
    }

    /**
     * The button animates in only when the stored model is one of the two video ad kinds and its
     * displayType is "video". 300 is passed as the animation's duration argument.
     */
    override fun showButtonAnimation() {
        if (popupModel?.adKind == AdKind.CREATIVE_FULL_POPUP_B_TYPE_VIDEO.adKind || popupModel?.adKind == AdKind.CREATIVE_FULL_POPUP_A_TYPE_VIDEO.adKind) {
            popupModel?.run {
                if (displayType == "video") {
                    binding.buttonMoreInfo.gradientAnimateWithEasyIn(300)
                    binding.buttonMoreInfo.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Models that are not a PopupModel are ignored; a null link is passed to openSchemeUrl
     * unchanged.
     */
    override fun onAdClickHandled(adModel: BaseAdModel) {
        (adModel as? PopupModel)?.let { openSchemeUrl(it.creative?.link) }
    }
}
