/*
 * Handles the results of the deletion request. On Conflict it waits 500 ms and calls withdraw
 * again with the same password and reason, which launches a fresh request with a new collector.
 * Success and LoggedOut both show a toast and close the screen with finish(201). Trial,
 * Maintenance, NetworkUnavailable, Invalid, SystemCheck and Unknown are handled as in password
 * validation, and OverTryPassword becomes Blocked.
 */
package com.dradalia.talsaro.presentation.withdrawal

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.myinfo.deletion.DeleteAccountUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

internal class WithdrawCollector(
    private val model: DeleteAccountViewModel,
    private val password: String,
    private val reason: String?,
) : FlowCollector<DeleteAccountUseCase.DeleteAccountResult> {

    override suspend fun emit(value: DeleteAccountUseCase.DeleteAccountResult) {
        AppLog.debug(model.tag2, "deleteAccount collect")
        if (value is DeleteAccountUseCase.DeleteAccountResult.Conflict) {
            // Retry the deletion after a short pause
            delay(500L)
            model.withdraw(password, reason)
            // The new withdraw call takes over from here, so this result skips the when below.
            return
        }
        when (value) {
            is DeleteAccountUseCase.DeleteAccountResult.Trial -> model.showNotAvailableInTrialMode()
            is DeleteAccountUseCase.DeleteAccountResult.Success -> {
                model.showToast(StringResourceIds.account_has_been_deleted)
                model.finish(201)
            }
            is DeleteAccountUseCase.DeleteAccountResult.Maintenance -> model.postResetEvent()
            is DeleteAccountUseCase.DeleteAccountResult.NetworkUnavailable -> model.showNetworkErrorToast()
            is DeleteAccountUseCase.DeleteAccountResult.Invalid -> {
                model.fireEvent(DeleteAccountViewModel.InvalidPassword(value.attempts, model.userId.value))
            }
            is DeleteAccountUseCase.DeleteAccountResult.OverTryPassword -> {
                // BlockedUser and BlockedIp are not matched here and fall into the empty else.
                model.fireEvent(DeleteAccountViewModel.Blocked(-1, model.userId.value))
            }
            is DeleteAccountUseCase.DeleteAccountResult.SystemCheck -> model.showSystemCheckDialog(value.message)
            is DeleteAccountUseCase.DeleteAccountResult.LoggedOut -> {
                // An account that was already deleted still closes the screen, with its own toast.
                model.showToast(StringResourceIds.account_has_already_been_deleted)
                model.finish(201)
            }
            is DeleteAccountUseCase.DeleteAccountResult.Unknown -> model.showErrorOccurredToast(value.code)
            else -> {}
        }
    }
}
