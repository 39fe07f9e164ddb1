package com.sendbird.calls

/**
 * @property calleeId The user id of callee to call.
 */
class DialParams constructor(internal val calleeId: String) {
	/**
	 * Starts as a fresh CallOptions with the default settings, so it is never null.
	 */
	internal var callOptions = CallOptions()

	/**
	 * Null means no custom items were given; setCustomItems also accepts null to clear them.
	 */
	internal var customItems: Map<String, String>? = null

	internal var holdActiveCall = false

	/**
	 * False by default, so a call is audio-only unless setVideoCall(true) is used.
	 */
	internal var isVideoCall = false

	/**
	 * Starts as a default SendBirdChatOptions object rather than null.
	 */
	internal var sendBirdChatOptions = SendBirdChatOptions()

	/**
	 * Set call options for calling.
	 *
	 * @param callOptions A options can be applied for the current call.
	 *
	 * @return The [DialParams] instance.
	 */
	fun setCallOptions(callOptions: CallOptions): DialParams {
		// Replaces the whole CallOptions object, so the defaults are not merged with the one
		// passed in.
		this.callOptions = callOptions
		return this
	}

	/**
	 * A custom data (type map<string, string>) can be added to the call. e.g. call title.
	 * The data is sent to callee and will be found at [DirectCall.customItems].
	 *
	 * @param customItems A custom data related to the call, which will be sent to callee.
	 *
	 * @return The [DialParams] instance.
	 */
	fun setCustomItems(customItems: Map<String, String>?): DialParams {
		this.customItems = customItems
		return this
	}

	/**
	 * To enable the existing [DirectCall] to be on hold by another [DirectCall] using the same [SendBirdCall] instance.
	 * Default value for [holdActiveCall] is `false`.
	 * To receive an event about hold, [DirectCallListener] must be added.
	 *
	 * @param holdActiveCall If [holdActiveCall] is set to `true`, the existing [DirectCall] is on hold.
	 *
	 * @return The [DialParams] instance.
	 */
	fun setHoldActiveCall(holdActiveCall: Boolean): DialParams {
		this.holdActiveCall = holdActiveCall
		return this
	}

	/**
	 * Set [SendBirdChatOptions] for integrating a call with [GroupChannel]. It is a read-only property, set when the [DirectCall] is created.
	 * Dialing and accept are successful only when a call has a group channel with the same members between caller and callee.
	 *
	 * @param sendBirdChatOptions A [sendBirdChatOptions] is used to verify that the [GroupChannel] exists between caller and callee.
	 *
	 * @return The [DialParams] instance.
	 */
	fun setSendBirdChatOptions(sendBirdChatOptions: SendBirdChatOptions): DialParams {
		this.sendBirdChatOptions = sendBirdChatOptions
		return this
	}

	/**
	 * Mark the call as a video call.
	 * It is a read-only property, set when the [DirectCall] is created.
	 *
	 * @param isVideoCall `true` for a video call, `false` otherwise.
	 *
	 * @return The [DialParams] instance.
	 */
	fun setVideoCall(isVideoCall: Boolean): DialParams {
		this.isVideoCall = isVideoCall
		return this
	}
}
