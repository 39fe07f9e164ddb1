package com.sendbird.calls

/**
 * Builder for the options used when accepting a call; each setter returns this instance so calls
 * can be chained.
 */
class AcceptParams {
	/**
	 * Stays null until setCallOptions is called, unlike DialParams which starts with a default
	 * CallOptions.
	 */
	internal var callOptions: CallOptions? = null

	/**
	 * False unless set, so accepting does not hold an existing call by default.
	 */
	internal var holdActiveCall = false

	/**
	 * Set call options.
	 *
	 * @param callOptions Used to handle various connection options.
	 *
	 * @return The [AcceptParams] instance.
	 */
	fun setCallOptions(callOptions: CallOptions): AcceptParams {
		this.callOptions = callOptions
		return this
	}

	/**
	 * To enable the existing [DirectCall] to be on hold by another [DirectCall] using the same [SendBirdCall] instance.
	 * Default value for [holdActiveCall] is false.
	 * To receive an event about hold, [DirectCallListener] must be added.
	 *
	 * @param holdActiveCall If [holdActiveCall] is set to true, the existing [DirectCall] is on hold.
	 *
	 * @return The [AcceptParams] instance.
	 */
	fun setHoldActiveCall(holdActiveCall: Boolean): AcceptParams {
		this.holdActiveCall = holdActiveCall
		return this
	}
}
