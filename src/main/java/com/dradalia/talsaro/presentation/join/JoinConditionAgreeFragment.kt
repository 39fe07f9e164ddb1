/*
 * Shows the terms-agreement step of sign-up and turns the view model's UI events into screen
 * actions. onViewCreated binds the view model, highlights the last word of each term description,
 * wires the throttled Next button and then calls viewModel.init. From then on, uiEventCollect
 * dispatches each event: it opens the country picker, opens a term in WebviewActivity, dims or
 * restores the Next button, shows a debug toast, or navigates to the user-info step with the
 * agreement string and dial code. Results flow back through two paths: an OK result from the web
 * view marks every agreement as accepted, and a picked country goes to viewModel.selectCountry.
 */
package com.dradalia.talsaro.presentation.join

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.WebviewActivity
import app.databinding.FragmentJoinConditionAgreeBinding
import com.dradalia.talsaro.extension.bindings.getColor
import com.dradalia.talsaro.network.model.join.DialcodeModel
import com.dradalia.talsaro.presentation.popup.ChildSelectListener
import com.dradalia.talsaro.presentation.popup.SelectCountryDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.safeNavigate
import com.dradalia.talsaro.util.throttleFirst

class JoinConditionAgreeFragment : JoinConditionAgreeFragmentBase<FragmentJoinConditionAgreeBinding, JoinConditionAgreeViewModel>() {
    override val viewModel: JoinConditionAgreeViewModel by viewModels<JoinConditionAgreeViewModel>()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentJoinConditionAgreeBinding
        get() = FragmentJoinConditionAgreeBinding::inflate

    /**
     * Keys of the title, URL and mode extras that openWebView puts on the WebviewActivity intent.
     */
    companion object {
        const val WEB_VIEW_INTENT_PARAM_TITLE = "title"
        const val WEB_VIEW_INTENT_PARAM_URL = "url"
        const val WEB_VIEW_INTENT_PARAM_MODE = "mode"
    }

    /**
     * 약관동의 -> 사용자 정보 Fragment로 이동
     */
    private fun navigateToJoinUserInfo(
        joinUserString: String,
        dialCode: String,
    ) {
        val action = JoinConditionAgreeFragmentDirections.actionJoinConditionAgreeFragmentToJoinUserInfoFragment(joinUserString, dialCode)
        findNavController().safeNavigate(action)
    }

    /**
     * Registered during field initialisation, because the Activity Result API requires
     * registration before the fragment is started. Only RESULT_OK sets all agreements; any other
     * result leaves the checkboxes as they were.
     */
    private val webViewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) viewModel.setAllAgreement(true)
        }

    /**
     * Taps go through throttleFirst with a 1000 ms window on mainCoroutineScope rather than
     * straight to onClickBtnNext.
     */
    private val nextClickAction = throttleFirst(1000L, mainCoroutineScope) {
        viewModel.onClickBtnNext()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // The binding's view model is assigned before init, so layout expressions observe the
            // same instance that emits the events.
            this.viewModel = this@JoinConditionAgreeFragment.viewModel
            highlightTermDescriptions()
            buttonNext.setOnClickListener(::onNextButtonClicked)
        }
        viewModel.init()
    }

    private fun onNextButtonClicked(view: View?) {
        nextClickAction.invoke()
    }

    override suspend fun uiEventCollect() {
        // Runs until the collecting coroutine is cancelled. Each event type maps to exactly one UI
        // action, and the debug country toast is shown with the long duration.
        viewModel.uiEvent.collect { event ->
            when (event) {
                is JoinConditionAgreeViewModel.ShowDialCodeList -> showCountryPicker(event.list)
                is JoinConditionAgreeViewModel.OpenTermsWithWebView ->
                    openWebView(requireContext().getString(event.titleRes), event.url, event.isEssentialAllChecked)

                is JoinConditionAgreeViewModel.SetConfirmButtonAlpha -> setNextButtonEnabled(event.isEnabled)
                is JoinConditionAgreeViewModel.MoveJoinUserFragment -> navigateToJoinUserInfo(event.joinUserString, event.dialCode)
                is JoinConditionAgreeViewModel.ShowDebugCountryToast ->
                    ToastPopup.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun openWebView(title: String?, url: String?, isEssentialAllChecked: Boolean) {
        // A null URL launches nothing.
        url?.let {
            // The mode extra is 8 when all essential terms are already checked and 9 otherwise.
            val mode = if (isEssentialAllChecked) 8 else 9
            val newIntent = Intent(requireContext(), WebviewActivity::class.java)
            newIntent.putExtra(WEB_VIEW_INTENT_PARAM_TITLE, title)
            newIntent.putExtra(WEB_VIEW_INTENT_PARAM_URL, it)
            newIntent.putExtra(WEB_VIEW_INTENT_PARAM_MODE, mode)
            webViewLauncher.launch(newIntent)
        }
    }

    /** 다음 버튼 활성화 설정 */
    private fun setNextButtonEnabled(isEnabled: Boolean) {
        binding.buttonNext.run {
            // Disabled is shown as 138 of 255 alpha, about 54%. Only the background is dimmed, and
            // the click listener stays attached.
            val alpha = if (isEnabled) 255 else 138
            background.alpha = alpha
        }
    }

    private fun highlightTermDescriptions() {
        val views = listOf(
            binding.includedConditionTermsAgree.tvAgeDescription,
            binding.includedConditionTermsAgree.tvServiceDescription,
            binding.includedConditionTermsAgree.tvPersonalDescription,
            binding.includedConditionTermsAgree.tvLocationDescription,
            binding.includedConditionTermsAgree.tvImportantDescription,
            binding.includedConditionTermsAgree.tvPrivacyDescription,
            binding.includedConditionTermsAgree.tvPrivacy3rdDescription,
            binding.includedConditionTermsAgree.tvMarketingDescription,
        )
        views.forEach { textView ->
            textView.post {
                highlightLastWord(textView)
            }
        }
    }

    private fun highlightLastWord(textView: TextView) {
        val color = ForegroundColorSpan(getColor(ColorRes.color_highlight))
        val text = textView.text
        val words = text.split(" ")
        val lastWord = words[words.size - 1]
        val spannable = SpannableStringBuilder(textView.text).apply {
            setSpan(
                color,
                textView.text.toString().length - lastWord.length,
                textView.text.toString().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        textView.text = spannable
    }

    /** 국가 선택 다이얼로그를 통해 국가 선택 */
    private fun showCountryPicker(list: ArrayList<DialcodeModel>) {
        // Choosing a country forwards the model to the view model. Cancelling does nothing, so any
        // earlier selection is kept.
        SelectCountryDialog.show(
            requireActivity(),
            StringRes.join_select_country,
            list,
            object : ChildSelectListener<DialcodeModel> {
                override fun onCompleted(model: DialcodeModel) {
                    viewModel.selectCountry(model)
                }

                override fun onCancelled() {
                }
            },
        )
    }
}
