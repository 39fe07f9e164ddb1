/*
 * Settings screen for the attendance alarm. A switch turns the alarm on or off. While it is on,
 * the time row opens a time picker and the day row opens DateSettingActivity. The state lives in
 * UserPreferences under three keys: isAlarmOn, rollbookAlarmTime (HHmm) and rollbookAlarmDay
 * (seven comma-separated booleans, Monday first). updateUIDate re-reads the last two keys to
 * redraw both labels after onCreate, after a new time, and after a day result. Pressing back
 * schedules the alarm through AlarmScheduler only if the switch is on.
 */
package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.extension.UIExtension.getCompatColor
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TemplateAppCompatActivityB
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.UserPreferences
import app.databinding.AttendanceAlarmSettingBinding
import com.dradalia.talsaro.manager.AlarmScheduler
import com.dradalia.talsaro.picker.TimePicker
import com.dradalia.talsaro.picker.TimePickerDialog
import com.dradalia.talsaro.util.DateFormatUtil
import java.util.Calendar

class RollbookAlarmSettingActivity :
    TemplateAppCompatActivityB<AttendanceAlarmSettingBinding>(), View.OnClickListener {

    /**
     * Index i names day i of the stored rollbookAlarmDay list, so this Monday-to-Sunday order must
     * match that string's order.
     */
    private val dayNameIds = intArrayOf(
        StringResourceIds.monday,
        StringResourceIds.tuesday,
        StringResourceIds.wednesday,
        StringResourceIds.thursday,
        StringResourceIds.friday,
        StringResourceIds.saturday,
        StringResourceIds.sunday
    )

    /**
     * Hour and minute of the last picked time; both stay -1 until onAlarmTimeSet runs, and only
     * that method uses them.
     */
    var hourOfDay = -1
    var minute = -1
    /**
     * Holds one flag per day in dayNameIds order; updateUIDate refills it and the day row sends it
     * to DateSettingActivity.
     */
    var alarmDays = BooleanArray(7)

    // Activity Events
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, StringResourceIds.attendance_time_alarm)

        binding.switchUseAlarm.setOnClickListener(this)
        binding.lblSetTime.setOnClickListener(this)
        binding.lblSetDate.setOnClickListener(this)
        binding.layoutSetTime.setOnClickListener(this)
        binding.layoutSetDate.setOnClickListener(this)

        // Every switch change persists the new state and recolours both labels.
        binding.switchUseAlarm.setOnCheckedChangeListener { _, isChecked ->
            updateUIAlarm(isChecked)
        }

        val isUsingAlarm = UserPreferences.getInstance().getBoolean("isAlarmOn", false)
        // The checked-change listener is already attached, so turning the switch on here calls
        // updateUIAlarm a second time through it; that nested call sets the same state, so it ends
        // there.
        updateUIAlarm(isUsingAlarm)

        updateUIDate()
    }

    fun onAlarmTimeSet(cal: Calendar) {
        hourOfDay = cal.get(Calendar.HOUR_OF_DAY)
        minute = cal.get(Calendar.MINUTE)
        // Zero-padded HHmm, e.g. 7:05 gives "0705", the same shape as the "0930" default read in
        // updateUIDate.
        val time = String.format("%02d%02d", hourOfDay, minute)
        UserPreferences.getInstance().putString("rollbookAlarmTime", time).commit()

        updateUIDate()
        AnalyticsTrackers.trackEvent("attendaceAlarm", "apply", "alarmTime")
    }

    override fun onClick(v: View) {

        if (v === binding.lblSetTime || v === binding.layoutSetTime) {

            // The picker opens only while the alarm is on; otherwise the tap is ignored.
            if (binding.switchUseAlarm.isChecked) {

                val alarmCalendar = Calendar.getInstance()

                TimePickerDialog(
                    this, object : TimePickerDialog.TimeSetCallback {
                        // Every picked time is accepted.
                        override fun isValidTime(cal: Calendar) = true
                        override fun onTimeSet(view: TimePicker, cal: Calendar) = onAlarmTimeSet(cal)
                    },
                    alarmCalendar, false, 10, false
                ).show()
            }
        } else if (v === binding.lblSetDate || v === binding.layoutSetDate) {
            if (binding.switchUseAlarm.isChecked) {
                val intent = Intent(this, DateSettingActivity::class.java)
                intent.putExtra("alarmDays", alarmDays)
                intent.putExtra("previousActivity", "rollbook")
                // Request code 0 is never checked on return; onActivityResult looks only at the
                // result code.
                startActivityForResult(intent, 0)
            }
        }

    }

    //for date select
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 304 triggers a redraw. The returned Intent is not read; the day list is
        // re-read from preferences instead.
        if (resultCode == 304) {
            updateUIDate()
        }
    }


    override val bindingInflater: (LayoutInflater) -> AttendanceAlarmSettingBinding
        get() = AttendanceAlarmSettingBinding::inflate

    override fun onBackPressed() {
        if (binding.switchUseAlarm.isChecked) {
            // The alarm is scheduled only when the switch is on; the analytics event, the toast
            // and the super call run either way.
            AlarmScheduler.createAttendanceAlarm()
        }
        AnalyticsTrackers.trackEvent(
            "attendaceAlarm",
            "apply",
            if (binding.switchUseAlarm.isChecked) "on" else "off"
        )
        showToast(StringResourceIds.saved, Toast.LENGTH_LONG)
        super.onBackPressed()
    }

    fun updateUIAlarm(isAlarmOn: Boolean) {
        if (isAlarmOn) {
            binding.lblSetTime.setTextColor(
                getCompatColor(ColorResources.kidsnotered)
            )
            binding.lblSetDate.setTextColor(
                getCompatColor(ColorResources.kidsnotered)
            )
            binding.switchUseAlarm.isChecked = true
        } else {
            binding.lblSetTime.setTextColor(
                getCompatColor(ColorResources.gray_6)
            )
            binding.lblSetDate.setTextColor(
                getCompatColor(ColorResources.gray_6)
            )
            binding.switchUseAlarm.isChecked = false
        }
        UserPreferences.getInstance().putBoolean("isAlarmOn", isAlarmOn).commit()
    }

    fun updateUIDate() {
        val time = UserPreferences.getInstance().getString("rollbookAlarmTime", "0930")
        // By default the first five entries, Monday to Friday, are on.
        val alarmDays = UserPreferences.getInstance().getString("rollbookAlarmDay", "true,true,true,true,true,false,false")
        var dayNameElement: String? = ""
        if (alarmDays != null) {
            val array = alarmDays.split(",").toTypedArray()
            var i = 0
            val j = array.size
            // If the stored string has fewer than seven entries, the remaining alarmDays slots
            // keep their old values; each true entry appends its day name followed by a space.
            while (i < j) {
                this.alarmDays[i] = array[i].toBoolean()
                if (this.alarmDays[i]) {
                    dayNameElement += getString(dayNameIds[i]) + " "
                }
                i++
            }
        }
        // The select-day prompt is set first, so it remains when no day is on.
        binding.lblSetDate.setText(StringResourceIds.select_day)
        dayNameElement?.run {
            // The trimmed copy only decides whether any day is on; the label receives the
            // untrimmed text, which keeps its trailing space.
            val field = trim { it <= ' ' }
            if (field.length > 0) {
                binding.lblSetDate.text = this
                // This event fires on every redraw that has at least one day selected.
                AnalyticsTrackers.trackEvent("attendaceAlarm", "apply", this)
            }
        }
        // The stored HHmm string is formatted for display by DateFormatUtil using the time_short_2
        // pattern resource.
        binding.lblSetTime.text = time?.let { DateFormatUtil.convertFromHourOfDay(it, StringResourceIds.time_short_2) }
    }

    companion object
}
