/*
 * Shows a title-less dialog saying attendance editing is restricted, with the given date in an
 * HTML-formatted description and two buttons. Callers fill in the date with setDate and register
 * confirm and cancel lambdas. The click handlers only run whichever lambda is stored at click
 * time, so the setters can be called before or after the dialog is shown. The binding is inflated
 * at construction, which lets setDate run before onCreate. Rounded backgrounds are drawn in
 * onCreate with one shared corner radius.
 */
package com.dradalia.talsaro.rollbook.qr

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.text.HtmlCompat
import app.databinding.AttendanceRestrictionDialogBinding
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.presentation.core.TouchTrackingAppCompatDialog
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.drawRoundBackground
import com.dradalia.talsaro.util.getString
import java.util.Calendar

class EditingAttendanceRestrictionDialog(context: Context) : TouchTrackingAppCompatDialog(context, StyleIds.Theme_Dialog_Nude) {
    companion object {}

    /**
     * Stays null until setOnConfirmClick is called, and a null action makes the confirm button do
     * nothing; passing null later clears it the same way.
     */
    private var confirmAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null

    private val binding = AttendanceRestrictionDialogBinding.inflate(layoutInflater)
    /**
     * Six dp converted to pixels once, then reused for every rounded background drawn in onCreate.
     */
    private val cornerRadius: Float = SizeUtil.convertDpToPx(context, 6.0).toFloat()

    private fun onConfirmClicked(view: View) {
        confirmAction?.invoke()
    }

    private fun onCancelClicked(view: View) {
        cancelAction?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        // 백그라운드 영역 전체 버튼 모서리 반경 적용해서 처리
        binding.backgroundConstraintLayout.drawRoundBackground(ColorRes.white, cornerRadius)

        // Only the first two radius entries are nonzero, so the title area is rounded on just part
        // of its outline.
        binding.titleAreaBackgroundView.drawRoundBackground(ColorRes.dialog_editing_attendance_restriction_title_area_background, floatArrayOf(cornerRadius, cornerRadius, 0f, 0f))
        binding.editingAttendanceRestrictionDescription1TextView.drawRoundBackground(ColorRes.gray_1, cornerRadius)
        // The cancel and confirm buttons place the radius in different argument positions, so each
        // rounds a different single corner and the pair mirror each other.
        binding.cancelButton.drawRoundBackground(
            ColorRes.white,
            0f,
            0f,
            0f,
            cornerRadius
        )
        binding.confirmButton.drawRoundBackground(
            ColorRes.white,
            0f,
            0f,
            cornerRadius,
            0f
        )

        // 버튼 클릭 이벤트 설정
        binding.confirmButton.setOnClickListener { onConfirmClicked(it) }
        binding.cancelButton.setOnClickListener { onCancelClicked(it) }
    }

    fun setDate(calendar: Calendar) {
        val dateString = DateFormatUtil.getDateStringOnArticle(calendar)
        // The formatted date is inserted into the string resource, and legacy HTML mode renders
        // any markup that resource carries.
        binding.editingAttendanceRestrictionDescription1TextView.text = HtmlCompat.fromHtml(
            getString(StringRes.editing_attendance_restriction_description1, dateString),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    fun setOnCancelClick(onCancelClick: (() -> Unit)?) {
        cancelAction = onCancelClick
    }

    fun setOnConfirmClick(onConfirmClick: (() -> Unit)?) {
        confirmAction = onConfirmClick
    }
}
