/*
 * The fragment collects a new user's name, phone number and email address during sign-up, then
 * passes the serialized user to a verification screen. Each custom input field gets a validation
 * function that delegates to the view model. Events collected in uiEventCollect drive the UI:
 * filling fields, opening an email-domain picker, animating the next button and navigating.
 * Whenever the next-button state must be recomputed, the three fields' isValid flags are read from
 * the binding and handed back to the view model. Focusing the empty phone field opens the Google
 * credentials hint picker, and a chosen number is fed to the view model.
 */
package com.dradalia.talsaro.presentation.join

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ArrayRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.api.GoogleApiClient
import com.dradalia.talsaro.R.anim as AnimRes
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import app.databinding.JoinUserInfoBinding
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.extension.showSoftInputWhenPossible
import com.dradalia.talsaro.presentation.popup.OptionInputDialog
import com.dradalia.talsaro.presentation.popup.PopupResultListener
import com.dradalia.talsaro.util.safeNavigate
import logging.AppLog

class JoinUserInfoFragment :
    JoinUserInfoFragmentBase<JoinUserInfoBinding, JoinUserInfoViewModel>() {

    override val viewModel: JoinUserInfoViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> JoinUserInfoBinding
        get() = JoinUserInfoBinding::inflate

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment is created. On RESULT_OK the picked credential's id goes to the view
     * model as the phone number. Any other result code, cancellation included, is only logged.
     */
    private val _phoneNumberHintLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)?.let {
                viewModel.setPhoneNumber(it.id)
            }
        } else {
            AppLog.w(TAG, "requestHint(), resultCode:${result.resultCode}")
        }
    }

    private fun navigateToVerification(jsonString: String) {
        // The serialized user travels as a navigation argument, together with a fixed false flag
        // and the "join" string.
        val directions = JoinFragmentDirections.actionJoinUserInfoFragmentToJoinVerificationFragment(jsonString, false, "join")
        findNavController().safeNavigate(directions)
    }

    private fun onNextClicked(view: View) {
        // Validity is read from the custom edit views at click time, so the view model decides
        // with the fields' current state.
        viewModel.onClickBtnNext(binding.edtName.isValid, binding.edtPhoneNumber.isValid, binding.edtEmailAddress.isValid)
    }

    private fun onContainerClicked(view: View) {
        viewModel.hideKeyboard()
    }

    /**
     * A new GoogleApiClient is built on every call. The hint request asks for phone-number
     * identifiers, and the picker's result arrives in _phoneNumberHintLauncher.
     */
    private fun requestPhoneHint() {
        val apiClient = GoogleApiClient.Builder(requireContext())
                .addApi(Auth.CREDENTIALS_API)
                .build()

        val hintRequest = HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build()

        val intent = Auth.CredentialsApi.getHintPickerIntent(apiClient, hintRequest)
        _phoneNumberHintLauncher.launch(
                IntentSenderRequest.Builder(intent.intentSender).build()
        )
    }

    @Suppress("SameParameterValue")
    private fun showEmailDomainPopup(@ArrayRes domainListResId: Int, domainName: String) {
        OptionInputDialog.show(requireActivity(), StringResourceIds.select_email_please, domainListResId, domainName, 1, object : PopupResultListener {
            override fun onCompleted(result: String?) {
                // Normalizes the picked domain by removing every "@", trimming characters up to
                // space, and prefixing a single "@" if anything remains. For example, " @gmail.com
                // " becomes "@gmail.com", while a null or blank result becomes "".
                val selectedDomain = result?.replace("@".toRegex(), "")?.trim { it <= ' ' }?.let { selectedDomain ->
                    if (selectedDomain.isNotEmpty()) "@$selectedDomain" else selectedDomain
                } ?: ""
                viewModel.selectEmailDomain(selectedDomain)
                binding.edtEmailAddress.requestFocus()
                // Re-validation runs only when text is already typed, so choosing a domain on an
                // empty field shows no error.
                if (binding.edtEmailAddress.text.toString().isNotEmpty()) {
                    val errorMessage = viewModel.getEmailErrorMessageOnValidate()
                    binding.edtEmailAddress.setErrorAppearance(errorMessage)
                }
                // The next-button state is refreshed here because a domain change can alter the
                // email field's validity.
                viewModel.updateUINext(binding.edtName.isValid, binding.edtPhoneNumber.isValid, binding.edtEmailAddress.isValid)
            }

            override fun onCancelled(isBackKeyPressed: Boolean) {}
        })
    }

    private fun setNextButtonVisible(isVisible: Boolean) {
        if (isVisible) {
            // Returns early so an already shown button does not replay the slide-in. isShown is
            // also false when an ancestor view is hidden.
            if (binding.tvNext.isShown) {
                return
            }
            val animation = AnimationUtils.loadAnimation(requireContext(), AnimRes.slide_in_from_bottom)
            // The 500 ms duration overrides whatever the animation resource defines. The hide
            // branch below does the same.
            animation.duration = 500
            binding.tvNext.startAnimation(animation)
        } else {
            if (binding.tvNext.isShown.not()) {
                return
            }
            val animation = AnimationUtils.loadAnimation(requireContext(), AnimRes.slide_out_to_bottom)
            animation.duration = 500
            binding.tvNext.startAnimation(animation)
        }

        // Visibility is applied after the animation starts, in both directions.
        binding.tvNext.setVisibleIf(isVisible)
    }

    override fun handleOnBackPressed() {
        // The keyboard is hidden before the base class handles back navigation.
        binding.edtName.hideSoftInput()
        super.handleOnBackPressed()
    }

    /**
     * override Fragment's methods
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked on every creation, which includes re-creation after a configuration change.
        AnalyticsTrackers.trackEvent("join", "view", "basicInfo")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's serialized user is stored under "mJoinItem" before the base class saves
        // its own state.
        outState.putString("mJoinItem", viewModel.getUserModelString())
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            this.viewModel = this@JoinUserInfoFragment.viewModel

            // The validator returns the view model's error message for the name, and the value is
            // cast to String.
            this.edtName.setValidateFunction { userName ->
                this@JoinUserInfoFragment.viewModel.getNameErrorMessageOnValidation(userName as String)
            }
            this.edtPhoneNumber.apply {
                setValidateFunction { phoneNumber ->
                    this@JoinUserInfoFragment.viewModel.getPhoneErrorMessageOnValidation(phoneNumber as String)
                }
                setFocusChangeFunction { hasFocus ->
                    if (hasFocus as Boolean && binding.edtPhoneNumber.length() < 1) {
                        requestPhoneHint()
                    }
                }
                // The next-button state is recomputed after every phone edit.
                setAfterTextChangeFunction {
                    this@JoinUserInfoFragment.viewModel.updateUINext(
                            binding.edtName.isValid,
                            binding.edtPhoneNumber.isValid,
                            binding.edtEmailAddress.isValid
                    )
                }
            }
            this.edtEmailAddress.apply {
                // This validator ignores its argument and asks the view model for the email error.
                setValidateFunction { emailAddress ->
                    this@JoinUserInfoFragment.viewModel.getEmailErrorMessageOnValidate()
                }
                setTextChangeFunction {
                    // once every field is valid, scroll so the form stays in view
                    if (this@JoinUserInfoFragment.viewModel.validateValues(binding.edtName.isValid, binding.edtPhoneNumber.isValid, binding.edtEmailAddress.isValid)) {
                        // When all three fields are valid, the scroll is deferred by 100 through
                        // the lifecycle-bound helper.
                        delayOnLifecycle(100) {
                            binding.scrollView.scrollTo(binding.layoutContainer.top, binding.layoutContainer.bottom)
                        }
                    }
                }
            }

            this.tvNext.setOnClickListener { onNextClicked(it) }
            this.layoutContainer.setOnClickListener { onContainerClicked(it) }
        }

        // init runs after every field's validators and listeners are wired up.
        viewModel.init()
        binding.edtName.showSoftInputWhenPossible()
    }

    override suspend fun uiEventCollect() {
        // Each event type maps to exactly one UI action.
        viewModel.uiEvent.collect { event ->
            when (event) {
                is JoinUserInfoViewModel.ShowEmailDomainListPopup -> {
                    // A null selected domain is passed to the picker as "".
                    showEmailDomainPopup(event.domainListRes, event.selectedDomain ?: "")
                }

                is JoinUserInfoViewModel.StartAnimateNextButton -> {
                    setNextButtonVisible(event.isVisible)
                }

                is JoinUserInfoViewModel.MoveVerificationFragment -> {
                    navigateToVerification(event.jsonUserString)
                }

                is JoinUserInfoViewModel.UserName -> {
                    binding.edtName.setText(event.userName)
                }

                is JoinUserInfoViewModel.UserPhoneNumber -> {
                    binding.edtPhoneNumber.setText(event.phoneNumber)
                    // Validation is triggered explicitly so the error state matches the
                    // programmatically set number.
                    binding.edtPhoneNumber.checkValidation(event.phoneNumber)
                }

                is JoinUserInfoViewModel.Refresh -> {
                    // Refresh only recomputes the next-button state from the fields' current
                    // validity.
                    viewModel.updateUINext(
                            binding.edtName.isValid,
                            binding.edtPhoneNumber.isValid,
                            binding.edtEmailAddress.isValid
                    )
                }
            }
        }
    }
}
