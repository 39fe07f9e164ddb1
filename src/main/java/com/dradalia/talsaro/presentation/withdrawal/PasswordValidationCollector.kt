/*
 * Maps each result of the password check onto the view model. Success fires ValidPassword with the
 * checked password and the current detailReason as text. Error results become a toast, the
 * system-check dialog, a reset event, or InvalidPassword and Blocked events tagged with the
 * current userId. Results that are not listed fall into the empty else and are ignored.
 */
package com.dradalia.talsaro.presentation.withdrawal

import com.dradalia.talsaro.myinfo.deletion.DeleteAccountUseCase
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

internal class PasswordValidationCollector(
    private val model: DeleteAccountViewModel,
    private val password: String,
) : FlowCollector<DeleteAccountUseCase.DeleteAccountResult> {

    override suspend fun emit(value: DeleteAccountUseCase.DeleteAccountResult) {
        AppLog.debug(model.tag2, "validatePassword collect")
        // The detail reason is read when the result arrives, so a reason edited during the check
        // is the one sent on.
        when (value) {
            is DeleteAccountUseCase.DeleteAccountResult.Success ->
                model.fireEvent(DeleteAccountViewModel.ValidPassword(password, model.detailReason?.toString()))
            is DeleteAccountUseCase.DeleteAccountResult.Trial -> model.showNotAvailableInTrialMode()
            is DeleteAccountUseCase.DeleteAccountResult.Maintenance -> model.postResetEvent()
            is DeleteAccountUseCase.DeleteAccountResult.NetworkUnavailable -> model.showNetworkErrorToast()
            is DeleteAccountUseCase.DeleteAccountResult.Invalid ->
                model.fireEvent(DeleteAccountViewModel.InvalidPassword(value.attempts, model.userId.value))
            is DeleteAccountUseCase.DeleteAccountResult.BlockedUser ->
                model.fireEvent(DeleteAccountViewModel.Blocked(-1, model.userId.value))
            is DeleteAccountUseCase.DeleteAccountResult.BlockedIp ->
                model.fireEvent(DeleteAccountViewModel.Blocked(-1, model.userId.value))
            is DeleteAccountUseCase.DeleteAccountResult.SystemCheck -> model.showSystemCheckDialog(value.message)
            is DeleteAccountUseCase.DeleteAccountResult.Unknown -> model.showErrorOccurredToast(value.code)
            else -> {}
        }
    }
}
