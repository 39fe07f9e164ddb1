/*
 * Tells a list diff whether two child rows are the same item and whether their contents changed.
 */
package com.dradalia.talsaro.body.temperature.record

import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel.ChildListItem
import com.dradalia.talsaro.widget.recyclerview.DiffComparator

class ChildItemDiffCallback : DiffComparator<ChildListItem> {

    /**
     * Matches on data id, so two rows whose data is null count as the same item.
     */
    override fun OnItemsTheSame(oldItem: ChildListItem, newItem: ChildListItem): Boolean = oldItem.data?.id == newItem.data?.id

    override fun OnContentsTheSame(oldItem: ChildListItem, newItem: ChildListItem): Boolean = oldItem == newItem

}
