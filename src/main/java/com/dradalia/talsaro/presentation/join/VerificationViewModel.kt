/*
 * Runs a verification-code screen that confirms a phone number or email address for sign-up, for a
 * reset, or for changing a contact on a profile. init reads the arguments from SavedStateHandle,
 * decides which contact to verify and fills the state flows the screen displays. When four
 * characters are typed, apiVerification calls the mail or SMS verify endpoint. On success it fires
 * a join or reset event, or updates the user through apiUpdateUser; on failure it clears the input
 * and reads the try count from the error body. A resend starts a countdown that switches the
 * resend and wait-time flags, so init must run before any handler.
 */
package com.dradalia.talsaro.presentation.join

import androidx.lifecycle.SavedStateHandle
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.user.UserModel
import com.dradalia.talsaro.network.model.verification.Verification
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmParams
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.getString
import com.google.gson.annotations.Expose
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.UserRepository
import repository.VerificationRepository

class VerificationViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val verificationRepository: VerificationRepository,
    private val userRepository: UserRepository,
) : BaseViewModel() {
    // Event
    data class MoveJoinIdPwdFragment(val joinUserString: String) : ViewEvent()

    object JoinCompleted : ViewEvent()

    object ResetCompleted : ViewEvent()

    data class ShowSnackBar(val messageRes: Int) : ViewEvent()

    // Arguments
    private var isJoin = false

    /**
     * Set only in init from the "isReset" argument; apiVerification checks it after isJoinProcess
     * to choose ResetCompleted.
     */
    var isReset = false
        private set

    /**
     * True when joinUser.country_code equals "KR", ignoring case; together with isJoin it makes
     * createVerification send a phone even if the contact contains '@'.
     */
    private var isKoreanCountry = false

    private var joinUser = UserModel()

    var fromActivity = ""
        private set

    val isJoinProcess: Boolean
        get() = isJoin

    // Verification
    private var waitTimerJob: Job? = null

    /**
     * Raw contact sent to the API, while verificationChannel holds the display form; for phones
     * that display form is dashed, e.g. by StringUtil.addDashPhoneNumber.
     */
    internal var targetContact = ""

    // State
    val verificationChannel = MutableStateFlow("")

    val verificationCode = MutableStateFlow("")

    val errorText = MutableStateFlow("")

    val visibleErrorText = MutableStateFlow(false)

    /**
     * Seconds left before a resend; startResendWaitTimer counts it from 60 down to -1.
     */
    val waitTime = MutableStateFlow(0)

    val visibleWaitTime = MutableStateFlow(false)

    /**
     * Starts true so the resend action is offered before any countdown has run.
     */
    val visibleResendCode = MutableStateFlow(true)

    /**
     * Runs inside apiVerification's Main-context block for the profile-change path. On success it
     * copies the returned user's fields into InfoManager.mNewMemberInfo, records the
     * advertising-consent property and fires JoinCompleted; all of this happens only when the body
     * casts to UserModel.
     */
    private suspend fun apiUpdateUser(model: UserModel) {
        loadingStart(-1)
        val result = userRepository.updateUser(model)
        if (result is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                val newModel = result.body as? UserModel
                newModel?.let {
                    InfoManager.mNewMemberInfo.run {
                        name = it.name
                        email = it.email
                        phone = it.phone
                        usePrivacy = it.usePrivacy
                    }
                    val ad = it.subscription
                    AnalyticsTrackers.setUserProperty("광고수신동의", if (ad) "동의" else "비동의")
                    InfoManager.mNewMemberInfo.subscription = ad
                    loadingCompleted(true)
                    fireEvent(JoinCompleted)
                }
            }
        }
        if (result is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                loadingCompleted(false)
                // errCode is compared ignoring case; "mismatched_code" shows a dialog that cannot
                // be dismissed by back or outside touch, whose confirm navigates back.
                if ("mismatched_code".equals(result.errCode, true)) {
                    showConfirmDialog(
                        StringRes.notification,
                        StringRes.error_join_mismatched_code,
                        ConfirmParams(
                            listener = {
                                backPressed()
                            },
                        ),
                        null,
                        null,
                        Cancelable(available = false, touchOutside = false),
                    )
                } else {
                    backPressed()

                    // Navigation back happens first; the failure is then rethrown as KApiException
                    // unless the result is marked as already handled.
                    if (!result.isErrorHandle) throw KApiException(result)
                }
            }
        }
    }

    private fun apiVerification(code: String) {
        apiCoroutineScope.launch {
            hideKeyboard()
            // createVerification decides the channel: a non-empty phone routes to SMS verify,
            // otherwise mail verify is used.
            val verification = createVerification(targetContact)
            verification.apply {
                this.code = code
            }
            val result = if (verification.phone.isNullOrEmpty()) {
                verificationRepository.createVerificationMailVerify(verification)
            } else {
                verificationRepository.createVerificationSmsVerify(verification)
            }

            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    hideKeyboard()
                    cancelWaitTimer()
                    resetResendState()

                    hideKeyboard()

                    // Stores the accepted code on joinUser so the join event's JSON carries it.
                    setJoinCode(code)

                    // Checked in order: join first, then reset, otherwise the code confirms a
                    // profile contact change.
                    if (isJoinProcess) {
                        fireEvent(MoveJoinIdPwdFragment(getUserModelString()))
                    } else if (isReset) {
                        fireEvent(ResetCompleted)
                    } else {
                        val model = UserModel()
                        if (isEmail(targetContact)) {
                            model.email = targetContact
                        } else {
                            model.phone = targetContact
                        }
                        model.setCode(code)

                        apiUpdateUser(model)
                    }
                }
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    vibrate(100L)
                    // Clears the stored code so a rejected attempt is not kept in joinUser.
                    setJoinCode(null)
                    verificationCode.value = ""

                    visibleErrorText.value = true
                    try {
                        // errorMessage is parsed as JSON; errors["try_count"] of "2" (>= 0) gives
                        // the not-matching text, while "-1" or a missing key gives the invalidated
                        // text. A non-numeric count throws and falls to the catch.
                        if (result.errorMessage?.trim()?.isNotEmpty() == true) {
                            val model =
                                CommonClass.fromJSon(VerificationErrorModel::class.java, result.errorMessage)
                            model?.errors?.let {
                                val tryCount = it["try_count"]
                                errorText.value =
                                    if (tryCount != null && tryCount.toInt(10) >= 0) {
                                        getString(StringRes.enter_verification_code_not_matching)
                                    } else {
                                        getString(StringRes.verification_code_input_has_benn_invalidated)
                                    }

                                // The try count is tracked only for sign-up.
                                if (isJoinProcess) {
                                    AnalyticsTrackers.trackEvent(
                                        "join",
                                        "false",
                                        "verificationCode|$tryCount",
                                    )
                                }
                            } ?: run {
                                // Parsing yielded no model or no errors map, so the generic
                                // not-matching text is shown.
                                errorText.value = getString(StringRes.enter_verification_code_not_matching)
                            }
                        } else {
                            errorText.value = getString(StringRes.enter_verification_code_not_matching)
                        }
                    } catch (e: Exception) {
                        // Any parse or number-format error ends in the same not-matching text, so
                        // errorText is never left empty after a failure.
                        e.printStackTrace()
                        errorText.value = getString(StringRes.enter_verification_code_not_matching)
                    }
                }
            }
        }
    }

    private fun createVerification(phone: String): Verification {
        val verification = Verification()
        if ((isJoin && isKoreanCountry) || !isEmail(phone)) {
            verification.phone = phone
        } else {
            verification.email = phone
        }
        return verification
    }

    /**
     * Only checks for '@'; null gives false.
     */
    internal fun isEmail(s: String?) = s?.contains("@") ?: false

    internal fun resetResendState() {
        visibleWaitTime.value = false
        visibleResendCode.value = true
    }

    /**
     * With isReplyCount true a successful send starts the countdown, otherwise the flags reset at
     * once. A failure also resets them so the user can request again.
     */
    private fun requestResentVerificationCode(
        target: String,
        isReplyCount: Boolean,
    ) {
        apiCoroutineScope.launch {
            val verification = createVerification(target)
            val result = if (verification.phone.isNullOrEmpty()) {
                verificationRepository.createVerificationMail(verification)
            } else {
                verificationRepository.createVerificationSms(verification)
            }
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    if (isReplyCount) {
                        startResendWaitTimer()
                    } else {
                        resetResendState()
                    }
                    fireEvent(ShowSnackBar(StringRes.verification_code_has_been_sent))
                }
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    resetResendState()
                }
            }
        }
    }

    internal fun setJoinCode(code: String?) {
        joinUser.code = code
    }

    /**
     * Trace: 60 is shown, then after each second it drops to 59 … 0; one second after 0 it reaches
     * -1, the flags reset and the job ends, about 61 s after starting.
     */
    private fun startResendWaitTimer() {
        val time = 60
        waitTimerJob = apiCoroutineScope.launch {
            waitTime.value = time
            if (waitTime.value < 0) {
                cancelWaitTimer()
                resetResendState()
                return@launch
            }
            delay(1000L)
            // Count down once per second until the wait time drops below zero
            while (true) {
                waitTime.value = waitTime.value - 1

                if (waitTime.value < 0) {
                    // The job cancels itself via waitTimerJob; return@launch then leaves the loop.
                    cancelWaitTimer()
                    resetResendState()
                    return@launch
                }
                delay(1000L)
            }
        }
    }

    /**
     * Does nothing when no timer has been started.
     */
    internal fun cancelWaitTimer() {
        waitTimerJob?.cancel()
    }

    fun getUserModelString(): String = joinUser.toJson()

    /**
     * joinUser must load before isKoreanCountry is set, because that flag reads
     * joinUser.country_code.
     */
    fun init() {
        // Load JoinUser from SavedStateHandle
        savedStateHandle.get<String>("mJoinItem")?.let {
            // A string that does not parse falls back to an empty UserModel.
            joinUser = UserModel.fromJSon(UserModel::class.java, it) ?: UserModel()
        }

        // Load other arguments
        fromActivity = savedStateHandle.get<String>("fromActivity") ?: ""
        // Exact, case-sensitive match on "join".
        isJoin = fromActivity == "join"
        isReset = savedStateHandle.get<Boolean>("isReset") ?: false
        isKoreanCountry = "KR".equals(joinUser.country_code, true)

        // Initialize Verification Channel
        if (isJoin) {
            if (isKoreanCountry) {
                targetContact = joinUser.phone ?: ""
                // The dashed number is shown only when it is not empty; otherwise the label keeps
                // its previous value.
                val result = StringUtil.addDashPhoneNumber(targetContact)
                if (result.isNotEmpty()) {
                    verificationChannel.value = result
                }
            } else {
                targetContact = joinUser.email ?: ""
                if (targetContact.isNotEmpty()) {
                    verificationChannel.value = targetContact
                }
            }
        } else {
            // Phone is preferred; email is used only when phone is null, so an empty phone string
            // is kept as it is.
            targetContact = joinUser.phone ?: joinUser.email ?: ""
            // Update UI label
            if (isEmail(targetContact)) {
                verificationChannel.value = targetContact
            } else {
                val result = StringUtil.addDashPhoneNumber(targetContact)
                if (result?.trim()?.isNotEmpty() == true) {
                    verificationChannel.value = result
                }
            }
        }

        if (isJoin) {
            AnalyticsTrackers.trackEvent("join", "view", "verificationCode")
        } else {
            // The analytics label follows the contact kind, e.g. "emailChange|verificationCode".
            val tailPrefix =
                if (isEmail(targetContact)) "emailChange" else "numberChange"
            AnalyticsTrackers.trackEvent(
                "myInfo",
                "view",
                "$tailPrefix|verificationCode",
            )
        }
    }

    // Event Handlers
    fun onClickResendCode() {
        // Hides the resend action, shows the wait time and clears the previous error and input
        // before sending.
        visibleWaitTime.value = true
        visibleResendCode.value = false
        visibleErrorText.value = false
        verificationCode.value = ""
        requestResentVerificationCode(targetContact, true)
    }

    fun verificationCodeTextChanged() {
        // Triggers only at exactly four characters; after a failure clears the input, typing four
        // characters again sends a new attempt.
        if (verificationCode.value.length == 4) {
            apiVerification(verificationCode.value)
        }
    }

    // Inner Classes

    class VerificationErrorModel : CommonClass() {
        @Expose
        var message: String? = null

        /**
         * Map from error keys such as "try_count" to string values, read by apiVerification's
         * failure branch.
         */
        @Expose
        var errors: HashMap<String, String>? = null
    }
}
