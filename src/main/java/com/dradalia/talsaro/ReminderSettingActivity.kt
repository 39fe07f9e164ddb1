/*
 * Lets the user switch a reminder alarm on or off and change its time and days, all kept in
 * AppPreferences2. updateUI reads the saved switch state, time and day flags back into the views
 * and into alarmDays. Every change path saves first, calls updateUI and then calls
 * rescheduleReminder; the paths are the switch, the time picker and the result from
 * DateSettingActivity. The time and day rows respond only while the switch is on, and their labels
 * turn grey when it is off.
 */
package com.dradalia.talsaro

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar

import com.dradalia.talsaro.data.AppPreferences2
import com.dradalia.talsaro.manager.AlarmScheduler
import com.dradalia.talsaro.picker.TimePicker
import com.dradalia.talsaro.picker.TimePickerDialog
import com.dradalia.talsaro.popup.PopupHelper
import com.dradalia.talsaro.rollbook.manual.DateSettingActivity
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.StringUtil

import java.util.Calendar

class ReminderSettingActivity : BaseActivity() {

    private val toolbar: Toolbar get() = findViewById(R.id.toolbar)
    private val switch_end_date: SwitchCompat get() = findViewById(R.id.switch_end_date)
    private val layout_set_time: View get() = findViewById(R.id.layout_set_time)
    private val layout_set_date: View get() = findViewById(R.id.layout_set_date)
    private val lbl_set_time: TextView get() = findViewById(R.id.lbl_set_time)
    private val lbl_set_date: TextView get() = findViewById(R.id.lbl_set_date)

    /**
     * Holds the day flags parsed from the saved comma list, indexed in step with dayLabelIds, and
     * is passed to DateSettingActivity as the current selection.
     */
    private val alarmDays = BooleanArray(2)
    private val dayLabelIds = intArrayOf(R.string.friday, R.string.sunday)

    /**
     * 리마인드 알람을 새 설정으로 다시 예약합니다.
     */
    private fun rescheduleReminder() {
        // The old alarm is always cancelled, and a new one is created only while the switch is on,
        // so turning the switch off leaves no reminder scheduled.
        AlarmScheduler.cancelReminderAlarm()
        if (switch_end_date.isChecked) {
            AlarmScheduler.createReminderAlarm()
        }
        PopupHelper.showToast(this, R.string.change_saved, 1)
    }

    /**
     * 리마인드 알람 요일/종료일 설정하는 화면으로 이동합니다
     */
    fun goToSetDate() {//데이터 보내주기
        val intent = Intent(this@ReminderSettingActivity,DateSettingActivity::class.java)
        intent.putExtra("previousActivity", "reminder")
        intent.putExtra("alarmDays", alarmDays);//boolean 배열 넘겨주기
        // Uses request code 0; onActivityResult checks only the resultCode.
        startActivityForResult(intent,0)
    }

    /**
     * 종료 날짜 설정 화면의 결과값을 받기 위한 콜백.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 304 counts as a saved change; any other result leaves the labels and
        // the alarm as they were.
        if(resultCode == 304){
            updateUI()
            rescheduleReminder()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_alarm_reminder)
        setStatusBarColor(R.color.statusbar_background)
        updateUI_toolbar(toolbar, R.string.alarm_reminder, R.color.white, R.color.toolbar_text)

        // 화면 갱신하기
        updateUI()

        switch_end_date.setOnCheckedChangeListener(object: CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Also fires when updateUI later sets isChecked to a different value, which saves
                // that same value and reschedules.
                AppPreferences2.getInstance().putBoolean("isReminderOn",isChecked).apply()
                updateUI() // 색상을 바꾸기 위해서
                rescheduleReminder()
            }
        })

        // [알람시간]을 누르면 알람 설정을 바꿀 수 있다.
        layout_set_time.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Taps are ignored while the reminder is off.
                if (switch_end_date.isChecked) {

                    /**
                     * 시간설정 dialog 가 종료되면 호출됩니다.
                     */
                    val timeSetListener = object : TimePickerDialog.TimeSetCallback {
                        override fun onTimeSet(view: TimePicker, mCalendar: Calendar) {

                            val hourOfDay = mCalendar.get(Calendar.HOUR_OF_DAY)
                            val minute = mCalendar.get(Calendar.MINUTE)
                            // Stored as four digits, zero-padded hours then minutes, so 7:05
                            // becomes 0705; this is the same form as the default read in updateUI.
                            val timeStr = String.format("%02d%02d", hourOfDay, minute)

                            // 시간설정 적용
                            AppPreferences2.getInstance()
                                .putString("reminderAlarmTime", timeStr)
                                .commit()

                            // 바꾸었으니 다시 예약합니다.
                            updateUI()
                            rescheduleReminder()
                        }
                    }

                    // The picker opens at the current clock time, not at the saved reminder time.
                    val calendar = Calendar.getInstance()

                    // Show time picker dialog
                    val dialog = TimePickerDialog(
                        this@ReminderSettingActivity, timeSetListener,
                        calendar, false, 10, false
                    )
                    dialog.show()
                }
            }
        })

        // [요일 설정]을 누르면 알람 설정을 바꿀 수 있다.
        layout_set_date.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                if (switch_end_date.isChecked) {
                    goToSetDate()
                }
            }
        })
    }

    /**
     * 리마인드 알람 스위치 상태와 요일/시간 표기를 최신 저장값으로 갱신합니다.
     */
    fun updateUI(){
        // 알람 스위치 설정(초기문구)
        switch_end_date.isChecked = AppPreferences2.getInstance().getBoolean("isReminderOn",true)
        // Labels are grey when the switch is off and blue when it is on, matching the taps the row
        // listeners ignore.
        if(!switch_end_date.isChecked){
            lbl_set_time.setTextColor(getCompatColor(R.color.C_CCCCCC))
            lbl_set_date.setTextColor(getCompatColor(R.color.C_CCCCCC))
        }else{
            lbl_set_time.setTextColor(getCompatColor(R.color.C_4586c2))
            lbl_set_date.setTextColor(getCompatColor(R.color.C_4586c2))
        }

        // 저장된 시간 / 요일
        val alarmTime = AppPreferences2.getInstance().getString("reminderAlarmTime", "2000")
        // Until something is saved, the day default enables only the second entry of dayLabelIds.
        val alarmDay  = AppPreferences2.getInstance().getString("reminderAlarmDay", "false,true")

        // Example: "false,true" sets alarmDays to false and true, and week to the second day label
        // plus a trailing space. With no true entry, week stays empty and the generic day text
        // remains.
        alarmDay!!.split(",").let { daySet ->

            var week = ""

            val length = daySet.count()
            for (i in 0 until length) {
                alarmDays[i] = daySet[i].toBoolean()
                if (alarmDays[i]) {
                    week += getString(dayLabelIds[i]) + " "
                }
            }

            lbl_set_date.setText(R.string.alarm_reminder_day)
            if (StringUtil.isNotNull(week)) {
                lbl_set_date.text = week
            }
        }

        // DateFormatUtil turns the four-digit time string into display text, using the
        // before_night string resource.
        val str = DateFormatUtil.convertFromHourOfDay(alarmTime!!, R.string.before_night)
        lbl_set_time.text = str
    }
}
