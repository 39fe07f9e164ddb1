/*
 * Plays a video in a ConstraintLayout using an ExoPlayer, with a play button, a volume button and
 * a thumbnail drawn over the video. setUrl loads a looping media item muted and prepares it. When
 * the player reaches READY, the listener calls playVideo, which applies the stored volume, hides
 * the thumbnail after a delay and starts a coroutine that reports the play state 3 seconds later.
 * The play and volume buttons drive the same player, and detaching the view releases it.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.coroutineScope

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.extension.lifecycleOwner
import com.dradalia.talsaro.R

import java.io.File

import app.databinding.AutoVideoPlayerBinding

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import logging.AppLog

class AutoVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    private val tag = AutoVideoPlayer::class.java.simpleName
    /**
     * Passed to the reporting coroutine, so an exception thrown there is logged under this view's
     * tag.
     */
    private val exceptionHandler = ExceptionLogger(this)
    /**
     * Passing true attaches the inflated layout directly as this view's children.
     */
    private val binding: AutoVideoPlayerBinding = AutoVideoPlayerBinding.inflate(LayoutInflater.from(context), this, true)

    interface VideoStatusListener {
        fun onCompleted()
        fun onPlay(isPlaying: Boolean, autoStart: Boolean)
        fun onVolume(volume: Float, mute: Boolean)
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            when (state) {
                // The play button stays hidden for auto-start videos and is shown otherwise, so
                // the user can start playback by hand.
                Player.STATE_READY -> {
                    binding.imgPlay.visibility = when {
                        autoStart -> View.GONE
                        else -> View.VISIBLE
                    }
                    // playVideo only reacts when the player is already playing, so with
                    // playWhenReady false this step only applies the volume.
                    playVideo()
                }

                // The listener hears about completion before the play button is shown again for a
                // manual restart.
                Player.STATE_ENDED -> {
                    videoStatusListener?.onCompleted()
                    binding.imgPlay.visibility = when {
                        autoStart -> View.GONE
                        else -> View.VISIBLE
                    }
                }
            }
        }
    }

    private var videoStatusListener: VideoStatusListener? = null
    private var autoStart = false
    private var url: String? = null
    /**
     * Holds only 0.0 (muted) or 0.9, and starts muted.
     */
    private var volume = 0.0f
    private val player = SimpleExoPlayer.Builder(context).build()
    private var reportingJob: Job? = null

    init {
        player.addListener(playerListener)
        binding.videoPlayer.player = player
        binding.imgPlay.setOnClickListener() {
            startPlayback()
        }
        binding.imgVolume.setOnClickListener() {
            toggleVolume()
        }
    }

    private fun startPlayback() {
        binding.imgPlay.visibility = View.GONE
        // stop() leaves the player IDLE, so it is prepared again here with the media item that
        // setUrl set.
        if (player.playbackState == Player.STATE_IDLE) {
            player.prepare()
        }
        player.play()
        // If the player is still buffering, isPlaying is false here, and the READY callback calls
        // playVideo again.
        playVideo()
    }

    private fun toggleVolume() {
        // A volume of 0.0 switches to 0.9 with the sound-on icon, and any other value switches to
        // 0.0 with the sound-off icon.
        volume = when {
            volume == 0.0f -> {
                binding.imgVolume.setImageResource(R.drawable.btn_sound_on)
                0.9f
            }
            else -> {
                binding.imgVolume.setImageResource(R.drawable.btn_sound_off)
                0.0f
            }
        }
        player.volume = volume
        videoStatusListener?.onVolume(volume, volume == 0.0f)
    }

    private fun playVideo() {
        // Every call applies the stored volume, so the output keeps matching the volume icon.
        player.volume = volume
        if (player.isPlaying) {
            startReportingCheck()
            // The thumbnail is hidden 300 ms after play is seen rather than at once.
            delayOnLifecycle(300) {
                binding.imgThumbnail.visibility = View.GONE
            }
        }
    }

    private fun releasePlayer() {
        // Cancels a pending report, so no onPlay callback fires after the player is released.
        if (reportingJob?.isActive == true) {
            reportingJob?.cancel()
        }
        player.pause()
        player.removeListener(playerListener)
        player.release()
    }

    // Reports the play state to the listener once the video has run for 3 seconds
    private fun startReportingCheck() {
        // Each call restarts the 3-second timer, so repeated READY events give one report, 3 s
        // after the last one.
        if (reportingJob?.isActive == true) {
            reportingJob?.cancel()
        }
        // With no lifecycle owner found from the context, the job is null and no report is made.
        // launch starts eagerly, so start() does nothing more.
        reportingJob = context.lifecycleOwner()?.lifecycle?.coroutineScope?.launch(exceptionHandler) {
            delay(3000)
            // Reads isPlaying when the timer fires, so a pause within the 3 seconds is reported as
            // false.
            videoStatusListener?.onPlay(player.isPlaying, autoStart)
        }?.apply {
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releasePlayer()
    }

    fun setUrl(url: String?, autoStart: Boolean) {
        AppLog.debug(tag, "setUrl, autoStart:${autoStart}")
        this.autoStart = autoStart
        binding.imgPlay.visibility = when {
            this.autoStart -> View.GONE
            else -> View.VISIBLE
        }
        this.url = url
        this.url?.let {
            player.setMediaItem(MediaItem.fromUri(it))
        }
        // The single item loops.
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.playWhenReady = this.autoStart
        // The player starts muted, and playVideo later applies the stored volume field.
        player.volume = 0.0f
        player.prepare()
    }

    fun setVideoThumbnail(glide: RequestManager, url: String?) {
        glide.load(Uri.parse(url))
            .apply(
                RequestOptions().diskCacheStrategy(
                    DiskCacheStrategy.AUTOMATIC
                )
            )
            .into(binding.imgThumbnail)
    }

    fun stop() {
        // Returns the player to IDLE, which startPlayback handles by preparing it again.
        player.stop()
        binding.imgPlay.visibility = when {
            autoStart -> View.GONE
            else -> View.VISIBLE
        }
    }

    fun setVideoThumbnail(glide: RequestManager, file: File?) {
        glide.load(file)
            .apply(RequestOptions())
            .into(binding.imgThumbnail)
    }

    fun setVideoStatusListener(listener: VideoStatusListener?) {
        videoStatusListener = listener
    }

    /**
     * Registered under the CoroutineExceptionHandler key so launch uses it; it only logs the
     * exception.
     */
    class ExceptionLogger(private val owner: AutoVideoPlayer) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLog.debug(owner.tag, "Coroutine Exception : ${exception}")
        }
    }

}
