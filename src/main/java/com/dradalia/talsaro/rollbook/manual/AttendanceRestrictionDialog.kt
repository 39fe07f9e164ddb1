/*
 * Shows a dialog about the limits on editing attendance, with a description that includes a date
 * and with cancel and confirm buttons. The binding is inflated when the dialog is constructed, so
 * setDate and the two listener setters may be called before show. onCreate then attaches that
 * view, paints the rounded backgrounds and wires the buttons. Each click handler only invokes the
 * listener stored at click time, so listeners can be set or replaced at any point, and this code
 * never closes the dialog.
 */
package com.dradalia.talsaro.rollbook.manual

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

/**
 * 출결 수정에 대한 제한 사항을 알려줍니다.
 */
class AttendanceRestrictionDialog internal constructor(
    context: Context
) : TouchTrackingAppCompatDialog(context, StyleIds.Theme_Dialog_Nude) {

    companion object

    /**
     * Six dp are converted to pixels once per dialog, and every rounded background below uses this
     * same radius.
     */
    private val cornerRadius = SizeUtil.convertDpToPx(context, 6.0).toFloat()

    /**
     * [ViewBinding] 객체
     *
     * 모델 정보를 UI와 연결합니다.
     */
    private val binding: AttendanceRestrictionDialogBinding =
        AttendanceRestrictionDialogBinding.inflate(layoutInflater)

    /**
     * 확인 선택 시
     */
    private var confirmListener: (() -> Unit)? = null

    /**
     * 취소 선택 시
     */
    private var cancelListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        binding.run {
            backgroundConstraintLayout.drawRoundBackground(
                ColorRes.white,
                cornerRadius
            )
            // 위쪽 두 모서리만 둥글게 표시
            titleAreaBackgroundView.drawRoundBackground(
                ColorRes.dialog_editing_attendance_restriction_title_area_background,
                floatArrayOf(cornerRadius, cornerRadius, 0F, 0F)
            )
            editingAttendanceRestrictionDescription1TextView.drawRoundBackground(
                ColorRes.gray_1,
                cornerRadius
            )
            // Only one of the four corner values is non-zero, and cancel and confirm put it in
            // different positions, so each button rounds a different single corner.
            cancelButton.drawRoundBackground(
                ColorRes.white,
                0F,
                0F,
                0F,
                cornerRadius
            )
            confirmButton.drawRoundBackground(
                ColorRes.white,
                0F,
                0F,
                cornerRadius,
                0F
            )

            confirmButton.setOnClickListener(::onConfirmClicked)
            cancelButton.setOnClickListener(::onCancelClicked)
        }
    }

    /**
     * 확인 클릭 시
     */
    private fun onConfirmClicked(view: View) {
        // With no listener set, the click does nothing.
        confirmListener?.invoke()
    }

    /**
     * 취소 클릭 시
     */
    private fun onCancelClicked(view: View) {
        cancelListener?.invoke()
    }

    /**
     * 선택한 날짜를 표시합니다.
     *
     * @param calendar 선택한 날짜
     */
    fun setDate(calendar: Calendar) {
        // The date is formatted into the string resource first and the result is parsed as HTML,
        // so markup in that string shows as styled text; flag 0 selects the legacy parsing mode.
        binding.editingAttendanceRestrictionDescription1TextView.text = HtmlCompat.fromHtml(
            getString(
                StringRes.editing_attendance_restriction_description1,
                DateFormatUtil.getDateStringOnArticle(calendar)
            ),
            0
        )
    }

    /**
     * 취소 선택 시
     */
    fun setOnCancelClick(listener: (() -> Unit)?) {
        // Passing null removes the cancel action.
        cancelListener = listener
    }

    /**
     * 확인 선택 시
     */
    fun setOnConfirmClick(listener: (() -> Unit)?) {
        confirmListener = listener
    }

}
