// Stand-in for the calls SDK's media statistics (com.sendbird.calls, not served): audio and video figures read
// from a WebRTC stats report, merged over a window and sent with the stats log and call summary. Own code,
// written from the callers in StatsManager, CallSummary and ConnectionQualityMonitor.
package com.sendbird.calls.internal.model

import com.google.gson.JsonObject
import com.sendbird.calls.internal.util.addNullable
import org.webrtc.RTCStats

private fun Map<String, RTCStats>.ofType(type: String, kind: String) =
    values.filter { it.type == type && (it.members["kind"] ?: it.members["mediaType"]) == kind }

private fun RTCStats.number(name: String): Double? = (members[name] as? Number)?.toDouble()

private fun Map<String, RTCStats>.codecOf(stat: RTCStats?): String? =
    (stat?.members?.get("codecId") as? String)?.let { this[it]?.members?.get("mimeType") as? String }

/** Averages of non-null samples: each merge adds one sample per figure. */
private class Average {
    var sum = 0.0
    var count = 0
    fun add(value: Double?) {
        if (value != null) {
            sum += value
            count++
        }
    }
    val value: Double? get() = if (count == 0) null else sum / count
}

class AudioStat(stats: Map<String, RTCStats>, previousStat: AudioStat?) {
    var codec: String? = null
        private set
    private val packetsLostRates = Average()
    private val remoteJitters = Average()
    private val remoteRtts = Average()
    private val moses = Average()
    private var packetsLost = 0.0
    private var packetsReceived = 0.0

    val packetsLostRate: Double? get() = packetsLostRates.value
    val remoteJitter: Double? get() = remoteJitters.value
    val remoteRtt: Double? get() = remoteRtts.value
    val mos: Double? get() = moses.value

    init {
        val inbound = stats.ofType("inbound-rtp", "audio").firstOrNull()
        val remoteInbound = stats.ofType("remote-inbound-rtp", "audio").firstOrNull()
        codec = stats.codecOf(inbound)
        if (inbound != null) {
            packetsLost = inbound.number("packetsLost") ?: 0.0
            packetsReceived = inbound.number("packetsReceived") ?: 0.0
            val lost = packetsLost - (previousStat?.packetsLost ?: 0.0)
            val received = packetsReceived - (previousStat?.packetsReceived ?: 0.0)
            if (lost + received > 0) packetsLostRates.add(lost / (lost + received))
        }
        remoteJitters.add(remoteInbound?.number("jitter")?.times(1000))
        remoteRtts.add(remoteInbound?.number("roundTripTime")?.times(1000))
        if (inbound != null) moses.add(estimateMos(remoteRtt ?: 0.0, remoteJitter ?: 0.0, packetsLostRate ?: 0.0))
    }

    /** A simplified E-model: delay and loss lower the R factor, which maps onto 1..4.5. */
    private fun estimateMos(rttMillis: Double, jitterMillis: Double, lossRate: Double): Double {
        val effectiveLatency = rttMillis / 2 + jitterMillis * 2 + 10
        var r = if (effectiveLatency < 160) 93.2 - effectiveLatency / 40 else 93.2 - (effectiveLatency - 120) / 10
        r -= lossRate * 100 * 2.5
        r = r.coerceIn(0.0, 100.0)
        return (1 + 0.035 * r + 0.000007 * r * (r - 60) * (100 - r)).coerceIn(1.0, 4.5)
    }

    fun merge(other: AudioStat) {
        codec = other.codec ?: codec
        packetsLostRates.add(other.packetsLostRate)
        remoteJitters.add(other.remoteJitter)
        remoteRtts.add(other.remoteRtt)
        moses.add(other.mos)
    }

    fun append(other: AudioStat) = merge(other)

    fun toJson() = JsonObject().apply {
        addNullable("codec", codec)
        addNullable("mos", mos)
        addNullable("packets_lost_rate", packetsLostRate)
        addNullable("remote_jitter", remoteJitter)
        addNullable("remote_rtt", remoteRtt)
    }
}

class VideoStat(stats: Map<String, RTCStats>, previousStat: VideoStat?) {
    var codec: String? = null
        private set
    private val figures = LinkedHashMap<String, Average>()

    private fun figure(name: String) = figures.getOrPut(name) { Average() }

    val packetsLostRate get() = figure("packets_lost_rate").value
    val remoteRtt get() = figure("remote_rtt").value
    val freezeCount get() = figure("freeze_count").value
    val jitterBufferDelay get() = figure("jitter_buffer_delay").value
    val jitterBufferEmittedCount get() = figure("jitter_buffer_emitted_count").value
    val receivedFrameHeight get() = figure("received_frame_height").value
    val receivedFrameWidth get() = figure("received_frame_width").value
    val sentFrameHeight get() = figure("sent_frame_height").value
    val sentFrameWidth get() = figure("sent_frame_width").value
    val totalDecodeTime get() = figure("total_decode_time").value
    val totalFreezesDuration get() = figure("total_freezes_duration").value
    val totalInterFrameDelay get() = figure("total_inter_frame_delay").value
    val videoSourceFramesPerSecond get() = figure("video_source_frames_per_second").value
    val videoSourceHeight get() = figure("video_source_height").value
    val videoSourceWidth get() = figure("video_source_width").value

    init {
        val inbound = stats.ofType("inbound-rtp", "video").firstOrNull()
        val outbound = stats.ofType("outbound-rtp", "video").firstOrNull()
        val remoteInbound = stats.ofType("remote-inbound-rtp", "video").firstOrNull()
        val source = stats.values.firstOrNull { it.type == "media-source" && it.members["kind"] == "video" }
        codec = stats.codecOf(inbound ?: outbound)
        inbound?.let {
            val lost = it.number("packetsLost") ?: 0.0
            val received = it.number("packetsReceived") ?: 0.0
            if (lost + received > 0) figure("packets_lost_rate").add(lost / (lost + received))
            figure("freeze_count").add(it.number("freezeCount"))
            figure("jitter_buffer_delay").add(it.number("jitterBufferDelay"))
            figure("jitter_buffer_emitted_count").add(it.number("jitterBufferEmittedCount"))
            figure("received_frame_height").add(it.number("frameHeight"))
            figure("received_frame_width").add(it.number("frameWidth"))
            figure("total_decode_time").add(it.number("totalDecodeTime"))
            figure("total_freezes_duration").add(it.number("totalFreezesDuration"))
            figure("total_inter_frame_delay").add(it.number("totalInterFrameDelay"))
        }
        figure("remote_rtt").add(remoteInbound?.number("roundTripTime")?.times(1000))
        figure("sent_frame_height").add(outbound?.number("frameHeight"))
        figure("sent_frame_width").add(outbound?.number("frameWidth"))
        figure("video_source_frames_per_second").add(source?.number("framesPerSecond"))
        figure("video_source_height").add(source?.number("height"))
        figure("video_source_width").add(source?.number("width"))
    }

    fun merge(other: VideoStat) {
        codec = other.codec ?: codec
        other.figures.forEach { (name, average) -> figure(name).add(average.value) }
    }

    fun append(other: VideoStat) = merge(other)

    fun toJson() = JsonObject().apply {
        addNullable("codec", codec)
        figures.forEach { (name, average) -> addNullable(name, average.value) }
    }
}
