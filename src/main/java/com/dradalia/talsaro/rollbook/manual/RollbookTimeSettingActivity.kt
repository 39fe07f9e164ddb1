/*
 * Lets the user pick an attendance interval from a fixed list of minute values and saves it to the
 * center when back is pressed. The adapter picks its starting row from the center option, or from
 * the stored preference if that fails. On back, the activity sends the chosen value through
 * centerRepository.updateCenter. On success it stores the returned center in InfoManager and the
 * value in PreferenceStore. The screen closes through super.onBackPressed only after the request
 * returns.
 */
package com.dradalia.talsaro.rollbook.manual

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.center.CenterOptionModel
import app.databinding.AttendanceTimeSettingBinding
import app.databinding.ItemAttendanceTimeSettingBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.preferences.PreferenceStore
import repository.CenterApi

class RollbookTimeSettingActivity : RollbookHiltActivity<AttendanceTimeSettingBinding>() {
    @Inject
    lateinit var pref: PreferenceStore

    @Inject
    lateinit var centerRepository: CenterApi

    override val bindingInflater: (LayoutInflater) -> AttendanceTimeSettingBinding
        get() = AttendanceTimeSettingBinding::inflate

    /**
     * Lazy, so the adapter, whose init reads pref and InfoManager, is first built in updateUIList
     * after super.onCreate; onBackPressed reads the same instance.
     */
    private val adapter by lazy { IntervalAdapter() }

    // Saves the selected interval before leaving the screen.
    override fun onBackPressed() {
        // Back does not close the screen directly: super.onBackPressed runs inside the update call
        // once the request returns, and the screen stays open with a toast when no usable role is
        // set.
        apiUpdateAttendanceInterval(adapter.selectedItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateUIToolbar(
            binding.toolbar,
            StringResourceIds.attendance_time_setting
        )

        updateUIList()

        AnalyticsTrackers.trackEvent(
            "attendaceSetting",
            "view",
            "attendanceTimeInterval"
        )
    }

    private fun updateUIList() {
        binding.listview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.listview.setHasFixedSize(true)
        binding.listview.adapter = adapter
    }

    private fun apiUpdateAttendanceInterval(min: Int) {
        // A missing role or a negative centerNo leaves no center to update, so no request is made.
        if (InfoManager.myRole == null || InfoManager.myRole!!.centerNo < 0) {
            showToast(StringResourceIds.error_occurred)
        } else {
            apiCoroutineScope.launch {
                queryPopup(-1)

                // The update model is a new CenterModel whose new option carries the chosen
                // interval.
                val updateCenterModel = CenterModel()
                updateCenterModel.option = CenterOptionModel()
                updateCenterModel.option.attendance_interval = min
                val result = centerRepository.updateCenter(InfoManager.myRole.centerNo, updateCenterModel)
                if (result is ApiResult.Success) {
                    // The request runs in apiCoroutineScope, so closing the progress, saving state
                    // and leaving the screen are switched to the main dispatcher.
                    withContext(Dispatchers.Main) {
                        closeProgress()

                        // With a null body, the center info and preference stay unchanged, but the
                        // screen still closes.
                        result.body?.run {
                            InfoManager.mNewCenterInfo = this as CenterModel
                            // commit writes synchronously, and the key is the one the adapter's
                            // init falls back to on the next visit.
                            pref.putInt("rollbookInterval", min).commit()
                            AnalyticsTrackers.trackEvent(
                                "attendanceTimeInterval",
                                "click", min.toString() + "min"
                            )
                        }

                        super.onBackPressed()
                    }
                } else if (result is ApiResult.Failure) {
                    withContext(Dispatchers.Main) {
                        closeProgress()
                        super.onBackPressed()
                        // The screen is closed first; a failure that isErrorHandle does not report
                        // as handled is then thrown as KApiException on the main dispatcher.
                        if (!result.isErrorHandle()) {
                            throw KApiException(result)
                        }
                    }
                }
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private inner class IntervalAdapter internal constructor() : RecyclerView.Adapter<IntervalAdapter.IntervalViewHolder>() {
        /**
         * Returned by selectedItem when no row is selected, and used as the preference default.
         */
        private val defaultInterval = 15
        private val timeValues = arrayListOf<Int>()
        /**
         * -1 means no row is selected; it is set in init and on each row click.
         */
        private var selectedPosition: Int = -1

        init {
            timeValues.add(1)
            timeValues.add(5)
            timeValues.add(10)
            timeValues.add(15)
            timeValues.add(30)

            // indexOf gives -1 when the center value is not one of the five choices. For example,
            // 20 falls through to the preference check below, as does a null option.
            InfoManager.getCenterOption()?.attendance_interval?.let {
                selectedPosition = timeValues.indexOf(it)
            }
            // If the preference value is also not among the choices, for example 20,
            // selectedPosition stays -1 and selectedItem later gives 15.
            if (selectedPosition == -1) {
                selectedPosition = timeValues.indexOf(pref.getInt("rollbookInterval", defaultInterval))
            }
        }

        override fun getItemCount(): Int {
            return timeValues.size
        }

        val selectedItem: Int
            get() = if (selectedPosition < 0 || selectedPosition >= itemCount) {
                defaultInterval
            } else timeValues[selectedPosition]

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntervalViewHolder {
            val itemBinding =
                ItemAttendanceTimeSettingBinding.inflate(
                    layoutInflater, parent, false
                )
            return IntervalViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: IntervalViewHolder, position: Int) {
            // Skips binding when the holder's adapter position is past the end of timeValues, so
            // the index below stays in range.
            if (holder.bindingAdapterPosition >= itemCount) {
                return
            }

            val value = timeValues[holder.bindingAdapterPosition]

            holder.binding.lblMinOrDay.text = getString(StringResourceIds.n_minute, value)

            holder.binding.layoutRoot.setOnClickListener { v -> onItemClick(holder, v) }
            // Every row is reset first because recycled holders keep the last bound row's look;
            // only the selected row then gets the check, selected text and highlight color.
            holder.binding.layoutRoot.setBackgroundColor(Color.WHITE)
            holder.binding.imgCheck.visibility = View.GONE
            holder.binding.lblMinOrDay.isSelected = false

            if (selectedPosition == holder.bindingAdapterPosition) {
                holder.binding.imgCheck.visibility = View.VISIBLE
                holder.binding.lblMinOrDay.isSelected = true
                holder.binding.layoutRoot.setBackgroundColor(-0x60607)
            }
        }

        private fun onItemClick(holder: IntervalViewHolder, v: View) {
            selectedPosition = holder.bindingAdapterPosition
            // Rebinds all rows so the previously selected row loses its highlight; the choice is
            // saved only when back is pressed.
            notifyDataSetChanged()
        }

        inner class IntervalViewHolder internal constructor(var binding: ItemAttendanceTimeSettingBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
