/*
 * Runs the attendance adjustment form. It binds the form layout to
 * RollbookAttendanceAdjustViewModel and turns the view model's UI events into dialogs (time
 * picker, absence reason bottom sheet, signature pad) and view updates. Dialog results go back to
 * the view model by writing its state fields (sfEstimatedTime, sfAbsenceReason) or calling
 * handleDrawSignResult. onCreate binds the view model to the layout and only then calls
 * viewModel.init(). Back presses are passed to the view model instead of finishing the screen
 * here.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.extension.UIExtension.getCompatColor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringRes
import app.databinding.AttendanceAdjustFormBinding
import com.dradalia.talsaro.extension.KeyboardListener
import com.dradalia.talsaro.extension.checkKeyboardShowing
import com.dradalia.talsaro.picker.TimePicker
import com.dradalia.talsaro.picker.TimePickerDialog
import com.dradalia.talsaro.presentation.popup.SignatureDialog
import dagger.hilt.android.AndroidEntryPoint
import app.date.DateUtils
import logging.AppLog
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class RollbookAttendanceAdjustActivity :
    HiltRollbookAttendanceAdjustActivity<AttendanceAdjustFormBinding, RollbookAttendanceAdjustViewModel>(),
    View.OnClickListener {

    val date = Date()

    override val viewModel: RollbookAttendanceAdjustViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> AttendanceAdjustFormBinding
        get() = AttendanceAdjustFormBinding::inflate

    /**
     * super is not called, so pressing back never closes the activity by itself; whether and how
     * it closes is up to handleBackPressed.
     */
    override fun onBackPressed() {
        viewModel.handleBackPressed()
    }

    override fun onClick(v: View) {
        // Ignore clicks while finishing or while progress is shown
        if (isFinishing || isProgressShowing()) return
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the launching intent sets skipTransition to true, passing 0 for both animations
        // shows the screen with no enter transition.
        if (intent.getBooleanExtra("skipTransition", false)) {
            overridePendingTransition(0, 0)
        }

        binding.apply {
            updateUIToolbar(
                includedToolbar.toolbar,
                StringRes.attendance_adjust_form_nav_title,
                ColorRes.tool_bar_font_main,
                ColorRes.tool_bar_background3,
                DrawableRes.vic_close_toolbar3
            )

            // Gives the layout's data binding variable this activity's view model, so layout
            // expressions read and write the same state the event handlers below change.
            this.viewModel = this@RollbookAttendanceAdjustActivity.viewModel

            etMemo.checkKeyboardShowing(object : KeyboardListener {
                override fun onKeyboardShowing(keyboardHeight: Int) {

                }

                // Focus is dropped from the memo field whenever the keyboard hides; showing the
                // keyboard triggers nothing.
                override fun onKeyboardHide() {
                    etMemo.clearFocus()
                }

            })
        }

        viewModel.init()
    }

    override suspend fun uiEventCollect() {
        // Events are handled one at a time in the order the flow emits them, for as long as
        // collection runs.
        viewModel.uiEvent.collect {
            when (it) {
                is RollbookAttendanceAdjustViewModel.ShowTimePickerDialog -> {
                    showTimePicker(it.time)
                }
                is RollbookAttendanceAdjustViewModel.AbsenceReasonDialog -> {
                    showAbsenceReasonDialog()
                }
                is RollbookAttendanceAdjustViewModel.RequestDrawSign -> {
                    showSignatureDialog(it.isExistSigned, it.absolutePath)
                }
                is RollbookAttendanceAdjustViewModel.UpdateUISign -> {
                    updateSignatureButton(it.isSigned)
                }
                is RollbookAttendanceAdjustViewModel.UpdateUIAbsenceReason -> {
                    // Maps the position to its label: 1 is illness, 2 other absence, 3 home
                    // education; any other value, 0 included, stores an empty string, so position
                    // 5 clears the field.
                    viewModel.sfAbsence.value = when (it.position) {
                        1 -> getString(StringRes.attendance_adjust_absent_status_illness)
                        2 -> getString(StringRes.attendance_adjust_absent_status_other_absence)
                        3 -> getString(StringRes.attendance_adjust_absent_status_home_edu)
                        else -> ""
                    }
                }
            }
        }
    }

    private fun showSignatureDialog(isExistSigned: Boolean, signedImagePath: String?) {
        val dialog = SignatureDialog(this)

        // A saved signature is preloaded only when the flag is true and the path is not null;
        // otherwise the pad opens empty.
        if (isExistSigned && signedImagePath != null)
            dialog.setSignedImage(signedImagePath)

        // Only a result of 0 reaches handleDrawSignResult; any other result leaves the view model
        // untouched.
        dialog.setOnConfirm { _, result ->
            if (result == 0) {
                viewModel.handleDrawSignResult()
            }
        }

        dialog.show()
    }

    private fun showAbsenceReasonDialog() {
        // The chosen position goes straight into sfAbsenceReason, and the callback closes the
        // dialog itself.
        val dialog = AbsenceReasonDialog(this@RollbookAttendanceAdjustActivity) { absenceReasonDialog, position ->
            viewModel.sfAbsenceReason.value = position
            absenceReasonDialog.dismiss()
        }

        // Open the bottom sheet fully expanded
        dialog.setOnShowListener { dialogInterface ->
            val bdi =
                dialogInterface as AbsenceReasonDialog
            // The show listener receives the dialog itself, so the cast succeeds and the sheet is
            // expanded as soon as it appears.
            bdi.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        dialog.show()
    }

    private fun showTimePicker(time: String?) {
        val calendar = Calendar.getInstance()

        // Expects "HH:mm" text: "09:30" sets hour 9 and minute 30. A null or empty time leaves the
        // picker on the current time.
        time?.let {
            if (it.isNotEmpty()) {
                val hour = it.split(":")[0].toInt()
                val min = it.split(":")[1].toInt()

                calendar[Calendar.HOUR_OF_DAY] = hour
                calendar[Calendar.MINUTE] = min
            }
        }

        val tpd = TimePickerDialog(
            this@RollbookAttendanceAdjustActivity,
            object : TimePickerDialog.TimeSetCallback {
                override fun onTimeSet(view: TimePicker, calendar: Calendar) {
                    // The picked time is stored as 24-hour text, so 2:05 PM becomes "14:05".
                    viewModel.sfEstimatedTime.value = DateUtils.format(calendar, "HH:mm")
                    AppLog.e(TAG, "onTimeSet ${DateUtils.format(calendar, "HH:mm")}")
                }

                // Returning true means every time the user picks is accepted.
                override fun isValidTime(calendar: Calendar): Boolean {
                    return true
                }
            }, calendar, false, 1, false, getString(StringRes.confirm), getString(StringRes.cancel)
        )

        tpd.setTitle(getString(StringRes.attendance_adjust_form_request_schedule))
        tpd.show()
    }

    private fun updateSignatureButton(signed: Boolean) {
        // A signed state shows the confirm label in b600; an unsigned state shows the require
        // label in n200.
        if (signed) {
            binding.btnSignature.apply {
                text = getText(StringRes.attendance_adjust_form_signature_confirm_button)
                setTextColor(getCompatColor(ColorRes.b600))
            }
        } else {
            binding.btnSignature.apply {
                text = getText(StringRes.attendance_adjust_form_signature_require_button)
                setTextColor(getCompatColor(ColorRes.n200))
            }
        }
    }

    companion object
}
