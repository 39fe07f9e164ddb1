/*
 * Backs a sign-up form that collects an email (a local part plus a domain picked from a popup), a
 * name and a phone number. init must run first, because it loads the draft UserModel and dial code
 * from the SavedStateHandle and applies any invite data. Each validation method returns an error
 * message or null and also writes the entered value into the draft, firing Refresh. When all three
 * fields pass, the Next click shows a confirm dialog. Confirming asks the repository for an SMS or
 * mail code, then fires an event carrying the draft as JSON for the verification screen.
 */
package com.dradalia.talsaro.presentation.join

import androidx.lifecycle.SavedStateHandle
import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.invite.InviteModel
import com.dradalia.talsaro.network.model.user.UserModel
import com.dradalia.talsaro.network.model.verification.Verification
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.ConfirmParams
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import repository.VerificationRepository

class JoinUserInfoViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val verificationRepository: VerificationRepository
) : BaseViewModel(){

    data class UserPhoneNumber(val phoneNumber: String) : BaseViewModel.ViewEvent()
    data class UserName(val userName: String) : BaseViewModel.ViewEvent()
    data class MoveVerificationFragment(val jsonUserString: String) : BaseViewModel.ViewEvent()
    data class ShowEmailDomainListPopup(val domainListRes: Int, val selectedDomain: String?) : BaseViewModel.ViewEvent()
    data class StartAnimateNextButton(val isVisible: Boolean) : BaseViewModel.ViewEvent()
    object Refresh : BaseViewModel.ViewEvent()

    companion object


    // UI 상태 변수들을 MutableStateFlow로 관리
    val emailDomain = MutableStateFlow("")
    val userEmail = MutableStateFlow("")
    val visibleNextButton = MutableStateFlow(false)

    /**
     * Draft that the validation methods fill field by field; it is serialized by
     * getUserModelString for the next screen.
     */
    private var joinUserModel: UserModel = UserModel()
    private var dialCode = ""
    /**
     * Set only by selectEmailDomain or by applyInviteInfo when a domain is already present;
     * isEmailDomainMissing treats a non-empty domain as missing until this is true.
     */
    private var emailDomainEdited = false

    fun init() {
        val userJson = savedStateHandle.get<String>("mJoinItem")
        userJson?.let {
            joinUserModel = CommonClass.fromJSon(UserModel::class.java, it) ?: UserModel()
        }
        dialCode = savedStateHandle.get<String>("dialCode") ?: ""
        // Cleared before applyInviteInfo so that a repeated init derives the flag again from the
        // current emailDomain.
        emailDomainEdited = false
        applyInviteInfo()
        fireEvent(Refresh)
    }

    private fun applyInviteInfo() {
        // An empty string counts as no invite, the same as an absent key.
        val inviteJson = savedStateHandle.get<String>("inviteInfo")?.takeIf { it.isNotEmpty() }
        inviteJson?.let { json ->
            CommonClass.fromJSon(InviteModel::class.java, json)?.let { invite ->
                val inviteNumber = invite.phone.replace("-", "")
                fireEvent(UserPhoneNumber(inviteNumber))

                // The name event takes its value from InfoManager, not from the invite model.
                val inviteName = InfoManager.getMyName().toString().trim()
                fireEvent(UserName(inviteName))
            }
        }

        // 이메일 도메인 값이 이미 있을 경우 이메일 도메인 수정 상태로 간주
        if (emailDomain.value.isNotEmpty()){
            emailDomainEdited = true
        }
    }

    fun getEmailErrorMessageOnValidate(): String? {
        // The first matching branch wins, so a pattern error shows only once the local part and
        // the domain are both present.
        val errorMessage: String? = when {
            isEmailLocalEmpty() -> getString(R.string.join_error_email)
            isEmailDomainMissing() -> getString(R.string.join_error_email)
            !isEmailValid() -> getString(R.string.wrong_email_address)
            else -> null
        }

        joinUserModel.email = "${userEmail.value}${emailDomain.value}"
        fireEvent(Refresh)
        return errorMessage
    }

    fun getNameErrorMessageOnValidation(userName: String): String? {
        val errorMessage = if (userName.trim().isEmpty()) getString(R.string.join_error_your_name) else null

        joinUserModel.name = userName
        fireEvent(Refresh)
        return errorMessage
    }

    fun getPhoneErrorMessageOnValidation(phoneNumber: String): String? {
        val errorMessage = when {
            phoneNumber.trim().isEmpty() -> getString(R.string.enter_your_phone_number)
            // Checked before the pattern because isPhoneNumberValid picks its rule from the
            // country code.
            joinUserModel.country_code.isNullOrEmpty() -> getString(R.string.join_error_country)
            !isPhoneNumberValid(phoneNumber) -> getString(R.string.enter_your_phone_number)
            else -> null
        }

        joinUserModel.phone = phoneNumber
        fireEvent(Refresh)
        return errorMessage
    }

    /**
     * 아이디와 도메인을 합친 이메일의 형식을 검증합니다.
     */
    private fun isEmailValid(): Boolean {
        val local = userEmail.value
        val domain = emailDomain.value
        val email = "$local$domain"
        return StringUtil.isValidateEmailPattern(email)
    }

    /**
     * True when the domain is empty or was never marked as edited.
     */
    private fun isEmailDomainMissing() : Boolean = !(emailDomain.value.isNotEmpty() && emailDomainEdited)

    private fun isEmailLocalEmpty() : Boolean = !userEmail.value.isNotEmpty()

    private fun isPhoneNumberValid(phone: String): Boolean {
        if (phone.isEmpty()) return false

        val countryCode = joinUserModel.country_code
        if (!countryCode.isNullOrEmpty() && "KR".equals(countryCode, ignoreCase = true)) {
            // Digits only, with no dashes: 010, 011, 016-019, 050 or 070, then 3 or 4 digits, then
            // 4 digits. For example, "01012345678" matches.
            return Regex("^(01[016789]{1}|050|070)[0-9]{3,4}[0-9]{4}$").matches(phone) // 한국 핸드폰
        }

        // Other countries get only a length check of 10 to 15 characters, with no check on the
        // characters themselves.
        return phone.length in 10..15
    }

    fun onClickEmailDomain() {
        // The popup preselects the current domain only after the user or the invite has set it.
        val selectedDomain = if (emailDomainEdited) emailDomain.value else ""

        // A null or unknown country code falls back to the US list.
        val domainListRes = when (joinUserModel.country_code?.uppercase()) {
            "KR" -> R.array.email_kr_items
            "JP" -> R.array.email_jp_items
            else -> R.array.email_us_items
        }

        fireEvent(ShowEmailDomainListPopup(domainListRes, selectedDomain))
    }

    fun selectEmailDomain(domain: String?) {
        // 선택한 도메인에서 @ 기호 및 앞뒤 공백 제거 후 @ 기호 추가
        val selectedDomain = domain?.replace("@", "")?.trim() ?: ""
        // " @gmail.com " becomes "gmail.com" and then "@gmail.com". Null or blank input clears the
        // domain but still sets the edited flag.
        val formattedDomain = if (selectedDomain.isNotEmpty()) "@$selectedDomain" else selectedDomain
        emailDomain.value = formattedDomain
        emailDomainEdited = true
    }

    fun setPhoneNumber(phoneNumber: String) {
        fireEvent(UserPhoneNumber(normalizePhoneNumber(phoneNumber, dialCode)))
    }

    fun onClickBtnNext(isValidEmail: Boolean, isValidUserName: Boolean, isValidPhone: Boolean) {
        if (validateValues(isValidEmail, isValidUserName, isValidPhone)) {
            // A null country code also takes the email branch, which matches buildVerification.
            val message = if (!"KR".equals(joinUserModel.country_code, ignoreCase = true)) {
                getString(R.string.plz_confirm_your_email, joinUserModel.email)
            } else {
                getString(R.string.plz_confirm_your_phone_number, "$dialCode ${joinUserModel.phone}")
            }

            showConfirmDialog(
                title = R.string.confirm,
                content = message,
                confirm = ConfirmParams(listener = { requestVerificationCode() }),
                cancel = null,
                closed = null,
                cancelable = null
            )
        }
    }

    /**
     * The mail-or-SMS choice follows buildVerification, which fills phone only for KR.
     */
    private fun requestVerificationCode() {
        apiCoroutineScope.launch {
            val verification = buildVerification()
            val createResponse =
                if (verification.phone.isNullOrEmpty())
                    verificationRepository.createVerificationMail(verification)
                else
                    verificationRepository.createVerificationSms(verification)

            if (createResponse is ApiResult.Success) {
                // The success and failure results are posted on the main dispatcher; any other
                // result fires nothing.
                withContext(Dispatchers.Main) {
                    fireEvent(MoveVerificationFragment(getUserModelString()))
                }
            }

            if (createResponse is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    showToast(R.string.msg_error_network)
                }
            }
        }
    }

    fun getUserModelString(): String = joinUserModel.toJson()

    private fun normalizePhoneNumber(phoneNumber: String, dialCode: String?): String {
        return when {
            // Tested first, so "+821012345678" becomes "01012345678" even before the empty check.
            dialCode == "+82" -> phoneNumber.replace("+82", "0") // 한국 번호 처리
            phoneNumber.isEmpty() -> ""
            // With dial code "+1", "+15551234567" becomes "5551234567". Any other number loses
            // every '+'.
            dialCode != null && phoneNumber.contains(dialCode) -> phoneNumber.replace(dialCode, "")
            phoneNumber.contains("+") -> phoneNumber.replace("+", "")
            else -> phoneNumber
        }
    }

    /**
     * Shares validateValues with onClickBtnNext, so the button is shown exactly when a click would
     * open the dialog.
     */
    fun updateUINext(isValidEmail: Boolean, isValidUserName: Boolean, isValidPhone: Boolean) {
        visibleNextButton.value = validateValues(isValidEmail, isValidUserName, isValidPhone)
        fireEvent(StartAnimateNextButton(visibleNextButton.value))
    }

    // Next 버튼 활성화 조건 검증 (이메일 도메인 입력 포함)
    fun validateValues(isValidEmail: Boolean, isValidUserName: Boolean, isValidPhone: Boolean): Boolean {
        // The length includes the leading "@", so "@ab" fails and "@abc" passes.
        return isValidEmail && isValidUserName && isValidPhone && emailDomain.value.length > 3
    }

    private fun buildVerification(): Verification {
        return Verification().apply {
            // Only one field is set, which is what lets requestVerificationCode choose the SMS or
            // mail endpoint.
            if (joinUserModel.country_code.equals("KR", ignoreCase = true)) {
                phone = joinUserModel.phone ?: ""
            } else {
                email = joinUserModel.email ?: ""
            }
        }
    }
}
