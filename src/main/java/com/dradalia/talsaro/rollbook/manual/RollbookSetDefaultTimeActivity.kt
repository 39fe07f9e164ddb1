/*
 * Lets the user set, change or clear two default times, one for attendance and one for return,
 * each shown on its own button. onCreate loads stored millisecond values under preference keys "2"
 * and "3" into the buttons. A click opens a time picker, and picking or deleting a time first
 * refreshes the button and then writes or removes the stored value. Each button's tag holds its
 * current Calendar, or null when unset; that tag seeds the picker and decides whether a delete
 * option is offered.
 */
package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.extension.UIExtension.getCompatColor
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import app.databinding.RollbookSetDefaultTimeBinding
import app.date.DateHelper
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.center.CenterOptionModel
import com.dradalia.talsaro.picker.TimePicker
import com.dradalia.talsaro.picker.TimePickerDialog
import java.util.Calendar

class RollbookSetDefaultTimeActivity : TemplateAppCompatActivity(), View.OnClickListener {

    private lateinit var binding: RollbookSetDefaultTimeBinding

    private fun showTimePicker(title: String, btnTime: Button) {
        val listener = object : TimePickerDialog.TimeSetCallback {
            override fun isValidTime(cal: Calendar) = true
            override fun onTimeSet(view: TimePicker, cal: Calendar) = applyPickedTime(btnTime, cal)
        }
        // The picker starts at the button's stored time, or at the current time when the tag holds
        // no Calendar.
        val time = btnTime.tag as? Calendar ?: Calendar.getInstance()
        // 분 단위 interval
        var minuteInterval = KidsPreferences.getInstance().getInt("rollbookInterval", 15)
        // The center option's attendance_interval replaces the preference value only when it
        // converts to a positive number; a value of 0 or less keeps the preference value, which
        // defaults to 15.
        val centerOption: CenterOptionModel = InfoManager.getCenterOption()
        val interval = centerOption.attendance_interval
        if (interval != null) {
            if (interval.toInt() > 0) {
                minuteInterval = interval.toInt()
            }
        }
        val dialog2 = TimePickerDialog(this, listener, time, false, minuteInterval, false, getString(StringRes.confirm), getString(StringRes.cancel))
        dialog2.setTitle(title)
        // Delete replaces the negative button only when the button already holds a time, so an
        // unset button keeps the plain cancel button.
        if (btnTime.tag != null) {
            dialog2.setButton(DialogInterface.BUTTON_NEGATIVE, getString(StringRes.delete), DialogInterface.OnClickListener { dialog, which -> deleteTime(btnTime) })
        }
        dialog2.show()
    }

    /**
     * The button is updated before the save, and both steps find their target by the identity of
     * the same button.
     */
    fun applyPickedTime(btnTime: Button, time: Calendar) {
        updateTimeButton(btnTime, time)
        saveTime(btnTime, time)
    }

    private fun saveTime(btnTime: Button?, timeCal: Calendar?) {
        if (btnTime == null) {
            return
        }
        // The preference key comes from which binding button this is: attendance maps to "2" and
        // return to "3". Any other button gives null, and nothing is written.
        val keyTime: String?
        keyTime = if (binding.btnAttendance === btnTime) {
            "2"
        } else if (binding.btnReturn === btnTime) {
            "3"
        } else {
            null
        }
        if (keyTime?.trim { it <= ' ' }?.isNotEmpty() == true) {
            if (timeCal == null) {
                // A null time clears the key, so the next onCreate leaves that button in its unset
                // state; commit writes synchronously.
                UserPreferences.getInstance().remove(keyTime).commit()
            } else {
                UserPreferences.getInstance().putLong(keyTime, timeCal.timeInMillis).commit()
            }
        }
    }

    private fun deleteTime(btnTime: Button?) {
        updateTimeButton(btnTime, null)
        saveTime(btnTime, null)
    }

    private fun updateTimeButton(btnTime: Button?, timeCal: Calendar?) {
        if (btnTime == null) {
            return
        }
        val time = timeCal
        // The tag keeps the Calendar so that a later picker can start from it and offer delete;
        // null marks the button as unset.
        btnTime.tag = time
        if (timeCal == null) {
            btnTime.setText(StringRes.rollbook_set_default_time_input)
            @ColorInt val textColor =  getCompatColor(ColorRes.gray_4)
            btnTime.setTextColor(textColor)
        } else {
            val format = getString(StringRes.time_short)
            btnTime.setText(DateHelper.format(timeCal, format))
            @ColorInt val textColor =  getCompatColor(ColorRes.gray_9)
            btnTime.setTextColor(textColor)
        }
    }

    override fun onClick(v: View) {
        // Clicks are ignored while the activity is finishing or a progress indicator is showing,
        // so no dialog opens over a closing screen.
        if (isFinishing || isProgressShowing()) {
            return
        }
        if (binding.btnAttendance === v) {
            val title = getString(StringRes.rollbook_set_default_time_attendance)
            showTimePicker(title, binding.btnAttendance)
        } else if (binding.btnReturn === v) {
            val title = getString(StringRes.rollbook_set_default_time_return)
            showTimePicker(title, binding.btnReturn)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RollbookSetDefaultTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar: Toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, toCapWords(StringRes.rollbook_set_default_title), ColorRes.tool_bar_font_common, ColorRes.tool_bar_background1, DrawableRes.btn_title_back_xml)
        binding.btnAttendance.setOnClickListener(this)
        binding.btnReturn.setOnClickListener(this)
        // -1 means no stored value, so only values of 0 or more restore a button.
        val time2 = UserPreferences.getInstance().getLong("2", -1L)
        val time3 = UserPreferences.getInstance().getLong("3", -1L)
        if (time2 > -1L) {
            val timecal = Calendar.getInstance()
            timecal.setTimeInMillis(time2)
            updateTimeButton(binding.btnAttendance, timecal)
        }
        if (time3 > -1L) {
            val timecal = Calendar.getInstance()
            timecal.setTimeInMillis(time3)
            updateTimeButton(binding.btnReturn, timecal)
        }
        // The event is reported only on first creation, not when the activity is recreated from
        // saved state.
        if (savedInstanceState == null) {
            reportGaEvent("attendanceSetting", "view", "defaultTime", 0L)
        }
    }
}
