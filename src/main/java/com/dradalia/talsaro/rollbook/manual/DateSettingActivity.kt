/*
 * Lets the user toggle days in a list and, on back, saves the choice to preferences under a key
 * picked by the INTENT_FROM extra. The days start from the INTENT_ALARM_DAYS_ARRAY extra and live
 * in selectedDays, which the inner adapter reads and flips. The row labels, the toolbar styling
 * and the preference key all depend on whether the caller passed ROLLBOOK or REMINDER.
 */
package com.dradalia.talsaro.rollbook.manual

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttendanceTimeSettingBinding
import app.databinding.ItemAttendanceTimeSettingBinding
import com.dradalia.talsaro.ArrayRes
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TemplateAppCompatActivityB
import com.dradalia.talsaro.data.UserPreferences

class DateSettingActivity :
    TemplateAppCompatActivityB<AttendanceTimeSettingBinding>() {

    override val bindingInflater: (LayoutInflater) -> AttendanceTimeSettingBinding
        get() = AttendanceTimeSettingBinding::inflate

    companion object{
        const val ROLLBOOK = "rollbook"

        const val REMINDER = "reminder"

        const val INTENT_FROM = "previousActivity"

        const val INTENT_ALARM_DAYS_ARRAY = "alarmDays"

        const val INTENT_SETTING_DAYS = "settingDays"
    }

    private val dayAdapter: DaySelectionAdapter =  DaySelectionAdapter()
    private lateinit var selectedDays: BooleanArray

    private var previousActivity: String? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        previousActivity = intent.getStringExtra(INTENT_FROM)
        // With any other INTENT_FROM value the toolbar is left as the base class set it up.
        if (previousActivity == ROLLBOOK) {
            updateUIToolbar(binding.toolbar, StringResourceIds.setting_day)
        } else if (previousActivity == REMINDER) {
            updateUIToolbar(binding.toolbar, StringResourceIds.setting_day, ColorResources.tool_bar_font_common, ColorResources.tool_bar_background2 )
        }
        updateUIList()
        binding.lblDesc.visibility = View.GONE
    }

    private fun updateUIList() {
        val alarmDays = intent.getBooleanArrayExtra(INTENT_ALARM_DAYS_ARRAY)
        // A missing extra gives seven unselected days. The array length sets the row count, and
        // selectedDays is assigned before the adapter is attached so getItemCount never reads it
        // uninitialised.
        selectedDays = alarmDays ?: BooleanArray(7)


        binding.listview.adapter = dayAdapter

        binding.listview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.listview.setHasFixedSize(true)

    }



    /**
     * This adapter is an inner class, so it shares selectedDays and previousActivity with the
     * activity rather than holding its own copy of the state.
     */
    private inner class DaySelectionAdapter :
        RecyclerView.Adapter<DaySelectionAdapter.DayViewHolder>() {

        private fun toggleDay(position: Int, view: View) {
            // Flips the stored flag, then rebinds only that row so its check mark and background
            // match the array.
            selectedDays[position] = !selectedDays[position]
            notifyItemChanged(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
            val binding = ItemAttendanceTimeSettingBinding.inflate(layoutInflater, parent, false)
            return DayViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return selectedDays.size
        }

        override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
            // Safely get the current item position
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                // The label array is indexed by row position, so it needs at least as many entries
                // as selectedDays.
                var weekArray: Array<String> = arrayOf()
                if (previousActivity == ROLLBOOK) {
                    weekArray = resources.getStringArray(ArrayRes.every_xday)
                } else if (previousActivity == REMINDER) {
                    weekArray = resources.getStringArray(ArrayRes.every_xday_weekend)
                }
                holder.binding.lblMinOrDay.text = weekArray[currentPosition]

                // The click handler captures the position at bind time, and each later bind
                // replaces it.
                holder.binding.layoutRoot.setOnClickListener { view ->
                    toggleDay(currentPosition, view)
                }

                // Reset background color and visibility before updating
                holder.binding.layoutRoot.setBackgroundColor(Color.WHITE)
                holder.binding.imgCheck.visibility = View.GONE
                holder.binding.lblMinOrDay.isSelected = false

                // Update based on selection state
                if (selectedDays[currentPosition]) {
                    holder.binding.imgCheck.visibility = View.VISIBLE
                    holder.binding.lblMinOrDay.isSelected = true
                    holder.binding.layoutRoot.setBackgroundColor(-394759)
                }
            }
        }


        inner class DayViewHolder(val binding: ItemAttendanceTimeSettingBinding) : RecyclerView.ViewHolder(
            binding.root) {
        }


    }

    override fun onBackPressed() {
        // For example, [true, false, true] becomes "true,false,true". The comma is skipped after
        // the last entry.
        val resultDays = StringBuffer()
        for (i in selectedDays.indices) {
            resultDays.append(
                if (selectedDays[i]) {
                    "true"
                } else {
                    "false"
                }
            )
            if (i < selectedDays.size - 1) {
                resultDays.append(",")
            }
        }

        // If the caller was neither ROLLBOOK nor REMINDER, nothing is stored, but the result is
        // still set and the screen closes.
        if (previousActivity == ROLLBOOK) {
            UserPreferences.getInstance().putString("rollbookAlarmDay", resultDays.toString()).commit()
        } else if (previousActivity == REMINDER) {
            UserPreferences.getInstance().putString("reminderAlarmDay", resultDays.toString()).commit()
        }
        // The result carries code 304 and no data Intent, so the chosen days leave this screen
        // only through the saved preference.
        setResult(304)
        finish()
    }
}
