/*
 * Plays call sound cues: RECONNECTING and RECONNECTED each get their own MediaPlayer, and every
 * other SoundType is loaded into one shared SoundPool limited to two streams. init() and release()
 * are reference counted, so the first init builds the pool and only the release that brings the
 * count back to zero tears it down. Pool samples load asynchronously, so playSound on a sample
 * that is not ready yet queues the type in mPlayQueue, and the load-complete listener plays it
 * later. A separate flag map records each play or stop request, and the two query methods read it.
 */
package com.sendbird.calls.internal

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdCall.SoundType
import com.sendbird.calls.internal.util.Logger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

internal class SoundManager(private val context: Context) {
    /**
     * Per-type record: pool-backed types use soundId and streamId, player-backed types use
     * mediaPlayer, and isLoadedInSoundPool becomes true only when the pool reports completion for
     * soundId.
     */
    private class SoundMetaData(
        var resId: Int,
        var soundId: Int?,
        var streamId: Int?,
        var mediaPlayer: MediaPlayer?,
        var isLoadedInSoundPool: Boolean = false
    ) {
        /**
         * Counts as loaded once a pool sample id or a player exists, even before the pool has
         * finished loading the sample.
         */
        fun isLoaded(): Boolean {
            return soundId != null || mediaPlayer != null
        }

        /**
         * Lets loadSound skip work when the same resource is already assigned; loading resource R
         * for RINGING twice returns early the second time.
         */
        fun isLoaded(resId: Int): Boolean {
            return isLoaded() && this.resId == resId
        }
    }

    /**
     * Number of init() calls not yet matched by release(); two inits followed by one release leave
     * 1 and keep the pool alive.
     */
    private val mRefCount: AtomicInteger = AtomicInteger(0)
    private val mSoundTypeAndMetaDataMap: ConcurrentHashMap<SoundType, SoundMetaData> = ConcurrentHashMap()
    private var mSoundPool: SoundPool? = null
    /**
     * Pool-backed types whose play was requested before their sample finished loading; the
     * load-complete listener drains it and stopSound removes entries.
     */
    private val mPlayQueue: ConcurrentLinkedQueue<SoundType> = ConcurrentLinkedQueue()

    init {
        Logger.v("[SoundManager] SoundManager()")
    }

    private val mAudioManager: AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Holds the last play or stop request per type, not whether audio is actually heard; a muted
     * or queued play still stores true.
     */
    private val mSoundTypeAndIsPlayingMap: ConcurrentHashMap<SoundType, Boolean> = ConcurrentHashMap()

    /**
     * Player-backed types ask the player itself, while pool-backed types treat a stored streamId
     * as playing until stopSound clears it.
     */
    private fun isPlaying(soundType: SoundType): Boolean {
        val soundMetaData = mSoundTypeAndMetaDataMap[soundType] ?: return false
        return if (soundType == SoundType.RECONNECTING || soundType == SoundType.RECONNECTED) {
            soundMetaData.mediaPlayer?.isPlaying == true
        } else {
            soundMetaData.streamId != null
        }
    }

    private fun isPlayingForTest(soundType: SoundType): Boolean {
        return mSoundTypeAndIsPlayingMap[soundType] == true
    }

    /**
     * Types with no resource id in SendBirdCall.Options.soundResIdMap are unloaded, so removing an
     * option also removes its sound. Returns at once when init() has not created the pool.
     */
    private fun loadDefaultSounds() {
        if (mSoundPool == null) return

        Logger.v("[SoundManager] loadDefaultSounds()")
        for (soundType in SoundType.values()) {
            val resId = SendBirdCall.Options.soundResIdMap[soundType]
            if (resId != null) {
                loadSound(soundType, resId)
            } else {
                unloadSound(soundType)
            }
        }
    }

