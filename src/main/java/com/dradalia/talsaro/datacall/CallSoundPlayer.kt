/*
 * Plays the incoming-call ringtone, the end-of-call tone and a repeating vibration. The ringtone
 * player gets its data source once, at construction. Each playRingtone then prepares it
 * asynchronously, and the prepared listener starts playback. If that throws, the player is
 * released, rebuilt, reconfigured and tried again. The end-tone player is created when first
 * needed, reset on each play and released when it finishes. vibrator is shared: playVibrate sets
 * it, and both stop paths cancel it and set it to null.
 */
package com.dradalia.talsaro.datacall

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.dradalia.talsaro.KinolinkIds
import logging.AppLog

class CallSoundPlayer(private val context: Context) {
    private var ringtonePlayer: MediaPlayer? = null
    private var endTonePlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null

    /**
     * The data source must be set here, before playRingtone calls prepareAsync.
     */
    init {
        ringtonePlayer = MediaPlayer()
        prepareRingtone()
    }

    private fun prepareRingtone() {
        ringtonePlayer?.run {
            val RingtonePlayerUri =
                Uri.parse("android.resource://${context.packageName}/${KinolinkIds.kinolink_link}")
            val RingtonePlayerAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
                .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                .build()

            if (!this.isPlaying) {
                RingtonePlayerUri?.takeIf { it != Uri.EMPTY }?.let {
                    this.run {
                        isLooping = false
                        setDataSource(context, it)
                        setAudioAttributes(RingtonePlayerAttributes)
                        // Playback starts only once async preparation finishes, not when
                        // prepareAsync returns.
                        setOnPreparedListener { p -> p.start() }
                    }
                }
            }
        }
    }

    /**
     * Synchronized so two callers cannot both call prepareAsync on the same player. After
     * stopRingtone the player is stopped, and prepareAsync can restart it. A call while the player
     * is still preparing throws, which leads to the rebuild path.
     */
    @Synchronized
    fun playRingtone() {
        try {
            ringtonePlayer?.run {
                if (!this.isPlaying) {
                    prepareAsync()
                }
            }
        } catch (e: Exception) {
            recreateRingtonePlayer()
            prepareRingtone()
            // The rebuilt player has a fresh data source, so this retry runs prepareAsync on a
            // player in the initialized state.
            playRingtone()
        }
    }

    fun playEndtone() {
        try {
            val endtoneUri =
                Uri.parse("android.resource://${context.packageName}/${KinolinkIds.kinolink_close}")

            if (endTonePlayer == null)
                endTonePlayer = MediaPlayer()

            endTonePlayer?.run {
                // stop and reset bring a reused player back to idle, which setDataSource needs.
                stop()
                reset()

                endtoneUri?.takeIf { it != Uri.EMPTY }?.let {
                    this.run {
                        isLooping = false
                        setDataSource(context, it)

                        setAudioAttributes(
                            AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                                .build()
                        )

                        setOnPreparedListener { p -> p.start() }
                        // On completion the player is released and set to null, so the next
                        // playEndtone creates a new one. Completion also cancels any vibration.
                        setOnCompletionListener { stopEndTone() }
                        prepareAsync()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLog.e(TAG, "$e")
        }
    }

    private fun recreateRingtonePlayer() {
        ringtonePlayer?.run {
            stop()
            reset()
            // Releasing before dropping the reference frees the native player. The new player is
            // idle and has no source, so prepareRingtone must run before prepareAsync.
            release()
        }
        ringtonePlayer = null
        ringtonePlayer = MediaPlayer()
    }

    private fun stopRingtone() {
        ringtonePlayer?.run {
            // The player is stopped only while playing. It stays in the stopped state, so
            // playRingtone can prepare it again.
            if (isPlaying) {
                stop()
            }
        }
    }

    private fun stopEndTone() {
        vibrator?.cancel()

        try {
            endTonePlayer?.run {
                if (isPlaying) {
                    stop()
                }
                release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLog.e(TAG, "$e")
        }

        vibrator = null
        endTonePlayer = null
    }

    /**
     * The vibrator is fetched again on each call, and the last one fetched is the one the stop
     * methods cancel.
     */
    fun playVibrate() {
        vibrator = context?.let {
            it.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Timings and amplitudes pair up: 1000 ms off, 1000 ms at amplitude 50, 500 ms off,
            // then 500 ms at 150. Repeat index 0 loops from the start until it is cancelled.
            val timings = longArrayOf(1000, 1000, 500, 500)
            val amplitudes = intArrayOf(0, 50, 0, 150)
            val repeat = 0

            vibrator?.vibrate(
                VibrationEffect.createWaveform(timings, amplitudes, repeat)
            )
        } else {
            vibrator?.run {
                // In the legacy pattern, entries alternate between off and on: 500 ms off, 1000 ms
                // on, 500 ms off, 1000 ms on, repeating from index 0.
                val pattern = longArrayOf(500, 1000, 500, 1000)
                val repeat = 0

                vibrate(pattern, repeat)
            }
        }
    }

    fun stopRingtoneAndVibrator() {
        vibrator?.cancel()
        stopRingtone()

        // Clearing the field means a later stopEndTone has no vibration left to cancel.
        vibrator = null
    }

    companion object {
        private val TAG: String = CallSoundPlayer::class.java.simpleName
    }
}
