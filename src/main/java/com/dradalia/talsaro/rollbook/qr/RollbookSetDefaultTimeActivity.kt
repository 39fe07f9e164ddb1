/*
 * Lets the user pick a default attendance (in) time and return (out) time and saves them either to
 * the server or to local preferences, depending on the center's QR attendance option. Each time
 * button's tag holds its chosen Calendar, with null meaning no time. The picker callbacks, both
 * loaders and both save paths share this state. On create, the QR path reads the times from the
 * repository on a background coroutine and fills the buttons on the main thread, while the other
 * path restores stored millisecond values from UserPreferences. The confirm menu item sends the QR
 * case through validateAndSave and the other case through saveDefaultTime, and both close the
 * screen with RESULT_OK.
 */
package com.dradalia.talsaro.rollbook.qr

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button

import app.databinding.RollbookSetDefaultTimeBinding
import app.date.DateUtils

import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.attendance.InOutTime
import com.dradalia.talsaro.picker.TimePicker
import com.dradalia.talsaro.picker.TimePickerDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup

import repository.AttendanceAdjustRepository

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RollbookSetDefaultTimeActivity : HiltRollbookSetDefaultTimeActivity(), View.OnClickListener {
    /**
     * Read once when the activity is constructed and used for both the load path and the save
     * path, so a change to the center option only takes effect in a new instance.
     */
    private val qrAttendance: Boolean = InfoManager.getCenterOption().qrAttendance

    @Inject
    lateinit var repository: AttendanceAdjustRepository

    private lateinit var binding: RollbookSetDefaultTimeBinding

    companion object {
        /**
         * Static entry for a picked time: it forwards to setButtonTime, so the button's tag and
         * its label both take the calendar.
         */
        @JvmStatic
        fun onTimePicked(
            activity: RollbookSetDefaultTimeActivity,
            button: Button,
            picker: TimePicker,
            calendar: Calendar,
        ) = handleTimePicked(activity = activity, btnTime = button, picker = picker, calendar = calendar)

        /**
         * Setting the tag to null makes both save paths treat this time as absent: the local path
         * removes its key, and the QR path sends a null time field.
         */
        private fun handleTimeDeleted(
            activity: RollbookSetDefaultTimeActivity,
            button: Button,
            dialog: DialogInterface,
            which: Int,
        ) {
            activity.setButtonTime(button, null)
        }

        private fun handleTimePicked(
            activity: RollbookSetDefaultTimeActivity,
            btnTime: Button,
            picker: TimePicker,
            calendar: Calendar,
        ) {
            activity.setButtonTime(btnTime, calendar)
        }
    }

    /**
     * 출석 퇴실 등록
     */
    private fun createAttendanceInOutTime() {
        // Only an ApiResult.Success shows the toast and closes the screen; any other result leaves
        // the screen open with no message.
        apiCoroutineScope.launch {
            val centerNo = InfoManager.getCenterNo()
            val inOutTime = buildInOutTime(
                inTimeCal = binding.btnAttendance.tag as? Calendar,
                outTimeCal = binding.btnReturn.tag as? Calendar,
            )
            if (repository.attendanceInOutTimeCreate(centerNo, inOutTime) is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    ToastPopup.show(
                        context = this@RollbookSetDefaultTimeActivity,
                        msg = getString(StringResourceIds.rollbook_set_default_time_save_toast_message),
                        duration = 1,
                    )
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * 출석 퇴실 조회
     */
    private fun readAttendanceInOutTime() {
        apiCoroutineScope.launch {
            val centerNo = InfoManager.getCenterNo()
            val inOutTimeRes = repository.attendanceInOutTimeRead(centerNo)
            if (inOutTimeRes is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    (inOutTimeRes.body as? InOutTime)?.let { inOutTime ->
                        displayInOutTime(inOutTime = inOutTime)
                    }
                }
            }
        }
    }

    /**
     * Parses an "HH:mm" string, for example "14:05", into hour 14 and minute 5, giving the label
     * "PM 2:05"; "09:30" gives "AM 9:30". The input needs at least two colon-separated numeric
     * parts, or split/toInt throws.
     */
    private fun applyTimeToButton(timeStr: String, button: Button): String {
        val parts = timeStr.split(":")
        val hour = parts[0].toInt()
        val minute = parts[1].toInt()
        val amPmLabel = getString(if (hour < 12) StringResourceIds.am else StringResourceIds.pm)
        val displayHour = if (hour > 12) hour - 12 else hour
        val display = String.format(Locale.getDefault(), "%s %d:%02d", amPmLabel, displayHour, minute)
        // The calendar keeps today's date and the current seconds; only hour and minute matter
        // because formatTime writes it back as HH:mm. Storing it on the tag lets a save without
        // re-picking send the same time again.
        val cal = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            timeZone = TimeZone.getDefault()
        }
        button.tag = cal
        return display
    }

    private fun buildInOutTime(inTimeCal: Calendar?, outTimeCal: Calendar?): InOutTime {
        val inTime = formatTime(inTimeCal)
        val outTime = formatTime(outTimeCal)
        return InOutTime(InfoManager.getCenterNo(), inTime, outTime, true)
    }

    /**
     * A null calendar yields a null string, so a cleared button reaches InOutTime as a null in or
     * out time.
     */
    private fun formatTime(cal: Calendar?): String? {
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        return cal?.time?.let { format.format(it) }
    }

    private fun showTimePicker(title: String, button: Button) {
        val listener = RollbookSetDefaultTimePickerListener(this, button)
        // The picker opens at the button's current time, or at now if none is set.
        val calendar = button.tag as? Calendar ?: Calendar.getInstance()
        // The minute step defaults to the stored "rollbookInterval" value (15 if unset). A center
        // attendance_interval overrides it only when it is positive: "10" gives 10, while "0"
        // keeps the stored value.
        var interval = KidsPreferences.getInstance().getInt("rollbookInterval", 15)
        InfoManager.getCenterOption().attendance_interval?.toInt()?.takeIf { it > 0 }?.let {
            interval = it
        }
        val timePickerDialog = TimePickerDialog(
            this,
            listener,
            calendar,
            false,
            interval,
            false,
            getString(StringResourceIds.confirm),
            getString(StringResourceIds.cancel),
        )

        timePickerDialog.setTitle(title)
        // A Delete negative button is added only when a time is already set, replacing the default
        // cancel action with clearing the time.
        when (button.tag) {
            null -> Unit
            else -> {
                timePickerDialog.setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    getString(StringResourceIds.delete),
                ) { dialog, which ->
                    handleTimeDeleted(
                        activity = this,
                        button = button,
                        dialog = dialog,
                        which = which,
                    )
                }
            }
        }

        timePickerDialog.show()
    }

    private fun saveDefaultTime() {
        val inTimeCal = binding.btnAttendance.tag as? Calendar
        val outTimeCal = binding.btnReturn.tag as? Calendar

        // "2" holds the default attendance time, "3" the default return time
        val prefs = UserPreferences.getInstance()
        // Each key is either written as epoch millis or removed. The result is the commit()
        // boolean of whichever branch ran, and a false commit still counts as non-null, so the
        // Elvis branch does not run a second time.
        val saveStart = inTimeCal?.let { prefs.putLong("2", it.timeInMillis).commit() }
            ?: run { prefs.remove("2").commit() }
        val saveEnd = outTimeCal?.let { prefs.putLong("3", it.timeInMillis).commit() }
            ?: run { prefs.remove("3").commit() }

        // The toast appears if at least one of the two commits reported success.
        if (saveStart || saveEnd) {
            val message = getString(StringResourceIds.rollbook_set_default_time_save_toast_message)
            ToastPopup.show(this, message, 1)
        }

        // The screen closes with RESULT_OK whatever the commit results were.
        setResult(Activity.RESULT_OK)
        finish()
    }

    fun displayInOutTime(inOutTime: InOutTime) {
        // A null time from the server sets the label to null and leaves that button's tag
        // unchanged.
        binding.btnAttendance.text = inOutTime.inTime?.let { applyTimeToButton(timeStr = it, button = binding.btnAttendance) }
        binding.btnReturn.text = inOutTime.outTime?.let { applyTimeToButton(timeStr = it, button = binding.btnReturn) }
    }

    private fun setButtonTime(button: Button?, calendar: Calendar?) {
        button?.tag = calendar
        // The label uses DateUtils with the time_short pattern resource; a null calendar clears
        // the text.
        button?.text = calendar?.let { DateUtils.format(it, getString(StringResourceIds.time_short)) }
    }

    private fun validateAndSave() {
        val outTimeCal = binding.btnReturn.tag as? Calendar
        val inTimeCal = binding.btnAttendance.tag as? Calendar

        // Calendar.before returns false for a null argument, and a null return time makes the ?.
        // result null. So the confirmation appears only when both times are set and the return is
        // earlier, for example in 18:00 and out 08:00. Otherwise the times are sent directly.
        if (outTimeCal?.before(inTimeCal) == true) {
            ConfirmDialog.Builder().with(this)
                .title(StringResourceIds.rollbook_attendance_in_out_time)
                .content(StringResourceIds.rollbook_attendance_confirm_out_time_before_in_time)
                .cancel(StringResourceIds.cancel_no)
                .confirm(StringResourceIds.confirm_yes) {
                    createAttendanceInOutTime()
                }.build().show()
        } else {
            createAttendanceInOutTime()
        }
    }

    public override fun onClick(v: View) {
        // Clicks are ignored while the activity is finishing or a progress indicator is showing,
        // so a picker cannot open on top of a pending request.
        if (!isFinishing && !isProgressShowing()) when (v) {
            binding.btnAttendance -> {
                showTimePicker(getString(StringResourceIds.rollbook_set_default_time_attendance), binding.btnAttendance)
            }

            binding.btnReturn -> {
                showTimePicker(getString(StringResourceIds.rollbook_set_default_time_return), binding.btnReturn)
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RollbookSetDefaultTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.includedToolbar.toolbar

        updateUIToolbar(
            toolbar = toolbar,
            titleStr = toCapWords(StringResourceIds.rollbook_set_default_title),
            fontColorId = ColorResources.tool_bar_font_common,
            bgColorId = ColorResources.tool_bar_background1,
            homeIconId = DrawableResources.btn_title_back_xml,
        )

        binding.btnAttendance.setOnClickListener(this)
        binding.btnReturn.setOnClickListener(this)

        // In QR mode the buttons start empty and fill in asynchronously once the read succeeds.
        if (qrAttendance) {
            readAttendanceInOutTime()
            binding.layoutDefaultTimeDetailForQrAttendance.visibility = View.VISIBLE
        } else {
            // -1 is the "not stored" fallback, so only non-negative saved millis restore a button.
            val startLong = UserPreferences.getInstance().getLong("2", -1)
            val endLong = UserPreferences.getInstance().getLong("3", -1)

            if (startLong > -1) {
                val cal = Calendar.getInstance().apply {
                    timeInMillis = startLong
                }
                setButtonTime(binding.btnAttendance, cal)
            }

            if (endLong > -1) {
                val cal = Calendar.getInstance().apply {
                    timeInMillis = endLong
                }
                setButtonTime(binding.btnReturn, cal)
            }

            binding.tvRollbookSetDefaultTimeDetail.visibility = View.VISIBLE
        }

        // The view event is reported only on first creation, not when the activity is recreated
        // with saved state.
        if (savedInstanceState == null) {
            reportGaEvent("attendanceSetting", "view", "defaultTime", 0L)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returning true marks the confirm item as handled; any other item goes to the base class.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.getItemId() == ViewIdConstants.menu_confirm) {
            if (qrAttendance) {
                validateAndSave()
            } else {
                saveDefaultTime()
            }
            return true
        } else {
            return super.selectOptionsItem(item)
        }
    }
}
