/*
 * Records a call to an MP4 file by feeding WebRTC audio samples and video frames into encoders
 * whose output a MediaMixer writes to a path built from the recording options. initEncoders must
 * run first: it picks encoders for the recording type, creates the mixer and moves state to
 * RECORDING. stop then releases them on a background thread and reports the file path through
 * recordingListener. Audio from the local and remote sample callbacks goes through
 * AudioSampleQueue, which pairs up packets and, when local audio is wanted, mixes both sides into
 * one stream before the audio encoder sees it. The two video sinks hand frames to the single video
 * encoder only for the side the recording type asks for.
 */
package com.sendbird.calls.internal.pc

import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.RecordingOptions.RecordingType
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.util.Logger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Queue
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import org.webrtc.EglBase
import org.webrtc.VideoSink
import org.webrtc.audio.JavaAudioDeviceModule.AudioSamples
import org.webrtc.audio.JavaAudioDeviceModule.SamplesReadyCallback

internal class Recorder constructor(
    val callId: String,
    val recordingOptions: RecordingOptions,
) {
    /**
     * UNINITIALIZED until initEncoders succeeds; STOPPED after a failed mixer creation or after
     * stop.
     */
    internal enum class State { UNINITIALIZED, RECORDING, STOPPED }

    /**
     * Buffers local and remote packets separately so that equal-sized batches can be mixed sample
     * by sample.
     */
    inner class AudioSampleQueue constructor(val type: RecordingType) {
        private val localAudioQueue: Queue<AudioSamples> = ConcurrentLinkedQueue<AudioSamples>()
        private val remoteAudioQueue: Queue<AudioSamples> = ConcurrentLinkedQueue<AudioSamples>()

        // Takes two queued packets at once and joins their data into one packet.
        private fun dequeueAudioSamples(isLocal: Boolean): AudioSamples? {
            val queue = if (isLocal) localAudioQueue else remoteAudioQueue
            // With fewer than two packets nothing is removed, so a lone packet waits for its
            // partner.
            if (queue.isEmpty() || queue.size == 1) {
                return null
            }
            val audioSamples1 = queue.remove()
            val audioSamples2 = queue.remove()
            // Format fields come from the first packet, so two packets of N bytes become one
            // packet of 2N bytes.
            return AudioSamples(
                audioSamples1.audioFormat,
                audioSamples1.channelCount,
                audioSamples1.sampleRate,
                audioSamples1.data + audioSamples2.data
            )
        }

        // Mixes two 16-bit little-endian PCM packets of the same format into one, attenuated and clipped.
        private fun merge(audioSamples1: AudioSamples?, audioSamples2: AudioSamples?): AudioSamples? {
            if (audioSamples1 == null) return null
            if (audioSamples2 == null) return null
            // On any mismatch both joined packets are dropped, because they were already removed
            // from their queues.
            if (
                audioSamples1.data.size != audioSamples2.data.size ||
                audioSamples1.sampleRate != audioSamples2.sampleRate ||
                audioSamples1.audioFormat != audioSamples2.audioFormat ||
                audioSamples1.channelCount != audioSamples2.channelCount
            ) {
                return null
            }

            // Each 16-bit sample takes two bytes, so the sample count is half the byte count.
            val local = ShortArray(audioSamples1.data.size / 2)
            val remote = ShortArray(audioSamples2.data.size / 2)
            ByteBuffer.wrap(audioSamples1.data).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(local)
            ByteBuffer.wrap(audioSamples2.data).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(remote)

            val factor = 0.7f
            val mixed = ByteBuffer.allocate(audioSamples1.data.size).order(ByteOrder.LITTLE_ENDIAN)

            for (i in local.indices) {
                // Example: local 16384 and remote 16384 give 0.5 + 0.5 = 1.0, scaled by 0.7 to
                // 0.7, which becomes 22937 after conversion.
                var sum = (local[i] / 32768.0f) + (remote[i] / 32768.0f)
                sum *= factor
                if (sum > 1.0f) {
                    sum = 1.0f
                } else if (sum < -1.0f) {
                    sum = -1.0f
                }

                // A clipped sum of 1.0 gives 32768, one past Short.MAX_VALUE, so it is capped at
                // 32767; -1.0 gives -32768, which already fits.
                val mixedSample = (sum * 32768.0f).toInt().coerceAtMost(Short.MAX_VALUE.toInt()).toShort()
                mixed.putShort(mixedSample)
            }

            return AudioSamples(audioSamples1.audioFormat, audioSamples1.channelCount, audioSamples1.sampleRate, mixed.array())
        }

        /**
         * Synchronized so that local and remote callbacks cannot interleave their size checks and
         * removals on the shared queues.
         */
        @Synchronized
        fun enqueueAudioPacket(isLocal: Boolean, packet: AudioSamples): AudioSamples? {
            if (isLocal) {
                // Local packets are discarded outright when the recording type has no local audio.
                if (!isLocalAudioNeeded()) return null
                localAudioQueue.add(packet)
            } else {
                remoteAudioQueue.add(packet)
            }

            // Remote audio is always needed. When local audio is not needed, local packets are not
            // queued, so remote packets are passed on without mixing.
            if ((isLocalAudioNeeded() && localAudioQueue.size < 2) || (isRemoteAudioNeeded() && remoteAudioQueue.size < 2)) {
                // Example with local audio: local holds 2 and remote holds 1, so this returns
                // null; once remote reaches 2, two packets from each side are joined and merged.
                return null
            }

            if (!isLocalAudioNeeded()) {
                // Remote-only types forward two joined remote packets with no mixing.
                return dequeueAudioSamples(false)
            }
            return merge(dequeueAudioSamples(true), dequeueAudioSamples(false))
        }
    }

    /**
     * A random id for each Recorder, reported back through recordingListener.
     */
    val recordingId: String = UUID.randomUUID().toString()
    private val audioSampleQueue = AudioSampleQueue(recordingOptions.recordingType)
    private var audioEncoder: MediaEncoder? = null
    private var videoEncoder: MediaEncoder? = null
    private var mediaMixer: MediaMixer? = null
    /**
     * Called with recordingId, the options, the written file path and an error; stop always passes
     * null as the error.
     */
    var recordingListener: ((String, RecordingOptions, String?, SendBirdException?) -> Unit)? = null
    var state = State.UNINITIALIZED
        private set

    private fun getFilePath(): String {
        val fileNameWithPath = StringBuilder()
        var directoryPath = recordingOptions.directoryPath
        if (!recordingOptions.directoryPath.endsWith("/")) {
            directoryPath += "/"
        }
        Logger.v("[Recorder] getFilePath() directoryPath: $directoryPath")
        val fileName = recordingOptions.fileName
        // With no file name the file is named after the recording type, the call id and the local
        // time, such as REMOTE_AUDIO_ONLY_<callId>_20240101T093000.mp4.
        if (fileName.isEmpty()) {
            val pattern = "yyyyMMdd'T'HHmmss"
            val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
            val currentTime = simpleDateFormat.format(Date())
            fileNameWithPath.append("$directoryPath${recordingOptions.recordingType}_${callId}_$currentTime.mp4")
        } else {
            // A name containing ".mp4" anywhere is kept as is; otherwise ".mp4" is appended.
            fileNameWithPath.append("$directoryPath${if (fileName.contains(".mp4")) fileName else (fileName + ".mp4")}")
        }
        return fileNameWithPath.toString()
    }

    private fun isLocalAudioNeeded(): Boolean {
        return recordingOptions.recordingType == RecordingType.LOCAL_REMOTE_AUDIOS ||
                recordingOptions.recordingType == RecordingType.LOCAL_AUDIO_REMOTE_AUDIO_AND_VIDEO ||
                recordingOptions.recordingType == RecordingType.LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO
    }

    private fun isRemoteAudioNeeded(): Boolean {
        return true
    }

    private fun isLocalVideoNeeded(): Boolean {
        return recordingOptions.recordingType == RecordingType.LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO
    }

    private fun isRemoteVideoNeeded(): Boolean {
        return recordingOptions.recordingType == RecordingType.REMOTE_AUDIO_AND_VIDEO ||
                recordingOptions.recordingType == RecordingType.LOCAL_AUDIO_REMOTE_AUDIO_AND_VIDEO
    }

    @Throws(SendBirdException::class)
    internal fun initEncoders(sharedContext: EglBase.Context, width: Int, height: Int) {
        Logger.v("[Recorder] initEncoders() width: $width, height: $height")
        // Every recording type gets an audio encoder, and the three types that include video also
        // get a video encoder.
        when (recordingOptions.recordingType) {
            RecordingType.REMOTE_AUDIO_ONLY,
            RecordingType.LOCAL_REMOTE_AUDIOS -> {
                audioEncoder = MediaEncoder.createAudioEncoder(MediaEncoder.Type.AUDIO)
            }
            RecordingType.REMOTE_AUDIO_AND_VIDEO,
            RecordingType.LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO,
            RecordingType.LOCAL_AUDIO_REMOTE_AUDIO_AND_VIDEO -> {
                audioEncoder = MediaEncoder.createAudioEncoder(MediaEncoder.Type.AUDIO)
                videoEncoder = MediaEncoder.createVideoEncoder(MediaEncoder.Type.VIDEO, sharedContext, width, height)
            }
        }
        try {
            // The mixer receives only the encoders that were created, so audio-only recordings
            // pass a one-element list.
            mediaMixer = MediaMixer(getFilePath(), listOfNotNull(audioEncoder, videoEncoder))
        } catch (e: SendBirdException) {
            // On mixer failure the encoders are released, the state becomes STOPPED and the
            // exception is rethrown to the caller.
            audioEncoder?.release { }
            videoEncoder?.release { }
            state = State.STOPPED
            throw e
        }
        state = State.RECORDING
    }

    internal fun stop() {
        Logger.v("[Recorder] stop()")
        // Calling stop again, or before initEncoders has succeeded, does nothing.
        if (state != State.RECORDING) {
            Logger.v("[Recorder] Recorder(${recordingId}) is not recording.")
            return
        }

        // The wait below runs on a new thread so that stop returns without blocking on encoder
        // release.
        Thread {
            state = State.STOPPED

            // Waits until both encoders (or their absence) have been released.
            val countDownLatch = CountDownLatch(2)
            if (audioEncoder == null) {
                countDownLatch.countDown()
            } else {
                audioEncoder?.release {
                    countDownLatch.countDown()
                }
            }
            if (videoEncoder == null) {
                countDownLatch.countDown()
            } else {
                videoEncoder?.release {
                    countDownLatch.countDown()
                }
            }
            // The mixer is released only after both encoders have finished releasing, and the
            // listener is called afterwards.
            countDownLatch.await()

            mediaMixer?.release()
            recordingListener?.invoke(
                recordingId,
                recordingOptions,
                mediaMixer?.filePath,
                null
            )
        }.start()
    }

    /**
     * Each access builds a new callback around the same queue; a null result from the queue means
     * nothing is ready to encode yet.
     */
    val localAudioSamplesReadyCallback: SamplesReadyCallback
        get() = SamplesReadyCallback { audioSamples ->
            audioSampleQueue.enqueueAudioPacket(true, audioSamples)?.let {
                audioEncoder?.onWebRtcAudioRecordSamplesReady(it)
            }
        }

    val remoteAudioSamplesReadyCallback: SamplesReadyCallback
        get() = SamplesReadyCallback { audioSamples ->
            audioSampleQueue.enqueueAudioPacket(false, audioSamples)?.let {
                audioEncoder?.onWebRtcAudioRecordSamplesReady(it)
            }
        }

    /**
     * Both sinks feed the one video encoder, each gated by the recording type, so at most one
     * side's frames reach it.
     */
    val localVideoSink: VideoSink
        get() = VideoSink {
            if (isLocalVideoNeeded()) {
                videoEncoder?.onFrame(it)
            }
        }

    val remoteVideoSink: VideoSink
        get() = VideoSink {
            if (isRemoteVideoNeeded()) {
                videoEncoder?.onFrame(it)
            }
        }
}
