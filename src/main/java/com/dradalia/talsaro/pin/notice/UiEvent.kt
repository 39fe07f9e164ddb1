/*
 * Carries out the UI events of the pin notice setting screen on behalf of
 * PinNoticeSettingActivity. The date and time pickers start from the event's current end values.
 * They return the chosen Calendar through the event's onCompleted callback, so the view model
 * stays in charge of the state. Other handlers show a validation toast, run a confirm callback,
 * finish with a toast and result code, or react to a server error code with a dialog or an
 * immediate close.
 */
package com.dradalia.talsaro.pin.notice

import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.core.text.HtmlCompat
import app.databinding.PinNoticeMaxLimitDialogBinding
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.picker.TimePickerDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.DatePickerDialogHelper
import com.dradalia.talsaro.presentation.popup.GuideDialog
import com.dradalia.talsaro.util.AppCalendar
import java.util.Calendar

// Upper bound for the end date: 30 days after the app's latest calendar
private fun maxEndDateCalendar(): Calendar {
    val latestCalendar = AppCalendar.getInstance().latestCalendar
    // Calendar is lenient by default, so overflowing the day rolls into the next year. For
    // example, day 350 plus 30 is 380, which becomes day 15 of the next year in a 365-day year.
    latestCalendar.set(Calendar.DAY_OF_YEAR, latestCalendar.get(Calendar.DAY_OF_YEAR) + 30)
    return latestCalendar
}

fun PinNoticeSettingActivity.showPinNoticeEndDateDialog(uiEvent: NoticeEvent.DatePicker2) {
    // The minimum is the current moment, so no earlier date can be picked; note that the helper
    // receives the maximum before the minimum.
    val minDate = Calendar.getInstance()
    val maxDate = maxEndDateCalendar()
    DatePickerDialogHelper(this, { _, year, month, day ->
        Calendar.getInstance().apply {
            set(year, month, day)
            uiEvent.onCompleted(this)
        }
    }, uiEvent.endYear, uiEvent.endMonth, uiEvent.endDay, maxDate, minDate).show()
}

fun PinNoticeSettingActivity.showPinNoticeEndTimeDialog(uiEvent: NoticeEvent.TimePicker2) {
    // Starts from now with only the hour and minute replaced, so the date and seconds passed to
    // the time picker are the current ones.
    Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, uiEvent.endHour)
        set(Calendar.MINUTE, uiEvent.endMin)
        TimePickerDialog(this@showPinNoticeEndTimeDialog, { _, cal -> uiEvent.onCompleted(cal) }, this, false, 5, true).show()
    }
}

fun PinNoticeSettingActivity.showPinNoticeEndDateValidateToast() {
    showToast(StringResourceIds.pin_notice_end_time_validation_toast, Toast.LENGTH_LONG)
}

fun confirm(uiEvent: NoticeEvent.Confirm) {
    // The callback is optional, and a Confirm event without one does nothing.
    uiEvent.onCompleted?.invoke()
}

fun PinNoticeSettingActivity.finish(uiEvent: NoticeEvent.Finish) {
    // The toast is shown before finishing, and the result code is set before finish() so the
    // caller receives it.
    showToast(uiEvent.toastMsg, Toast.LENGTH_LONG)
    setResult(uiEvent.resultCode)
    finish()
}

fun PinNoticeSettingActivity.handlingForEachErrorCode(event: NoticeEvent.ConfirmError) {
    // Error codes not listed below do nothing, leaving the screen open.
    when(event.errorCode) {
        "full" -> {
            val alertView = PinNoticeMaxLimitDialogBinding.inflate(layoutInflater).apply {
                centerPinNotice.text = HtmlCompat.fromHtml(getString(StringResourceIds.center_pin_notice_count), HtmlCompat.FROM_HTML_MODE_LEGACY)
                classPinNotice.apply {
                    // The class pin count line is shown only to teachers.
                    visibility = if (InfoManager.amITeacher()) View.VISIBLE else View.GONE
                    text = getString(StringResourceIds.class_pin_notice_count, event.classPinNoticeCount)
                }
                lblNoticeMaxOut1.text = HtmlCompat.fromHtml(getString(StringResourceIds.pin_notice_max_out_1), HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Users whose country code is "jp" don't see the contact line; everyone else sees
                // it filled in with the "tel" info value.
                layoutNoticeMaxOut3.visibility = if (InfoManager.isEqualCountryCode("jp")) {
                    View.GONE
                } else {
                    lblNoticeMaxOut3.text = getString(StringResourceIds.pin_notice_max_out_3, InfoManager.getTalsaroInfo("tel"))
                    View.VISIBLE
                }
            }

            GuideDialog(
                this,
                DrawableResources.vic_max_pin_notice_warning,
                StringResourceIds.pin_notice_max_out_title,
                0,
                alertView.root,
                0,
                0,
                0,
                false,
            ).show()
        }
        "admin_pin" -> {
            // The dialog can't be cancelled or dismissed by an outside touch, so its confirm
            // button is the only way out, ending with RESULT_OK and closing.
            ConfirmDialog.Builder()
                .with(this)
                .title(StringResourceIds.post_setting_pin_notice_permission_denied_title)
                .content(StringResourceIds.post_setting_pin_notice_permission_denied)
                .confirm(StringResourceIds.confirm_ok)
                .onConfirmed { _ ->
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .build().show()
        }
        "already_unpinned" -> {
            ConfirmDialog.Builder()
                .with(this)
                .content(StringResourceIds.already_unpinned)
                .confirm(StringResourceIds.confirm_ok)
                .onConfirmed { _ ->
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .build().show()
        }
        "notice_not_pin" -> {
            // This code closes the screen at once with RESULT_OK and no message.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
