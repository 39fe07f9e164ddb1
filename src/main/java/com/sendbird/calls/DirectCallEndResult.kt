package com.sendbird.calls

import com.google.gson.annotations.SerializedName

import java.util.Locale

enum class DirectCallEndResult {

	/**
	 * Default result.
	 */
	@SerializedName("none")
	NONE,

	/**
	 * If a caller canceled a dial request before the callee accepted it, or if the callee
	 * did not respond to a dial request after execution of a dial, this status will be sent to clients.
	 * Clients will not receive this status when a caller encounters a dial exception.
	 */
	@SerializedName("no_answer")
	NO_ANSWER,

	/**
	 * If a caller canceled a dial request before the callee accepted it, this status will be sent to clients
	 * and exceptions occur when trying to accept or decline the dial request.
	 * Clients will not receive this status when a caller encounters a dial exception.
	 */
	@SerializedName("canceled")
	CANCELED,

	/**
	 * If a callee declined a dial request in the calling state, this status will be sent to clients.
	 * Clients will not receive this status when a caller encounters a dial exception.
	 */
	@SerializedName("declined")
	DECLINED,

	/**
	 * If callers and callees established the call normally, this status will be sent to clients.
	 */
	@SerializedName("completed")
	COMPLETED,

	/**
	 * If a dial request has been neither responded nor canceled, this status will be sent to clients.
	 * Clients will not receive this status when a caller encounters a dial exception.
	 */
	@SerializedName("timed_out")
	TIMED_OUT,

	/**
	 * If a caller and callers encounters a cloud to device connection failure while a call is being established,
	 * this status will be sent to clients.
	 */
	@SerializedName("connection_lost")
	CONNECTION_LOST,

	/**
	 * If a device or Sendbird cloud encounters a connection failure for a certain period of time after they connect successfully,
	 * this status will be sent to clients.
	 */
	@SerializedName("unknown")
	UNKNOWN,

	/**
	 * When a callee connection to a calls cloud fails after receiving a dial or a call record,
	 * this status will be sent to clients.
	 */
	@SerializedName("not_connected")
	NOT_CONNECTED,

	/**
	 * Called by the caller when the dial failed after Call was made.
	 */
	DIAL_FAILED,

	/**
	 * Called by the callee when an exception related to accepting the dial request occurs.
	 */
	ACCEPT_FAILED,

	/**
	 * Called when other caller accepted the incoming call.
	 */
	OTHER_DEVICE_ACCEPTED;

	override fun toString(): String =
		super.toString().lowercase(Locale.getDefault())
}
