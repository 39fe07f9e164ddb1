/*
 * Screen for entering a verification code. It limits the code field to four characters (digits
 * only unless debug mode is on), opens the keyboard and starts the view model. It then reacts to
 * view-model UI events by showing a snackbar or moving to the my-info or reset-password screen.
 * Clicks on resend go straight to the view model. Saving state writes the view model's user
 * string, origin and process flags into the bundle.
 */
package com.dradalia.talsaro.myinfo

import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.VerificationCodeBinding
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.presentation.join.JoinActivity
import com.dradalia.talsaro.presentation.join.VerificationViewModel
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.safeNavigate
import java.util.regex.Pattern

class VerificationCodeFragment :
        HiltVerificationCodeFragment<VerificationCodeBinding, VerificationViewModel>() {
    override val viewModel: VerificationViewModel by viewModels()

    /**
     * One filter instance is created per fragment and placed first in the field's filter array in
     * onViewCreated.
     */
    private var inputFilter: InputFilter = DigitInputFilter()

    private fun navigateToMyInfo() {
        val action =
                MyInfoNavDirections
                        .actionVerificationCodeFragmentToMyInfoFragment()
        findNavController().safeNavigate(action)
    }

    private fun navigateToResetPassword() {
        val action =
                MyInfoNavDirections
                        .actionVerificationCodeFragmentToMyInfoResetPasswordFragment()
        findNavController().safeNavigate(action)
    }

    private fun onResendCodeClick(view: View) {
        viewModel.onClickResendCode()
    }

    private fun showMessage(messageRes: Int) {
        if (isAttachedView()) {
            // as? yields null when the host is not that activity type, so each line passes a null
            // coordinator unless its cast succeeds.
            showSnackBar((requireActivity() as? MyInfoActivity)?.layoutCoordinator, getString(messageRes))
            showSnackBar((requireActivity() as? JoinActivity)?.layoutCoordinator, getString(messageRes))
        }
    }

    override val bindingInflater: (
            LayoutInflater,
            ViewGroup?,
            Boolean
    ) -> VerificationCodeBinding
        get() = VerificationCodeBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        // Android applies the filters in array order, so the digit check sees each edit before the
        // four-character cap trims it.
        binding.edtVerificationCode.filters =
                arrayOf(inputFilter, InputFilter.LengthFilter(4))

        binding.tvResendCode.setOnClickListener {
            onResendCodeClick(it)
        }

        // Waits 1000 ms before requesting the keyboard for the code field.
        binding.edtVerificationCode.showSoftInput(delayInMilis = 1000L)

        // Called last, after the binding already holds the view model and the field filters are in
        // place.
        viewModel.init()
    }

    /**
     * Events other than the three handled types fall into the empty else branch and are ignored.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is VerificationViewModel.ShowSnackBar -> {
                    showMessage(event.messageRes)
                }
                is VerificationViewModel.JoinCompleted -> {
                    navigateToMyInfo()
                }
                is VerificationViewModel.ResetCompleted -> {
                    navigateToResetPassword()
                }
                else -> {}
            }
        }
    }

    /**
     * These keys and values are written before super, so they sit in the same bundle the framework
     * saves.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        with(viewModel) {
            outState.putString("mJoinItem", getUserModelString())
            outState.putString("fromActivity", fromActivity)
            outState.putBoolean("isReset", isReset)
            outState.putBoolean("isJoinProcess", isJoinProcess)
        }

        super.onSaveInstanceState(outState)
    }

    // Rejects any edit that would leave non-digit text, unless running in debug mode.
    private class DigitInputFilter : InputFilter {
        override fun filter(
                source: CharSequence?,
                sourceStart: Int,
                sourceEnd: Int,
                destText: Spanned?,
                destStart: Int,
                destEnd: Int
        ): CharSequence? {
            val text = destText.toString()
            val resultText =
                    StringUtil.compileFilter(
                            source.toString(),
                            sourceStart,
                            sourceEnd,
                            text,
                            destStart,
                            destEnd
                    )

            // The pattern allows an empty string, so clearing the field passes. Returning ""
            // replaces the inserted text with nothing, and returning null keeps the edit
            // unchanged. For example, typing "a" into "12" yields "", so the field keeps "12".
            val m =
                    Pattern.compile("^[0-9]*$")
                            .matcher(resultText)
            if (!m.matches() && !MyApp.mDebugMode) return ""

            return null
        }
    }
}