    /**
     * Same resource already loaded returns early; a different one is first stopped and freed, then
     * replaced by a fresh record. If loading throws, the exception is only logged and no new
     * record is stored.
     */
    private fun loadSound(soundType: SoundType, resId: Int) {
        var soundMetaData = mSoundTypeAndMetaDataMap[soundType]
        if (soundMetaData != null) {
            if (soundMetaData.isLoaded(resId)) return

            if (soundMetaData.isLoaded()) {
                unloadSound(soundType)
            }
        }

        if (soundType == SoundType.RECONNECTING || soundType == SoundType.RECONNECTED) {
            try {
                // When create returns null, no record is stored, so a later playSound for this
                // type does nothing.
                val mediaPlayer = MediaPlayer.create(context, resId)
                if (mediaPlayer != null) {
                    // One-shot cues; stopSound() later pauses and rewinds the player, not
                    // released.
                    mediaPlayer.isLooping = false

                    Logger.v("[SoundManager] loadSound(soundType: $soundType, resId: $resId)")
                    soundMetaData = SoundMetaData(
                        resId, null, null, mediaPlayer, false
                    )
                    mSoundTypeAndMetaDataMap[soundType] = soundMetaData
                }
            } catch (e: Exception) {
                Logger.w("[SoundManager] loadSound(soundType: $soundType, resId: $resId) => e: ${e.message}")
            }
        } else {
            try {
                // load returns an id at once, but the sample becomes playable only after the
                // load-complete listener sets isLoadedInSoundPool.
                val soundId = mSoundPool?.load(context, resId, 1)

                Logger.v("[SoundManager] loadSound(soundType: $soundType, soundId: $soundId, resId: $resId)")
                soundMetaData = SoundMetaData(
                    resId, soundId, null, null, false
                )
                mSoundTypeAndMetaDataMap[soundType] = soundMetaData
            } catch (e: Exception) {
                Logger.w("[SoundManager] loadSound(soundType: $soundType, resId: $resId) => e: ${e.message}")
            }
        }
    }

    private fun unloadSound(soundType: SoundType) {
        val soundMetaData = mSoundTypeAndMetaDataMap[soundType] ?: return

        // Stops the sound before freeing it so no stream or player keeps running; the record stays
        // in the map with its handle nulled, so isLoaded() turns false.
        stopSound(soundType)

        if (soundType == SoundType.RECONNECTING || soundType == SoundType.RECONNECTED) {
            val mediaPlayer = soundMetaData.mediaPlayer
            if (mediaPlayer != null) {
                Logger.v("[SoundManager] unloadSound(soundType: $soundType)")
                mediaPlayer.release()
                soundMetaData.mediaPlayer = null
            }
        } else {
            val soundId = soundMetaData.soundId
            if (soundId != null) {
                Logger.v("[SoundManager] unloadSound(soundType: $soundType, soundId: $soundId)")
                mSoundPool?.unload(soundId)
                soundMetaData.soundId = null
                soundMetaData.isLoadedInSoundPool = false
            }
        }
    }

    /**
     * Only the call that moves the count from 0 to 1 builds the pool; every call still runs
     * loadDefaultSounds, which picks up changed resource ids.
     */
    internal fun init() {
        if (mRefCount.getAndIncrement() == 0) {
            if (mSoundPool == null) {
                Logger.v("[SoundManager] init()")
                mSoundPool = SoundPool.Builder()
                    .setMaxStreams(2)
                    .build()

                mSoundPool?.apply {
                    // Marks the record owning this sample as loaded, then plays the first queued
                    // type using that sample. status is only logged.
                    setOnLoadCompleteListener { _, sampleId, status ->
                        Logger.v("[SoundManager] setOnLoadCompleteListener() => sampleId: $sampleId, status: $status")
                        for (soundMetaData in mSoundTypeAndMetaDataMap.values) {
                            if (soundMetaData.soundId == sampleId) {
                                soundMetaData.isLoadedInSoundPool = true
                                break
                            }
                        }
                        for (soundType in mPlayQueue) {
                            val soundMetaData = mSoundTypeAndMetaDataMap[soundType] ?: continue
                            if (soundMetaData.soundId == sampleId) {
                                mPlayQueue.remove(soundType)
                                playSound(soundType)
                                break
                            }
                        }
                    }
                }
            }
        } else {
            Logger.v("[SoundManager] init() => mRefCount: $mRefCount")
        }

        loadDefaultSounds()
    }

    /**
     * Reads the request flags only, so it reports what was asked for, not what is audible.
     */
    internal fun isNotPlayingAnySoundType(): Boolean {
        for (soundType in SoundType.values()) {
            if (isPlayingForTest(soundType)) {
                return false
            }
        }
        return true
    }

    /**
     * True only when soundType is flagged and no other type is; with DIALING true and RINGING
     * false, the check for DIALING returns true.
     */
    internal fun isOnlySoundTypePlaying(soundType: SoundType): Boolean {
        for (s in SoundType.values()) {
            if (s == soundType) {
                if (!isPlayingForTest(s)) {
                    return false
                }
            } else if (isPlayingForTest(s)) {
                return false
            }
        }
        return true
    }

