/*
 * Shows text returned by the grammar checker with each suggested correction highlighted as a
 * tappable span, then hands the text back to whoever opened the screen. viewModelInitialize passes
 * the navigation arguments to the view model, and the view model replies through events handled in
 * onUiEvent. Tapping a highlight opens a detail dialog where the user keeps the original or takes
 * the correction, which flips that Grammar's isIgnore flag and calls suggestCorrectGrammars again.
 * The confirm menu item calls applyCorrectGrammar, and its ApplyCorrectGrammar event leads to
 * returnResult, which picks a fragment result or an activity result based on fromActivity.
 */
package com.dradalia.talsaro.presentation.grammar

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentGrammarCheckBinding
import app.databinding.GrammarDetailDialogBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.extension.UIExtension
import com.dradalia.talsaro.network.model.grammar.Grammar
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.util.StringUtil

class GrammarCheckFragment : GrammarCheckFragmentHiltBase<FragmentGrammarCheckBinding, GrammarCheckViewModel>() {
    override val viewModel: GrammarCheckViewModel by viewModels()
    private val navArgsLazy by navArgs<GrammarCheckFragmentArgs>()

    /**
     * The dialog built last by showDetailDialog. The guard at the top of that method reads it so a
     * second tap cannot stack another dialog, and the cancel listener clears it.
     */
    private var dialog: Dialog? = null

    private val navArgs: GrammarCheckFragmentArgs
        get() = navArgsLazy

    /**
     * Only the confirm item is handled, and its result is whatever applyCorrectGrammar returns.
     * Any other id returns false, so the host can still process it.
     */
    override fun menuItemSelected(menuItem: MenuItem): Boolean {
        var isHandled = false

        when (menuItem.itemId) {
            ViewIdConstants.menu_confirm -> {
                isHandled = viewModel.applyCorrectGrammar()
            }
            else -> {}
        }

        return isHandled
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGrammarCheckBinding
        get() {
        return FragmentGrammarCheckBinding::inflate
    }

    override fun createMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(MenuIds.menu_confirm, menu)
        val confirmItem = menu.findItem(ViewIdConstants.menu_confirm)
        // The inflated item's title is replaced with the application string, so the title in the
        // menu resource is never shown.
        confirmItem.setTitle(StringResourceIds.application)
    }

    override suspend fun viewModelInitialize() {
        // fromActivity is stored on the view model and read again in returnResult to choose how
        // the result is delivered.
        viewModel.initialize(navArgs.fromActivity, navArgs.content)
    }

    override fun initializeViews() {
        viewModel.updateToolbar(StringUtil.toCapWords(StringResourceIds.grammar_check))

        // A null, empty or whitespace-only content gives true here, because trim on null yields
        // null and isNullOrEmpty accepts that. In that case the user sees a toast and the screen
        // is left at once.
        if (navArgs.content?.trim().isNullOrEmpty()) {
            showToast(StringResourceIds.no_error_grammar_check)
            handleOnBackPressed()
        }
    }

    override suspend fun onUiEvent(event: BaseViewModel.ViewEvent) {
        // Events not matched below fall into the empty else branch and are ignored.
        when (event) {
            is GrammarCheckViewModel.SuggestCheckedContent -> {
                showCheckedContent(event.checkedContent, event.suggestedGrammars)
            }
            is GrammarCheckViewModel.NoSuggestContent -> {
                showContent(event.content)
            }
            is GrammarCheckViewModel.SuggestedSummary -> {
                showSuggestedCount(event.suggestedCount)
            }
            is GrammarCheckViewModel.ApplyCorrectGrammar -> {
                returnResult(event.suggestedGrammars, event.checkedContent)
            }
            is GrammarCheckViewModel.ShowDescToastPopup -> {
                showDescriptionToast()
            }
            else -> {}
        }
    }

