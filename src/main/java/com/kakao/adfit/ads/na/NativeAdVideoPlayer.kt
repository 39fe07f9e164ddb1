/*
 * Drives video playback for a native ad's MediaAdView. Automatic starts come from viewability
 * changes and Wi-Fi changes, gated by the play policy. Manual starts come from center-button taps,
 * which show a data-charge dialog when there is no Wi-Fi and no earlier consent. startPlayback
 * either initializes and prepares the media or plays it once ready, and the state-1 callback
 * finishes a start that needed preparing. Duration and position are stored on the VideoAsset so
 * they outlive this player.
 */
package com.kakao.adfit.ads.na

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import com.kakao.adfit.ads.AdController
import com.kakao.adfit.ads.R
import com.kakao.adfit.ads.media.MediaAdView
import com.kakao.adfit.ads.media.NativeAdVideoPlayPolicy
import com.kakao.adfit.ads.media.widget.OnCenterButtonClickListener
import com.kakao.adfit.ads.media.widget.PlayerStateListener
import com.kakao.adfit.common.util.Disposable
import com.kakao.adfit.common.util.NetworkMonitor
import com.kakao.adfit.common.util.ViewableSubject

class NativeAdVideoPlayer(
  private val mediaAdView: MediaAdView,
  private val videoAsset: NativeAdAssets.VideoAsset,
  private val playPolicy: NativeAdVideoPlayPolicy,
  viewableSubject: ViewableSubject,
  private val viewableEvent: AdController.ViewableEvent,
  private val onError: () -> Unit,
) {
  /**
   * Posts onto the main looper, so the start that follows state 1 runs on the main thread after
   * the callback returns.
   */
  private val handler = Handler(Looper.getMainLooper())
  private var wifiConnected = false
  /**
   * Set once the user confirms the dialog and never reset, so later taps on this player skip the
   * dialog.
   */
  private var dataChargeAccepted = false
  /**
   * Last viewability acted on, used to ignore repeated identical events.
   */
  private var viewable = false
  /**
   * Records whether the pending prepare came from an automatic or a manual start, so the state-1
   * callback resumes in the same mode.
   */
  private var prepareToAutoPlay = false
  private val videoModel = videoAsset.model

  private val mediaObserver = object : PlayerStateListener {

    override fun onMuteChanged(muted: Boolean) {
      // Don't care
    }

    override fun onPlayerStateChanged(state: Int) {
      when (state) {
        6 -> {
          // Clearing progress makes the next start begin from 0 instead of seeking.
          progress = 0
          mediaAdView.mute()
        }
        7 -> {
          // Both subscriptions are dropped so no further automatic starts reach the view, then the
          // owner's onError runs.
          viewableDisposable.dispose()
          wifiDisposable.dispose()
          onError.invoke()
        }
        1 -> {
          // The view's duration replaces the one parsed from the VAST tag.
          durationTime = mediaAdView.getDuration()
          handler.post(object : Runnable {
            override fun run() {
              val currentState = mediaAdView.getPlayerState()
              // The posted start is abandoned if the view has reached state 100 in the meantime.
              if (currentState == 100) {
                return
              }
              // Restores a stored position before starting, so progress 12000 seeks to 12000
              // first.
              if (progress > 0) {
                mediaAdView.seekTo(progress)
              }
              startPlayback(mediaAdView, prepareToAutoPlay)
            }
          })
        }
        3 -> {
          mediaAdView.mute()
        }
        else -> {
          // Don't care
        }
      }
    }

    override fun onProgressChanged(total: Int, progress: Int) {
      // Reaching or passing the end stores 0. With total 30000 and progress 30000, for example,
      // the next start begins from the top.
      this@NativeAdVideoPlayer.progress = if (progress >= total) 0 else progress
    }
  }

  private val centerButtonListener = object : OnCenterButtonClickListener {
    override fun onCenterButtonClicked() {
      val state = mediaAdView.getPlayerState()
      // Taps are ignored in state 100.
      if (state == 100) {
        return
      }
      if (mediaAdView.isPlaying()) {
        mediaAdView.pause()
      } else {
        // States 3 and 6 resume without the data check; other states need Wi-Fi or earlier
        // consent.
        when (mediaAdView.getPlayerState()) {
          3, 6 -> {
            resumeVideo(mediaAdView)
          }
          else -> {
            if (dataChargeAccepted || wifiConnected) {
              resumeVideo(mediaAdView)
            } else {
              // Choosing OK records consent and resumes, while the negative button only closes the
              // dialog.
              AlertDialog.Builder(mediaAdView.getContext())
                .setMessage(R.string.adfit_str_message_for_data_charge_alert)
                .setPositiveButton(
                  android.R.string.ok,
                  DialogInterface.OnClickListener { dialog, _ ->
                    dataChargeAccepted = true
                    resumeVideo(mediaAdView)
                  }
                )
                .setNegativeButton(android.R.string.no, null)
                .show()
            }
          }
        }
      }
    }
  }

  /**
   * Backed by the VideoAsset, so the value survives beyond this player instance.
   */
  private var durationTime: Int
    get() = videoAsset.duration
    private set(value) {
      videoAsset.duration = value
    }

  private var progress: Int
    get() = videoAsset.progress
    private set(value) {
      videoAsset.progress = value
    }

  /**
   * Read from the policy on each access, so a policy change applies from the next event on.
   */
  private val isAutoPlayEnabled: Boolean
    get() = playPolicy.getAutoPlayEnabled()

  private val isWifiAutoPlayEnabled: Boolean
    get() = playPolicy.getWifiAutoPlayEnabled()

  private val viewableDisposable: Disposable
  private val wifiDisposable: Disposable

  init {
    // Without a parsed model, the view is put into error and nothing is registered. The empty
    // disposables let the later dispose calls run without a subscription.
    if (videoModel == null) {
      this.viewableDisposable = Disposable.empty()
      this.wifiDisposable = Disposable.empty()
      mediaAdView.onError()
    } else {
      mediaAdView.registerMediaObserver(mediaObserver)
      mediaAdView.setOnCenterButtonClickListener(centerButtonListener)
      mediaAdView.enableAudioFocusPolicy(true)
      mediaAdView.setVastModel(videoModel)
      // Seeds the panel with the stored duration and position, which are nonzero when the asset
      // has been played before.
      mediaAdView.initVideoPanel(durationTime, progress)
      viewableDisposable =
        viewableSubject.subscribe { viewable ->
          this.onViewableChanged(viewable)
        }
      wifiDisposable =
        NetworkMonitor.observeWifiConnection(mediaAdView.getContext()) { connected ->
          this.onWifiConnectedChanged(connected)
        }
    }
  }

  fun release() {
    val currentState = mediaAdView.getPlayerState()
    // Does nothing when the view is in state 100.
    if (currentState == 100) {
      return
    }
    mediaAdView.release()
    mediaAdView.unregisterMediaObserver(mediaObserver)
    mediaAdView.setOnCenterButtonClickListener(null)
    viewableDisposable.dispose()
    wifiDisposable.dispose()
  }

  private fun onViewableChanged(viewable: Boolean) {
    // The stored viewable is not updated while the event is disabled, so the next enabled event is
    // compared against the last accepted one.
    if (!viewableEvent.isEnabled()) {
      return
    }
    if (this.viewable == viewable) return
    this.viewable = viewable
    if (viewable) {
      // Needs either the general auto-play policy or the Wi-Fi policy with Wi-Fi up. With a
      // Wi-Fi-only policy on mobile data, the video waits until onWifiConnectedChanged(true).
      if (isAutoPlayEnabled || (isWifiAutoPlayEnabled && wifiConnected)) {
        playVideo(mediaAdView)
      }
    } else if (!viewable) {
      // Pausing keeps the position in progress for the next start.
      if (mediaAdView.isPlaying()) {
        mediaAdView.pause()
      }
    }
  }

  private fun onWifiConnectedChanged(connected: Boolean) {
    wifiConnected = connected
    // Wi-Fi arriving while the video is viewable starts playback; losing Wi-Fi does not pause it.
    if (isWifiAutoPlayEnabled && connected && viewable) {
      playVideo(mediaAdView)
    }
  }

  /**
   * Automatic starts pass true to playOrResume, while manual resumes pass false.
   */
  private fun playVideo(videoPlayer: MediaAdView) {
    startPlayback(videoPlayer, true)
  }

  private fun resumeVideo(videoPlayer: MediaAdView) {
    startPlayback(videoPlayer, false)
  }

  private fun startPlayback(videoPlayer: MediaAdView, autoPlay: Boolean) {
    // Returns early while preparing or playing, so repeated triggers don't restart playback.
    if (videoPlayer.isPreparing() || videoPlayer.isPlaying()) {
      return
    }
    when (videoPlayer.getPlayerState()) {
      -1 -> {
        // State -1 initializes the media first. Async prepare starts only if that reaches state 0,
        // and playback then continues in the state-1 callback.
        videoPlayer.initMedia()
        if (videoPlayer.getPlayerState() == 0) {
          prepareToAutoPlay = autoPlay
          videoPlayer.prepareAsync()
        } else {
          videoPlayer.onError()
        }
      }
      else -> {
        // Plays only when ready, muted first; if the view is not ready, nothing happens and a
        // later trigger must start playback.
        if (videoPlayer.isReadyForPlay()) {
          videoPlayer.mute()
          videoPlayer.playOrResume(autoPlay)
        }
      }
    }
  }
}
