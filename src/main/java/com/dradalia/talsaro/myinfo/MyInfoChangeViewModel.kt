/*
 * Edits one profile field (name, email or phone) picked by the integer "type" read from saved
 * state, and either saves it directly or starts code verification first. init must run first: it
 * reads type, isReset and the country code, then fills the hint, input-type and current-value
 * flows and sets the initial button state. Each onTextChanged re-runs the field's validator, which
 * writes contentError as a side effect and drives confirmEnabled. onClickConfirm builds a
 * UserModel holding only the edited field; a successful update copies the returned fields into
 * InfoManager.mNewMemberInfo and fires NavigateBack.
 */
package com.dradalia.talsaro.myinfo

import android.text.InputType
import androidx.lifecycle.SavedStateHandle
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.user.UserModel
import com.dradalia.talsaro.network.model.verification.Verification
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmParams
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import repository.UserRepository
import repository.VerificationRepository

class MyInfoChangeViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val verificationRepository: VerificationRepository
) : BaseViewModel() {
    // 1: name, 2: email, 3: phone number
    var type: Int = 0
    val hint: MutableStateFlow<String> =  MutableStateFlow("")
    val changeContent: MutableStateFlow<String> =  MutableStateFlow("")
    val contentInputType: MutableStateFlow<Int> =  MutableStateFlow(0)
    /**
     * Null means no error; only the validate* methods write it, each time validation runs.
     */
    val contentError: MutableStateFlow<String?> =  MutableStateFlow(null)
    val confirmEnabled: MutableStateFlow<Boolean> =  MutableStateFlow(false)

    /**
     * Set in init; it chooses the phone-number rule and whether a phone change goes through
     * verification.
     */
    var isKorean: Boolean = false
    /**
     * Read from saved state in init; it picks the toolbar suffix and is passed on in
     * NavigateToVerification.
     */
    var isReset: Boolean = false

    /**
     * 회원정보 변경
     */
    private fun apiUpdateUser(user: UserModel) {
        // Runs on apiCoroutineScope, and all UI work (loading state, events, dialogs) is switched
        // to Dispatchers.Main.
        apiCoroutineScope.launch {
            loadingStart(-1)
            val response: ApiResult = userRepository.updateUser(user)
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    // If the success body is null, nothing is copied and neither loadingCompleted
                    // nor NavigateBack runs.
                    val userInfo: UserModel? = response.body as UserModel?
                    userInfo?.also {
                        InfoManager.mNewMemberInfo.also { info ->
                            info.name = userInfo.name
                            info.email = userInfo.email
                            info.phone = userInfo.phone
                            info.usePrivacy = userInfo.usePrivacy
                            // The returned subscription flag is both stored and reported as an
                            // analytics user property with a consent or non-consent value.
                            info.subscription = userInfo.subscription.also {
                                AnalyticsTrackers.setUserProperty(
                                    "광고수신동의",
                                    if (it) "동의" else "비동의"
                                )
                            }
                        }
                        loadingCompleted(true)
                        fireEvent(NavigateBack)
                    }
                }
            }
            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    loadingCompleted(false)

                    when {
                        "mismatched_code".equals(response.errCode, true) -> {
                            showConfirmDialog(
                                StringRes.notification,
                                StringRes.error_join_mismatched_code,
                                ConfirmParams(listener = { fireEvent(NavigateBack) }),
                                null,
                                null,
                                Cancelable(false, false)
                            )
                        }
                        else -> {
                            // Navigation back happens before the rethrow, so the screen closes
                            // even when the exception is raised for errors that were not already
                            // handled.
                            fireEvent(NavigateBack)
                            if(!response.isErrorHandle) throw KApiException(response)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only type 2 fills email; every other type, including 1, fills phone.
     */
    private fun createVerification(type: Int, user: UserModel): Verification {
        return Verification().apply {
            if (type == 2) {
                email = user.email
            } else {
                phone = user.phone
            }
        }
    }

    /**
     * Only the edited field is set, and the rest keep UserModel defaults; any type outside 1..3
     * gives null, so onClickConfirm does nothing.
     */
    private fun buildUserModel(type: Int): UserModel? {
        return when (type) {
            1 -> UserModel().apply { name = changeContent.value }
            2 -> UserModel().apply { email = changeContent.value }
            3 -> UserModel().apply { phone = changeContent.value }
            else -> null
        }
    }

    private fun isValidPhoneNumber(phoneNumber: String): Boolean {
        return if (phoneNumber.isEmpty()) {
            false
        } else if (isKorean) {
            // Accepts digits only: prefix 010, 011, 016, 017, 018, 019, 050 or 070, then 3 or 4
            // digits, then 4 digits. For example, "01012345678" matches as 010 + 1234 + 5678,
            // while "010-1234-5678" fails because of the hyphens.
            val reg = "^(01[016789]{1}|050|070)[0-9]{3,4}[0-9]{4}\$"
            phoneNumber.matches(reg.toRegex())
        } else {  // outside Korea only the length is checked
            // Any characters are allowed, but the length must be 10 to 15. For example, 9
            // characters fails, 15 passes and 16 fails.
            phoneNumber.length >= 10 && phoneNumber.length < 16
        }
    }

    /**
     * No loading indicator is shown here. On any Failure the same network toast appears, whatever
     * the error code.
     */
    private fun requestVerificationCode(type: Int, user: UserModel) {
        apiCoroutineScope.launch {
            val verification = createVerification(type, user)
            val response = if (type == 2) {
                verificationRepository.createVerificationMail(verification)
            } else {
                verificationRepository.createVerificationSms(verification)
            }

            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    fireEvent(NavigateToVerification(user.toJson(), isReset))
                }
            }

            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    showToast(StringRes.msg_error_network)
                }
            }
        }
    }

    private fun updateToolbarTitle(titleResId: Int, isReset: Boolean = false) {
        // The title is the field label, a space, then the "authentication" string when isReset is
        // true or the "change" string otherwise.
        val s = if (isReset) getString(StringRes.authentication) else getString(StringRes.change)
        updateToolbar(getString(titleResId) + " " + s)
    }

    private fun validateEmail(): Boolean {
        val value = changeContent.value
        // The empty check comes first so an empty field gets its own message instead of the
        // invalid-pattern one.
        return if (value.isEmpty()) {
            contentError.value = getString(StringRes.join_error_email)
            false
        } else if (!StringUtil.isValidateEmailPattern(value)) {
            contentError.value = getString(StringRes.wrong_email_address)
            false
        } else {
            contentError.value = null
            true
        }
    }

    private fun validateName(): Boolean {
        val value = changeContent.value
        // Trimming every char <= ' ' also strips control characters, so "   " counts as empty.
        return if (value.trim { it <= ' ' }.isEmpty()) {
            contentError.value = getString(StringRes.join_error_your_name)
            false
        } else {
            contentError.value = null
            true
        }
    }

    private fun validatePhoneNumber(): Boolean {
        // Empty and malformed numbers get the same message.
        return if (!isValidPhoneNumber(changeContent.value)) {
            contentError.value = getString(StringRes.enter_your_phone_number)
            false
        } else {
            contentError.value = null
            true
        }
    }

    fun init() {
        // Missing keys fall back to 0 and false. With type 0, no branch below runs and validation
        // always fails, so confirm stays disabled.
        type = savedStateHandle.get<Int>("type") ?: 0
        isReset = savedStateHandle.get<Boolean>("isReset") ?: false

        // The comparison ignores case, so "kr" also counts as Korean.
        isKorean = "KR".equals(InfoManager.getMyCountryCode(), true)

        when (type) {
            1 -> {
                updateToolbarTitle(StringRes.name)
                changeContent.value = InfoManager.getMyName()
                contentInputType.value = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                hint.value = getString(StringRes.name)
            }
            2 -> {
                updateToolbarTitle(StringRes.email, isReset)
                changeContent.value = InfoManager.getMyEmail()
                contentInputType.value = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                hint.value = getString(StringRes.email)
            }
            3 -> {
                updateToolbarTitle(StringRes.mobile_number, isReset)
                changeContent.value = InfoManager.getMyPhoneNumber()
                contentInputType.value = InputType.TYPE_CLASS_PHONE
                hint.value = getString(StringRes.mobile_number)
            }
        }
        // Sets the initial button state, and also sets contentError at once, so an empty prefilled
        // value shows its error before any typing.
        onTextChanged()
    }

    fun onTextChanged() {
        // Validation writes contentError as well as returning the result, so every keystroke
        // refreshes the error text.
        confirmEnabled.value = validateValues()
    }

    fun onClickConfirm() {
        buildUserModel(type)?.also { user ->
            when {
                type == 1 -> apiUpdateUser(user)
                // email always, phone only in Korea, needs verification first
                isKorean || type == 2 -> {
                    // country_code is set only on the verification path, so it is part of the JSON
                    // sent to the verification screen.
                    user.country_code = InfoManager.getMyCountryCode()
                    requestVerificationCode(type, user)
                }
                else -> apiUpdateUser(user)
            }
        }
    }

    /**
     * For an unknown type it returns false without touching contentError.
     */
    fun validateValues(): Boolean {
        return when (type) {
            1 -> validateName()
            2 -> validateEmail()
            3 -> validatePhoneNumber()
            else -> false
        }
    }

    /**
     * userString carries user.toJson(). The toString override replaces the data-class default with
     * a different label.
     */
    data class NavigateToVerification(val userString: String, val isReset: Boolean) : ViewEvent() {
        override fun toString(): String {
            return "MoveVerificationFragment(userString=$userString, isReset=$isReset)"
        }
    }

    /**
     * A singleton event, so every back navigation fires the same instance.
     */
    object NavigateBack : ViewEvent()
}
