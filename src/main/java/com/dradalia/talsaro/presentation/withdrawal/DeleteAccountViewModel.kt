/*
 * Holds the state of the account-deletion screen and turns its UI callbacks into a confirm-button
 * flag and view events. Each change to a checkpoint, a reason or the password reruns
 * checkAllCondition, which needs a non-empty password, a chosen reason (with non-blank detail text
 * for index 3) and all three checkpoints ticked. Confirming sends the password through
 * validatePassword, whose results PasswordValidationCollector turns into events. withdraw starts
 * the deletion itself and hands its results to WithdrawCollector. Both collectors report back
 * through the internal show and post methods and fireEvent.
 */
package com.dradalia.talsaro.presentation.withdrawal

import android.widget.Toast
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.myinfo.deletion.DeleteAccountUseCase
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmParams
import com.dradalia.talsaro.util.getString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.AppLog

class DeleteAccountViewModel(private val deleteAccountUseCase: DeleteAccountUseCase) : BaseViewModel() {
    companion object {
        private val TAG = DeleteAccountViewModel::class.java.simpleName
    }

    /**
     * Stays null until a reason is picked, which keeps the confirm button disabled; index 3 is the
     * free-text reason.
     */
    private var reasonIndex: Int? = null
    /**
     * Internal so PasswordValidationCollector can read it as the reason for ValidPassword; it
     * comes from the picked reason's text, or from typed text when index 3 is picked.
     */
    internal var detailReason: CharSequence? = null
    /**
     * One flag per checkpoint, and all must be true; an index outside 0..2 in
     * onCheckPointCheckedChanged throws IndexOutOfBoundsException.
     */
    private val checkPoints = MutableList(3) { false }

    val userId = MutableStateFlow("")
    val password: MutableStateFlow<String?> = MutableStateFlow(null)
    val visibleEtcReason = MutableStateFlow(false)
    val etcReason: MutableStateFlow<String?> = MutableStateFlow(null)
    val enabledConfirmButton = MutableStateFlow(false)
    val description3Visible = MutableStateFlow(false)
    val description4Visible = MutableStateFlow(false)
    val description5Visible = MutableStateFlow(false)

    init {
        description4Visible.value = InfoManager.isKoreaCenter()
        // description5 needs both appType 1 and the Korea center, so it is never shown without
        // description4.
        description5Visible.value = AppService.instance.appType == 1 && InfoManager.isKoreaCenter()
    }

    // region Event Handlers
    fun onFindPasswordClick() {
        val username = InfoManager.mNewMemberInfo.username ?: ""
        fireEvent(GoPasswordFinding(username))
    }

    fun onCheckPointCheckedChanged(index: Int, isChecked: Boolean) {
        checkPoints[index] = isChecked
        // Clears text focus whenever a checkpoint is toggled.
        fireEvent(EditTextHasFocused(false))
        checkAllCondition()
    }

    fun onReasonCheckedChanged(index: Int, reason: String?) {
        reasonIndex = index
        detailReason = reason
        checkAllCondition()
        // Index 3 shows the free-text field, and any other index hides it and clears etcReason.
        // For example, onReasonCheckedChanged(3, null) leaves detailReason null, so the button
        // stays disabled until non-blank text arrives through onDetailReasonTextChanged.
        if (index == 3) visibleEtcReason.value = true
        else {
            visibleEtcReason.value = false
            etcReason.value = null
        }
        fireEvent(EditTextHasFocused(index == 3))
    }

    fun onCancelClick() {
        finish()
    }

    fun onConfirmAllConditionClick() {
        // Only a null password is rejected here; the reason and checkpoints are not checked again.
        if (password.value == null) return
        validatePassword(password.value.toString())
    }

    fun onGuideConfirmClick() {
        fireEvent(GuideConfirmed)
    }

    fun onPasswordTextChanged() {
        checkAllCondition()
    }

