package com.dradalia.talsaro.presentation.login

import com.dradalia.talsaro.util.DbHelper

/**
 * The history button is refreshed after removal so it reflects the remaining stored names.
 */
fun LoginViewModel.removeUsernameFromHistory(userName: String) {
    DbHelper.get().TblId_removeUsername(userName)
    updateLoginHistoryButton()
}
