/*
 * Derives connection quality from audio statistics and reports ConnectionMetrics to a listener.
 * updateConnectionMetrics builds metrics from each sample, stores them as previousMetrics and
 * notifies only when the derived quality state differs from the stored one. In FREQUENCY mode a
 * timer also re-reports the stored metrics every 3 seconds. The timer keeps running until
 * stopMetricsTimer runs or the mode is set to CONNECTION_QUALITY_CHANGE.
 */
package com.sendbird.calls.internal.directcall

import com.sendbird.calls.ConnectionMetrics
import com.sendbird.calls.ConnectionQualityMonitoringMode
import com.sendbird.calls.handler.ConnectionQualityListener
import com.sendbird.calls.internal.model.AudioStat
import java.util.Timer
import java.util.TimerTask

internal class ConnectionQualityMonitor {
    var connectionQualityListener: ConnectionQualityListener? = null

    /**
     * The initial value is stored without running the setter, so no timer exists until a mode is
     * assigned. FREQUENCY restarts the repeating timer, CONNECTION_QUALITY_CHANGE cancels it, and
     * any other value leaves it as it is.
     */
    var monitoringMode: ConnectionQualityMonitoringMode = ConnectionQualityMonitoringMode.CONNECTION_QUALITY_CHANGE
        set(value) {
            field = value

            when (value) {
                ConnectionQualityMonitoringMode.FREQUENCY -> {
                    startMetricsTimer()
                }
                ConnectionQualityMonitoringMode.CONNECTION_QUALITY_CHANGE -> {
                    stopMetricsTimer()
                }
                else -> {

                }
            }
        }

    private var previousMetrics: ConnectionMetrics? = null
    private var metricsTimer: Timer? = null

    /**
     * Stays false until some sample carries a non-null MOS; until then the first 14 updates are
     * suppressed.
     */
    private var haveRetrievedValidStat = false
    private var statsUpdatedCount = 0

    private fun notifyConnectionQualityChange() {
        // Nothing is sent before the first metrics are stored, so timer ticks before that do
        // nothing.
        val previousMetrics = this.previousMetrics ?: return
        connectionQualityListener?.onConnectionQualityUpdate(previousMetrics)
    }

    private fun startMetricsTimer() {
        // Cancels any existing timer first, so repeated FREQUENCY assignments do not stack timers.
        stopMetricsTimer()

        // Reports the latest metrics every 3 seconds
        metricsTimer = Timer().apply {
            schedule(
                object : TimerTask() {
                    override fun run() {
                        notifyConnectionQualityChange()
                    }
                },
                0L,
                3000L
            )
        }
    }

    internal fun onStartReconnecting() {
        // Stores all-null metrics, so listeners get an update if that state differs from the last
        // one.
        updateConnectionMetrics(null)
    }

    internal fun stopMetricsTimer() {
        metricsTimer?.let {
            it.cancel()
            metricsTimer = null
        }
    }

    fun updateConnectionMetrics(audioStat: AudioStat?) {
        statsUpdatedCount += 1
        if (haveRetrievedValidStat.not() && audioStat?.mos != null) {
            haveRetrievedValidStat = true
        }
        // With no MOS seen yet, calls 1 to 14 return here and the 15th goes on even without a MOS.
        // Once a MOS has appeared, every later call goes on.
        if (haveRetrievedValidStat.not() && statsUpdatedCount < 15) {
            return
        }

        val previousMetrics = previousMetrics
        val previousState = previousMetrics?.connectionQualityState

        val currentMetrics = if (audioStat == null) {
            ConnectionMetrics(null, null, null, null)
        } else {
            ConnectionMetrics(
                audioStat.mos,
                audioStat.packetsLostRate,
                audioStat.remoteJitter?.toDouble(),
                audioStat.remoteRtt?.toDouble()
            )
        }
        this.previousMetrics = currentMetrics

        val currentState = currentMetrics.connectionQualityState
        // The first stored metrics are compared against a null previous state, so they notify
        // unless their own state is also null.
        if (previousState != currentState) {
            notifyConnectionQualityChange()
        }
    }
}