    /**
     * Every suggestion is added to the same builder, so all highlights share one text. Setting
     * LinkMovementMethod lets the click spans added in highlightGrammar receive touches.
     */
    private fun showCheckedContent(checkedContent: String, suggestedGrammars: ArrayList<Grammar>) {
        val checkedSpan = SpannableStringBuilder(checkedContent)
        suggestedGrammars.forEach { grammar ->
            highlightGrammar(checkedSpan, grammar)
        }
        binding.lblGrammarContent.text = checkedSpan
        binding.lblGrammarContent.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showContent(suggestedContent: String) {
        // Plain text with no spans, used when there is nothing to highlight. Any movement method
        // set earlier is left in place.
        binding.lblGrammarContent.text = suggestedContent
    }

    private fun showSuggestedCount(suggestedCount: Int) {
        // The count is formatted into the message string, and its digits are also passed on their
        // own together with a color for makeSpannableString.
        binding.lblResultGrammarCheck.text = StringUtil.makeSpannableString(
            requireActivity(),
            getString(StringResourceIds.result_of_grammar_check_count, suggestedCount),
            ColorResources.kidsnotered,
            -1,
            suggestedCount.toString()
        )
    }

    private fun showDescriptionToast() {
        val inflater = layoutInflater
        val layout = inflater.inflate(LayoutIds.toast_grammar_desc_popup, null)

        val toast = Toast(requireActivity())
        toast.view = layout
        // The toast uses a custom layout and sits at the bottom, raised by a y offset of 100
        // pixels.
        toast.setGravity(Gravity.BOTTOM, 0, 100)
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    /**
     * Both branches send the same payload. "correct" holds the full checked text, and "index" maps
     * newStart to newEnd for each accepted correction. Items marked isIgnore or with either
     * position at -1 are skipped. For example, (3,7) ignored and (10,12) accepted give {10=12}. A
     * repeated newStart keeps the last end, and an empty list leaves out "index" entirely.
     */
    private fun returnResult(suggestedGrammars: ArrayList<Grammar>, checkedContent: String) {
        // Only this caller name gets a fragment result under "grammarCheck" followed by a back
        // navigation. Every other caller gets RESULT_OK on the host activity, which is then
        // finished.
        if (viewModel.fromActivity == "TeacherCheersActivity") {
            val data = Bundle()
            data.putString("correct", checkedContent)
            if (suggestedGrammars.isNotEmpty()) {
                val indexMap = HashMap<Int, Int>()
                suggestedGrammars.forEach { grammar ->
                    if (!grammar.isIgnore && grammar.newStart != -1 && grammar.newEnd != -1) {
                        indexMap[grammar.newStart] = grammar.newEnd
                    }
                }
                data.putSerializable("index", indexMap)
            }
            setFragmentResult("grammarCheck", data)
            handleOnBackPressed()
        } else {
            val data = Intent()
            data.putExtra("correct", checkedContent)
            if (suggestedGrammars.isNotEmpty()) {
                val indexMap = HashMap<Int, Int>()
                suggestedGrammars.forEach { grammar ->
                    if (!grammar.isIgnore && grammar.newStart != -1 && grammar.newEnd != -1) {
                        indexMap[grammar.newStart] = grammar.newEnd
                    }
                }
                data.putExtra("index", indexMap)
            }
            requireActivity().setResult(Activity.RESULT_OK, data)
            requireActivity().finish()
        }
    }

    /**
     * Spans cover the range from newStart up to but not including newEnd. The icon sits on the
     * first character and the badge on the last, so start 4 and end 8 put the icon on 4..5 and the
     * badge on 7..8. The range must lie inside the text and hold at least one character, or
     * setSpan throws. A one-character range gets both decorations on the same character.
     */
    private fun highlightGrammar(checkedSpan: SpannableStringBuilder, grammar: Grammar) {
        // The text color and badge icon come from the error resource looked up for this grammar,
        // so they vary by error kind.
        val errorRes = GrammarErrorRes.getErrorRes(grammar, true)
        val errorColor = UIExtension.getCompatColor(this, errorRes.resTextColor)
        val badge = errorRes.badgeIcon

        val start = grammar.newStart
        val end = grammar.newEnd

        // 하이라이트 배경 설정 (회색)
        checkedSpan.setSpan(BackgroundColorSpan(UIExtension.getCompatColor(this, ColorResources.gray_1)), start, end, 0)
        // 글자 색상 설정
        checkedSpan.setSpan(ForegroundColorSpan(errorColor), start, end, 0)

        // 첫 번째 글자에 아이콘 추가
        checkedSpan.setSpan(IconTextSpan(errorColor, ColorResources.gray_1, badge), start, start + 1, 0)

        // 마지막 글자에 배지 추가
        checkedSpan.setSpan(BadgeSpan(ColorResources.gray_1), end - 1, end, 0)

        // 클릭 이벤트 추가
        checkedSpan.setSpan(GrammarClickSpan(grammar, errorColor) { showDetailDialog(it) }, start, end, 0)

        // Flag 0 on the spans above means default span flags, while this one is set explicitly to
        // exclusive-exclusive.
        checkedSpan.setSpan(RelativeSizeSpan(0.9f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun showDetailDialog(grammar: Grammar) {
        // Returns early while a dialog is still showing, so a second tap on a highlight is
        // ignored.
        dialog?.run {
            if (isShowing) {
                return
            }
        }

        val detailBind = GrammarDetailDialogBinding.inflate(layoutInflater)

        // Starts from the spelling style. "space" and "space_spell" override all three values.
        // "doubt" keeps the spelling colors but swaps the original-or-correction selector for a
        // confirm layout with the input text. Any other type keeps the defaults.
        var correctBgColor = UIExtension.getCompatColor(this, ColorResources.grammar_spelling)
        var correctTextBg = DrawableResources.button_rounded_rd_100_grammar_spell
        var grammarSelector = DrawableResources.grammar_selector_spell

        when (grammar.etype) {
            "space" -> {
                correctBgColor = UIExtension.getCompatColor(this, ColorResources.grammar_space)
                correctTextBg = DrawableResources.button_rounded_rd_100_grammar_space
                grammarSelector = DrawableResources.grammar_selector_space
            }
            "space_spell" -> {
                correctBgColor = UIExtension.getCompatColor(this, ColorResources.grammar_space_spelling)
                correctTextBg = DrawableResources.button_rounded_rd_100_grammar_space_spell
                grammarSelector = DrawableResources.grammar_selector_space_spell
            }
            "doubt" -> {
                detailBind.layoutCorrectSelect.visibility = View.GONE
                detailBind.layoutDoubtConfirm.visibility = View.VISIBLE
                detailBind.lblDoubtText.text = grammar.input
            }
        }

        detailBind.imgInputGrammar.setImageResource(grammarSelector)
        detailBind.imgCorrectGrammar.setImageResource(grammarSelector)
        // 수정하기 버튼 배경 색상
        detailBind.layoutCorrectGrammar.setBackgroundColor(correctBgColor)
        detailBind.layoutGrammarErrorType.layoutErrorType.setBackgroundResource(correctTextBg)
        // The !! throws if etype is null, so every grammar reaching this dialog must carry a type.
        detailBind.layoutGrammarErrorType.lblErrorType.text = getErrorType(grammar.etype!!)

        detailBind.layoutGrammarErrorType.lblErrorType.setTextColor(UIExtension.getCompatColor(this, ColorResources.white))

        val detailBuilder = CustomAlertDialog.Builder(requireContext())

        detailBuilder.setView(detailBind.root)
        dialog = detailBuilder.create()

        // Whitespace-only input or output leaves the label's layout text in place. Output is shown
        // trimmed.
        if (!grammar.input.isNullOrEmpty() && !grammar.input?.trim().isNullOrEmpty()) {
            detailBind.lblInput.text = grammar.input
        }

        if (!grammar.output.isNullOrEmpty() && !grammar.output?.trim().isNullOrEmpty()) {
            detailBind.lblCorrect.text = grammar.output?.trim().toString()
        }

        // 원문 유지를 선택했을 때
        detailBind.imgInputGrammar.setOnClickListener {
            // Keeping the original sets isIgnore, so returnResult later drops this range from
            // "index". The badge and border colors follow etype, and "doubt" or unknown types only
            // get the neutral background.
            grammar.isIgnore = true
            detailBind.imgInputGrammar.isSelected = grammar.isIgnore
            detailBind.imgCorrectGrammar.isSelected = !grammar.isIgnore
            detailBind.layoutGrammarErrorType.layoutErrorType.setBackgroundResource(DrawableResources.button_rounded_rd_100_f0f0f0)
            // 맞춤법 교정
            if ("spell" == grammar.etype) {
                detailBind.layoutGrammarErrorType.imgBadge.setBackgroundResource(DrawableResources.button_badge)
                detailBind.layoutGrammarErrorType.lblErrorType.setTextColor(UIExtension.getCompatColor(this, ColorResources.grammar_spelling))
                detailBind.layoutGrammarErrorType.layoutErrorRounded.setBackgroundResource(DrawableResources.button_rounded_transparent_border_red_rd_100)
            } else if ("space" == grammar.etype) {
                // 띄어쓰기
                detailBind.layoutGrammarErrorType.imgBadge.setBackgroundResource(DrawableResources.button_badge_6734ba)
                detailBind.layoutGrammarErrorType.lblErrorType.setTextColor(UIExtension.getCompatColor(this, ColorResources.grammar_space))
                detailBind.layoutGrammarErrorType.layoutErrorRounded.setBackgroundResource(DrawableResources.button_rounded_transparent_border_6734ba_rd_100)
            } else if ("space_spell" == grammar.etype) {
                detailBind.layoutGrammarErrorType.imgBadge.setBackgroundResource(DrawableResources.button_badge_317b9f)
                detailBind.layoutGrammarErrorType.lblErrorType.setTextColor(UIExtension.getCompatColor(this, ColorResources.grammar_space_spelling))
                detailBind.layoutGrammarErrorType.layoutErrorRounded.setBackgroundResource(DrawableResources.button_rounded_transparent_border_317b9f_rd_100)
            }
        }

        // 교정안을 선택했을 때
        detailBind.imgCorrectGrammar.setOnClickListener {
            // Taking the correction restores the filled style, using the correctTextBg chosen for
            // this etype when the dialog was built.
            grammar.isIgnore = false
            detailBind.imgInputGrammar.isSelected = grammar.isIgnore
            detailBind.imgCorrectGrammar.isSelected = !grammar.isIgnore
            detailBind.layoutGrammarErrorType.layoutErrorType.setBackgroundResource(correctTextBg)
            detailBind.layoutGrammarErrorType.lblErrorType.setTextColor(UIExtension.getCompatColor(this, ColorResources.white))
            detailBind.layoutGrammarErrorType.imgBadge.setBackgroundResource(DrawableResources.button_badge_white)
            detailBind.layoutGrammarErrorType.layoutErrorRounded.setBackgroundResource(DrawableResources.button_rounded_transparent_border_white_rd_100)
        }

        detailBind.lblApply.setOnClickListener {
            // The dialog closes before the view model is asked to run suggestCorrectGrammars on
            // originContent, passing false. Analytics then records which side was chosen, read
            // from isIgnore, followed by a done event.
            dialog?.dismiss()
            viewModel.suggestCorrectGrammars(viewModel.originContent, false)
            AnalyticsTrackers.trackEvent("popup", if (grammar.isIgnore) "before" else "after", "spellCheckDetail")
            AnalyticsTrackers.trackEvent("popup", "done", "spellCheckDetail")
        }

        // Reopening an item that was ignored before replays the keep-original styling, so the
        // dialog matches the stored choice. The two lines after it set the selection states in
        // both cases, which the non-ignored path needs.
        if (grammar.isIgnore) detailBind.imgInputGrammar.performClick()

        detailBind.imgInputGrammar.isSelected = grammar.isIgnore
        detailBind.imgCorrectGrammar.isSelected = !grammar.isIgnore

        // The back key cancels the dialog, but taps outside it do not.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()

        // The listener is attached after show. It clears the field only if the dialog still
        // reports showing when cancelled. Otherwise the field keeps the old dialog, which the
        // guard at the top then treats as not showing.
        dialog?.setOnCancelListener {
            dialog?.run {
                if (isShowing) {
                    dismiss()
                    dialog = null
                }
            }
        }
        AnalyticsTrackers.trackEvent("popup", "view", "spellCheckDetail")
    }

    /**
     * Maps the four known type strings to their labels. Any other value falls back to the spacing
     * label.
     */
    fun getErrorType(etype: String): String {
        if (etype == "spell") {
            return getString(StringResourceIds.grammar_error_type_spelling)
        } else if (etype == "space") {
            return getString(StringResourceIds.grammar_error_type_spacing)
        } else if (etype == "space_spell") {
            return getString(StringResourceIds.grammar_error_type_spelling_spacing)
        } else if (etype == "doubt") {
            return getString(StringResourceIds.grammar_error_type_spelling_doubt)
        }
        return getString(StringResourceIds.grammar_error_type_spacing)
    }
}
