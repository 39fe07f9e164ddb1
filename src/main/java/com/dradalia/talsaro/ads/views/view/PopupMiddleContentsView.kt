/*
 * Shows a popup ad in the middle of the screen, either as a tappable background image or as a
 * video player with its own play, pause and sound controls. Binding starts at onBindAdView, which
 * fills the nickname line, picks the image or video layout from the model's displayType, and wires
 * the more-info and close buttons. Overrides of base-class player hooks (onReady,
 * onPlayingChanged, onPlaybackEnded and the like) set control visibility and drive a countdown
 * that rewrites the remaining-time text. Two Job fields hold the countdown and an auto-hide timer,
 * and each is cancelled before it is replaced. Debug overlays get impression and visibility
 * updates through binding extensions.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.graphics.Outline
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintSet
import app.databinding.PopupMiddleContentsBinding
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.dradalia.talsaro.R
import com.dradalia.talsaro.ads.adkind.AdKind
import com.dradalia.talsaro.ads.extension.adViewAddImp
import com.dradalia.talsaro.ads.extension.adViewAddModelInfo
import com.dradalia.talsaro.ads.extension.adViewAddViewVisiblePercent
import com.dradalia.talsaro.ads.extension.adViewUpdateImp
import com.dradalia.talsaro.ads.extension.adViewUpdateVisiblePercent
import com.dradalia.talsaro.ads.extension.getDeviceHeight
import com.dradalia.talsaro.ads.extension.isSameDeviceLanguage
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.network.model.ad.v2.PopupModel
import com.dradalia.talsaro.util.DeviceUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.util.Locale
import kotlin.math.roundToInt

class PopupMiddleContentsView(
    context: Context,
) : BasePopupContentsView(context) {

    /**
     * Inflated with attachToParent set to true, so the popup layout becomes a child of this view
     * at construction.
     */
    private val binding = PopupMiddleContentsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the running countdown loop so a restart or a pause can cancel it before another loop
     * writes the same text view.
     */
    private var startUpdateDurationJob: Job? =null
    /**
     * Holds the timer that hides the pause button after a surface tap; it is cancelled before each
     * restart.
     */
    private var setUiAfterClickedJob: Job? =null

    /**
     * These controls live inside the player view's own layout and are looked up lazily on first
     * use, then reused.
     */
    private val exoPlayButton by lazy { binding.adsVideoView.findViewById<AppCompatImageButton>(R.id.exo_play_button) }
    private val exoPauseButton by lazy { binding.adsVideoView.findViewById<AppCompatImageButton>(R.id.exo_pause_button) }
    private val exoSoundOnButton by lazy { binding.adsVideoView.findViewById<AppCompatImageButton>(R.id.exo_sound_on_button) }
    private val exoSoundOffButton by lazy { binding.adsVideoView.findViewById<AppCompatImageButton>(R.id.exo_sound_off_button) }
    private val textViewDurationLeft by lazy { binding.adsVideoView.findViewById<AppCompatTextView>(R.id.text_view_duration_left) }

    /**
     * Recomputes whole seconds left every 100 ms. Example: duration 15000 ms and position 3400 ms
     * give 15 - 3 = 12, shown as "00:12"; a value of 7 is shown as "00:07". Only values from 0 to
     * 9 get a leading zero, and the minutes part is always the literal "00".
     */
    private fun startUpdateDurationTextView() {
        cancelJob(startUpdateDurationJob)
        startUpdateDurationJob = createPlayerUiJob {
            while (player.currentPosition <= player.getDuration()) {
                val durationTextViewValue =
                    (player.duration!! / 1000) - (player.currentPosition / 1000).toLong()
                textViewDurationLeft.text =
                    "00:${if (durationTextViewValue in 0..9) "0$durationTextViewValue" else durationTextViewValue}"
                delay(100)
            }
        }
    }

    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)
        // Runs after the base class has bound the model, so base state is set before this view
        // fills its widgets.
        bindAdModel(baseAdModel)
    }

    private fun bindAdModel(model: BaseAdModel) {

        binding.textViewName.text =
            InfoManager.getUserNickname7() + context.getString(R.string.ad_fullpage_navi_user_name_suffix)

        // Stays false for any model that is not a PopupModel, which is then reported through
        // onAdFailed with code -1. A PopupModel whose displayType matches neither branch still
        // counts as bound.
        var isBinding = false

        // Makes the ad image draw only inside the view's outline.
        binding.imageViewAds.clipToOutline = true


        if (model is PopupModel) {

            // Stored on the base class so showButtonAnimation can later read its adKind and
            // displayType.
            super.popupModel = model

            setLinkButtonText(model)

            when (model.displayType) {
                "image" -> {
                    // Image ads show the button row at once with the gradient turned off. Video
                    // ads leave the row to showButtonAnimation.
                    model.setImage(binding.imageViewAds)
                    binding.imageViewAds.setOnClickListener {
                        onAdClicked(model)
                    }

                    binding.buttonMoreInfo.gradientOff()
                    binding.layoutButton.visibility = View.VISIBLE
                }

                "video" -> {

                    binding.imageViewAdsBadge.visibility = View.GONE

                    setVideoUi(model)
                    bindPlayerView(model, binding.adsVideoView)
                }
            }

            isBinding = true
        }



        if (!isBinding) {
            onAdFailed(-1, model)
        }

        // These listeners are set for every model, including one that failed to bind.
        binding.buttonMoreInfo.setOnClickListener {
            onAdClicked(model)
        }
        // A close tap is reported to the external listener first, then to the base class with the
        // same "close" tag.
        binding.buttonClose.setOnClickListener {
            adViewListener?.onAdClickedEx(model, "close")

            onAdClickedEx(model, "close")
        }
    }

    /** The popup's image goes into the given view. */
    @JvmName("setPopupImage")
    private fun PopupModel.setImage(view: ImageView) {
        glide.load(creative?.getLandingPopupBackgroundImage() ?: "").into(view)
    }

    private fun setLinkButtonText(model: PopupModel?) {
        // The creative's own button text is used only when it exists and the device language
        // matches Locale.KOREA. Otherwise the default link text is shown.
        when (model?.creative?.buttonTxt != null && context.isSameDeviceLanguage(Locale.KOREA)) {
            true -> {
                binding.buttonMoreInfo.setButtonText(model?.creative?.buttonTxt ?: context.getString(R.string.link_mov_button_text))
            }
            else -> {
                binding.buttonMoreInfo.setButtonText(context.getString(R.string.link_mov_button_text))
            }
        }
    }

    /**
     * With both video dimensions known, a landscape video keeps its layout and gets the background
     * image behind it. A portrait or square video is constrained between the title and the button
     * row, with height 0 so it fills that gap, 16 dp side margins and corners rounded to 24 dp.
     * Example: at density 3 the margins are 48 px. With either dimension missing, the layout is
     * left unchanged, but the control listeners are still wired.
     */
    private fun setVideoUi(model: PopupModel) {
        val videoWidth = model.creative?.video?.width
        val videoHeight = model.creative?.video?.height

        if (videoWidth != null && videoHeight != null) {

            if (videoWidth > videoHeight) {// video가 가로 비디오일 때
                model.setImage(binding.imageViewAds)
                binding.adsVideoView.resizeMode =
                    AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            } else {
                ConstraintSet().run {
                    // Each ConstraintSet is cloned from the current layout, so it keeps the
                    // connections applied by the blocks before it.
                    clone(binding.layoutPopup)
                    connect(
                        binding.adsVideoView.id,
                        ConstraintSet.TOP,
                        binding.textViewTitle.id,
                        ConstraintSet.BOTTOM,
                    )
                    connect(
                        binding.adsVideoView.id,
                        ConstraintSet.START,
                        binding.layoutPopup.id,
                        ConstraintSet.START,
                    )
                    connect(
                        binding.adsVideoView.id,
                        ConstraintSet.END,
                        binding.layoutPopup.id,
                        ConstraintSet.END,
                    )
                    connect(
                        binding.adsVideoView.id,
                        ConstraintSet.BOTTOM,
                        binding.layoutButton.id,
                        ConstraintSet.TOP,
                    )
                    applyTo(binding.layoutPopup)
                }
                (binding.adsVideoView.layoutParams as ViewGroup.MarginLayoutParams).run{
                    setMargins((16 * DeviceUtil.density).roundToInt(), 0,
                        (16 * DeviceUtil.density).roundToInt(), 0)
                    height = 0
                    binding.adsVideoView.layoutParams = this
                }

                binding.adsVideoView.resizeMode =
                    AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                binding.adsVideoView.outlineProvider = PopupMiddleContentsOutlineProvider()
                binding.adsVideoView.clipToOutline = true

                // Linking the title's bottom to the video's top pairs with the video's
                // top-to-title link, so the two views form a two-way chain.
                ConstraintSet().run {
                    clone(binding.layoutPopup)
                    connect(
                        binding.textViewTitle.id,
                        ConstraintSet.BOTTOM,
                        binding.adsVideoView.id,
                        ConstraintSet.TOP,
                    )

                    applyTo(binding.layoutPopup)
                }

                // Links the button row's top to the video's bottom, completing the chain on the
                // lower side.
                ConstraintSet().run {
                    clone(binding.layoutPopup)
                    connect(
                        binding.layoutButton.id,
                        ConstraintSet.TOP,
                        binding.adsVideoView.id,
                        ConstraintSet.BOTTOM,
                    )
                    applyTo(
                        binding.layoutPopup
                    )
                }

                ConstraintSet().run {
                    clone(binding.layoutPopup)
                    connect(
                        binding.layoutButton.id,
                        ConstraintSet.TOP,
                        binding.adsVideoView.id,
                        ConstraintSet.BOTTOM,
                    )
                    applyTo(
                        binding.layoutPopup
                    )
                }
            }
        }

        exoSoundOnButton.setOnClickListener {
            this.onAdSoundOnClicked()
        }
        exoSoundOffButton.setOnClickListener {
            onAdSoundOffClicked()
        }

        exoPlayButton.setOnClickListener {
            onAdPlayClicked()
        }
        exoPauseButton.setOnClickListener {
            onAdPauseClicked()
        }

        // If the player has no surface view, no tap listener is attached.
        binding.adsVideoView.videoSurfaceView?.setOnClickListener {
            onAdVideoSurfaceClicked()
        }
    }

    /**
     * Restarting cancels the earlier timer, so the two seconds are counted from the latest tap.
     */
    private fun setUiAfterClickedPlayerView() {

        cancelJob(setUiAfterClickedJob)
        setUiAfterClickedJob = createPlayerUiJob {
            delay(2000)
            exoPauseButton.visibility = View.GONE
        }
    }

    /**
     * Sound on takes audio focus before unmuting, and sound off releases it. The two buttons swap,
     * so only the one for the next action is visible.
     */
    private fun onAdSoundOnClicked() {
        requestAudioFocus()

        player.volume = 1f

        exoSoundOnButton.visibility = View.GONE
        exoSoundOffButton.visibility = View.VISIBLE
    }

    private fun onAdSoundOffClicked() {
        abandonAudioFocus()

        player.volume = 0f

        exoSoundOnButton.visibility = View.VISIBLE
        exoSoundOffButton.visibility = View.GONE
    }

    private fun onAdPlayClicked() {
        playVideo()
    }

    private fun onAdPauseClicked() {
        pausePlayback()
    }



    /**
     * While a video plays, a tap toggles the pause button and starts the hide timer only when
     * showing it. The check reads the visibility before the toggle. While paused, a tap toggles
     * the play button with no timer.
     */
    private fun onAdVideoSurfaceClicked() {
        when (player.isPlaying) {
            true -> {
                if (exoPauseButton.visibility != View.VISIBLE) {
                    setUiAfterClickedPlayerView()
                }
                exoPauseButton.visibility =
                    (if (exoPauseButton.visibility != View.VISIBLE) View.VISIBLE else View.GONE)

            }
            else -> {
                exoPlayButton.visibility =
                    (if (exoPlayButton.visibility !=View.VISIBLE) View.VISIBLE else View.GONE)
            }
        }
    }

    override fun updateDebugViewImp(adModel: BaseAdModel, time: Long) {
        binding.adViewUpdateImp(time)
    }

    override fun updateDebugPercent(percent: Int) {
        binding.adViewUpdateVisiblePercent(percent)
    }

    /**
     * Only the two video popup kinds shown as video get this animation. The row is placed at
     * device height, off screen, then after 300 ms it slides back to translationY 0 over 550 ms
     * while the button gradient animates.
     */
    override fun showButtonAnimation() {
        if (popupModel?.adKind == AdKind.CREATIVE_FULL_POPUP_B_TYPE_VIDEO.adKind || popupModel?.adKind == AdKind.CREATIVE_FULL_POPUP_A_TYPE_VIDEO.adKind) { // video
            when (popupModel?.displayType) {
                "video" -> {
                    binding.layoutButton.y= getDeviceHeight().toFloat()
                    binding.layoutButton.animate().setStartDelay(300).translationY(0f).setDuration(550).start()
                    binding.buttonMoreInfo.gradientAnimate(300)
                    binding.layoutButton.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onReady() {
        binding.adsVideoView.visibility = View.VISIBLE

        // Writes the first remaining-time value when the player is ready, with no zero padding.
        textViewDurationLeft.text = "00:${(player.duration!! / 1000) - (player.currentPosition / 1000)}"
    }

    override fun onPlaybackEnded() {
        // On completion, playback is paused, the play button is shown and the time text is reset
        // to its default string.
        pausePlayback()

        exoPlayButton.visibility = View.VISIBLE
        exoPauseButton.visibility = View.GONE
        textViewDurationLeft.text = context.getString(R.string.ad_text_view_time_left_default_text)
    }

    override fun onPlaybackStarted() {
        exoPlayButton.visibility = View.GONE
        exoPauseButton.visibility = View.GONE
    }

    override fun onPlaybackStopped() {
        exoPlayButton.visibility = View.VISIBLE
        exoPauseButton.visibility = View.GONE
    }

    /**
     * The countdown runs only while the player reports playing and is cancelled as soon as it
     * stops.
     */
    override fun onPlayingChanged(isPlaying: Boolean) {
        when(isPlaying) {
            true -> {
                startUpdateDurationTextView()
            }
            false -> {
                cancelJob(startUpdateDurationJob)
            }
        }
    }

    override fun onAdViewBind(adModel: BaseAdModel) {
        // Model info is added to the debug overlay only for a BannerModel.
        if (adModel is BannerModel) {
            binding.adViewAddModelInfo(adModel)
        }
    }

    override fun onAdViewShown() {
        with(binding) {
            adViewAddViewVisiblePercent()
        }
    }

    override fun onAdViewReady() {
        with(binding) {
            adViewAddImp()
        }
    }

    override fun onAdClickHandled(adModel: BaseAdModel) {
        // A popup click opens the creative's link through openSchemeUrl. Other model types are
        // ignored here.
        if (adModel is PopupModel) { // click
            openSchemeUrl(adModel.creative?.link)
        }
    }

    /**
     * Rounds the video view's corners with a 24 dp radius, converted to pixels by the device
     * density.
     */
    private class PopupMiddleContentsOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            outline?.setRoundRect(0, 0, view!!.width, view!!.height, 24 * DeviceUtil.density)
        }
    }
}