    fun onDetailReasonTextChanged(reason: CharSequence?) {
        // Typed text counts only while the free-text reason is selected.
        if (reasonIndex != 3) return
        detailReason = reason
        checkAllCondition()
    }
    // endregion

    fun requireUserId() {
        val username = InfoManager.mNewMemberInfo.username ?: ""
        userId.value = username
    }

    fun refreshDescription3Visible() {
        // Hidden only when isJapanCenter and isJapan are both true.
        description3Visible.value = !InfoManager.isJapanCenter() || !InfoManager.isJapan()
    }

    fun clearReasonForDeleteAccount() {
        password.value = null
        reasonIndex = null
        // detailReason, etcReason and enabledConfirmButton keep their values, and
        // checkAllCondition is not rerun.
        for (i in checkPoints.indices) checkPoints[i] = false
    }

    fun checkAllCondition() {
        enabledConfirmButton.value = isAllConditionSatisfied()
        // The view gets the same value as an event so it can set the button's alpha.
        fireEvent(SetAlphaConfirmButton(enabledConfirmButton.value))
    }

    private fun isAllConditionSatisfied(): Boolean {
        AppLog.debug(tag2, "isAllConditionSatisfied, hasPassword:" + !password.value.isNullOrEmpty())
        // 비밀번호 유무
        val password = password.value
        // Only null or empty fails, so a password of spaces passes.
        if (password == null || password.isEmpty()) return false
        // 탈퇴 사유 선택
        val reasonIndex = reasonIndex ?: return false
        if (reasonIndex == 3) { // 기타 사유
            // Whitespace-only detail text such as "  " fails.
            if (detailReason.isNullOrBlank()) return false
        }
        // 모든 체크포인트 체크
        for (check in checkPoints) {
            if (!check) return false
        }
        return true
    }

    internal fun showNotAvailableInTrialMode() {
        showToast(StringResourceIds.not_available_in_trial_mode)
    }

    internal fun showSystemCheckDialog(message: String?) {
        showConfirmDialog(
            null,
            message ?: "",
            ConfirmParams(StringResourceIds.close) { finish(201) },
            null,
            null,
            Cancelable(false, false),
        )
    }

    internal fun showNetworkErrorToast() {
        showToast(StringResourceIds.msg_error_network)
    }

    internal fun showErrorOccurredToast(code: Int?) {
        // A null code shows as 997, and code 500 gives the error text followed by " [500]".
        showToast(
            getString(StringResourceIds.error_occurred) + " [" + (code ?: 997) + "]",
            length = Toast.LENGTH_LONG,
        )
    }

    internal fun postResetEvent() {
        fireEvent(ResetEvent)
    }

    private fun validatePassword(password: String) {
        // Each call starts its own coroutine, and the collector keeps the password so a success
        // can pass it on.
        apiCoroutineScope.launch {
            deleteAccountUseCase.validatePassword(password = password)
                .collect(PasswordValidationCollector(this@DeleteAccountViewModel, password))
        }
    }

    fun withdraw(password: String, reason: String?) {
        apiCoroutineScope.launch {
            // A null reason is passed through to the use case as is.
            deleteAccountUseCase.deleteAccount(password, reason)
                .collect(WithdrawCollector(this@DeleteAccountViewModel, password, reason))
        }
    }

    object ResetEvent : BaseViewModel.ViewEvent()

    object GuideConfirmed : BaseViewModel.ViewEvent()

    data class GoPasswordFinding(val userId: String) : BaseViewModel.ViewEvent()

    data class EditTextHasFocused(val hasFocus: Boolean) : BaseViewModel.ViewEvent()

    data class SetAlphaConfirmButton(val enabled: Boolean) : BaseViewModel.ViewEvent()

    data class InvalidPassword(val attempts: Int, val userId: String) : BaseViewModel.ViewEvent()

    /**
     * Both collectors always send leftTime as -1.
     */
    data class Blocked(val leftTime: Int, val userId: String) : BaseViewModel.ViewEvent()

    data class ValidPassword(val password: String, val reason: String?) : BaseViewModel.ViewEvent()
}
