/*
 * Error code and message pair; 415 means HTTP unsupported media type.
 */
package com.dradalia.talsaro.network.kage

data class KageError(val code: Int, val message: String) {
	companion object {
		const val UNSUPPORTED_MEDIA_TYPE = 415
	}
}
