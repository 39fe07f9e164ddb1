/*
 * Lets the user toggle the days an alarm repeats on, and saves the choice when the user leaves
 * with back. The starting selection comes from a boolean array in the intent, and its length sets
 * the row count. The INTENT_FROM value picks the toolbar style, the row label array and the
 * preference key used on save. The inner adapter reads and toggles the activity's
 * mSelectedPosition directly, so updateUIList must assign that array before the list is first laid
 * out.
 */
package com.dradalia.talsaro.rollbook.qr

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
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.TemplateAppCompatActivityB
import com.dradalia.talsaro.data.UserPreferences

/**
 * 알림 요일을 선택합니다.
 */
internal class DateSettingActivity : TemplateAppCompatActivityB<AttendanceTimeSettingBinding>() {

    companion object {

        /**
         * This extra holds one boolean per row, and the label array chosen in onBindViewHolder is
         * indexed by the same positions.
         */
        const val INTENT_ALARM_DAYS_ARRAY: String = "alarmDays"

        /**
         * 전에 있던 화면 구분값
         */
        const val INTENT_FROM: String = "previousActivity"

        /**
         * 선택한 요일 값
         */
        const val INTENT_SETTING_DAYS: String = "settingDays"

        /**
         * 리마인더 화면 구분값
         */
        const val REMINDER: String = "reminder"

        /**
         * 출석부 화면 구분값
         */
        const val ROLLBOOK: String = "rollbook"

    }

    /**
     * 전에 있던 화면 구분값
     */
    private var previousActivity: String? = null
    private val adapter = DateSettingAdapter()

    /**
     * 선택한 요일
     */
    private lateinit var mSelectedPosition: BooleanArray

    override val bindingInflater: (LayoutInflater) -> AttendanceTimeSettingBinding
        get() = AttendanceTimeSettingBinding::inflate

    /**
     * Joins the selection into text with no trailing comma, so [true, false, true] becomes
     * "true,false,true"; commit writes it synchronously before the activity finishes.
     */
    override fun onBackPressed() {
        val builder = StringBuffer()
        for (i in mSelectedPosition.indices) {
            builder.append(if (mSelectedPosition[i]) "true" else "false")
            if (i < mSelectedPosition.size - 1) {
                builder.append(",")
            }
        }
        // A source other than ROLLBOOK or REMINDER saves nothing, but the result below is still
        // set.
        if (previousActivity == ROLLBOOK) {
            UserPreferences.getInstance().putString("rollbookAlarmDay", builder.toString()).commit()
        } else if (previousActivity == REMINDER) {
            UserPreferences.getInstance().putString("reminderAlarmDay", builder.toString()).commit()
        }
        setResult(304)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        previousActivity = intent.getStringExtra(INTENT_FROM)

        if (previousActivity == ROLLBOOK) {
            updateUIToolbar(this.binding.toolbar, StringRes.setting_day)
        } else if (previousActivity == REMINDER) {
            updateUIToolbar(
                binding.toolbar,
                StringRes.setting_day,
                ColorRes.tool_bar_font_common,
                ColorRes.tool_bar_background2
            )
        }

        updateUIList()
        binding.lblDesc.visibility = View.GONE
    }

    private fun updateUIList() {
        // 전달받은 요일 리스트 적용
        mSelectedPosition = intent.getBooleanArrayExtra(INTENT_ALARM_DAYS_ARRAY) ?: BooleanArray(7)
        binding.listview.run {
            adapter = this@DateSettingActivity.adapter
            layoutManager = LinearLayoutManager(
                this@DateSettingActivity,
                RecyclerView.VERTICAL,
                false
            )
            // Toggling a row never changes the list's size, so the RecyclerView can skip
            // re-measuring itself on item updates.
            setHasFixedSize(true)
        }
    }

    private inner class DateSettingAdapter : RecyclerView.Adapter<DateSettingAdapter.ViewHolder>() {

        override fun getItemCount(): Int = mSelectedPosition.size

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            // A row without a valid adapter position keeps whatever it showed before.
            val itemPosition = viewHolder.bindingAdapterPosition
            if (itemPosition != RecyclerView.NO_POSITION) {
                var timeList = arrayOf<String>()
                if (previousActivity == ROLLBOOK) {
                    timeList = resources.getStringArray(ArrayRes.every_xday)
                } else if (previousActivity == REMINDER) {
                    timeList = resources.getStringArray(ArrayRes.every_xday_weekend)
                }
                viewHolder.binding.lblMinOrDay.text = timeList[itemPosition]
                viewHolder.binding.layoutRoot.run {
                    // The click toggles the day at the position captured in this bind;
                    // notifyItemChanged rebinds the row, which refreshes the captured position.
                    setOnClickListener { onDayClicked(itemPosition, it) }
                    setBackgroundColor(Color.WHITE)
                }
                // Views are recycled, so every row is first reset to the unselected look;
                // otherwise a row reused from a checked day would keep its check mark and
                // background.
                viewHolder.binding.imgCheck.visibility = View.GONE
                viewHolder.binding.lblMinOrDay.isSelected = false
                if (mSelectedPosition[itemPosition]) {
                    viewHolder.binding.imgCheck.visibility = View.VISIBLE
                    viewHolder.binding.lblMinOrDay.isSelected = true
                    // Selected rows get this fixed packed ARGB color instead of white.
                    viewHolder.binding.layoutRoot.setBackgroundColor(-394759)
                }
            }
        }

        private fun onDayClicked(position: Int, view: View) {
            // Only the tapped row is rebound, so its check mark and background follow the new
            // value; nothing is saved until back is pressed.
            mSelectedPosition[position] = !mSelectedPosition[position]
            notifyItemChanged(position)
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
            // Inflating against the parent without attaching means layout params from the item root
            // are applied against the RecyclerView.
            val binding2 = ItemAttendanceTimeSettingBinding.inflate(layoutInflater, viewGroup, false)
            return ViewHolder(binding2)
        }

        inner class ViewHolder(val binding: ItemAttendanceTimeSettingBinding) :
            RecyclerView.ViewHolder(binding.root)

    }

}
