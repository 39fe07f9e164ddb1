/*
 * Logout contract; the suspending members report their end through callbacks.
 */
package app.network.api

interface LogoutService {
	fun expiredLogout()
	fun tutorialLogout()
	suspend fun logout(completed: suspend (Boolean) -> Unit)
	suspend fun revokeToken(refreshToken: String?, onComplete: suspend () -> Unit)
}
