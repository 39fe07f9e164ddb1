package com.dradalia.talsaro.presentation.login

/**
 * Forwards the loading state to loadingCompleted for the logout flow.
 */
fun LoginViewModel.completeLoadingForLogout(isVisible: Boolean) {
    loadingCompleted(isVisible)
}
