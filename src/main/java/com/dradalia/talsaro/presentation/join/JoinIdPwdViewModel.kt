/*
 * Runs the ID and password step of sign-up and then creates the account. The view passes in field
 * text; the validation methods check it locally or through UserRepository and fire error-message
 * events. Each of those paths also fires UpdateNextButton. init must run first so that
 * joinUserModel holds the model restored from saved state. onClickBtnNext writes the credentials
 * into that model and starts the create call, whose success emits FinishSuccess and whose 400
 * errors may open a dialog.
 */
package com.dradalia.talsaro.presentation.join

import androidx.lifecycle.SavedStateHandle
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.user.UserModel
import com.dradalia.talsaro.network.model.user.ValidationPasswordModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmParams
import com.dradalia.talsaro.util.JsonBundleMapper
import com.dradalia.talsaro.util.getString
import logging.AppLog
import repository.UserRepository
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles account-ID and password creation for the registration flow.
 */
class JoinIdPwdViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
) : BaseViewModel() {

    // region Event

    data class UserIdErrorMessage(val errorMessage: String?) : ViewEvent()

    data class UserPasswordErrorMessage(val errorMessage: String?) : ViewEvent()

    data class UserPasswordConfirmErrorMessage(val errorMessage: String?) : ViewEvent()

    /**
     * Carries no data, so the receiver has to read the current field state itself; it is fired at
     * init and after every validation result.
     */
    object UpdateNextButton : ViewEvent()

    data class StartAnimateNextButton(val isVisible: Boolean) : ViewEvent()

    /** Join finished; [userModelString] is the created user serialized to JSON. */
    data class FinishSuccess(val userModelString: String) : ViewEvent()

    /** Confirm button of the mismatched-code dialog was pressed. */
    object MismatchedCodeDismissed : ViewEvent()

    /** Confirm button of the invalid-password dialog was pressed. */
    object InvalidPasswordDismissed : ViewEvent()

    // endregion

    private var userIdValid: Boolean = false
    private var passwordValid: Boolean = false

    /**
     * Shared by init (replaced), saveCredentials (mutated), logging and FinishSuccess
     * (serialized).
     */
    var joinUserModel: UserModel = UserModel()

    fun init() {
        // If the key is absent the default empty model stays; if parsing returns null a fresh
        // UserModel is used instead.
        savedStateHandle.get<String>("mJoinItem")?.let {
            joinUserModel = CommonClass.fromJSon(UserModel::class.java, it) ?: UserModel()
        }
        // Fired before any validation has run, so the view can set the button's starting state.
        updateUINext()
    }

    fun updateUINext() {
        fireEvent(UpdateNextButton)
    }

    fun setValidationUserId(
        validation: Boolean,
        errorMessage: String?,
        isApiError: Boolean = false,
    ) {
        userIdValid = validation
        // An API error during the ID check also clears the password flag, leaving both flags
        // false.
        if (isApiError) passwordValid = false

        // On an API error the passed message is ignored and the generic error text is shown
        // instead.
        val message = if (isApiError) getString(StringResourceIds.error_occurred) else errorMessage
        fireEvent(UserIdErrorMessage(message))
        updateUINext()
    }

    fun setValidationPassword(validation: Boolean, errorMessage: String?) {
        passwordValid = validation
        fireEvent(UserPasswordErrorMessage(errorMessage))
        updateUINext()
    }

    /**
     * Emits whether the "Next" button should be shown, given the three validation results.
     */
    fun checkNextStep(
        isUserIdValidationSucceed: Boolean,
        isPasswordValidationSucceed: Boolean,
        isPasswordConfirmValidationSucceed: Boolean,
    ) {
        // All three must hold; for example (true, true, false) emits
        // StartAnimateNextButton(false).
        val shouldBeEnabled = isUserIdValidationSucceed &&
            isPasswordValidationSucceed &&
            isPasswordConfirmValidationSucceed
        fireEvent(StartAnimateNextButton(shouldBeEnabled))
    }

    /** Returns whether both passwords match, or null when the confirm field is empty. */
    fun validatePasswordConfirm(userPassword: String, userPasswordConfirm: String): Boolean? {
        val pwd = userPassword.trim()
        val confirm = userPasswordConfirm.trim()
        var pwdSuccess: Boolean? = null
        // A blank or whitespace-only confirm field returns null and fires no event, so any earlier
        // confirm error stays on screen.
        if (userPasswordConfirm.trim().isNotEmpty()) {
            // Both sides are trimmed first, so "abc " matches "abc"; an empty password never
            // matches.
            pwdSuccess = pwd.isNotEmpty() && pwd == confirm

            // confirm is known to be non-empty here, so the message depends only on the mismatch;
            // a match sends null, which clears the error.
            val errorMsg = if (!pwdSuccess && confirm.isNotEmpty()) {
                getString(StringResourceIds.join_error_samepwd)
            } else {
                null
            }
            showPasswordConfirmError(errorMsg)
        }
        return pwdSuccess
    }

    /** ID rules: underscore placement, minimum length, then a duplicate check on the server. */
    suspend fun checkUserIdValidation(s: CharSequence?) {
        // Empty input marks the ID invalid without any error text.
        if (s.isNullOrEmpty()) {
            setValidationUserId(false, null)
            return
        }
        // Length is taken after trimming, but the underscore regex below is matched against the
        // untrimmed text.
        val idLength = s.trim().length
        // Matches a leading underscore ("_abc"), two or more in a row ("ab__c") or a trailing one
        // ("abc_").
        val regex = Regex("^_.*|.*_{2,}.*|.*_$")
        // 0. 맨앞, 맨뒤, 또는 _ 가 두번 이상 연속해서 들어간 경우
        if (regex.matches(s)) {
            val errMsg = getString(StringResourceIds.invalid_id_underline_rule)
            setValidationUserId(false, errMsg)
        }
        // 1. 길이가 5자리 미만인 경우
        else if (idLength < MIN_LEN_ID) {
            // "abcd" has length 4, under MIN_LEN_ID, and shows the requirement text; "   " trims
            // to 0 and shows nothing.
            val errMsg = if (idLength > 0) getString(StringResourceIds.join_id_requirement) else null
            setValidationUserId(false, errMsg)
        } else {
            // 2. 중복 ID 체크
            val existUserIdResult = userRepository.getExistUserId(s.toString())

            // Only a 404 failure means the ID is free; a success, or any other failure such as a
            // 500, shows the duplicate-ID message.
            if (existUserIdResult is ApiResult.Failure && existUserIdResult.code == 404) {
                setValidationUserId(true, null)
            } else {
                val errMsg = getString(StringResourceIds.join_error_dupid)
                setValidationUserId(false, errMsg)
            }
        }
    }

    /** PWD rules: checked by the server. */
    suspend fun checkUserPwdValidation(s: CharSequence?) {
        if (s.isNullOrEmpty()) {
            setValidationPassword(false, null)
        } else {
            // The untrimmed text is sent for the server-side check.
            val validatePasswordResult = userRepository.getValidatePassword(ValidationPasswordModel(s.toString()))
            if (validatePasswordResult is ApiResult.Success) {
                setValidationPassword(true, null)
            } else if (validatePasswordResult is ApiResult.Failure) {
                // The message comes from the "err_msg" field of the error body; if there is no
                // body, the message is null.
                val msg = validatePasswordResult.errorBodyString?.let { JsonBundleMapper.getValue(it, "err_msg", null) }
                setValidationPassword(false, msg)
            }
        }
    }

    /** Save entered account ID and password. */
    private fun saveCredentials(id: String, password: String) {
        // The ID is lowercased with the root locale before it is sent. The password is
        // kept exactly as entered.
        val id = id.lowercase(Locale.ROOT)
        // For example, "UserAB" is stored as "userab".
        joinUserModel.username = id
        joinUserModel.password = password
    }

    fun onClickBtnNext(userId: String, userPasswordConfirm: String) {
        // The password comes from the confirm field, not the password field.
        saveCredentials(userId, userPasswordConfirm)
        apiCreateUser()
    }

    //--------------------------------------------- API Call ---------------------------------------------//
    /**
     * Create a new user via API.
     */
    private fun apiCreateUser() {
        // Logs a copy with the password removed.
        AppLog.d(TAG, "joinItem=" + joinUserModelLogString())

        // The network call runs in apiCoroutineScope; each UI step switches to the main
        // dispatcher.
        apiCoroutineScope.launch {
            val result = userRepository.createUserAccount(joinUserModel)
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    showToast(StringResourceIds.account_has_been_created, 1)
                    loadingCompleted(true)

                    // Carries the full model JSON, unlike the log string.
                    fireEvent(FinishSuccess(getUserModelString()))
                }
            }

            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    loadingCompleted(false)

                    // Only a 400 is reported and matched against the known codes; any other status
                    // skips straight to the exception check.
                    if (result.code == 400) {
                        AppLog.report("Join 400 Error", "jsonData:${joinUserModelLogString()}")
                        // The code is lowercased before matching, so "MISMATCHED_CODE" also
                        // matches.
                        when (result.errCode.lowercase()) {
                            ERROR_MISMATCHED_CODE -> showConfirmDialog(
                                StringResourceIds.notification,
                                StringResourceIds.error_join_mismatched_code,
                                ConfirmParams { fireEvent(MismatchedCodeDismissed) },
                                null,
                                null,
                                Cancelable(false, false),
                            )
                            // With no error message, no dialog is shown for this code; unlisted
                            // codes also show none.
                            ERROR_INVALID_PASSWORD -> result.errorMessage?.let { errorMessage ->
                                showConfirmDialog(
                                    getString(StringResourceIds.notification),
                                    errorMessage,
                                    ConfirmParams(StringResourceIds.confirm) { fireEvent(InvalidPasswordDismissed) },
                                    null,
                                    null,
                                    Cancelable(false, false),
                                )
                            }
                        }
                    }
                    // Runs for every failure status, after any dialog has been set up.
                    if (!result.isErrorHandle) throw KApiException(result)
                }
            }
        }
    }

    /** JSON of the join model without the password, for logs. */
    private fun joinUserModelLogString(): String {
        // A JSON round-trip makes a separate object, so clearing its password leaves joinUserModel
        // unchanged.
        val copy = CommonClass.fromJSon(UserModel::class.java, joinUserModel.toJson()) ?: UserModel()
        copy.password = null
        return copy.toJson()
    }

    private fun showPasswordConfirmError(errorMessage: String?) {
        fireEvent(UserPasswordConfirmErrorMessage(errorMessage))
        // Every confirm result also refreshes the Next button state.
        updateUINext()
    }

    companion object {
        /**
         * Compared with the trimmed ID length.
         */
        const val MIN_LEN_ID = 5

        /**
         * These must stay lowercase because they are compared with the lowercased errCode.
         */
        const val ERROR_MISMATCHED_CODE = "mismatched_code"
        const val ERROR_INVALID_PASSWORD = "invalid_password"
    }

    /**
     * Serializes the whole model, including the password field.
     */
    fun getUserModelString(): String = joinUserModel.toJson()

}
