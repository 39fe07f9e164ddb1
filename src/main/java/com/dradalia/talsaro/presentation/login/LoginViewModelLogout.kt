package com.dradalia.talsaro.presentation.login

/**
 * Forwards the loading state to loadingCompleted for the logout flow.
 */
fun LoginViewModel.completeLoadingForLogout(isVisible: Boolean) {
    loadingCompleted(isVisible)
}

/** The logout's completion ends the loading state with its result. */
internal fun logoutCallback(viewModel: LoginViewModel): suspend (Boolean) -> Unit = { success ->
    viewModel.completeLoadingForLogout(success)
}
