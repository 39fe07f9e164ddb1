/*
 * Fragment that lets the user toggle a set of days, shown as a vertical list. initializeViews
 * takes the boolean array from the navigation arguments into selectedDays before attaching the
 * adapter. Each row tap flips one entry and rebinds that row. onStop posts the current selection
 * as a fragment result under "selectList". selectedDays is the state shared by the adapter and
 * onStop.
 */
package com.dradalia.talsaro.presentation.widget

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.ArrayRes
import com.dradalia.talsaro.StringRes
import app.databinding.DateSettingBinding
import app.databinding.ItemAttendanceTimeSettingBinding
import com.dradalia.talsaro.presentation.miscsub.MiscSubActivity
import com.dradalia.talsaro.util.StringUtil

class DateSettingFragment :
    HiltDateSettingFragmentBase<DateSettingBinding, DateSettingViewModel>() {
    private val args: DateSettingFragmentArgs by navArgs()
    private val dateSettingViewModel: DateSettingViewModel by viewModels()
    /**
     * Filled in initializeViews. The adapter and onStop read it, so reading it before that call
     * throws the lateinit access error.
     */
    private lateinit var selectedDays: BooleanArray

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> DateSettingBinding
        get() =
        DateSettingBinding::inflate

    override val viewModel: DateSettingViewModel
        get() = dateSettingViewModel

    override fun initializeViews() {
        viewModel.updateToolbar(StringUtil.toCapWords(StringRes.setting_day))
        val binding = binding
        // The adapter's row count is this array's length, so it is set before the adapter below is
        // attached.
        selectedDays = args.days
        binding.listview.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.listview.setHasFixedSize(true)
        binding.listview.adapter = DayAdapter()
        binding.lblDesc.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        // Hands the selection back as a comma-separated list of "true"/"false"
        val sb = StringBuffer()
        for (i in selectedDays.indices) {
            sb.append(if (selectedDays[i]) "true" else "false")
            if (i < selectedDays.size - 1) sb.append(",")
        }
        // For [true, false, true] the bundle holds "true,false,true" under key "days". An empty
        // array gives an empty string.
        setFragmentResult("selectList", bundleOf("days" to sb.toString()))
    }

    inner class DayAdapter : RecyclerView.Adapter<DayViewHolder>() {
        override fun getItemCount(): Int {
            return selectedDays.size
        }

        override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
            // Uses the holder's current adapter position instead of the parameter. It returns
            // without binding while the holder has no position.
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            // Labels are loaded only when the host activity is MiscSubActivity, and row i shows
            // entry i of that array.
            var items = arrayOf<String>()
            if (requireActivity() is MiscSubActivity) {
                items = resources.getStringArray(ArrayRes.every_xday_weekend)
            }

            holder.binding.lblMinOrDay.text = items[position]
            // The click flips the entry for the position captured at this bind. It then requests a
            // rebind so the checkmark and background below are redrawn.
            holder.binding.layoutRoot.setOnClickListener { v: View? ->
                selectedDays[position] = !selectedDays[position]
                notifyItemChanged(position)
            }
            // Holders are recycled, so every bind first resets to the unselected look. The
            // checkmark, selected text state and background are then applied only for true
            // entries.
            holder.binding.layoutRoot.setBackgroundColor(Color.WHITE)
            holder.binding.imgCheck.visibility = View.GONE
            holder.binding.lblMinOrDay.isSelected = false
            if (selectedDays[position]) {
                holder.binding.imgCheck.visibility = View.VISIBLE
                holder.binding.lblMinOrDay.isSelected = true
                holder.binding.layoutRoot.setBackgroundColor(-0x60607)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
            return DayViewHolder(
                ItemAttendanceTimeSettingBinding.inflate(layoutInflater, parent, false)
            )
        }
    }

    class DayViewHolder(val binding: ItemAttendanceTimeSettingBinding) :
        RecyclerView.ViewHolder(binding.root)
}
