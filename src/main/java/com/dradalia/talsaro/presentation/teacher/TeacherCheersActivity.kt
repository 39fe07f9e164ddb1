/*
 * Lets the user write a message of 2 to 70 characters and a writer name of at least 2, preview
 * them with a circular reveal, optionally spell-check the message, and send both through the view
 * model after a confirm dialog. The view model drives the screen through UiEvents collected in
 * observeViewModel: Grammar opens GrammarCheckActivity, whose result returns through
 * grammarCheckLauncher to applyCorrectSentence; ButtonStatus restyles the preview and spell
 * button; CallApiResult ends the send. validateValues gates both preview and send. Back first
 * closes an open preview, then returns RESULT_OK only if the view model reports a message was
 * sent.
 */
package com.dradalia.talsaro.presentation.teacher

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.dradalia.talsaro.R
import app.databinding.ActivityTeacherCheersBinding
import com.dradalia.talsaro.extension.CompileHelper
import com.dradalia.talsaro.extension.UIExtension
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.extension.repeatOnStarted
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

class TeacherCheersActivity : HiltTeacherCheersActivityBase() {

    private val viewModel by viewModels<TeacherCheersViewModel>()

    /**
     * The callback always ends with closeProgress, so a cancelled or empty grammar-check result
     * still clears the progress indicator.
     */
    private val grammarCheckLauncher = CompileHelper.registerForResult(this) { resultCode, data ->
        if (resultCode == RESULT_OK && data != null) {
            val correct = data.getStringExtra("correct")
            // The index extra is applied only as a HashMap<Int, Int>; any other shape casts
            // to null and the correction is dropped.
            val index = data.getSerializableExtra("index") as? HashMap<Int, Int>
            // Both extras must be present; if either is missing, the message text is left
            // unchanged.
            if (correct != null && index != null) {
                viewModel.applyCorrectSentence(correct, index)
            }
        }
        closeProgress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Report which screen opened this one
        if (callingActivity != null) {
            val className = callingActivity!!.shortClassName
            if (className != null) {
                if (className.trim { it <= ' ' }.isNotEmpty()) {
                    // shortClassName begins with a dot for classes in the app package, so
                    // ".MiscSubActivity" becomes "MiscSubActivity"; every dot is removed, so
                    // ".setting.MiscSubActivity" would become "settingMiscSubActivity" and match
                    // neither name.
                    val activityName = className.replace(".", "")
                    val category: String
                    val label: String
                    if ("MiscSubActivity" == activityName) {
                        category = "cheerUpMessage"
                        label = "appSetting|cheerUpMessage"
                    } else if ("ReportListActivity" == activityName) {
                        category = "banner"
                        label = "report|cheerUpMessage"
                    } else {
                        category = ""
                        label = ""
                    }
                    // An unrecognised caller still reports a view event, with an empty category
                    // and label.
                    reportGaEvent(category, "view", label, 0L)
                }
                return
            }
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityTeacherCheersBinding
        get() =
        ActivityTeacherCheersBinding::inflate

    override fun initializeViews() {
        binding.viewModel = viewModel

        val toolbar: Toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            R.string.teacher_cheers,
            R.color.tool_bar_font_common,
            R.color.tool_bar_background2
        )

        with(binding) {
            loadingTextLayout.apply {
                isCounterEnabled = true
                // The 70 limit is repeated in checkResult and validateValues; change all three
                // together.
                counterMaxLength = 70
                isHintEnabled = false
                // Errors are enabled only on the message layout, because checkResult writes its
                // overflow error there.
                isErrorEnabled = true
            }

            writerTextLayout.apply {
                isCounterEnabled = true
                counterMaxLength = 20
                isHintEnabled = false
            }

            // The writer field starts with the stored nickname, and the user may edit it.
            edtWriterMsg.setText(InfoManager.getUserNickname6())
            lblPreview.visibility = View.VISIBLE
        }
    }

    override fun initializeListener() {
    }

    override fun observeViewModel() {
        repeatOnStarted {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is TeacherCheersViewModel.UiEvent.Preview -> showPreview(event.isShownMessage)
                    is TeacherCheersViewModel.UiEvent.Grammar -> startSpellCheck(event.text)
                    is TeacherCheersViewModel.UiEvent.ButtonStatus -> applySpellCheckState(event.status, event.isSpellChecked)
                    is TeacherCheersViewModel.UiEvent.LoadingMessage -> {
                        binding.edtLoadingMsg.setText(event.correctedStringBuilder)
                        // After the corrected text replaces the field content, the cursor is moved
                        // to the end.
                        binding.edtLoadingMsg.setSelection(binding.edtLoadingMsg.text.toString().length)
                    }
                    is TeacherCheersViewModel.UiEvent.CallApiResult -> onSendResult(event.result)
                }
            }
        }
    }

    private fun startSpellCheck(text: String) {
        val intent = Intent(this, GrammarCheckActivity::class.java)
        intent.putExtra("fromTeacherCheersActivity", true)
        intent.putExtra("content", text)
        intent.putExtra("fromActivity", TeacherCheersActivity::class.java.simpleName)
        grammarCheckLauncher.launch(intent)

        reportGaEvent("teacherCheers", "click", "spellCheck", 0L)
    }

    /**
     * Status 0 greys out the preview and spell button, 1 turns on the blue preview and re-runs the
     * length check, 2 marks the spell button red. In status 1 the button is restyled only when not
     * yet spell-checked, so the red look from status 2 is kept.
     */
    private fun applySpellCheckState(status: Int, isSpellChecked: Boolean) {
        when (status) {
            0 -> { // Disabled state
                updatePreviewStyle(R.drawable.img_teacher_cheers, R.drawable.button_rounded_transparent_border_a7a7a7, -0x585859)
                updateSpellButtonStyle(R.color.gray_2, R.drawable.button_rounded_transparent_border_gray2_rd_100, R.drawable.btn_icon_spell_disable_cheer)
            }
            1 -> { // Enabled state
                updatePreviewStyle(R.drawable.img_teacher_cheers_blue, R.drawable.button_rounded_transparent_border_b400, getCompatColor(R.color.b400))
                if (!isSpellChecked) {
                    updateSpellButtonStyle(R.color.gray_5, R.drawable.button_rounded_transparent_border_gray5_rd_100, R.drawable.btn_icon_spell_off_cheer)
                }
                checkResult()
            }
            2 -> { // Spellchecked state
                updateSpellButtonStyle(R.color.kidsnotered, R.drawable.button_rounded_transparent_border_red_rd_100, R.drawable.btn_icon_spell_on_cheer)
            }
        }
    }

    /**
     * textColor is a resolved color int, not a resource id, which is why status 1 passes it
     * through getCompatColor first.
     */
    private fun updatePreviewStyle(imgRes: Int, bgRes: Int, textColor: Int) {
        binding.imgPreview.setImageResource(imgRes)
        binding.lblPreview.setBackgroundResource(bgRes)
        binding.lblPreview.setTextColor(textColor)
    }

    private fun updateSpellButtonStyle(colorRes: Int, bgRes: Int, drawableEnd: Int) {
        binding.btnSpellCheck.setTextColor(getCompatColor(colorRes))
        binding.btnSpellCheck.setBackgroundResource(bgRes)
        binding.btnSpellCheck.setCompoundDrawablesWithIntrinsicBounds(drawableEnd, 0, 0, 0)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        menu.findItem(R.id.menu_confirm).setTitle(R.string.send)
        return super.onCreateOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_confirm -> {
            // An open preview is closed before validating, so the dialog appears over the editing
            // view.
            if (binding.layoutPreview.isShown) {
                binding.layoutPreview.visibility = View.GONE
            }

            // Invalid input shows a toast, and false is returned without opening the dialog.
            if (validateValues(true)) {
                val dialog = ConfirmDialog.Builder()
                    .with(this)
                    .content(R.string.teacher_cheers_popup_1)
                    .confirm(R.string.confirm)
                    .onConfirmed {
                        reportGaEvent("popup", "ok", "appSetting|cheerUpMessage", 0L)
                        // Both texts are read when the user confirms, not when the dialog opens.
                        viewModel.apiTeacherCheers(binding.edtLoadingMsg.text.toString(), binding.edtWriterMsg.text.toString())
                    }
                    .onCancelled {
                        reportGaEvent("popup", "cancel", "appSetting|cheerUpMessage", 0L)
                    }
                    .build()
                dialog.show()

                reportGaEvent("popup", "view", "appSetting|cheerUpMessage", 0L)

                true
            } else {
                false
            }
        }
        else -> {
            super.selectOptionsItem(item)
        }
    }

    fun checkResult() {
        // Length counts UTF-16 chars: 71 characters sets the overflow error, and 70 or fewer
        // clears it.
        if (binding.edtLoadingMsg.text.toString().length > 70) {
            UIExtension.setErrorText(binding.loadingTextLayout, getString(R.string.message_overflow_70))
        } else {
            UIExtension.setErrorText(binding.loadingTextLayout, null)
        }
    }

    override fun onBackPressed() {
        if (binding.layoutPreview.isShown) {
            binding.layoutPreview.visibility = View.GONE
        } else {
            // The result reflects whether any send succeeded, not whether the field is empty now.
            setResult(if (viewModel.isSentMessage) RESULT_OK else RESULT_CANCELED)
            super.onBackPressed()
        }
    }

    fun showPreview(showSplash: Boolean) {
        // showSplash only decides whether a toast appears; invalid input never opens the preview.
        if (!validateValues(showSplash)) {
            return
        }

        binding.edtLoadingMsg.hideSoftInput()
        showPreviewReveal()

        binding.splash.lblMessage.text = binding.edtLoadingMsg.text.toString()
        binding.splash.lblAuthor.text = binding.edtWriterMsg.text.toString()
    }

    private fun showPreviewReveal() {
        // Skipped while the activity is finishing, so no reveal runs on a closing screen.
        if (isFinishing) {
            return
        }

        val layoutRoot = findViewById<View>(R.id.layoutRoot)
        val layoutContent = findViewById<View>(R.id.layoutContent)

        val cx = layoutContent.width / 2
        val cy = layoutContent.height / 2
        // The radius is the full diagonal of layoutRoot, for example about 2202 px for 1080 by
        // 1920, enough to cover the root from any center inside it.
        val finalRadius = Math.hypot(layoutRoot.width.toDouble(), layoutRoot.height.toDouble()).toInt()
        val anim = ViewAnimationUtils.createCircularReveal(binding.layoutPreview, cx, cy, 0f, finalRadius.toFloat())
        anim.duration = 1000
        anim.interpolator = FastOutSlowInInterpolator()

        // The preview is made visible just before the animation starts, so the reveal grows it
        // from radius 0.
        binding.layoutPreview.visibility = View.VISIBLE
        anim.start()
    }

    fun onSendResult(result: Boolean) {
        // Progress is closed on both outcomes; on failure the message is kept so the user can send
        // again.
        closeProgress()

        if (result) {
            binding.edtLoadingMsg.setText("")
            showSnackBar(
                binding.layoutRoot,
                getString(R.string.teacher_cheers_popup_2),
                R.drawable.vic_check_white,
                null,
                null
            )
        }
    }

    private fun validateValues(doToast: Boolean): Boolean {
        var msg = ""

        val messageTextLen = binding.edtLoadingMsg.text.toString().length

        // The accepted range is inclusive: 1 character fails, and 2 or 70 pass.
        if (messageTextLen < 2 || messageTextLen > 70) {
            msg = getString(R.string.plz_correct_entered)
            binding.edtLoadingMsg.showSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY)
        } else if (binding.edtWriterMsg.text.toString().length < 2) {
            msg = getString(R.string.plz_correct_entered)
            binding.edtWriterMsg.showSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY)
        }

        // An empty msg means both checks passed; a failure moves the keyboard to the failing field
        // even when no toast is shown.
        if (msg.trim { it <= ' ' }.isNotEmpty()) {
            if (doToast) {
                showToast(msg, 3)
            }
            return false
        }

        return true
    }
}
