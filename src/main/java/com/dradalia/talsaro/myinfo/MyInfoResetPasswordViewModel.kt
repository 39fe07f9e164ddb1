/*
 * Runs the "reset password" screen for a signed-in user, who types the current password and a new
 * one twice. The UI sends field state and text in, and the view model answers with `ViewEvent`s
 * and the `confirmEnabled` flow. New passwords are checked locally, then by the server's password
 * validation. On confirm, the current password is first re-checked by requesting an OAuth token,
 * and the change request runs only after the user accepts a confirmation dialog. Failures become
 * dialogs or field error events, and some lead to a web reset-password page.
 */
package com.dradalia.talsaro.myinfo

import android.text.SpannableStringBuilder
import app.debug.DebugTool
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.OAuthToken
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.oauth.OAuthModel
import com.dradalia.talsaro.network.model.user.PasswordModel
import com.dradalia.talsaro.network.model.user.ValidationPasswordModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancel
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.Closed
import com.dradalia.talsaro.presentation.core.ConfirmParams
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.getString
import com.dradalia.talsaro.util.JsonBundleMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import logging.AppLog
import java.net.HttpURLConnection
import java.util.HashMap
import kotlin.math.ceil
import org.json.JSONException
import org.json.JSONObject
import repository.DomainConfig
import repository.UserRepository
import app.network.api.TokenService

/**
 * `userRepository` handles password validation and change, `oAuthGetTokenUseCase` re-checks the
 * current password, and `domainRepository` supplies the base URL of the web reset page.
 */
