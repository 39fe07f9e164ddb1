/*
 * Runs the sign-up step where the user picks a user ID and a password, and turns the view model's
 * checks into on-screen feedback. Input filters reject bad ID characters before they reach the
 * field, and after-text listeners lowercase the ID and reset or re-check the password pair.
 * Debounced text flows send the ID and password to the view model for validation. The view model
 * answers through uiEvent, which this fragment maps to error messages, the next-button animation,
 * going back, or finishing the activity with the user model string. UpdateNextButton is a round
 * trip: the fragment reads each field's validity and hands it back to checkNextStep.
 */
package com.dradalia.talsaro.presentation.join

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import app.databinding.FragmentJoinIdPwdBinding
import com.dradalia.talsaro.R.anim as AnimRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.IntegerResourceIds
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.extension.repeatOnStarted
import com.dradalia.talsaro.extension.textChangesToFlow
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.GuideDialog
import com.dradalia.talsaro.util.StringUtil
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.AppLog

// ID명과 PW를 설정한다.
class JoinIdPwdFragment :
    JoinIdPwdFragmentBase<FragmentJoinIdPwdBinding, JoinIdPwdViewModel>() {
  override val viewModel: JoinIdPwdViewModel by viewModels()
  override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentJoinIdPwdBinding = FragmentJoinIdPwdBinding::inflate


    /**
     * Checks each edit against the value StringUtil.compileFilter builds from the source and
     * destination spans. Returning "" drops the typed characters, and returning null accepts them.
     */
    private val userIdFilter = InputFilter { source, start, end, dest, dstart, dend ->
        val filteredStringBuilder = StringUtil.compileFilter (
            source.toString(),
            start,
            end,
            dest.toString(),
            dstart,
            dend
        )

        // Matches a value that starts with an underscore or has two underscores in a row. For
        // example, "ab__" matches this pattern and is rejected with the underline rule message.
        val invalidUserId = "^_.*|.*_{2,}.*"
        // Allows only ASCII letters, digits and underscores, so "ab-" fails here. Upper case
        // passes this check because the after-text listener lowercases it afterwards.
        val validUserId = "^(?!_)[a-zA-Z0-9_]+$"
        val invalidUserIdRegex = Regex(invalidUserId)
        val validUserIdRegex = Regex(validUserId)
        if (invalidUserIdRegex.matches(filteredStringBuilder)) {
            binding.edtUserId.setErrorAppearance(getString(StringRes.invalid_id_underline_rule))
            return@InputFilter ""
        }
        if (!validUserIdRegex.matches(filteredStringBuilder)) {
            binding.edtUserId.setErrorAppearance(getString(StringRes.invalid_id_2))
            // Moves the cursor to the end of the text left in the field after the rejected input.
            binding.edtUserId.setSelection(binding.edtUserId.text.toString().length)
            return@InputFilter ""
        }
        null
    }

    /**
     * Going back needs confirmation, and only the confirm button runs the default back handling.
     */
    override fun handleOnBackPressed() {
        if (!isAttachedView()) {
            return
        }


        ConfirmDialog.Builder().with(requireActivity()).title(StringRes.confirm).content(StringRes.you_will_need_to_re_auth_are_you_sure_want_to_go_back).cancel(StringRes.cancel).confirm(
            StringRes.confirm
        ) {
            // The view is checked again because the dialog can be confirmed after the view has
            // been detached.
            if (!isAttachedView()) {
                return@confirm
            }
            super.handleOnBackPressed()
        }.build().show()
    }

    override fun notifyDataChanged() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses the same "mJoinItem" key as the result extra that FinishSuccess sets.
        outState.putString("mJoinItem", viewModel.getUserModelString())
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        // 입력가능한 글자 수
        val limitLenUserId = resources.getInteger(IntegerResourceIds.limit_len_user_id)
        val limitLenPassword = resources.getInteger(IntegerResourceIds.limit_len_password)
        with(binding) {
            // Filters run in array order, so userIdFilter sees an edit before LengthFilter trims
            // it to limitLenUserId.
            edtUserId.setFilters(arrayOf<InputFilter>(userIdFilter, InputFilter.LengthFilter(limitLenUserId)))

            edtPassword.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(limitLenPassword)))
            edtPasswordConfirm.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(limitLenPassword)))

            edtUserId.setAfterTextChangeFunction {
                // An empty ID resets the field's look only while it has focus. When it has no
                // focus, the empty text falls to the lowercasing branch, which changes nothing.
                if ((it as CharSequence?).isNullOrEmpty() && edtUserId.hasFocus()) {
                    edtUserId.setDefaultOption()
                } else {
                    val userId = it.toString()
                    if (userId != userId.lowercase(Locale.ROOT)) {
                        // For example, "Ab" is rewritten to "ab". The rewrite fires this listener
                        // again, but the text is now lowercase, so it does not loop.
                        edtUserId.setTextKeepState(userId.lowercase(Locale.ROOT))
                    }
                }
            }

            edtUserId.setOnTextClearFunction {
                edtUserId.setDefaultOption()
                this@JoinIdPwdFragment.viewModel.updateUINext()
            }

            edtPassword.setOnTextClearFunction {
                edtPassword.setDefaultOption()
                // The confirmation is cleared together with the password because it is only
                // checked against the password.
                edtPasswordConfirm.setText("")
                edtPasswordConfirm.setDefaultOption()
                this@JoinIdPwdFragment.viewModel.updateUINext()
            }


            edtPassword.setAfterTextChangeFunction {
                if ((it as CharSequence?).isNullOrEmpty() && edtPassword.hasFocus()) {
                    edtPassword.setDefaultOption()
                    this@JoinIdPwdFragment.viewModel.updateUINext()
                } else {
                    // Every non-empty edit re-checks the password against the confirmation, so
                    // changing the password can make a matching confirmation invalid.
                    this@JoinIdPwdFragment.viewModel.validatePasswordConfirm(binding.edtPassword.text.toString(), binding.edtPasswordConfirm.text.toString())
                }
            }

            edtPasswordConfirm.setAfterTextChangeFunction {
                if (edtPasswordConfirm.text.toString().isEmpty()) {
                    edtPasswordConfirm.setDefaultOption()
                    this@JoinIdPwdFragment.viewModel.updateUINext()
                } else {
                    this@JoinIdPwdFragment.viewModel.validatePasswordConfirm(binding.edtPassword.text.toString(), binding.edtPasswordConfirm.text.toString())
                }
            }

            edtPasswordConfirm.setFocusChangeFunction {
                // When the confirmation loses focus while the password is not valid, the
                // confirmation is wiped.
                if (!(it as Boolean) && !edtPassword.isValid) {
                    edtPasswordConfirm.setText("")
                }
            }
        }

        binding.tvNext.setOnClickListener(::onNextButtonClick)
        binding.layoutGuide.setOnClickListener(::onGuideLayoutClick)

        // Each flow waits 500 ms after the last keystroke and skips empty text, so clearing a
        // field sends no check. An exception ends that flow after the field is marked invalid with
        // the generic error.
        repeatOnStarted {
            binding.edtUserId.textChangesToFlow()
                .debounce(500L)
                .filter { !it.isNullOrEmpty() }
                .onEach {
                    AppLog.debug(TAG, "textChangesToFlow().debounce : $it")
                    viewModel.checkUserIdValidation(it)
                }.catch {
                    viewModel.setValidationUserId(false, getString(StringRes.error_occurred), true)
                    AppLog.w(TAG, it)
                }
                .flowOn(Dispatchers.Main)
                .launchIn(this)

            binding.edtPassword.textChangesToFlow()
                .debounce(500L)
                .filter { !it.isNullOrEmpty() }
                .onEach {
                    AppLog.debug(TAG, "textChangesToFlow().debounce : $it")
                    viewModel.checkUserPwdValidation(it)
                }.catch {
                    viewModel.setValidationPassword(false, getString(StringRes.error_occurred))
                    AppLog.w(TAG, it)
                }
                .flowOn(Dispatchers.Main)
                .launchIn(this)
        }
        // Analytics
        AnalyticsTrackers.trackEvent("join", "view", "idPassword")
        // The view model is initialised only after every listener and flow above has been
        // attached.
        viewModel.init()
    }

    private fun onNextButtonClick(
        @Suppress(
            "UNUSED_PARAMETER"
        ) view: View
    ) {
        // The confirmation field's text, not the password field's, is passed as the password.
        viewModel.onClickBtnNext(binding.edtUserId.text.toString(), binding.edtPasswordConfirm.text.toString())
    }

    private fun onGuideLayoutClick(
        @Suppress(
            "UNUSED_PARAMETER"
        ) view: View
    ) {
        showPasswordGuideDialog()
    }

    private fun showPasswordGuideDialog() {
        GuideDialog(
            requireContext(), DrawableRes.vic_vpn_key, StringRes.dlg_join_password_input_guide_title, StringRes.dlg_join_password_input_guide_message
        ).show()
    }

    /**
     * The early returns stop an already visible or already hidden button from replaying its
     * animation. isShown is also false when an ancestor is hidden.
     */
    private fun setNextButtonVisible(visible: Boolean) {
        if (visible) { // 보이기
            if (binding.tvNext.isShown) {// 이미 보이는 상태
                return
            }
            val slideIn = AnimationUtils.loadAnimation(requireContext(), AnimRes.slide_in_from_bottom)
            slideIn.duration = 500
            binding.tvNext.startAnimation(slideIn)
        } else { // 숨기기
            if (!binding.tvNext.isShown) {// 이미 숨겨진 상태
                return
            }
            val slideOut = AnimationUtils.loadAnimation(requireContext(), AnimRes.slide_out_to_bottom)
            slideOut.duration = 500
            binding.tvNext.startAnimation(slideOut)
        }

        // Visibility changes after the animation starts, so a slide-out runs on a button that is
        // then hidden.
        binding.tvNext.setVisibleIf(visible)
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect {
            when (it) {
                is JoinIdPwdViewModel.InvalidPasswordDismissed -> {
                    // The confirmation is cleared first. Clearing the password then fires its
                    // listener, which re-checks with empty text unless the password field already
                    // has focus.
                    binding.edtPasswordConfirm.setText("")
                    binding.edtPassword.setText("")
                    binding.edtPassword.requestFocus()
                }

                is JoinIdPwdViewModel.StartAnimateNextButton -> {
                    setNextButtonVisible(it.isVisible)
                }

                is JoinIdPwdViewModel.MismatchedCodeDismissed -> {
                    // Reuses the back handling, so the user still sees the re-authentication
                    // confirmation dialog.
                    if (!isFinishing()) {
                        handleOnBackPressed()
                    }
                }

                is JoinIdPwdViewModel.FinishSuccess -> {
                    // Hands the user model string back to the calling activity under "mJoinItem"
                    // before this screen closes.
                    requireActivity().setResult(
                        Activity.RESULT_OK, Intent().apply {
                            putExtra("mJoinItem", it.userModelString)
                        }
                    )
                    requireActivity().finish()
                }

                is JoinIdPwdViewModel.UpdateNextButton -> {
                    // Sends the current validity of all three fields back to the view model, which
                    // decides whether the next button shows.
                    viewModel.checkNextStep(binding.edtUserId.isValid, binding.edtPassword.isValid, binding.edtPasswordConfirm.isValid)
                }
                is JoinIdPwdViewModel.UserIdErrorMessage -> {
                    binding.edtUserId.setErrorAppearance(it.errorMessage)
                }
                is JoinIdPwdViewModel.UserPasswordErrorMessage -> {
                    if (it.errorMessage != null) {
                        binding.edtPassword.setErrorAppearance(it.errorMessage)
                    } else {
                        binding.edtPassword.setErrorAppearance(null)
                    }
                }
                is JoinIdPwdViewModel.UserPasswordConfirmErrorMessage -> {
                    binding.edtPasswordConfirm.setErrorAppearance(it.errorMessage)
                }
            }
        }
    }
}
