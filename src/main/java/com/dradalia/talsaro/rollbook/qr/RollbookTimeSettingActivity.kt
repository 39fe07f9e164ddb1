/*
 * Lets the user pick an attendance interval in minutes from a fixed list and saves the choice when
 * the user leaves the screen. onCreate sets up the list and calls viewModel.init(). The view model
 * then sends SelectItem, which the adapter shows as a highlighted row. Back does not close the
 * screen itself: it sends the adapter's selected minutes to apiUpdateAttendanceInterval, and only
 * the UpdateAttendanceIntervalCompleted event closes it. The adapter's selectedIndex is the state
 * that clicks, view model events and the back press all share.
 */
package com.dradalia.talsaro.rollbook.qr

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttendanceTimeSettingBinding
import app.databinding.ItemAttendanceTimeSettingBinding
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers

class RollbookTimeSettingActivity :
    HiltRollbookTimeSettingActivity<AttendanceTimeSettingBinding, RollbookTimeSettingViewModel>() {

    override val viewModel: RollbookTimeSettingViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> AttendanceTimeSettingBinding
        get() = AttendanceTimeSettingBinding::inflate

    private val adapter = IntervalAdapter()

    /**
     * Back starts the save instead of finishing the screen. selectedItem is read at this moment,
     * so with no valid selection the value sent is 15.
     */
    override fun onBackPressed() {
        viewModel.apiUpdateAttendanceInterval(adapter.selectedItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateUIToolbar(binding.toolbar, StringResourceIds.attendance_time_setting)

        binding.listview.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        binding.listview.setHasFixedSize(true)

        binding.listview.setAdapter(adapter)
        // Until the SelectItem event arrives, the first row (1 minute) shows as selected, because
        // selectedIndex starts at 0.
        viewModel.init()
        AnalyticsTrackers.trackEvent("attendaceSetting", "view", "attendanceTimeInterval")
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is RollbookTimeSettingViewModel.SelectItem -> {
                    // The remote value wins over the local one when it is in the list.
                    adapter.setSelectItem(event.remoteValue, event.localValue)
                }

                is RollbookTimeSettingViewModel.UpdateAttendanceIntervalCompleted -> {
                    if (event.isSuccess) {
                        AnalyticsTrackers.trackEvent(
                            "attendanceTimeInterval",
                            "click",
                            event.attendanceInterval.toString() + "min"
                        )
                    }
                    // This runs whether or not the update succeeded, so a failed save still closes
                    // the screen; only the analytics event depends on isSuccess. It calls super so
                    // that this class's override, which would start another save, is skipped.
                    super.onBackPressed()
                }
            }
        }
    }


    private inner class IntervalAdapter : RecyclerView.Adapter<IntervalAdapter.IntervalViewHolder>() {
        /**
         * Holds an index into intervals, or -1 after setSelectItem finds no match.
         */
        private var selectedIndex = 0
        private val intervals = arrayOf(1, 5, 10, 15, 30)

        private fun onIntervalClick(holder: IntervalViewHolder, view: View) {
            val position = holder.bindingAdapterPosition

            selectedIndex = position

            // Rebinds every row so the old row loses its highlight and the new one gains it.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return intervals.size
        }

        // Falls back to 15 minutes when no valid interval is selected.
        val selectedItem: Int
            get() {
                // The lower bound catches the -1 that setSelectItem leaves when neither value
                // matches.
                return if (selectedIndex >= 0 && selectedIndex < itemCount) {
                    intervals[selectedIndex]
                } else {
                    15
                }
            }

        /**
         * When remoteValue is null or not in intervals, localValue is used instead. If neither
         * value is in intervals, selectedIndex stays -1 and selectedItem returns 15.
         */
        fun setSelectItem(remoteValue: Int?, localValue: Int) {
            // For example, remote 20 with local 5 gives index 1 (5 minutes), and remote null with
            // local 7 gives -1.
            if (remoteValue != null) {
                selectedIndex = intervals.indexOf(remoteValue)
            } else {
                selectedIndex = -1
            }
            if (selectedIndex == -1) {
                selectedIndex = intervals.indexOf(localValue)
            }

            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: IntervalViewHolder, position: Int) {
            if (holder.bindingAdapterPosition >= itemCount) return

            val interval = intervals[holder.bindingAdapterPosition]
            holder.binding.lblMinOrDay.text = getString(StringResourceIds.n_minute, interval)
            // The listener is set on every bind because holders are reused for other rows.
            holder.binding.layoutRoot.setOnClickListener { view: View -> onIntervalClick(holder, view) }

            // Selection styling is cleared first because a recycled holder may still carry another
            // row's highlight and check mark.
            holder.binding.layoutRoot.setBackgroundColor(Color.WHITE)
            holder.binding.imgCheck.visibility = View.GONE
            holder.binding.lblMinOrDay.isSelected = false

            if (selectedIndex == holder.bindingAdapterPosition) {
                holder.binding.imgCheck.visibility = View.VISIBLE
                holder.binding.lblMinOrDay.isSelected = true
                holder.binding.layoutRoot.setBackgroundColor(-0x60607)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntervalViewHolder {
            val binding = ItemAttendanceTimeSettingBinding.inflate(layoutInflater, parent, false)

            return IntervalViewHolder(binding)
        }

        inner class IntervalViewHolder(var binding: ItemAttendanceTimeSettingBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