class MyInfoResetPasswordViewModel(
    private val userRepository: UserRepository,
    private val oAuthGetTokenUseCase: TokenService,
    private val domainRepository: DomainConfig
) : BaseViewModel() {

    /**
     * True only when the UI last reported that all three password fields are acceptable; it is set
     * only by `checkChangePassword`.
     */
    val confirmEnabled = MutableStateFlow(false)

    var type: Int = 0

    object ResetDefaultOption : BaseViewModel.ViewEvent()
    object UpdateConfirmUi : BaseViewModel.ViewEvent()
    data class NewPasswordErrorMessage(val errorMessage: String?) : BaseViewModel.ViewEvent()
    data class NewPasswordConfirmErrorMessage(val errorMessage: String?) : BaseViewModel.ViewEvent()
    object ChangePasswordSuccessEvent : BaseViewModel.ViewEvent()
    data class RequestFocusPassword(val errorMessage: String?) : BaseViewModel.ViewEvent()
    object ClearPasswordEvent : BaseViewModel.ViewEvent()
    data class MoveResetPasswordWebview(val url: String, val label: String) : BaseViewModel.ViewEvent()

    private var validationPassed: Boolean = false

    fun init() {
        updateToolbar(StringResourceIds.reset_password)
    }

    /**
     * The UI decides what counts as valid for each field; this just ANDs the three flags.
     */
    fun checkChangePassword(currentPassword: Boolean, newPassword: Boolean, newPasswordConfirm: Boolean) {
        confirmEnabled.value = currentPassword && newPassword && newPasswordConfirm
    }

    fun checkPasswordConfirmValidate(newPassword: String, newPasswordConfirm: String) {
        // When both fields are empty, no error or clear event is sent, so an untouched form shows
        // no mismatch message.
        if (newPassword.isEmpty() && newPasswordConfirm.isEmpty()) return
        val errorMessage: String? = if (newPassword == newPasswordConfirm) {
            null
        } else {
            getString(StringResourceIds.join_error_samepwd)
        }
        fireEvent(NewPasswordConfirmErrorMessage(errorMessage))
        updateUIConfirm()
    }

    /**
     * A new password equal to the current one is rejected locally, without a network call.
     * Otherwise the server decides, and on failure its `err_msg` field becomes the error text, or
     * null when there is no error body.
     */
    suspend fun checkPasswordValidation(currentPassword: String, newPassword: String) {
        if (currentPassword == newPassword) {
            setValidationPassword(false, getString(StringResourceIds.old_and_new_password_are_same))
            return
        }
        val requestForm = ValidationPasswordModel(newPassword)
        when (val result = userRepository.getValidatePassword(requestForm)) {
            is ApiResult.Success -> {
                setValidationPassword(true, null)
            }
            is ApiResult.Failure -> {
                val errorMessage = result.errorBodyString?.let { JsonBundleMapper.getValue(it, "err_msg", null) }
                setValidationPassword(false, errorMessage)
            }
        }
    }

    /**
     * Flow: show loading, verify the current password by requesting a token, then ask for
     * confirmation and only then send the change.
     */
    fun onClickConfirm(currentPassword: String, newPassword: String, newPasswordConfirm: String) {
        AnalyticsTrackers.trackEvent("resetPW", "save", "resetPW|complete")
        loadingStart(-1)
        apiCoroutineScope.launch {
            // Built up front so the confirm-dialog lambda can capture it and pass it to
            // `apiUserPassword` later.
            val requestForm = PasswordModel().apply {
                old_password = currentPassword
                new_password1 = newPassword
                new_password2 = newPasswordConfirm
                device_id = DeviceUtil.mDeviceId
            }
            // The `fail` lambda returns true when it has shown its own dialog, and false when the
            // error body is blank; `apiCheckPassword` uses that to decide whether to throw.
            apiCheckPassword(
                currentPassword,
                {
                    loadingCompleted(true)
                    showConfirmDialog(
                        StringResourceIds.password_change_confirm_dialog_title,
                        StringResourceIds.password_change_confirm_dialog_message,
                        confirm = ConfirmParams { apiUserPassword(requestForm) },
                        cancel = Cancel(StringResourceIds.cancel)
                    )
                },
                { errorBodyString ->
                    loadingCompleted(true)
                    if (errorBodyString != null && errorBodyString.trim { it <= ' ' }.isNotEmpty()) {
                        AppLog.info(tag2, "[fail] LoginResponse =$errorBodyString")
                        // Defaults used for `invalid_grant`, `blocked_username` and unknown error
                        // keys; only `blocked_ip` replaces them.
                        var errorMsgResId: Int = StringResourceIds.find_forget_password
                        var cancelMsgResId: Int = StringResourceIds.cancel
                        val errorMessage = SpannableStringBuilder()
                        var loginResult: HashMap<*, *>? = null

                        try {
                            loginResult = CommonClass.fromJSon(HashMap::class.java, errorBodyString)
                            val errorKey: String? = loginResult?.get("error")?.let { // api result error key
                                if (it is String) {
                                    it
                                } else null
                            }
                            // Error keys are compared ignoring case; an unknown key leaves
                            // `errorMessage` empty, but the dialog is still shown.
                            if ("invalid_grant".equals(errorKey, true)) {
                                errorMessage.append(
                                    getString(StringResourceIds.fail_verify_wrong_password) + "\n\n"
                                )
                                errorMessage.append(getString(StringResourceIds.fail_verify_desc_auth))
                            } else if ("blocked_username".equals(errorKey, true)) {
                                errorMessage.append(
                                    getString(StringResourceIds.fail_verify_over_10_reset_pw_1) + "\n\n"
                                )
                                errorMessage.append(getString(StringResourceIds.fail_verify_over_10_reset_pw_2) + " ")
                                errorMessage.append(getString(StringResourceIds.fail_verify_over_10_end_1_auth) + "\n")
                                errorMessage.append(getString(StringResourceIds.fail_verify_over_10_end_2))
                            } else if ("blocked_ip".equals(errorKey, true)) {
                                // `remaining_time` is divided by 60 and rounded up, so 150 gives
                                // 2.5 and then 3, and 60 gives exactly 1. If the value is missing
                                // or not a `Double`, the cast throws and the catch below supplies
                                // the message.
                                val remainingMins = ceil(loginResult!!["remaining_time"] as Double / 60).toInt()
                                // For a blocked IP, the confirm button gets -1 instead of
                                // `find_forget_password`, and the cancel button is relabelled
                                // `confirm`.
                                errorMsgResId = -1
                                cancelMsgResId = StringResourceIds.confirm
                                errorMessage.append(
                                    getString(StringResourceIds.fail_login_by_ip_block_for_user_password, remainingMins)
                                )
                            }
                        } catch (ex: Exception) {
                            // Any parse or cast failure still shows a dialog, using the
                            // `forgot_id_question` text.
                            ex.printStackTrace()
                            errorMessage.append(getString(StringResourceIds.forgot_id_question))
                        }
                        // Unlike the checks above, this comparison is case-sensitive, so a key
                        // such as "BLOCKED_IP" gets the block message but the "fail" analytics
                        // label.
                        val label = if ("blocked_ip" == loginResult?.get("error")) {
                            "passwordSetting|block"
                        } else {
                            "passwordSetting|fail"
                        }
                        showDialogPasswordForgot(errorMsgResId, cancelMsgResId, errorMessage, label)
                        true
                    } else {
                        false
                    }
                }
            )
        }
    }

    /**
     * Records whether the server accepted the new password and sends the field error, where null
     * means no error, then asks the UI to re-evaluate its confirm button.
     */
    fun setValidationPassword(success: Boolean, errorMessage: String?) {
        validationPassed = success
        fireEvent(NewPasswordErrorMessage(errorMessage))
        updateUIConfirm()
    }

    private suspend fun apiCheckPassword(
        password: String,
        success: suspend () -> Unit,
        fail: suspend (String?) -> Boolean
    ) {
        // The password grant, using the stored user name and the typed current password, is what
        // verifies the current password. A success also replaces the stored access and refresh
        // tokens.
        when (val result = oAuthGetTokenUseCase.getToken(
            "password",
            InfoManager.getMyUserName(),
            password,
            DebugTool.getTokenExpiresIn()
        )) {
            is ApiResult.Success -> {
                // If the body is not an `OAuthModel`, neither tokens nor the `success` callback
                // are applied.
                withContext(Dispatchers.Main) {
                    (result.body as OAuthModel?)?.let {
                        AppLog.info(tag2, "login Success")
                        OAuthToken.setOAuthToken(it.access_token)
                        OAuthToken.setRefreshToken(it)
                        success.invoke()
                    }
                }
            }
            is ApiResult.Failure.Error -> {
                withContext(Dispatchers.Main) {
                    loadingCompleted(false)
                    // An error escapes as `KApiException` only when `fail` did not handle it and
                    // the result is not already marked `isErrorHandle`.
                    if (!fail.invoke(result.errorBodyString) && !result.isErrorHandle) {
                        throw KApiException(result)
                    }
                }
            }
            else -> {
                // Any result other than `Success` or `Failure.Error` only shows a generic error
                // under the new-password field.
                withContext(Dispatchers.Main) {
                    loadingCompleted(false)
                    fireEvent(NewPasswordErrorMessage(getString(StringResourceIds.error_occurred)))
                }
            }
        }
    }

    // 비밀번호 변경
    private fun apiUserPassword(passwordModel: PasswordModel) {
        // Reached only from the confirmation dialog's confirm action in `onClickConfirm`.
        apiCoroutineScope.launch {
            loadingStart(-1)

            when (val result = userRepository.updateChangeUserPassword(passwordModel)) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        loadingCompleted(true)
                        fireEvent(ChangePasswordSuccessEvent)
                    }
                }
                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        loadingCompleted(false)
                        // The specific error is shown first; the exception is thrown afterwards
                        // only if the result is not already marked as handled.
                        handleChangePasswordError(result.code, result.errorBodyString)
                        if (!result.isErrorHandle) {
                            throw KApiException(result)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only HTTP 400 is inspected, and only an `invalid_password` code shows its own dialog and
     * returns true. Other codes in a 400 body give a generic field error. A 400 without
     * `err_code`, and every other status, show nothing here.
     */
    private fun handleChangePasswordError(code: Int, errBody: String?): Boolean {
        var isExceptionError = false
        when (code) {
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                var errCode: String? = null
                var errMsg = ""
                try {
                    errBody?.let {
                        val jsonObject = JSONObject(errBody)
                        if (jsonObject.has("err_code")) {
                            errCode = jsonObject.getString("err_code")
                        }
                        if (jsonObject.has("err_msg")) {
                            errMsg = jsonObject.getString("err_msg")
                        }
                    }
                } catch (t: JSONException) {
                    // Empty catch
                }
                errCode?.let {
                    when (it.lowercase()) {
                        "invalid_password" -> {
                            // The dialog cannot be dismissed or cancelled, so the user must press
                            // confirm, which clears the password fields through
                            // `ClearPasswordEvent`.
                            showConfirmDialog(
                                StringResourceIds.notification,
                                errMsg,
                                ConfirmParams { fireEvent(ClearPasswordEvent) },
                                null,
                                null,
                                cancelable = Cancelable(false, false)
                            )
                            isExceptionError = true
                        }
                        else -> {
                            // 그 외 에러 발생했습니다.
                            fireEvent(NewPasswordErrorMessage(getString(StringResourceIds.error_occurred)))
                        }
                    }
                }
            }
        }
        return isExceptionError
    }

    /**
     * Lets the UI reset its fields to their default state and then refresh the confirm button.
     */
    fun setPasswordDefaultOption() {
        fireEvent(ResetDefaultOption)
        updateUIConfirm()
    }

    fun updateUIConfirm() {
        fireEvent(UpdateConfirmUi)
    }

    /**
     * The confirm button opens the web reset-password page for the current user name. Cancel logs
     * analytics, as "click" for the blocked label and "cancel" otherwise. Closing the dialog sends
     * focus back to the password field with the mismatch message.
     */
    internal fun showDialogPasswordForgot(errorMsgResId: Int, cancelId: Int, errorMessage: SpannableStringBuilder, label: String) {
        try {
            showConfirmDialog(
                StringResourceIds.notification,
                errorMessage.toString(),
                confirm = ConfirmParams(errorMsgResId) {
                    fireEvent(
                        MoveResetPasswordWebview(
                            domainRepository.getServiceWeb() + "/account/reset-password?is_mobile=true&username=" + InfoManager.mNewMemberInfo.username,
                            label
                        )
                    )
                },
                cancel = Cancel(cancelId) {
                    AnalyticsTrackers.trackEvent(
                        "popup",
                        if ("passwordSetting|block" == label) "click" else "cancel",
                        label
                    )
                },
                closed = Closed {
                    fireEvent(
                        RequestFocusPassword(
                            getString(StringResourceIds.mismatch_two_passwords)
                        )
                    )
                },
                cancelable = Cancelable(true, false)
            )
            // The "view" event is logged only after `showConfirmDialog` returns without throwing;
            // exceptions are printed and the event is skipped.
            AnalyticsTrackers.trackEvent("popup", "view", label)
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }
}
