/*
 * Collects periodic WebRTC stats reports for a direct call and turns each one into common, audio
 * and, for video calls, video samples. These samples drive three outputs: a single connected
 * request, batched stats logs and per-session call summaries. Each accepted report updates the
 * newest summary and the connection quality monitor. Samples are buffered until the measure
 * interval times the report count reaches the sending interval, and are then merged and sent.
 * createNewSummary opens a summary and resets the previous-sample baselines, while flush combines
 * all summaries into one request and clears them; every public method is synchronized on the
 * instance.
 */
package com.sendbird.calls.internal.directcall

import android.content.Context
import com.sendbird.calls.ConnectionQualityMonitoringMode
import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.handler.ConnectionQualityListener
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.StatsLogRequest
import com.sendbird.calls.internal.command.directcall.CallSummaryRequest
import com.sendbird.calls.internal.command.directcall.ConnectedRequest
import com.sendbird.calls.internal.model.AudioStat
import com.sendbird.calls.internal.model.CommonStat
import com.sendbird.calls.internal.model.VideoStat
import kotlin.math.roundToInt
import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RTCStatsReport

internal class StatsManager(
    val context: Context,
    private val commandSender: CommandSender,
    private val statsMeasureInterval: Int,
    private val statsSendingInterval: Int,
) : RTCStatsCollectorCallback {

    /**
     * Setting the id also writes it into the newest summary, so a summary opened before the id was
     * known still gets it.
     */
    var callId: String? = null
        set(value) { callSummaries.lastOrNull()?.callId = value; field = value }

    var callerId: String? = null
    var calleeId: String? = null
    var role: DirectCallUserRole? = null
    var isVideoCall: Boolean? = null

    /**
     * Counts reports since the last stats log send and is reset at each send.
     */
    private var statsCounter = 0
    /**
     * Counts every accepted report and is never reset here; CommonStat receives it as the measure
     * counter.
     */
    private var totalStatsCounter = 0

    /**
     * Report time of the last accepted report, so older reports are dropped.
     */
    private var previousTimestamp = 0.0
    private var callSetupStartedTime = 0L
    private var dialTime = 0L

    var previousAudioStat: AudioStat? = null
    var previousVideoStat: VideoStat? = null

    private val audioStats = arrayListOf<AudioStat>()
    private val videoStats = arrayListOf<VideoStat>()

    /**
     * Holds one summary per createNewSummary call; setters only touch the newest one, and flush
     * merges all of them.
     */
    private val callSummaries = arrayListOf<CallSummary>()
    private val connectionQualityMonitor = ConnectionQualityMonitor()

    /**
     * Set once the connected request goes out, so later reports don't repeat it; isReconnected is
     * sent with that request.
     */
    var isConnectionSent: Boolean = false
    var isReconnected: Boolean = false

    @Synchronized
    fun createNewSummary() {
        // With no previous samples, the next AudioStat and VideoStat are built with nothing to
        // compare against.
        previousAudioStat = null
        previousVideoStat = null
        callSummaries.add(CallSummary())
    }

    @Synchronized
    fun flush(addToQueue: Boolean) {
        val callSummary = CallSummary().apply {
            statsInterval = statsSendingInterval
            callSummaries.forEach {
                append(it)
            }
        }
        if (addToQueue) {
            commandSender.send(CallSummaryRequest(callSummary), null)
        }
        callSummaries.clear()
        connectionQualityMonitor.stopMetricsTimer()
    }

    @Synchronized
    fun increaseReconnectionCount() {
        callSummaries.lastOrNull()?.let { it.reconnectionCount++ }
    }

    @Synchronized
    fun onStartReconnecting() {
        connectionQualityMonitor.onStartReconnecting()
    }

    @Synchronized
    override fun onStatsDelivered(report: RTCStatsReport?) {
        val timestamp = report?.timestampUs ?: 0.0
        // Equal timestamps pass. A null report counts as 0.0, so after any real report it returns
        // here, and before one it returns at the null check below.
        if (previousTimestamp > timestamp) return

        previousTimestamp = timestamp

        report ?: return
        val statsMap = report.statsMap ?: return
        statsCounter++
        totalStatsCounter++

        val commonStat = CommonStat(
            context = context,
            stats = statsMap,
            callId = callId,
            isVideoCall = isVideoCall,
            callerId = callerId,
            calleeId = calleeId,
            role = role,
            statsCounter = totalStatsCounter,
            statsInterval = statsMeasureInterval
        )
        val audioStat = AudioStat(
            stats = statsMap,
            previousStat = previousAudioStat
        )
        val videoStat = if (isVideoCall == true) {
            VideoStat(
                stats = statsMap,
                previousStat = previousVideoStat
            )
        } else {
            null
        }

        // Both transport info and a call id are needed; if either is missing, the next report
        // tries again.
        if (isConnectionSent.not()) {
            val transportInfo = commonStat.transportInfo
            val callId = callId
            if (transportInfo != null && callId != null) {
                commandSender.send(
                    ConnectedRequest(
                        callId = callId,
                        iceConnection = transportInfo.toIceConnection(),
                        isReconnection = isReconnected
                    ),
                    null
                )
                isConnectionSent = true
            }
        }

        // Saved so the next report's samples are built against this one; videoStat is null for
        // audio calls.
        previousAudioStat = audioStat
        previousVideoStat = videoStat

        val callSummary = callSummaries.lastOrNull()
        callSummary?.update(commonStat, audioStat, videoStat)
        connectionQualityMonitor.updateConnectionMetrics(audioStat)

        audioStats.add(audioStat)
        if (videoStat != null) {
            videoStats.add(videoStat)
        }

        // For example, a measure interval of 1000 and a sending interval of 5000 give 1000 × 5 =
        // 5000 on the fifth report since the last send.
        if (statsMeasureInterval * statsCounter >= statsSendingInterval) {
            statsCounter = 0

            // Built from an empty map with no previous sample, these serve as accumulators for the
            // buffered samples.
            val audioStatsSum = AudioStat(emptyMap(), null)
            val videoStatsSum = VideoStat(emptyMap(), null)

            for (audioStat in audioStats) {
                audioStatsSum.merge(audioStat)
            }
            for (videoStat in videoStats) {
                videoStatsSum.merge(videoStat)
            }

            // Video is left out when the call is audio-only or no video sample was buffered.
            val finalVideoStats =
                if (isVideoCall == false || videoStats.isEmpty()) null else videoStatsSum

            // MOS rounded to one decimal place
            callSummary?.mosList?.add(((audioStatsSum.mos ?: 0.0) * 10.0).roundToInt() / 10.0)

            commandSender.send(
                StatsLogRequest(
                    commonStat = commonStat,
                    audioStat = audioStatsSum,
                    videoStat = finalVideoStats
                ),
                null
            )

            // Buffers are cleared only after a send, so samples between sends are all merged into
            // the next log.
            audioStats.clear()
            videoStats.clear()
        }
    }

    @Synchronized
    fun setCallSetupFinishedTime() {
        // Elapsed milliseconds since setCallSetupStartedTime; the start stays 0 until that method
        // runs.
        callSummaries.lastOrNull()?.setupTime =
            System.currentTimeMillis() - callSetupStartedTime
    }

    @Synchronized
    fun setCallSetupStartedTime() {
        callSetupStartedTime = System.currentTimeMillis()
    }

    @Synchronized
    fun setConnectionQualityListener(
        mode: ConnectionQualityMonitoringMode,
        listener: ConnectionQualityListener?
    ) {
        connectionQualityMonitor.monitoringMode = mode
        connectionQualityMonitor.connectionQualityListener = listener
    }

    @Synchronized
    fun setDialTime() {
        dialTime = System.currentTimeMillis()
    }

    @Synchronized
    fun setPostDialDelay() {
        // Without a prior setDialTime call, no delay is stored.
        if (dialTime == 0L) return

        val pdd = System.currentTimeMillis() - dialTime
        callSummaries.lastOrNull()?.pdd = pdd
    }

    @Synchronized
    fun setUserRole(role: DirectCallUserRole) {
        // The role goes into the newest summary and into every later CommonStat sample.
        callSummaries.lastOrNull()?.userRole = role
        this.role = role
    }
}
