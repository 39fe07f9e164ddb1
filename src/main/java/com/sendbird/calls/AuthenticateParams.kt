package com.sendbird.calls

/**
 * @property userId The unique identifier of the current user.
 * @property accessToken Bearer token that represents the authentication credential.
 */
class AuthenticateParams constructor(internal val userId: String) {
	/**
	 * Null until set; setAccessToken also accepts null, so a token set earlier can be cleared
	 * again.
	 */
	internal var accessToken: String? = null

	/**
	 * Set access token.
	 *
	 * @param accessToken The access token used for authentication.
	 *
	 * @return The [AuthenticateParams] instance.
	 */
	fun setAccessToken(accessToken: String?): AuthenticateParams {
		this.accessToken = accessToken
		return this
	}
}
