/*
 * Shows and edits a weekly reminder: a switch turns it on or off, a time picker sets its time and
 * a date screen picks days. Each change is written to UserPreferences, then updateUI re-reads
 * every stored value into the views and rescheduleAlarm rebuilds the alarm. Day choices come back
 * from the date screen through a fragment result named "selectList".
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.UserPreferences
import app.databinding.FragmentReminderSettingBinding
import com.dradalia.talsaro.extension.UIExtension
import com.dradalia.talsaro.extension.UIExtension.getCompatColor
import com.dradalia.talsaro.manager.AlarmScheduler
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.picker.TimePicker
import com.dradalia.talsaro.picker.TimePickerValidator
import com.dradalia.talsaro.picker.TimePickerDialog
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class ReminderSettingFragment: HiltReminderSettingFragment<FragmentReminderSettingBinding, ReminderSettingViewModel>() {

    private val viewModelLazy: Lazy<ReminderSettingViewModel> = viewModels()

    private val preferences = UserPreferences.getInstance()
    /**
     * One flag per entry in dayLabelIds, in the same order. It is refilled by updateUI and passed
     * on to the date screen.
     */
    private val selectedDays = BooleanArray(2)
    private val dayLabelIds = intArrayOf(StringResourceIds.saturday, StringResourceIds.sunday)

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReminderSettingBinding
        get() {
        return FragmentReminderSettingBinding::inflate
    }

    override val viewModel: ReminderSettingViewModel
        get() {
        return viewModelLazy.value
    }

    override fun initializeViews() {
        viewModel.updateToolbar(StringUtil.toCapWords(StringResourceIds.report_reminder))

        binding.apply {
            // This runs before the listeners are attached, so restoring the stored switch state
            // does not save it again or reschedule.
            updateUI()

            switchEndDate.setOnCheckedChangeListener { _, isChecked ->
                preferences.putBoolean("isReminderOn", isChecked).apply()
                updateUI()
                rescheduleAlarm()
            }

            layoutSetTime.setOnClickListener {
                // While the reminder is off, the time and date rows still take taps but do
                // nothing.
                if (switchEndDate.isChecked) {
                    TimePickerDialog(
                        requireActivity(),
                        object : TimePickerDialog.TimeSetCallback {
                            override fun isValidTime(cal: Calendar): Boolean = TimePickerValidator.isValid(this, cal)
                            override fun onTimeSet(view: TimePicker, cal: Calendar) = saveReminderTime(view, cal)
                        },
                        Calendar.getInstance(), false, 10, false
                    ).show()
                }
            }

            layoutSetDate.setOnClickListener {
                if (switchEndDate.isChecked) {
                    goToSetDate()
                }
            }
        }
    }

    fun goToSetDate() {
        val action = ReminderSettingFragmentDirections
            .actionReminderSettingFragmentToDateSettingFragment(selectedDays)
        findNavController().safeNavigate(action)
    }

    /**
     * Saves the time as four digits with zero padding, for example 7:05 becomes "0705". The view
     * argument is not used.
     */
    fun saveReminderTime(view: TimePicker, cal: Calendar) {
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val minute = cal.get(Calendar.MINUTE)
        val formatted = String.format("%02d%02d", hour, minute)
        preferences.putString("reminderAlarmTime", formatted).commit()
        updateUI()
        rescheduleAlarm()
    }

    fun updateUI() {
        binding.apply {
            // The switch defaults to on unless the nursery country is "jp". This only applies
            // until "isReminderOn" has been saved once.
            val defaultOn = InfoManager.getMyNurseryCountry() != "jp"
            switchEndDate.isChecked = preferences.getBoolean("isReminderOn", defaultOn)

            if (!switchEndDate.isChecked) {
                lblSetTime.setTextColor(this@ReminderSettingFragment.getCompatColor(ColorResources.gray_4))
                lblSetDate.setTextColor(this@ReminderSettingFragment.getCompatColor(ColorResources.gray_4))
            } else {
                lblSetTime.setTextColor(this@ReminderSettingFragment.getCompatColor(ColorResources.kidsnotered))
                lblSetDate.setTextColor(this@ReminderSettingFragment.getCompatColor(ColorResources.kidsnotered))
            }

            // The defaults match the stored formats. "2000" is hour 20 and minute 00 in the
            // "%02d%02d" layout. "false,true" selects only the second day.
            val savedTime = preferences.getString("reminderAlarmTime", "2000")
            val savedDays = preferences.getString("reminderAlarmDay", "false,true")!!

            // Each comma-separated "true" or "false" updates the flag at the same index. Each true
            // day adds its label and a space, so "true,true" lists both labels.
            val dayBooleans = savedDays.split(",")
            var dayLabel = ""
            for (i in dayBooleans.indices) {
                selectedDays[i] = (dayBooleans[i] == "true")
                if (selectedDays[i]) {
                    dayLabel += getString(dayLabelIds[i]) + " "
                }
            }

            // If no day is selected, or the stored string is empty, the select-day prompt is
            // shown.
            lblSetDate.setText(StringResourceIds.select_day)
            if (dayLabel.trim().isNotEmpty()) {
                lblSetDate.setText(dayLabel)
            }
            lblSetTime.setText(
                DateFormatUtil.convertFromHourOfDay(savedTime ?: "", StringResourceIds.time_short_2)
            )
        }
    }

    /**
     * The alarm is always cancelled first, so turning the switch off clears it and turning it on
     * never leaves a duplicate. The saved toast shows either way.
     */
    private fun rescheduleAlarm() {
        AlarmScheduler.cancelReminderAlarm()
        if (binding.switchEndDate.isChecked) {
            AlarmScheduler.createReminderAlarm()
        }
        showToast(StringResourceIds.saved, Toast.LENGTH_LONG)
    }

    override fun initializeListener() {
        // The date screen returns its choice as a "days" string, which is stored as-is under
        // "reminderAlarmDay". It is then parsed by updateUI.
        parentFragmentManager.setFragmentResultListener("selectList", this) { _, bundle ->
            preferences.putString("reminderAlarmDay", bundle.getString("days")).commit()
            updateUI()
            rescheduleAlarm()
        }
    }

}
