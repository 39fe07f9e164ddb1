package com.dradalia.talsaro.presentation.login

import com.dradalia.talsaro.util.DbHelper

/**
 * The history button is refreshed after removal so it reflects the remaining stored names.
 */
fun LoginViewModel.removeUsernameFromHistory(userName: String) {
    DbHelper.get().TblId_removeUsername(userName)
    updateLoginHistoryButton()
}

/** With a token, it is revoked first and the name removed when that completes; without one the name is removed at once. */
internal suspend fun removeUsernameWork(viewModel: LoginViewModel, aToken: String?, userName: String) {
    if (aToken != null) {
        viewModel.removeUsernameRevoke(aToken, userName)
    } else {
        viewModel.removeUsernameFromHistory(userName)
    }
}
