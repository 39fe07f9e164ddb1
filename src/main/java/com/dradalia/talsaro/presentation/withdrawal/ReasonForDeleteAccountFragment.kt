/*
 * A screen in the account-deletion flow where the user picks a reason and confirms with a
 * password. It binds the layout to an activity-scoped DeleteAccountViewModel and reacts to the
 * events collected in uiEventCollect. Those events dim the confirm button, open the password-reset
 * web page, show password dialogs, and show or hide the keyboard for the detail field. Each resume
 * re-runs the view model's user-id and condition checks, and destroying the view clears the chosen
 * reason.
 */
package com.dradalia.talsaro.presentation.withdrawal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.WebviewActivity
import app.databinding.DeleteAccountReasonBinding
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.popup.AppUpdateDialog
import com.dradalia.talsaro.presentation.popup.PasswordDialog
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.ViewBackgroundUtil
import javax.inject.Inject
import repository.DomainConfig

class ReasonForDeleteAccountFragment : HiltReasonForDeleteAccountFragmentBase<DeleteAccountReasonBinding, DeleteAccountViewModel>() {
    /**
     * activityViewModels ties this view model to the host activity, so its state outlives this
     * fragment's view, which is why onDestroyView clears the reason explicitly.
     */
    override val viewModel: DeleteAccountViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DeleteAccountReasonBinding
        get() = DeleteAccountReasonBinding::inflate

    @Inject
    lateinit var domainRepository: DomainConfig

    override fun onDestroyView() {
        viewModel.clearReasonForDeleteAccount()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // This runs on every resume, including the return from the reset-password web
            // activity, so the conditions are checked again after that round trip.
            requireUserId()
            checkAllCondition()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = binding.root.context
        // One corner radius shared by the detail field and the two checklist backgrounds below.
        val roundDp = SizeUtil.convertDpToPx(context, 8.0)

        with(binding) {
            viewModel = this@ReasonForDeleteAccountFragment.viewModel

            tvFindPassword.text = SpannableString(getString(StringRes.find_password)).apply {
                // The span runs from 0 to the full length, so the whole link text is underlined.
                setSpan(UnderlineSpan(), 0, length, 0)
            }

            ViewBackgroundUtil.drawRoundBackground(edtDetailReason, ColorRes.gray_0, roundDp.toFloat())
            // Rounded top corners only
            ViewBackgroundUtil.drawRoundBackground(checklistTopBackgroundView, ColorRes.gray_0, roundDp.toFloat(), roundDp.toFloat(), 0.0f, 0.0f)
            // Rounded bottom corners only
            ViewBackgroundUtil.drawRoundBackground(checklistBottomBackgroundView, ColorRes.gray_0, 0.0f, 0.0f, roundDp.toFloat(), roundDp.toFloat())
        }
    }

    private fun updateConfirmButtonAlpha(enabled: Boolean) {
        // Only the look changes here: a disabled state is shown as 54% opacity, and the button's
        // enabled flag is left untouched.
        val alpha = if (enabled) 1.0f else 0.54f
        binding.btnConfirmAllConditions.alpha = alpha
    }

    fun openResetPasswordWeb(userId: String) {
        // The user id is URI-encoded so that characters such as '&' or spaces cannot break the
        // query string.
        startActivity(Intent(requireActivity(), WebviewActivity::class.java).putExtra("url", "${domainRepository.serviceWeb}/account/reset-password?is_mobile=true&username=${Uri.encode(userId)}").putExtra("mode", 2))
        // The password dialogs are hidden only when isFinishing() is false.
        if (isFinishing()) return
        PasswordDialog.allHide()
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { uiEvent: BaseViewModel.ViewEvent ->
            when (uiEvent) {
                is DeleteAccountViewModel.SetAlphaConfirmButton -> {
                    updateConfirmButtonAlpha(uiEvent.enabled)
                }

                is DeleteAccountViewModel.GoPasswordFinding -> {
                    openResetPasswordWeb(uiEvent.userId)
                }

                is DeleteAccountViewModel.ValidPassword -> {
                    // Withdrawal starts only from this dialog's callback, using the password and
                    // reason carried by the event.
                    PasswordDialog.showValidDialog(requireActivity()) { viewModel.withdraw(uiEvent.password, uiEvent.reason) }
                }

                is DeleteAccountViewModel.InvalidPassword -> {
                    // Both the invalid-password dialog and the blocked dialog below lead to the
                    // same reset-password page.
                    PasswordDialog.showInvalidDialog(requireActivity()) { openResetPasswordWeb(uiEvent.userId) }
                }

                is DeleteAccountViewModel.Blocked -> {
                    PasswordDialog.showInvalidOver10Dialog(requireActivity()) { openResetPasswordWeb(uiEvent.userId) }
                }

                is DeleteAccountViewModel.ResetEvent -> {
                    AppUpdateDialog.show(requireActivity(), false, null, null)
                }

                is DeleteAccountViewModel.EditTextHasFocused -> {
                    handleEditTextFocus(uiEvent.hasFocus)
                }
            }
        }
    }

    private fun handleEditTextFocus(hasFocus: Boolean) {
        if (hasFocus) {
            if (binding.rbtnReason4.isChecked)
                // Focus and the keyboard are requested after a 50 ms delay, and only while the
                // fourth reason is checked; otherwise a focus event does nothing.
                delayOnLifecycle(50L) {
                    binding.edtDetailReason.requestFocus()
                    binding.edtDetailReason.showSoftInput()
                }
        } else {
            // Losing focus hides the keyboard and clears focus from both text fields.
            hideSoftInput()
            binding.edtDetailReason.clearFocus()
            binding.edtPassword.clearFocus()
        }
    }

    companion object
}