    internal fun playSound(soundType: SoundType) {
        val soundMetaData = mSoundTypeAndMetaDataMap[soundType] ?: return
        // Dialing and ringing exclude each other, so starting either one first stops both and two
        // looping tones never overlap.
        if (soundType == SoundType.DIALING || soundType == SoundType.RINGING) {
            stopSound(SoundType.DIALING)
            stopSound(SoundType.RINGING)
        }
        // Set before the load and ringer-mode checks, so the flag is true even when nothing is
        // heard.
        mSoundTypeAndIsPlayingMap[soundType] = true
        if (soundType == SoundType.RECONNECTING || soundType == SoundType.RECONNECTED) {
            val mediaPlayer = soundMetaData.mediaPlayer
            if (mediaPlayer != null) {
                Logger.v("[SoundManager] playSound(soundType: $soundType)")
                mediaPlayer.start()
            }
        } else {
            val soundId = soundMetaData.soundId
            if (soundId != null) {
                if (soundMetaData.isLoadedInSoundPool) {
                    val streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
                    val streamMaxVolume =
                        mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
                    // Volume is the media stream level as a fraction: a level of 7 out of 15 gives
                    // about 0.47 for both channels.
                    val volume = streamVolume / streamMaxVolume
                    // -1 loops dialing and ringing until stopSound, while 0 plays the other cues
                    // once.
                    val loop = if (soundType == SoundType.DIALING || soundType == SoundType.RINGING) -1 else 0

                    // Outside normal ringer mode, only DIALING may still sound, and only when the
                    // option allows it; every other type is skipped and logged.
                    if (mAudioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL ||
                        (soundType == SoundType.DIALING && SendBirdCall.Options.dialingSoundOnWhenSilentOrVibrateMode)
                    ) {
                        val streamId = mSoundPool?.play(
                            soundId, volume, volume,
                            1, loop, 1.0f
                        )

                        Logger.v(
                            "[SoundManager] playSound(soundType: $soundType) => soundId: $soundId, volume: $volume, streamVolume: $streamVolume, streamMaxVolume: $streamMaxVolume"
                        )
                        Logger.v("[SoundManager] playSound(soundType: $soundType) => streamId: $streamId")
                        // Kept so stopSound can stop this exact stream later.
                        soundMetaData.streamId = streamId
                    } else {
                        Logger.v("[SoundManager] playSound(soundType: $soundType) => mAudioManager.getRingerMode(): ${mAudioManager.ringerMode}")
                    }
                } else {
                    Logger.v("[SoundManager] mPlayQueue.add(soundType: $soundType, soundId: $soundId)")
                    // Deferred until the load-complete listener sees this sample.
                    mPlayQueue.add(soundType)
                }
            }
        }
    }

    internal fun release() {
        // Only the release that brings the count from 1 to 0 frees anything; earlier releases just
        // log the remaining count.
        if (mRefCount.getAndDecrement() == 1) {
            if (mSoundPool != null) {
                for (soundType in SoundType.values()) {
                    unloadSound(soundType)
                }
                Logger.v("[SoundManager] release()")
                // Clearing the map after unloading drops the emptied records, so a later first
                // init loads everything afresh.
                mSoundTypeAndMetaDataMap.clear()
                mPlayQueue.clear()

                mSoundPool?.release()
                mSoundPool = null
            }
        } else {
            Logger.v("[SoundManager] release() => mRefCount: $mRefCount")
        }
    }

    internal fun stopSound(soundType: SoundType) {
        val soundMetaData = mSoundTypeAndMetaDataMap[soundType]
        if (soundMetaData == null) {
            Logger.v("[SoundManager] soundMetaData is null")
            return
        }
        mSoundTypeAndIsPlayingMap[soundType] = false
        // The player is paused and rewound to the start rather than released, so the next
        // playSound replays it from the beginning.
        if (soundType == SoundType.RECONNECTING || soundType == SoundType.RECONNECTED) {
            val mediaPlayer = soundMetaData.mediaPlayer
            if (mediaPlayer?.isPlaying == true) {
                Logger.v("[SoundManager] stopSound(soundType: $soundType)")
                mediaPlayer.pause()
                mediaPlayer.seekTo(0)
            }
        } else {
            val streamId = soundMetaData.streamId
            if (streamId != null) {
                Logger.v("[SoundManager] stopSound(soundType: $soundType, streamId: $streamId)")
                mSoundPool?.stop(streamId)
                soundMetaData.streamId = null
            }
            // Dropping any queued request keeps a late load-complete callback from starting a
            // sound that was already stopped.
            mPlayQueue.remove(soundType)
        }
    }
}
