/*
 * Edits one my-info value in a cancelable edit text and delegates its validation to the view
 * model. On view creation it binds the view model, turns on validation on text change, registers
 * itself as cancel listener and calls viewModel.init(). It then logs an analytics view event for
 * the name, e-mail or phone type. For phone it also limits input to digits, at most 15 characters.
 * The view model steers navigation through uiEvent: NavigateToVerification opens the
 * verification-code screen, while NavigateBack and apiFragmentDataChanged both leave through
 * handleOnBackPressed.
 */
package com.dradalia.talsaro.myinfo

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import app.databinding.MyInfoDefaultBinding
import com.dradalia.talsaro.extension.UIExtension
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.safeNavigate
import com.dradalia.talsaro.widget.CancelAvailableEditText
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

@AndroidEntryPoint
class MyInfoChangeFragment : HiltMyInfoChangeFragment<MyInfoDefaultBinding, MyInfoChangeViewModel>(), CancelAvailableEditText.CancelEventListener {

    override val viewModel: MyInfoChangeViewModel by viewModels()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MyInfoDefaultBinding
        get() = MyInfoDefaultBinding::inflate

    /**
     * Both arguments are ignored; the answer comes only from viewModel.validateValues().
     */
    override fun onValidate(v: View, value: Boolean): Boolean = viewModel.validateValues()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.edtText.setTextChangedValidateCheck(true)
        binding.edtText.onCancelEventListener = this
        viewModel.init()


        //타입별 액션처리.
        when (viewModel.type) {
            // Types with no branch here get no analytics event and no input filter.
            MyInfoActivity.MYINFO_NAME -> {
                AnalyticsTrackers.trackEvent("myInfo", "view", "nameChange")
            }
            MyInfoActivity.MYINFO_EMAIL -> {
                AnalyticsTrackers.trackEvent("myInfo", "view", "emailChange")
            }
            MyInfoActivity.MYINFO_PHONE -> {
                // Assigning filters replaces any the edit text already had. Each change passes
                // digitFilter first, then the 15-character limit.
                binding.edtText.filters = arrayOf(digitFilter, InputFilter.LengthFilter(15))
                AnalyticsTrackers.trackEvent("myInfo", "view", "numberChange")
            }
        }
        binding.edtText.showSoftInput()
    }

    /**
     * The text and focus callbacks are left empty; checking happens through onValidate.
     */
    override fun onTextChanged(view: View, charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(v: View, editable: Editable?) {
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
    }

    /**
     * The passed object is ignored; any data change just closes this screen.
     */
    override fun apiFragmentDataChanged(`object`: Any?) {
        handleOnBackPressed()
    }

    // 숫자 이외의 입력은 막음 (디버그 모드 제외)
    private fun filterDigits(source: CharSequence, sourceStart: Int, sourceEnd: Int, dest: Spanned, destStart: Int, destEnd: Int): CharSequence? {
        // The text built by StringUtil.compileFilter is matched against ^[0-9]*$, so an empty
        // string passes. When MyApp.mDebugMode is true, any input passes.
        if (!Pattern.compile("^[0-9]*$").matcher(StringUtil.compileFilter(source.toString(), sourceStart, sourceEnd, dest.toString(), destStart, destEnd)).matches() && !MyApp.mDebugMode) {
            UIExtension.setErrorText(binding.layoutInfo, getString(StringRes.input_only_num))
            // Under the InputFilter contract, returning "" drops the typed characters, while null
            // at the end keeps them as typed.
            return ""
        }

        return null
    }

    /**
     * The lambda reads binding when it reports an error, so it only works while the fragment's
     * view exists.
     */
    private val digitFilter = InputFilter { source, sourceStart, sourceEnd, dest, destStart, destEnd -> filterDigits(source, sourceStart, sourceEnd, dest, destStart, destEnd) }

    /**
     * collect suspends until the collecting coroutine is cancelled, and handles events one at a
     * time as they arrive.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is MyInfoChangeViewModel.NavigateToVerification -> navigateToVerification(event.userString, event.isReset)
                is MyInfoChangeViewModel.NavigateBack -> handleOnBackPressed()
            }
        }
    }

    private fun navigateToVerification(userString: String, isReset: Boolean) {
        // The third argument, "myinfo", is passed unchanged with the entered value and the reset
        // flag.
        val toVerificationCodeFragment = MyInfoChangeFragmentDirections.actionMyInfoChangeFragmentToVerificationCodeFragment(userString, isReset, "myinfo")
        findNavController().safeNavigate(toVerificationCodeFragment)
    }
}
