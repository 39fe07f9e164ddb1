/*
 * Supplies member rows to a RecyclerView. setData replaces the whole list, and each position is
 * bound through MemberViewHolder.onBind.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.statistics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSimpleAttdStatisticsRowBinding
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceMemberDetail

class StatisticsAdapter: RecyclerView.Adapter<MemberViewHolder>(){
    private val className = javaClass.simpleName
    private var items: List<SimpleAttendanceMemberDetail> = emptyList()
    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(items: List<SimpleAttendanceMemberDetail>) {
        this.items = items
        // No diffing is done, so every visible row rebinds.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        val binding = ItemSimpleAttdStatisticsRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false)
        return MemberViewHolder(binding)
    }
}
