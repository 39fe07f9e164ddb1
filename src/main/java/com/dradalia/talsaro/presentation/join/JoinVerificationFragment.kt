/*
 * Drives the join verification screen by binding a VerificationViewModel to the layout, capping
 * the code field at four characters behind a digit filter, and calling init on the view model once
 * the view is ready. Events from the view model become snackbars or navigation to the ID/password
 * step, which carries the user string along. Resend taps go to the view model and are logged as an
 * analytics event. Before the base class saves its state, the view model's join state is written
 * into the saved-instance bundle.
 */
package com.dradalia.talsaro.presentation.join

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
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.safeNavigate
import java.util.regex.Pattern

class JoinVerificationFragment :
    JoinVerificationFragmentBase<VerificationCodeBinding, VerificationViewModel>() {
    override val viewModel: VerificationViewModel by viewModels()


    private val digitInputFilter = DigitInputFilter()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VerificationCodeBinding
        get() = VerificationCodeBinding::inflate


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Filters run in array order, so digit filtering happens before the four-character cap.
        binding.edtVerificationCode.filters = arrayOf(digitInputFilter, InputFilter.LengthFilter(4))
        binding.tvResendCode.setOnClickListener { onResendCodeClick(it) }

        binding.edtVerificationCode.showSoftInput(delayInMilis = 1000L)

        viewModel.init()

    }

    override suspend fun uiEventCollect() {
        // collect suspends while the flow is active, so this function returns only when the
        // collecting scope ends or the flow completes.
        viewModel.uiEvent.collect {
            when (it) {
                is VerificationViewModel.ShowSnackBar -> showSnackBarMessage(it.messageRes)
                is VerificationViewModel.MoveJoinIdPwdFragment -> navigateToJoinIdPwd(it.joinUserString)

                else -> {}
                //Other events are ignored
            }
        }
    }


    private fun navigateToJoinIdPwd(joinUserString: String) {
        val action =
            JoinVerificationFragmentDirections.actionJoinVerificationFragmentToJoinIdPwdFragment(
                joinUserString
            )
        findNavController().safeNavigate(action)
    }

    /**
     * The user string and flags are stored under fixed keys, and any code that restores them must
     * use the same key strings.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(
            "mJoinItem",
            viewModel.getUserModelString()
        )
        outState.putString("fromActivity", viewModel.fromActivity)
        outState.putBoolean("isReset", viewModel.isReset)
        outState.putBoolean("isJoinProcess", viewModel.isJoinProcess)
        super.onSaveInstanceState(outState)
    }

    private fun onResendCodeClick(view: View) {
        viewModel.onClickResendCode()
        AnalyticsTrackers.trackEvent(
            "join",
            "click",
            "resendCode"
        )
    }


    private fun showSnackBarMessage(messageRes: Int) {
        if (isAttachedView()) {
            // This requires the host activity to be JoinActivity, because the cast throws
            // otherwise.
            val layoutCoordinator = (requireActivity() as JoinActivity).layoutCoordinator
            val message = getString(messageRes)
            showSnackBar(layoutCoordinator, message)
        }
    }

    // Accepts digits only, unless the app runs in debug mode
    class DigitInputFilter : InputFilter {
        override fun filter(
            source: CharSequence?, start: Int, end: Int,
            dest: Spanned?, dstart: Int, dend: Int
        ): CharSequence? {

            val compileFilter: String = StringUtil.compileFilter(
                source.toString(),
                start,
                end,
                dest.toString(),
                dstart,
                dend
            )
            // Returning null keeps the edit and returning an empty string drops it. The check
            // passes when compileFilter's result is empty or all ASCII digits, so "0123" passes
            // and "12a" fails, and MyApp.mDebugMode lets every edit through.
            return if (Pattern.compile("^[0-9]*$").matcher(compileFilter)
                    .matches() || MyApp.mDebugMode
            ) null else ""
        }
    }

}
