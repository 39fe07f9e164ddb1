package com.dradalia.talsaro.presentation.login

/**
 * Builds the callback for userName before the revoke call, so the callback is passed along with
 * the token request.
 */
suspend fun LoginViewModel.removeUsernameRevoke(aToken:String, userName:String) {
    val callback = removeUsernameCallback(userName, this)
    logoutUseCase.revokeToken(aToken, callback)
}

/** On completion of the revoke, the user name leaves the login history. */
internal fun removeUsernameCallback(userName: String, viewModel: LoginViewModel): suspend () -> Unit = {
    viewModel.removeUsernameFromHistory(userName)
}
