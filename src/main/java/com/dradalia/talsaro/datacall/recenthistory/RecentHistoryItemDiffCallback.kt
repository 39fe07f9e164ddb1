/*
 * Tells a list differ whether two recent-history rows are the same item and whether their contents
 * changed, picking the rule by view type.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel.RecentHistoryItem
import com.dradalia.talsaro.widget.recyclerview.DiffComparator

class RecentHistoryItemDiffCallback : DiffComparator<RecentHistoryItem> {
    override fun OnItemsTheSame(oldItem: RecentHistoryItem, newItem: RecentHistoryItem): Boolean {
        return when(oldItem.viewType) {
            // When the old item is a header, it matches any new item, whatever the new item's
            // type.
            RecentHistoryItem.ViewType.TYPE_HEADER -> true
            RecentHistoryItem.ViewType.TYPE_RECENT -> oldItem.data?.id == newItem.data?.id
            else -> oldItem.viewType == newItem.viewType
        }
    }

    override fun OnContentsTheSame(oldItem: RecentHistoryItem, newItem: RecentHistoryItem): Boolean {
        // Only a pair of recent rows compares by its data alone; a mixed pair uses whole-item
        // equality.
        return if(oldItem.viewType == RecentHistoryItem.ViewType.TYPE_RECENT && newItem.viewType == RecentHistoryItem.ViewType.TYPE_RECENT) {
            val oldData = oldItem.data
            val newData = newItem.data
            return oldData == newData
        } else {
            oldItem == newItem
        }
    }
}
