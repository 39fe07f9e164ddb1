/*
 * Runs a screen where the user types a current password and a new password twice, sends the field
 * text to the view model for checks, and reacts to the events the view model emits. Text-change,
 * clear and focus callbacks on the three fields decide when the new-password fields are wiped and
 * when the confirm state is worked out again. The first new-password field is also checked through
 * a debounced flow that runs while the screen is started. Events from uiEvent are turned into
 * field errors, focus changes, a WebView launch or navigation back to My Info.
 */
package com.dradalia.talsaro.myinfo

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dradalia.talsaro.DeleteChildActivity
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.WebviewActivity
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.extension.repeatOnStarted
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.extension.textChangesToFlow
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.popup.GuideDialog
import com.dradalia.talsaro.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentMyinfoResetPasswordBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.AppLog
import repository.DeviceRepository
import repository.DomainConfig
import repository.UserRepository
import app.network.api.TokenService

@AndroidEntryPoint
class MyInfoResetPasswordFragment :
    HiltMyInfoResetPasswordFragment<FragmentMyinfoResetPasswordBinding, MyInfoResetPasswordViewModel>(),
    View.OnClickListener {

    @Inject lateinit var userRepository : UserRepository
    /**
     * Supplies serviceWeb, the base that onForgotPasswordClicked puts in front of the
     * reset-password path.
     */
    @Inject lateinit var domainRepository: DomainConfig
    @Inject lateinit var oAuthGetTokenUseCase: TokenService
    @Inject lateinit var deviceRepository : DeviceRepository

    /**
     * viewModels() scopes the view model to this fragment and creates it on first access; the
     * viewModel override below hands that same instance to the base class.
     */
    private val viewModelDelegate:MyInfoResetPasswordViewModel by viewModels()

    var type = 0

    override val viewModel
        get() = viewModelDelegate

    /**
     * Returns a lambda rather than a binding, so the base class decides when to inflate; all three
     * arguments go straight to the generated inflate.
     */
    override val bindingInflater
        get() = { inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean -> FragmentMyinfoResetPasswordBinding.inflate(inflater, parent, attachToParent) }

    /**
     * Only layoutGuide is matched, because it is the one view registered with this listener in
     * onViewCreated; clicks from any other view do nothing.
     */
    override fun onClick(v: View) {
        val dialog: GuideDialog
        when (v) {
            binding.layoutGuide -> {
                dialog = GuideDialog(requireContext(),
                    DrawableResources.vic_vpn_key_warning,
                    StringResourceIds.dlg_user_password_input_guide_title,
                    StringResourceIds.dlg_user_password_input_guide_message
                )
                dialog.show()
            }
        }
    }

    /**
     * Clears both new password fields and resets the password validation state.
     */
    private fun clearPasswordFields() {
        binding.edtNewPassword.setText("")
        binding.edtNewPassword2.setText("")
        viewModel.setPasswordDefaultOption()
    }

    /**
     * Navigates from the reset password screen to the My Info screen.
     */
    private fun navigateToMyInfo() {
        findNavController().safeNavigate(MyInfoResetPasswordFragmentDirections.actionMyInfoResetPasswordFragmentToMyInfoFragment())
    }

    private fun onForgotPasswordClicked(fragment: MyInfoResetPasswordFragment, view: View) {
        // In trial mode a toast is shown and the method returns before any Intent is built, so the
        // web page never opens.
        if (InfoManager.isTrial()) {
            showToast(getString(StringResourceIds.not_available_in_trial_mode))
            return
        }

        val intent = Intent(fragment.context, WebviewActivity::class.java)
        // The username is added as the value of the last query parameter, right after "username=",
        // in a fixed reset-password path under serviceWeb.
        intent.putExtra("url", fragment.domainRepository.serviceWeb + "/account/reset-password?is_mobile=true&username" + "=" + InfoManager.mNewMemberInfo.username)
        // Uses the same mode value 2 as openResetPasswordWeb, so both ways into the reset page
        // open the WebView the same way.
        intent.putExtra("mode", 2)
        fragment.startActivity(intent)
    }

    private fun onConfirmClicked(fragment: MyInfoResetPasswordFragment, view: View) {
        // Passes the raw text of all three fields with no local checks; the result comes back as
        // uiEvent events handled in uiEventCollect.
        fragment.viewModel
            .onClickConfirm(
                fragment.binding.edtCurrentPassword.text.toString(),
                fragment.binding.edtNewPassword.text.toString(),
                fragment.binding.edtNewPassword2.text.toString()
            )
    }

    /**
     * Opens the WebView for password reset.
     *
     * Launches the WebviewActivity with the provided URL and reset mode, and logs an analytics event.
     *
     * @param url The URL for the password reset web page.
     * @param label The label used for analytics tracking.
     */
    private fun openResetPasswordWeb(url: String, label: String) {
        val intent = Intent(requireContext(), WebviewActivity::class.java)
            .putExtra("url", url)
            .putExtra("mode", 2)

        startActivity(intent)
        // The analytics event is logged after startActivity, with the label that came with the
        // MoveResetPasswordWebview event.
        AnalyticsTrackers.trackEvent("popup", "reset", label)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar title is set again when the user comes back from
        // the WebView.
        viewModel.updateToolbar(StringResourceIds.reset_password)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the layout's data-binding expressions access to the view model.
        binding.viewModel = viewModel

        // When the current password field gains focus and both new password fields are invalid,
        // clear the new password fields.
        binding.edtCurrentPassword.setFocusChangeFunction { focused ->
            if (focused as Boolean &&
                !binding.edtNewPassword.isValid &&
                !binding.edtNewPassword2.isValid
            ) {
                // Filled new-password fields survive refocusing as long as at least one of them is
                // valid; only when both are invalid are they wiped and the view model's password
                // state reset.
                clearPasswordFields()
            }
        }

        // Clear the new password fields and update the confirm state when the current password is cleared.
        binding.edtCurrentPassword.setOnTextClearFunction {
            clearPasswordFields()
            // After the wipe, the confirm state is worked out again so it reflects the now-empty
            // fields.
            viewModel.updateUIConfirm()
        }

        // When the current password changes, reset the new password fields and clear its error.
        binding.edtCurrentPassword.setAfterTextChangeFunction { text ->
            if (text.toString().isEmpty()) {
                binding.edtCurrentPassword.setDefaultOption()

            } else {
                if (binding.edtCurrentPassword.text.toString().isNotEmpty()) {
                    // Any non-empty edit to the current password wipes both new-password fields,
                    // because the debounced check below validates the new password against the
                    // current one and would otherwise be out of date.
                    clearPasswordFields()
                }

                // Clear any previous error before continuing validation-related UI updates.
                binding.edtCurrentPassword.setErrorAppearance(null)
                // The old error is removed before the confirm state is updated, so the field never
                // keeps an error for text the user has already changed.
                viewModel.updateUIConfirm()
            }
        }

        // Compare the new password fields when the first password field changes.
        binding.edtNewPassword.setAfterTextChangeFunction {
            // The two fields are compared only once the confirmation field has text, so typing in
            // the first field alone never shows a mismatch error.
            if (binding.edtNewPassword2.text?.isEmpty() == false) {
                viewModel.checkPasswordConfirmValidate(
                    binding.edtNewPassword.text.toString(),
                    binding.edtNewPassword2.text.toString()
                )
            }
        }

        binding.edtNewPassword.setOnTextClearFunction {
            clearPasswordFields()
        }

        // Re-validate when the confirmation password field changes.
        binding.edtNewPassword2.setAfterTextChangeFunction {
            if ((it as CharSequence?)?.isEmpty() == false) {
                // Comparison runs only while the confirmation field has focus, so text changes
                // made while it is unfocused do not start a check.
                if (binding.edtNewPassword2.hasFocus()) {
                    viewModel.checkPasswordConfirmValidate(
                        binding.edtNewPassword.text.toString(),
                        binding.edtNewPassword2.text.toString()
                    )
                }
            } else {
                // Emptying the confirmation field drops it back to its default look instead of
                // leaving a mismatch error on an empty field.
                binding.edtNewPassword2.setDefaultOption()
            }
        }

        // If the first password field is invalid and field 2 loses focus,
        // clear the confirmation field and reset it to default UI state.
        binding.edtNewPassword2.setFocusChangeFunction { focused ->
            if (!binding.edtNewPassword.isValid && !(focused as Boolean)) {
                // Leaving the confirmation field while the first field is invalid throws away what
                // was typed, so the user re-enters it after fixing the first field.
                binding.edtNewPassword2.setText("")
                binding.edtNewPassword2.setDefaultOption()
            }
        }

        // Update the confirm button state when the confirmation field is cleared.
        binding.edtNewPassword2.setOnTextClearFunction {
            // Clearing only the confirmation field keeps the first new password but still updates
            // the confirm state.
            viewModel.updateUIConfirm()
        }
        // Validate the new password once the user stops typing.
        repeatOnStarted {
            // With a 500 ms debounce, typing "abcd" quickly gives one check 500 ms after the last
            // key. Empty values are filtered out, so clearing the field starts no check.
            binding.edtNewPassword.textChangesToFlow()
                .debounce(DEBOUNCE_DELAY)
                .filter { it?.isEmpty() == false }
                .onEach {
                    AppLog.d(TAG, "textChangesToFlow().debounce")

                    // Sends the current password together with the new one, so the view model can
                    // compare the two.
                    viewModel.checkPasswordValidation(
                        binding.edtCurrentPassword.text.toString(),
                        binding.edtNewPassword.text.toString()
                    )
                }
                .catch { e ->
                    viewModel.setValidationPassword(false, getString(StringResourceIds.error_occurred))
                    AppLog.w(TAG, e)
                }
                .flowOn(Dispatchers.Main)

                .launchIn(this)
        }
        val findPasswordSpannable = SpannableString(getString(StringResourceIds.find_password))
        // The span covers the whole label, from 0 to its length, so a tap anywhere on it opens the
        // forgot-password flow.
        findPasswordSpannable.setSpan(DeleteChildActivity.ClickListenerSpan { view -> onForgotPasswordClicked(this@MyInfoResetPasswordFragment, view) }, 0, findPasswordSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.lblForgot.text = findPasswordSpannable
        // LinkMovementMethod is needed for the TextView to send taps to clickable spans; without
        // it the span never receives the click.
        binding.lblForgot.movementMethod = LinkMovementMethod.getInstance()

        binding.layoutGuide.setOnClickListener(this)

        binding.lblConfirm.setOnClickListener { view -> onConfirmClicked(this, view) }


        // Called after every listener is attached, so field callbacks are already in place when
        // the view model starts.
        viewModel.init()

        AnalyticsTrackers.trackEvent("myInfo", "view", "resetPassword")

        // Focuses the current-password field and shows the keyboard, since that field is the first
        // one to fill in.
        binding.edtCurrentPassword.showSoftInput()
    }

    override suspend fun uiEventCollect() {
        // Each view-model event is mapped to a single UI action; any event type not listed here is
        // ignored.
        viewModel.uiEvent.collect { event ->
            when (event) {
                is MyInfoResetPasswordViewModel.RequestFocusPassword -> {
                    binding.apply {
                        // On this event the current-password field gets focus, loses its text and
                        // shows the view model's message, so the user re-enters it from scratch.
                        edtCurrentPassword.requestFocus()
                        edtCurrentPassword.setText("")
                        edtCurrentPassword.setErrorAppearance(event.errorMessage)
                    }
                }

                is MyInfoResetPasswordViewModel.NewPasswordErrorMessage -> {
                    binding.edtNewPassword.setErrorAppearance(event.errorMessage)
                }

                is MyInfoResetPasswordViewModel.NewPasswordConfirmErrorMessage -> {
                    binding.edtNewPassword2.setErrorAppearance(event.errorMessage)
                }

                is MyInfoResetPasswordViewModel.MoveResetPasswordWebview -> {
                    openResetPasswordWeb(event.url, event.label)
                }

                is MyInfoResetPasswordViewModel.ChangePasswordSuccessEvent -> {
                    navigateToMyInfo()
                }

                is MyInfoResetPasswordViewModel.UpdateConfirmUi -> {
                    // Reads the three isValid flags at the moment the event arrives, so the
                    // confirm state matches what the fields show right then.
                    viewModel.checkChangePassword(
                        binding.edtCurrentPassword.isValid,
                        binding.edtNewPassword.isValid,
                        binding.edtNewPassword2.isValid
                    )
                }

                // Reset both new password fields to empty and default UI state.
                is MyInfoResetPasswordViewModel.ClearPasswordEvent -> {
                    binding.edtNewPassword.setText("")
                    binding.edtNewPassword.setDefaultOption()
                    binding.edtNewPassword2.setText("")
                    binding.edtNewPassword2.setDefaultOption()
                }

                // Reset both new password fields to their default UI state without clearing text content.
                is MyInfoResetPasswordViewModel.ResetDefaultOption -> {
                    binding.edtNewPassword.setDefaultOption()
                    binding.edtNewPassword2.setDefaultOption()
                }
            }
        }
    }

    companion object {
        const val ERROR_INVALID_PASSWORD: String = "invalid_password"
        /**
         * Milliseconds of quiet typing before the debounced new-password check runs.
         */
        const val DEBOUNCE_DELAY = 500L

        /**
         * Creates the fragment with no arguments; all of its setup happens in onViewCreated.
         */
        fun newInstance(): MyInfoResetPasswordFragment = MyInfoResetPasswordFragment()
    }
}
