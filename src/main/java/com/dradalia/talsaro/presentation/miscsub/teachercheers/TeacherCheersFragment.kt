/*
 * A screen where the user writes an encouragement message and an author name, previews them with a
 * circular reveal, can open a grammar check screen, and sends the message after confirming in a
 * dialog. The view model sends UI events to onUiEvent, which routes them to the preview, grammar
 * navigation, button styling, text replacement and send-result handlers. Grammar results come back
 * under the fragment result key "grammarCheck" and are kept in two fields until onResume applies
 * them to the view model and clears them. validateInput must pass before either the preview or the
 * send can go ahead, and hidePreview is shared by back handling and the send confirmation.
 */
package com.dradalia.talsaro.presentation.miscsub.teachercheers

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.ViewIdConstants as IdRes
import com.dradalia.talsaro.MenuIds as MenuResources
import com.dradalia.talsaro.StringRes
import app.databinding.TeacherCheersBinding
import com.dradalia.talsaro.extension.UIExtension
import com.dradalia.talsaro.extension.UIExtension.getCompatColor
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.miscsub.MiscSubActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.report.ReportListActivity
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.safeNavigate
import logging.AppLog

/**
 * 선생님 격려 메시지 작성 및 미리보기 화면
 *
 */
class TeacherCheersFragment :
    HiltTeacherCheersFragment<TeacherCheersBinding, TeacherCheersViewModel>() {
    /**
     * Created by viewModels(), so the view model is scoped to this fragment.
     */
    override val viewModel: TeacherCheersViewModel by viewModels()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> TeacherCheersBinding
        get() = TeacherCheersBinding::inflate
    /**
     * Holds a grammar result from the moment it arrives until the next onResume; it is applied
     * only when both this and correctionIndex are non-null.
     */
    private var correctSentence: String? = null
    private var correctionIndex: HashMap<Int, Int>? = null

    /**
     * Passes the text and a fixed caller tag as navigation arguments, then logs the spell-check
     * click event.
     */
    private fun navigateToGrammarCheck(inputString: String) {
        // Grammar Check로 이동
        val action = TeacherCheersFragmentDirections.actionTeacherCheersFragmentToGrammarCheckFragment(inputString, "TeacherCheersActivity")
        findNavController().safeNavigate(action)

        reportGaEvent("teacherCheers", "click", "spellCheck", 0L)
    }

    /**
     * 선생님 격려 미리보기 라운드 지정
     *
     * @param loadingMsg 격려 메세지
     * @param writerMsg 작성자
     */
    private fun showPreviewReveal(loadingMsg: String, writerMsg: String) {
        // Returns early when isFinishing() is true, so no views are touched.
        if (isFinishing()) return

        binding.splash.lblMessage.text = loadingMsg
        binding.splash.lblAuthor.text = writerMsg

        // The reveal starts from the centre of layoutContent, and its end radius is the diagonal
        // of layoutRoot, so the circle covers the whole root; for example, a 1080x1920 root gives
        // hypot = 2202.9, truncated to 2202.
        val cx = binding.layoutContent.width / 2
        val cy = binding.layoutContent.height / 2
        val finalRadius = Math.hypot(binding.layoutRoot.width.toDouble(), binding.layoutRoot.height.toDouble()).toInt()

        val anim = ViewAnimationUtils.createCircularReveal(binding.layoutPreview, cx, cy, 0f, finalRadius.toFloat())
        anim.duration = 1000
        anim.interpolator = FastOutSlowInInterpolator()

        // The preview is made visible just before the animation starts so the clip can grow from a
        // radius of 0; showPreview has already hidden layoutContent.
        binding.layoutPreview.visibility = View.VISIBLE
        anim.start()
    }

    /**
     * 선생님 격려 미리보기 내용 숨기기
     *
     * @return true: 미리보기를 숨김, false: 미리보기가 보이지 않는 상태
     */
    private fun hidePreview(): Boolean {
        // Undoes what showPreview did: it shows the content again and re-enables the preview image
        // and label.
        return if (binding.layoutPreview.visibility == View.VISIBLE) {
            binding.layoutPreview.visibility = View.GONE
            binding.layoutContent.visibility = View.VISIBLE
            binding.imgPreview.isEnabled = true
            binding.lblPreview.isEnabled = true
            true
        } else {
            false
        }
    }

    private fun onGrammarCheckResult(requestKey: String, bundle: Bundle) {
        AppLog.d("TeacherCheersFragment", "setFragmentResultListener")
        correctSentence = bundle.getString("correct")
        // The safe cast gives null when "index" is missing or is not a HashMap, and onResume then
        // skips applying the correction.
        correctionIndex = bundle.getSerializable("index") as? HashMap<Int, Int>
    }

    /**
     * 선생님 격려 게시물 작성 시 입력 데이터 검사
     *
     * @return true: OK, false: fail
     */
    private fun confirmSend(): Boolean {
        // Shows a toast for invalid input and stops before any dialog appears.
        if (!validateInput(true)) return false

        ConfirmDialog.Builder()
            .with(requireActivity())
            .content(StringRes.teacher_cheers_popup_1)
            .confirm(StringRes.confirm)
            .onConfirmed {
                // On confirm, any open preview is closed, and the current message and author texts
                // are sent; the result comes back as an ApiTeacherCheers event.
                hidePreview()

                reportGaEvent("popup", "ok", "appSetting|cheerUpMessage", 0L)
                viewModel.apiTeacherCheers(binding.edtLoadingMsg.text.toString(), binding.edtWriterMsg.text.toString())
            }
            .onCancelled {
                reportGaEvent("popup", "cancel", "appSetting|cheerUpMessage", 0L)
            }
            .build()
            .show()

        // The view event is logged right after the dialog is shown, whatever the user later
        // chooses.
        reportGaEvent("popup", "view", "appSetting|cheerUpMessage", 0L)

        // True tells the menu the item was handled once input is valid, even though the send still
        // waits for the dialog.
        return true
    }

    // 버튼 상태변경
    // 0: 아무것도 없는 상태, 1: default(적용되어 있는 상태), 2: 활성phase
    private fun updateSpellCheckButton(i: Int, isSpellChecked: Boolean) {
        // Status 0 greys out both buttons. Status 1 turns the preview blue, greys the spell button
        // only if the text is not yet spell-checked, and updates the length error. Status 2 styles
        // only the spell button red. Any other value changes nothing.
        when (i) {
            0 -> {
                // 2. 미리보기 버튼
                setPreviewStyle(DrawableRes.img_teacher_cheers, DrawableRes.button_rounded_transparent_border_a7a7a7, -0x585859)
                // 3. 맞춤법 검사 버튼
                setSpellCheckButtonStyle(ColorRes.gray_2, DrawableRes.button_rounded_transparent_border_gray2_rd_100, DrawableRes.btn_icon_spell_disable_cheer)
            }
            1 -> {
                // 2. 미리보기 버튼
                setPreviewStyle(DrawableRes.img_teacher_cheers_blue, DrawableRes.button_rounded_transparent_border_b400, this.getCompatColor(ColorRes.b400))
                // 3. 맞춤법 검사 버튼
                if (!isSpellChecked) {
                    setSpellCheckButtonStyle(ColorRes.gray_5, DrawableRes.button_rounded_transparent_border_gray5_rd_100, DrawableRes.btn_icon_spell_off_cheer)
                }

                 // The 70-character limit matches the counter maximum and the upper bound in
                 // validateInput, so an error is shown here at 71 characters.
                 if (binding.edtLoadingMsg.text.toString().length > 70) {
                    UIExtension.setErrorText(binding.loadingTextLayout, getString(StringRes.message_overflow_70))
                } else {
                    UIExtension.setErrorText(binding.loadingTextLayout, null)
                }
            }
            2 -> {
                // 3. 맞춤법 검사 버튼
                setSpellCheckButtonStyle(ColorRes.kidsnotered, DrawableRes.button_rounded_transparent_border_red_rd_100, DrawableRes.btn_icon_spell_on_cheer)
            }
        }
    }

    private fun setPreviewStyle(imgRes: Int, bgRes: Int, textColor: Int) {
        binding.imgPreview.setImageResource(imgRes)
        binding.lblPreview.setBackgroundResource(bgRes)
        binding.lblPreview.setTextColor(textColor)
    }

    /**
     * Unlike setPreviewStyle, which takes a resolved color, this takes a color resource and
     * resolves it through getCompatColor.
     */
    private fun setSpellCheckButtonStyle(textColorRes: Int, bgRes: Int, compoundDrawableRes: Int) {
        binding.btnSpellCheck.setTextColor(this.getCompatColor(textColorRes))
        binding.btnSpellCheck.setBackgroundResource(bgRes)
        binding.btnSpellCheck.setCompoundDrawablesWithIntrinsicBounds(compoundDrawableRes, 0, 0, 0)
    }

    /**
     * Input is validated first. Then the keyboard is hidden, the preview controls are disabled so
     * they cannot be tapped again, and the content is hidden before the reveal.
     */
    private fun showPreview(isShownMessage: Boolean) {
        if (!validateInput(isShownMessage)) return

        binding.edtLoadingMsg.hideSoftInput()
        binding.imgPreview.isEnabled = false
        binding.lblPreview.isEnabled = false
        binding.layoutContent.visibility = View.GONE

        showPreviewReveal(binding.edtLoadingMsg.text.toString(), binding.edtWriterMsg.text.toString())
    }

    private fun validateInput(isShownMessage: Boolean): Boolean {
        var errMsg = ""

        // The message must be 2 to 70 characters inclusive (1 or 71 fails). The author is checked
        // only when the message passes, so only the first failing field gets focus and the
        // keyboard.
        errMsg = if (binding.edtLoadingMsg.text.toString().length !in 2..70) {
            binding.edtLoadingMsg.showSoftInput(1)
            getString(StringRes.plz_correct_entered)
        } else if (binding.edtWriterMsg.text.toString().length < 2) {
            binding.edtWriterMsg.showSoftInput(1)
            getString(StringRes.plz_correct_entered)
        } else {
            ""
        }

        // 앞뒤의 공백(' ' 이하 문자)을 제외한 오류 메시지가 남아 있는지 확인
        val str = errMsg
        // The loop trims characters at or below ' ' from both ends. It moves st forward to the
        // first non-blank character, then moves en back until a non-blank one is found. For an
        // all-blank string, st passes en and the range is empty.
        var st = 0
        var en = str.length - 1
        var start = true

        while (st <= en) {
            val c = str[if (start) st else en]

            if (c <= ' ') {
                if (start) {
                    st++
                } else {
                    en--
                }

                continue
            }

            if (start) {
                start = false
            } else {
                break
            }
        }

        // Any remaining text counts as an error; the toast is shown only when isShownMessage is
        // true, but false is returned either way.
        if (str.subSequence(st, en + 1).toString().isNotEmpty()) {
            if (isShownMessage) showToast(errMsg, 3)
            return false
        }

        return true
    }

    /**
     * Only on success is the message field cleared and a snackbar shown; the author name stays,
     * and a failure produces no UI here.
     */
    fun apiCompleted(isSuccess: Boolean) {
        if (isSuccess) {
            binding.edtLoadingMsg.setText("")
            showSnackBar(binding.layoutRoot, getString(StringRes.teacher_cheers_popup_2), DrawableRes.vic_check_white, null, null)
        }
    }

    override fun createMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(MenuResources.menu_confirm, menu)
        // Relabels the inflated confirm item with the send string.
        menu.findItem(IdRes.menu_confirm).setTitle(StringRes.send)
    }

    override fun handleOnBackPressed() {
        // Back first closes an open preview; default back handling runs only when no preview was
        // showing.
        if (hidePreview()) return
        super.handleOnBackPressed()
    }

    override fun initializeListener() {
        // Registered on the parent fragment manager with this fragment as lifecycle owner, so
        // results posted under "grammarCheck" reach onGrammarCheckResult while this fragment is
        // started.
        parentFragmentManager.setFragmentResultListener("grammarCheck", this) { requestKey, bundle ->
            onGrammarCheckResult(requestKey, bundle)
        }
    }

    override fun initializeViews() {
        val category: String
        val gaAction: String
        // The analytics category and action depend on the host activity; any other host logs blank
        // strings.
        if (requireActivity() is MiscSubActivity) {
            category = "cheerUpMessage"
            gaAction = "appSetting|$category"
        } else if (requireActivity() is ReportListActivity) {
            category = "banner"
            gaAction = "report|cheerUpMessage"
        } else {
            category = ""
            gaAction = ""
        }
        reportGaEvent(category, "view", gaAction, 0L)

        viewModel.updateToolbar(StringUtil.toCapWords(StringRes.teacher_cheers))

        binding.viewModel = viewModel

        //===================================경고문===========================================================
        binding.loadingTextLayout.isCounterEnabled = true //경고문 - true
        // The message counter stops at 70, matching validation. The author counter is 20, while
        // validateInput checks only the minimum of 2.
        binding.loadingTextLayout.setCounterMaxLength(70) //경고문 - 최대 길이
        binding.loadingTextLayout.isHintEnabled = false
        binding.loadingTextLayout.isErrorEnabled = true //경고문 - true

        binding.writerTextLayout.isCounterEnabled = true
        binding.writerTextLayout.setCounterMaxLength(20)
        binding.writerTextLayout.isHintEnabled = false

        // Populate the writer name and show the preview label.
        binding.edtWriterMsg.setText(InfoManager.getUserNickname6())
        binding.lblPreview.visibility = View.VISIBLE
    }

    override fun menuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            // Returns whatever confirmSend returns; other items return false so they are left to
            // other handlers.
            IdRes.menu_confirm -> {
                return confirmSend()
            }
            else -> {
                false
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // A pending grammar correction is applied once and then cleared, so a later resume does
        // not apply it again.
        if (correctSentence != null && correctionIndex != null) {
            viewModel.applyCorrectSentence(correctSentence!!, correctionIndex!!)
            correctSentence = null
            correctionIndex = null
        }

        // Runs on every resume with the current message text, after any correction above has been
        // passed to the view model.
        viewModel.refreshButtonStatus(binding.edtLoadingMsg.text.toString())

        // Hides the keyboard only when neither input field has focus.
        if (!binding.edtLoadingMsg.hasFocus() && !binding.edtWriterMsg.hasFocus()) {
            hideSoftInput()
        }
    }

    override suspend fun onUiEvent(event: BaseViewModel.ViewEvent) {
        when (event) {
            is TeacherCheersViewModel.UiEvent.Preview -> {
                showPreview(event.isShownMessage)
            }
            is TeacherCheersViewModel.UiEvent.CheckGrammar -> {
                navigateToGrammarCheck(event.text)
            }
            is TeacherCheersViewModel.UiEvent.ButtonStatus -> {
                updateSpellCheckButton(event.status, event.isSpellChecked)
            }
            is TeacherCheersViewModel.UiEvent.CheersMessage -> {
                // Replaces the message with the corrected text and moves the cursor to its end.
                binding.edtLoadingMsg.setText(event.correctedStringBuilder)
                binding.edtLoadingMsg.setSelection(binding.edtLoadingMsg.text.toString().length)
            }
            is TeacherCheersViewModel.UiEvent.ApiTeacherCheers -> {
                apiCompleted(event.isSuccess)
            }
        }
    }
}
