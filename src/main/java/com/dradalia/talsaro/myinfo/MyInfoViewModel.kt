/*
 * A view model backing a "my info" settings screen. `init` reads a one-shot "type" argument to
 * jump straight into a change screen, then copies `InfoManager`'s member info into state flows the
 * view observes. Click handlers fire view events and log analytics. The event-subscription toggle
 * flips its flow at once, may ask for confirmation, then calls the repository on
 * `apiCoroutineScope` and switches to Main to store the result and show a dialog. Logout either
 * clears local state for trial users, or de-authenticates SendBird and calls the logout service.
 * Either way it finishes with result code 201.
 */
package com.dradalia.talsaro.myinfo

import androidx.lifecycle.SavedStateHandle
import app.date.DateHelper
import app.network.api.LogoutService
import app.network.api.SendBirdInitializeUseCase
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.OAuthToken
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancel
import com.dradalia.talsaro.presentation.core.ConfirmParams
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.getString
import com.dradalia.talsaro.webview.CookieHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import repository.UserRepository

class MyInfoViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val logoutUseCase: LogoutService,
    private val sendbirdInitializeUseCase: SendBirdInitializeUseCase
) : BaseViewModel() {

    val userId = MutableStateFlow<String?>(null)
    val userName = MutableStateFlow<String?>(null)
    val userEmail = MutableStateFlow<String?>(null)
    val userPhone = MutableStateFlow<String?>(null)

    val eventTermsVisible = MutableStateFlow(false)
    val eventTermsSelected = MutableStateFlow(false)

    fun init() {
        // `remove` rather than `get` consumes the argument, so a second `init` call or a restored
        // state does not route again. A missing key becomes -1, which matches no branch.
        val type: Int = savedStateHandle.remove<Int>("type") ?: -1

        when (type) {
            // Codes 1, 2 and 3 are the same codes the name, email and phone click handlers post.
            1 -> postChangeAction(1)
            2 -> postChangeAction(2)
            3 -> postChangeAction(3)
            // Code 4 goes through the password-reset path, which picks its own screen type by
            // country.
            4 -> onClickResetPassword()
        }

        val info = InfoManager.mNewMemberInfo
        userId.value = info.username
        userName.value = info.name
        userEmail.value = info.email
        // The phone number is reformatted with dashes only for display.
        userPhone.value = StringUtil.addDashPhoneNumber(info.phone)
        eventTermsSelected.value = info.getSubscription()
        // The event-terms row is hidden only when the country code equals "jp".
        eventTermsVisible.value = !InfoManager.isEqualCountryCode("jp");

        userRepository.enableRoleChange()

        // set the toolbar configuration
        super.updateToolbar(
            StringResourceIds.setting_myinfo,
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background2,
            DrawableResources.vic_back_toolbar
        )
    }

    fun logout() {
        // The trial branch skips SendBird and the logout service. It clears member info, cookies
        // and token, then finishes synchronously.
        if (InfoManager.isTrial()) {
            InfoManager.clear()
            CookieHelper.clearCookies()
            OAuthToken.clear()
            finish(201)
        }
        else {
            localLogout();
        }
    }

    fun onClickEmail() {
        postChangeAction(2)
        AnalyticsTrackers.trackEvent("myInfo", "click", "emailChange")
    }

    fun onClickEventTerms() {
        // The flow flips before any server call, so the view shows the new value immediately.
        eventTermsSelected.value = !eventTermsSelected.value

        AnalyticsTrackers.trackEvent(
            "myInfo",
            if (eventTermsSelected.value) "agree" else "disagree",
            "eventAD"
        )

        // Turning the option off asks for confirmation first. Confirming restores true and sends
        // agree. Cancelling keeps false and sends disagree.
        if (!eventTermsSelected.value) {
            val params = ConfirmParams(
                listener = {
                    eventTermsSelected.value = true;
                    launchEventSubscription(true);
                },
            )
            val cancel = Cancel(
                StringResourceIds.cancel,
                { launchEventSubscription(false); }
            )

            // A title of 0 is passed, and the message is a string resource.
            showConfirmDialog(0, StringResourceIds.confirm_popup_event_benefit_information_for_talsaro, params, cancel, null, null);
        }
        else {
            launchEventSubscription(true);
        }
    }

    fun onClickLogout() {
        fireEvent(LogoutAction)
        AnalyticsTrackers.trackEvent("myInfo", "click", "logout")
    }

    fun onClickPhone() {
        postChangeAction(3)
        AnalyticsTrackers.trackEvent("myInfo", "click", "numberChange")
    }

    fun onClickResetPassword() {
        val myCountryCode = InfoManager.getMyCountryCode()

        // For "kr" (any case) the reset uses the phone screen (3); every other country uses the
        // email screen (2).
        postChangeAction(if ("kr".equals(myCountryCode, ignoreCase = true)) 3 else 2, true) /* password(reset mode) */
    }

    fun onClickUserName() {
        postChangeAction(1)
        AnalyticsTrackers.trackEvent("myInfo", "click", "nameChange")
    }

    fun onClickWithdrawal() {
        fireEvent(WithdrawalAction)
    }

    /**
     * Fire and forget: the result, loading state and errors are handled inside the two API
     * functions.
     */
    private fun launchEventSubscription(agree : Boolean) {
        apiCoroutineScope.launch {
            if (agree) {
                apiUserEventAgreeSubscription()
            }
            else {
                apiUserEventDisagreeSubscription()
            }
        }
    }

    private suspend fun apiUserEventAgreeSubscription() {
        val response = userRepository.updateUserEventAgreeSubscription()

        // Only `Success` and `Failure` are acted on. On `Failure`, if `isErrorHandle` is false,
        // `KApiException` is thrown on Main and propagates out of the launched coroutine.
        if (response is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                onSuccessEventSubscription(true);
            }
        }
        else if (response is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                loadingCompleted(false)

                if (!response.isErrorHandle()) {
                    throw KApiException(response)
                }
            }
        }
    }

    private suspend fun apiUserEventDisagreeSubscription() {
        val response = userRepository.updateUserEventDisagreeSubscription()

        // Same flow as the agree call, except the success handler is told `false`.
        if (response is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                onSuccessEventSubscription(false);
            }
        }
        else if (response is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                loadingCompleted(false)

                if (!response.isErrorHandle()) {
                    throw KApiException(response)
                }
            }
        }
    }

    /**
     * SendBird is de-authenticated before the logout call. The screen finishes only if the logout
     * callback reports true.
     */
    private fun localLogout() {
        apiCoroutineScope.launch {
            sendbirdInitializeUseCase.deAuthSendBird()
            logoutUseCase.logout({
                if (it) {
                    finish(201)
                }
            })
        }
    }

    /**
     * `reset` stays null for ordinary edits; only the password-reset path passes true.
     */
    private fun postChangeAction(type: Int, reset: Boolean? = null) {
        fireEvent(MoveMyInfoChangeFragment(type = type, reset = reset))
    }

    object WithdrawalAction :
        ViewEvent() {}

    data class MoveMyInfoChangeFragment(val type:Int, val reset: Boolean?):
        ViewEvent() {}

    object LogoutAction :
        ViewEvent() {}

    /**
     * Saving the choice into `InfoManager` makes a later `init` read the new value. The dialog
     * text embeds the current date-time plus the process or withdrawal word. For disagree, extra
     * content is appended.
     */
    private fun onSuccessEventSubscription(agree : Boolean) {
        loadingCompleted(true)

        InfoManager.mNewMemberInfo.setSubscription(agree)
        AnalyticsTrackers.setUserProperty("광고수신동의", if (agree) { "동의" } else { "비동의" })

        var message = if (agree) {
            getString(StringResourceIds.confirm_popup_event_agree_content, DateHelper.getCurrentDateTimeString(), getString(StringResourceIds.process))
        } else {
            getString(StringResourceIds.confirm_popup_event_agree_content, DateHelper.getCurrentDateTimeString(), getString(StringResourceIds.Withdrawal)) + getString(StringResourceIds.confirm_popup_event_disagree_extra_content)
        }

        showConfirmDialog(StringResourceIds.confirm_popup_event_agree_title, message, ConfirmParams(listener = {}), null, null, null)
    }
}
