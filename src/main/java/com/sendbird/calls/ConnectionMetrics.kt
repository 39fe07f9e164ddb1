package com.sendbird.calls

/**
 * Call quality metrics
 *
 * @property connectionQualityState A state that indicates the quality of call connection. (see [ConnectionQualityState] for each state)
 * @property mos Mean Opinion Score.
 * @property packetLostRate Packet loss rate(%)
 * @property rtt Round-trip time(ms)
 * @property jitter Jitter(ms)
 */
data class ConnectionMetrics (
	val mos: Double?,
	val packetLostRate: Double?,
	val rtt: Double?,
	val jitter: Double?
) {
	/**
	 * Computed on each read from mos rather than stored, so it always matches the current mos
	 * value.
	 */
	val connectionQualityState: ConnectionQualityState
		get() {
			return when {
				mos == null -> ConnectionQualityState.UNAVAILABLE
				// Ranges are closed, so a boundary value goes to the first matching branch: 2.0 is
				// POOR, 3.0 is FAIR, 3.6 is AVERAGE and 4.2 is GOOD.
				mos in 0.0..2.0 -> ConnectionQualityState.POOR
				mos in 2.0..3.0 -> ConnectionQualityState.FAIR
				mos in 3.0..3.6 -> ConnectionQualityState.AVERAGE
				mos in 3.6..4.2 -> ConnectionQualityState.GOOD
				mos in 4.2..4.5 -> ConnectionQualityState.EXCELLENT
				else -> ConnectionQualityState.UNAVAILABLE
			}
		}

	/**
	 * Overridden so the string includes the derived connectionQualityState, which the data class
	 * toString would leave out.
	 */
	override fun toString(): String {
		return "ConnectionMetrics(connectionQuality=${connectionQualityState}, mos=${mos}, packetLostRate=${packetLostRate}, rtt=${rtt}, jitter=${jitter})"
	}
}
