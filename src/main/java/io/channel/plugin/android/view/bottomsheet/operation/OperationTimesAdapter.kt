/*
 * Backs the operation-times list with a RecyclerView ListAdapter. submitList hands rows to
 * DiffUtil, which uses the comparator to work out what changed. onCreateViewHolder inflates one
 * row layout per holder, and onBindViewHolder copies the item's two strings into it.
 */
package io.channel.plugin.android.view.bottomsheet.operation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dordavel.channel.plugin.android.databinding.ChHolderItemOperationTimeBinding

internal class OperationTimesAdapter: ListAdapter<OperationTime, OperationTimesAdapter.ViewHolder>(OperationTimeComparator) {
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
    
    /**
     * attachToParent is false because RecyclerView attaches the holder view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ChHolderItemOperationTimeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
    }
    
    /**
     * Both checks use whole data-class equality, so changing either field makes a row count as
     * removed and inserted, never as updated in place.
     */
    private object OperationTimeComparator: DiffUtil.ItemCallback<OperationTime>() {
        override fun areItemsTheSame(oldItem: OperationTime, newItem: OperationTime): Boolean {
            return oldItem == newItem
        }
        
        override fun areContentsTheSame(oldItem: OperationTime, newItem: OperationTime): Boolean {
            return oldItem == newItem
        }
    }
    
    class ViewHolder(
        private val binding: ChHolderItemOperationTimeBinding,
    ): RecyclerView.ViewHolder(binding.root) {
        
        fun bind(operationTime: OperationTime) {
            binding.chTextDayOfWeeks.text = operationTime.dayOfWeeks
            binding.chTextTimeRange.text = operationTime.timeRange
        }
        
    }
}
