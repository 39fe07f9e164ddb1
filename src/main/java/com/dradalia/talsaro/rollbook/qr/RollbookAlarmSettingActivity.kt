/*
 * Lets the user turn an attendance alarm on or off and choose its time and weekdays. Each choice
 * is stored in UserPreferences under isAlarmOn, rollbookAlarmTime and rollbookAlarmDay.
 * initializeViews wires the clicks and paints the screen from stored values. updateUIDate rereads
 * the stored time and days whenever the time picker or the day screen reports back. Pressing back
 * schedules the alarm when the switch is on, then shows a saved toast.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.extension.UIExtension.getCompatColor
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.UserPreferences
import app.databinding.AttendanceAlarmSettingBinding
import com.dradalia.talsaro.manager.AlarmScheduler
import com.dradalia.talsaro.picker.TimePicker
import com.dradalia.talsaro.picker.TimePickerDialog
import com.dradalia.talsaro.util.DateFormatUtil
import java.util.Calendar

class RollbookAlarmSettingActivity : RollbookAlarmSettingActivityBase<AttendanceAlarmSettingBinding>(), View.OnClickListener {

    /**
     * Flags indexed 0 for Monday through 6 for Sunday, matching dayLabelIds. updateUIDate refills
     * them from the stored string, and they are passed to DateSettingActivity.
     */
    private var selectedDays = BooleanArray(7)
    private val dayLabelIds = intArrayOf(
        StringResourceIds.monday, StringResourceIds.tuesday, StringResourceIds.wednesday,
        StringResourceIds.thursday, StringResourceIds.friday, StringResourceIds.saturday, StringResourceIds.sunday
    )

    /**
     * Holds the last time picked on this screen, or -1 until then. The labels are drawn from the
     * stored string, not from these fields.
     */
    var hourOfDay = -1
    var minute = -1

    override val bindingInflater: (LayoutInflater) -> AttendanceAlarmSettingBinding
        get() = AttendanceAlarmSettingBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Setting isChecked re-enters this method through the checked-change listener only when the
     * state actually changes, so the nested call sees the same value and stops. The state is saved
     * under isAlarmOn.
     */
    private fun updateUIAlarm(isOn: Boolean) {
        val binding = binding
        binding.switchUseAlarm.isChecked = isOn

        if (isOn) {
            binding.lblSetTime.setTextColor(getCompatColor(ColorResources.kidsnotered))
            binding.lblSetDate.setTextColor(getCompatColor(ColorResources.kidsnotered))
        } else {
            binding.lblSetTime.setTextColor(getCompatColor(ColorResources.gray_6))
            binding.lblSetDate.setTextColor(getCompatColor(ColorResources.gray_6))
        }

        UserPreferences.getInstance().putBoolean("isAlarmOn", isOn).commit()
    }

    private fun updateUIDate() {
        val binding = binding
        // This local holds the stored HHmm string, for example the default 0930, and hides the
        // hourOfDay field inside this method.
        val hourOfDay = UserPreferences.getInstance()
            .getString("rollbookAlarmTime", "0930")
        // Holds seven comma-separated true/false flags in Monday-to-Sunday order; the default
        // turns on Monday through Friday.
        val daysStr = UserPreferences.getInstance()
            .getString("rollbookAlarmDay", "true,true,true,true,true,false,false")

        var dayList = ""
        if (daysStr != null) {
            val dayFlags = daysStr.split(",").toTypedArray()
            val size = dayFlags.size
            // Example: true,false,true,false,false,false,false yields the monday and wednesday
            // labels, each followed by a space.
            for (i in 0 until size) {
                selectedDays[i] = java.lang.Boolean.valueOf(dayFlags[i])
                if (selectedDays[i]) {
                    val dayLabel = getString(dayLabelIds[i])
                    dayList += "$dayLabel "
                }
            }
        }

        // The select-day prompt stays only when no day is on. Otherwise the joined labels replace
        // it, trailing space included, and the list is sent to analytics.
        binding.lblSetDate.setText(StringResourceIds.select_day)

        val trimmedDayList = dayList.trim { it <= ' ' }
        if (trimmedDayList.length > 0) {
            binding.lblSetDate.setText(dayList)
            AnalyticsTrackers.trackEvent("attendaceAlarm", "apply", dayList)
        }

        binding.lblSetTime.setText(
            if (hourOfDay != null)
                DateFormatUtil.convertFromHourOfDay(hourOfDay, StringResourceIds.time_short_2)
            else
                null
        )
    }

    /**
     * The listener is registered before the first updateUIAlarm call, so restoring a stored on
     * state also passes through the listener.
     */
    override fun initializeViews() {
        val binding = binding
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, StringResourceIds.attendance_time_alarm)

        binding.switchUseAlarm.setOnClickListener(this)
        binding.lblSetDate.setOnClickListener(this)
        binding.lblSetTime.setOnClickListener(this)
        binding.layoutSetTime.setOnClickListener(this)
        binding.layoutSetDate.setOnClickListener(this)

        binding.switchUseAlarm.setOnCheckedChangeListener { _, isChecked -> updateUIAlarm(isChecked) }

        updateUIAlarm(UserPreferences.getInstance().getBoolean("isAlarmOn", false))
        updateUIDate()
    }

    /**
     * Only result code 304 triggers a refresh, and the days are reread from preferences rather
     * than from the returned intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 304) {
            updateUIDate()
        }
    }

    /**
     * With the switch off, no scheduling call is made here; the off state is only what
     * updateUIAlarm saved.
     */
    override fun onBackPressed() {
        if (binding.switchUseAlarm.isChecked) {
            AlarmScheduler.createAttendanceAlarm()
        }

        AnalyticsTrackers.trackEvent("attendaceAlarm", "apply",
            if (binding.switchUseAlarm.isChecked) "on" else "off")
        showToast(
            StringResourceIds.saved,
            Toast.LENGTH_LONG
        )
        super.onBackPressed()
    }

    /**
     * Each label and its surrounding layout share one action; neither opens anything while the
     * switch is off.
     */
    override fun onClick(v: View) {
        val binding = binding
        if (v == binding.lblSetTime || v == binding.layoutSetTime) {
            if (binding.switchUseAlarm.isChecked) {
                val alarmListener = AlarmTimePickerListener(this)
                val mTimePickerDialog = TimePickerDialog(this, alarmListener, Calendar.getInstance(), false, 10, false)
                mTimePickerDialog.show()
            }
        } else if (v == binding.lblSetDate || v == binding.layoutSetDate) {
            if (binding.switchUseAlarm.isChecked) {
                val i = Intent(this@RollbookAlarmSettingActivity, DateSettingActivity::class.java)
                i.putExtra("alarmDays", selectedDays)
                i.putExtra("previousActivity", "rollbook")
                startActivityForResult(i, 0)
            }
        }
    }

    companion object {
        /**
         * Static entry point that takes the activity explicitly, so that a listener holding the
         * activity can apply the picked time.
         */
        @JvmStatic
        fun onTimeSet(activity: RollbookAlarmSettingActivity, view: TimePicker, cal: Calendar) {
            applyTimeSelection(activity, view, cal)
        }

        private fun applyTimeSelection(activity: RollbookAlarmSettingActivity, view: TimePicker, cal: Calendar) {
            val hour = cal.get(Calendar.HOUR_OF_DAY)
            val min = cal.get(Calendar.MINUTE)

            activity.hourOfDay = hour
            activity.minute = min

            // Zero-padded to HHmm, so 9:05 becomes 0905, the same form that updateUIDate reads
            // back.
            val monthStr = String.format("%02d%02d", activity.hourOfDay, activity.minute)
            UserPreferences.getInstance().putString("rollbookAlarmTime", monthStr).commit()
            activity.updateUIDate()

            AnalyticsTrackers.trackEvent("attendaceAlarm", "apply", "alarmTime")
        }
    }

}
