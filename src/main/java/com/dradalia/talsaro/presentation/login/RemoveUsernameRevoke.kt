package com.dradalia.talsaro.presentation.login

/**
 * Builds the callback for userName before the revoke call, so the callback is passed along with
 * the token request.
 */
suspend fun LoginViewModel.removeUsernameRevoke(aToken:String, userName:String) {
    val callback = removeUsernameCallback(userName, this)
    logoutService.revokeToken(aToken, callback)
}
