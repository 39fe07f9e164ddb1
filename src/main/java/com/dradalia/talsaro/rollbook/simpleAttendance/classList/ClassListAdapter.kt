/*
 * Shows class entries in a RecyclerView, each row with the class name and a formatted head count,
 * and passes row taps to the callback given at construction. Lists arrive through ListAdapter's
 * submitList, and the companion diff callback decides which rows are added, removed or rebound.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSimpleAttdClassRowBinding
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceClassInfo
import com.dradalia.talsaro.util.getString

class ClassListAdapter(
    val onItemClick: (SimpleAttendanceClassInfo) -> Unit,
) : ListAdapter<SimpleAttendanceClassInfo, ClassListAdapter.ClassViewHolder>(diffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassViewHolder {

        val binding = ItemSimpleAttdClassRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )


        return ClassViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ClassViewHolder, position: Int) {
        // getItem reads from the most recently submitted list, so position is always within
        // currentList.
        val item = getItem(position)
        holder.bindItem(item)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    inner class ClassViewHolder(
        val binding: ItemSimpleAttdClassRowBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener is set again on every bind, so a recycled holder reports the item it
         * shows now rather than an earlier one.
         */
        fun bindItem(item: SimpleAttendanceClassInfo) {
            binding.tvClassName.text = item.className
            // headCount is passed as the format argument of the num_of_unit string resource.
            binding.tvClassMemberCnt.text = getString(StringResourceIds.num_of_unit, item.headCount)
            binding.root.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    companion object {
        /**
         * Diff Callback for comparing two Class items and update/remove/add them
         */
        val diffUtil = object : DiffUtil.ItemCallback<SimpleAttendanceClassInfo>() {
            // Rows are matched by classId alone, so a class whose name or count changed keeps its
            // row and is rebound in place.
            override fun areItemsTheSame(oldItem: SimpleAttendanceClassInfo, newItem: SimpleAttendanceClassInfo): Boolean {
                return (oldItem.classId == newItem.classId)
            }

            // Contents count as unchanged when hash codes match, and such rows are not rebound.
            override fun areContentsTheSame(oldItem: SimpleAttendanceClassInfo, newItem: SimpleAttendanceClassInfo): Boolean {
                return (oldItem.hashCode() == newItem.hashCode())
            }
        }
    }
}
