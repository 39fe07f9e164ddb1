/*
 * Plays a popup ad's video in a muted ExoPlayer and reports its progress through the ad base
 * class. bindPlayerView loads the creative's video URL and attaches a listener that reports
 * onAdLoaded once per model when the player first reaches READY. That listener turns decoder
 * failures straight into onAdFailed, and other errors into onAdFailed only after a dialog is
 * confirmed. show() starts two polling coroutines: one makes a single view report after 3 s, and
 * one, on mobile data only, pauses playback at 10 s unless Wi-Fi appears. Then it starts playback.
 * Coroutines are kept in a shared job list, so cancelAllJobs and lifecycle destroy can stop them
 * alongside releasing the player.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ads.AdError
import com.dradalia.talsaro.ads.base.BaseAdView
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.network.model.ad.v2.PopupModel
import com.dradalia.talsaro.presentation.glide.GlideCallbackFlow
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.ImageRequestOptions
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import logging.AppLog
import ad.listeners.AdViewEventListenerEx
import ad.listeners.TranslateAnimationHost

open class BasePopupContentsView(context: Context) : BaseAdView(context), AdViewEventListenerEx, TranslateAnimationHost {

  /**
   * One player per view; it is released in onLifecycleDestroy and, being a val, cannot be rebuilt,
   * so the view is not reusable after destroy.
   */
  protected val player = SimpleExoPlayer.Builder(context).build()
  /**
   * Jobs created through createPlayerUiJob, so cancelAllJobs can stop them together; cancelJob
   * also removes entries here.
   */
  private val jobs: ArrayList<Job> = arrayListOf()

  protected var popupModel: PopupModel? = null

  private var wifiCheckJob: Job? = null
  private var reportingJob: Job? = null
  /**
   * Compared by reference, so a new PopupModel instance triggers onAdLoaded again even if it
   * equals the previous one.
   */
  private var loadedReportedModel: PopupModel? = null

  // region Audio Focus
  private fun ignoreAudioFocusChange(focusChange: Int) {}

  /**
   * Built once on first access, so requestAudioFocus and abandonAudioFocus pass the same
   * AudioFocusRequest instance.
   */
  private val focusRequest: AudioFocusRequest by lazy {
    AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).apply {
      setAudioAttributes(
        AudioAttributes.Builder().apply {
          setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
          setUsage(AudioAttributes.USAGE_MEDIA)
        }.build()
      )
      setAcceptsDelayedFocusGain(true)
      // Focus changes go to a no-op, so losing audio focus does not pause or duck the video.
      setOnAudioFocusChangeListener { focusChange ->
        ignoreAudioFocusChange(
          focusChange
        )
      }
    }.build()
  }

  protected fun requestAudioFocus() {
    // Returns silently when no AudioManager is available.
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      audioManager.requestAudioFocus(focusRequest)
    } else {
      // Before Android O, the deprecated stream-based call is used with a null listener,
      // requesting transient exclusive gain rather than the full gain in focusRequest.
      @Suppress("DEPRECATION")
      audioManager.requestAudioFocus(
        null,
        AudioManager.STREAM_MUSIC,
        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE
      )
    }
  }

  protected fun abandonAudioFocus() {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      audioManager.abandonAudioFocusRequest(
        focusRequest
      )
    } else {
      @Suppress("DEPRECATION")
      audioManager.abandonAudioFocus(null)
    }
  }
  // endregion

  // region Playback callbacks
  protected open fun onPlayingChanged(isPlaying: Boolean) {}
  protected open fun onIdle() {}
  protected open fun onPlaybackEnded() {}
  protected open fun onReady() {}
  protected open fun onBuffering() {}
  // endregion

  private val playerListener: Player.Listener = object : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
      // Each callback is ignored while the view has no ViewTreeLifecycleOwner, such as before it
      // is attached.
      ViewTreeLifecycleOwner.get(this@BasePopupContentsView)?.lifecycle ?: return
      if (!isPlaying) {
        // Stopping playback ends the Wi-Fi check for good; it is restarted only by another show()
        // call.
        cancelJob(wifiCheckJob)
      }
      onPlayingChanged(isPlaying)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
      ViewTreeLifecycleOwner.get(this@BasePopupContentsView)?.lifecycle ?: return
      when (playbackState) {
        Player.STATE_IDLE -> onIdle()
        Player.STATE_BUFFERING -> {
          onBuffering()
        }
        // STATE_READY can be reached again after a seek or rebuffer; onAdLoaded fires only once
        // for one model.
        Player.STATE_READY -> {
          onReady()
          popupModel?.let {
            if (loadedReportedModel !== it) {
              loadedReportedModel = it
              onAdLoaded(it)
            }
          }
        }
        Player.STATE_ENDED -> {
          onPlaybackEnded()
        }
      }
    }

    override fun onPlayerError(error: PlaybackException) {
      ViewTreeLifecycleOwner.get(this@BasePopupContentsView)?.lifecycle ?: return
      when {
        // Decoder-init failures fail the ad at once; any other error pauses and waits for the user
        // to confirm the dialog.
        error.errorCode == PlaybackException.ERROR_CODE_DECODER_INIT_FAILED -> {
          popupModel?.let { model ->
            onAdFailed(AdError.ERROR_ON_PLAYER_DECODER_INIT.code, model)
          }
        }
        else -> {
          launchMainCoroutine {
            pausePlayback()
            showErrorDialog()
          }
        }
      }
    }
  }

  protected fun bindPlayerView(popupModel: PopupModel, playerView: PlayerView) {
    val videoUrl = popupModel.creative?.video?.url
    // With no URL the player stays empty, so playVideo and pausePlayback do nothing because
    // mediaItemCount is 0.
    if (videoUrl == null) {
      onAdFailed(-1, popupModel)
      return
    }

    player.setMediaItem(MediaItem.fromUri(videoUrl))
    // Prepared paused and muted, so buffering, and the READY-triggered onAdLoaded, can happen
    // before show() starts playback.
    player.playWhenReady = false
    player.volume = 0f
    player.prepare()
    player.addListener(playerListener)
    playerView.player = player
  }

  fun playVideo() {
    if (player.mediaItemCount > 0) {
      // Restarts a finished video. While duration is still C.TIME_UNSET, which is negative, this
      // check is also true and the player seeks to 0.
      if (player.currentPosition >= player.duration) {
        player.seekTo(0L)
      }

      // onPlaybackStarted fires only on an actual start, never for a repeated call while already
      // playing.
      if (!player.isPlaying) {
        player.play()
        onPlaybackStarted()
      }
    }
  }

  protected fun pausePlayback() {
    // Unlike playVideo, onPlaybackStopped fires even if the player was already paused.
    if (player.mediaItemCount > 0) {
      player.pause()
      onPlaybackStopped()
    }
  }

  protected open fun onPlaybackStarted() {}
  protected open fun onPlaybackStopped() {}

  protected open fun cancelAllJobs() {
    jobs.forEach {
      it.cancel()
    }
    jobs.clear()
  }

  private fun releasePlayer() {
    // Pausing first lets subclasses see onPlaybackStopped; removing the listener keeps
    // release-time state changes from reaching the callbacks.
    pausePlayback()
    player.removeListener(playerListener)
    player.release()
  }

  protected fun createPlayerUiJob(start: Boolean = true, block: suspend () -> Unit): Job? {
    // When launchMainCoroutine returns null, nothing is tracked and null is returned. Starting an
    // already running job has no effect.
    return launchMainCoroutine { block() }?.also {
      jobs.add(it)
      if (start) {
        it.start()
      }
    }
  }


  private fun showErrorDialog() {
    CustomAlertDialog.Builder(context)
      .apply {
        setTitle(StringResourceIds.error_occurred)
        setMessage(StringResourceIds.retry_a_few_moment_later)
        setPositiveButton(StringResourceIds.confirm) { _, _ ->
          popupModel?.let { onAdFailed(AdError.ERROR_ON_PLAYER_ERROR.code, it) }
        }
      }.show()
  }

  // 지정된 시간이 지난 후 (기본 3000ms) report view event
  private fun startAdViewReportingCheck() {
    // Cancels any earlier reporting job, so repeated show() calls don't run two loops.
    cancelJob(reportingJob)
    val adViewReportTime = 3000L
    reportingJob = createPlayerUiJob {
      // Polled once a second; once the position reaches 3000 ms the view is reported with
      // "watch_expand_video" and the job cancels itself, so it reports at most once. A video whose
      // duration is still unset (not yet ready) keeps the loop polling.
      while (player.mediaItemCount > 0 && player.duration == C.TIME_UNSET || player.currentPosition <= player.duration) {
        // With one-second ticks, the report fires on the first tick where the position is at least
        // 3000 ms, for example at 3020 ms.
        if (player.currentPosition >= adViewReportTime) {
          popupModel?.let { onAdLoadedEx(it, "watch_expand_video") }
          cancelJob(reportingJob)
        }

        delay(1000L)
      }
    }?.also { it.start() }
  }

  // On mobile data, pause once the check time is reached unless Wi-Fi becomes available
  private fun startCheckWifiState() {
    // Runs only when a network exists but Wi-Fi doesn't, which is taken to mean mobile data.
    if (DeviceUtil.isNetworkAvailable() && !DeviceUtil.isWifiAvailable()) {
      val checkWifiStateTime = 10000L
      wifiCheckJob = createPlayerUiJob {
        while (player.currentPosition < checkWifiStateTime) {
          if (DeviceUtil.isWifiAvailable()) {
            // Cancelling here makes the next delay throw, so the loop exits without reaching
            // pausePlayback.
            wifiCheckJob?.cancel()
          }
          delay(1000L)
        }
        // Reached once the position hits 10000 ms while still off Wi-Fi.
        pausePlayback()
      }
    }
  }

  /**
   * Removes the job from the list even when it has already finished; a null job is ignored.
   */
  protected fun cancelJob(job: Job?) {
    job?.let {
      if (it.isActive) {
        it.cancel()
      }
      jobs.remove(it)
    }
  }

  protected fun setImage(popup: PopupModel, targetView: ImageView) {
    // Glide callback names are forwarded to ImageLoadCollector. This coroutine is not added to
    // jobs, so cancelAllJobs does not stop it.
    launchMainCoroutine {
      GlideCallbackFlow.getGlideCallbackFlow(
        context,
        targetView,
        popup.creative?.getLandingPopupBackgroundImage() ?: "",
        ImageRequestOptions.requestOption
      ).collect(ImageLoadCollector(popup, this@BasePopupContentsView))
    }
  }

  private var translateEnd: (() -> Unit)? = null

  override fun getOnTranslateEnd(): (() -> Unit)? = translateEnd

  override fun setOnTranslateEnd(l: (() -> Unit)?) {
    translateEnd = l
  }

  /**
   * Runs the shared helper first, then the button animation hook.
   */
  override fun onTranslateAnimationEnd() {
    TranslateAnimationHost.TranslateAnimationHelper.onTranslateAnimationEnd(this)
    showButtonAnimation()
  }

  open fun showButtonAnimation() {}

  /**
   * A click only sends the bundle from createCloseBundle to the GA listener.
   */
  override fun onAdClickedEx(adModel: BaseAdModel, tag: String) {
    val partnerVideoMap = createCloseBundle(adModel)
    gaEventListener.reportGaEvent(partnerVideoMap)
  }

  /**
   * Reports the view via the API, then forwards to adViewListener only if it implements the
   * extended interface.
   */
  override fun onAdLoadedEx(adModel: BaseAdModel, tag: String) {
    adReportUseCase.apiReportAdView(adModel)
    (adViewListener as? AdViewEventListenerEx)?.onAdLoadedEx(adModel, tag)
  }

  /**
   * Player release comes before cancelling the jobs.
   */
  override fun onLifecycleDestroy() {
    super.onLifecycleDestroy()
    releasePlayer()
    cancelAllJobs()
  }

  /**
   * Only ON_PAUSE and ON_DESTROY act. ON_RESUME does not resume playback.
   */
  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      Lifecycle.Event.ON_CREATE -> {
        AppLog.debug(TAG, "[AdLifeCycle][View ON_CREATE] $this")
      }
      Lifecycle.Event.ON_RESUME -> {
        AppLog.debug(TAG, "[AdLifeCycle][View ON_RESUME] $this")
      }
      Lifecycle.Event.ON_PAUSE -> {
        AppLog.debug(TAG, "[AdLifeCycle][View ON_PAUSE] $this")
        pausePlayback()
      }
      Lifecycle.Event.ON_DESTROY -> {
        AppLog.debug(TAG, "[AdLifeCycle][View ON_DESTROY] $this")
        onLifecycleDestroy()
      }
      else -> {}
    }
  }

  /**
   * The polling jobs start before playback so they watch the position from the beginning.
   */
  open fun show() {
    startCheckWifiState()
    startAdViewReportingCheck()
    playVideo()
  }
}
