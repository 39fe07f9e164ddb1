/*
 * Accumulates per-call statistics and turns them into a JSON object with snake_case keys. update
 * folds a fresh sample into the audio and video stats and replaces the common stat. append merges
 * another summary into this one: the other's non-null scalars override, MOS lists concatenate and
 * reconnection counts add. toJson reads the current state, and callId and userRole are kept but
 * not written to it.
 */
package com.sendbird.calls.internal.directcall

import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.internal.model.AudioStat
import com.sendbird.calls.internal.model.CommonStat
import com.sendbird.calls.internal.model.VideoStat
import com.sendbird.calls.internal.util.addNullable
import com.google.gson.JsonObject

internal class CallSummary {
    /**
     * Created with an empty map and null. Samples are merged into this same instance and never
     * replace it, so the val reference stays fixed while its contents change.
     */
    val audioStat: AudioStat = AudioStat(emptyMap(), null)
    val videoStat: VideoStat = VideoStat(emptyMap(), null)
    /**
     * Only append adds to this list, by adding another summary's values in order after the
     * existing ones.
     */
    val mosList: MutableList<Double> = mutableListOf()
    var setupTime: Long? = null
    var pdd: Long? = null
    var commonStat: CommonStat? = null
    var callId: String? = null
    var userRole: DirectCallUserRole? = null
    var reconnectionCount: Int = 0
    var statsInterval: Int = 0

    /**
     * commonStat is overwritten by the latest sample while audio is merged each time. A null
     * videoStat leaves the video stat untouched, so audio-only samples keep earlier video data.
     */
    fun update(commonStat: CommonStat, audioStat: AudioStat, videoStat: VideoStat?) {
        this.commonStat = commonStat
        this.audioStat.merge(audioStat)
        videoStat?.let { this.videoStat.merge(it) }
    }

    /**
     * For each nullable scalar the other summary's value wins when non-null, otherwise the current
     * one stays; e.g. pdd = 120 here and null there keeps 120. reconnectionCount sums (2 + 1 = 3).
     * statsInterval is not carried over.
     */
    fun append(callSummary: CallSummary) {
        commonStat = callSummary.commonStat ?: commonStat
        audioStat.append(callSummary.audioStat)
        videoStat.append(callSummary.videoStat)
        mosList.addAll(callSummary.mosList)
        callId = callSummary.callId ?: callId
        userRole = callSummary.userRole ?: userRole
        pdd = callSummary.pdd ?: pdd
        setupTime = callSummary.setupTime ?: setupTime
        reconnectionCount += callSummary.reconnectionCount
    }

    internal fun toJson(): JsonObject {
        return JsonObject().apply {
            addNullable("pdd", pdd)
            addNullable("setup_time", setupTime)
            // reconnectionCount and statsInterval are non-null Ints defaulting to 0, so they
            // always carry a value here even if never set.
            addNullable("reconnection_count", reconnectionCount)
            addNullable("transport_info_candidate_type", commonStat?.transportInfo?.candidateType)
            addNullable("network_type", commonStat?.networkType)

            addNullable("audio_codec", audioStat.codec)
            addNullable("audio_mos", audioStat.mos)
            addNullable("audio_packets_lost_rate", audioStat.packetsLostRate)
            addNullable("audio_rtt", audioStat.remoteRtt)
            addNullable("audio_mos_list", mosList)
            addNullable("stats_interval", statsInterval)

            addNullable("video_codec", videoStat.codec)
            addNullable("video_freeze_count", videoStat.freezeCount)
            addNullable("video_jitter_buffer_delay", videoStat.jitterBufferDelay)
            addNullable("video_jitter_buffer_emitted_count", videoStat.jitterBufferEmittedCount)
            addNullable("video_packets_lost_rate", videoStat.packetsLostRate)
            addNullable("video_received_frame_height", videoStat.receivedFrameHeight)
            addNullable("video_received_frame_width", videoStat.receivedFrameWidth)
            addNullable("video_rtt", videoStat.remoteRtt)
            addNullable("video_sent_frame_height", videoStat.sentFrameHeight)
            addNullable("video_sent_frame_width", videoStat.sentFrameWidth)
            addNullable("video_total_decode_time", videoStat.totalDecodeTime)
            addNullable("video_total_freezes_duration", videoStat.totalFreezesDuration)
            addNullable("video_total_inter_frame_delay", videoStat.totalInterFrameDelay)
            addNullable("video_source_frames_per_second", videoStat.videoSourceFramesPerSecond)
            addNullable("video_source_height", videoStat.videoSourceHeight)
            addNullable("video_source_width", videoStat.videoSourceWidth)
        }
    }
}
