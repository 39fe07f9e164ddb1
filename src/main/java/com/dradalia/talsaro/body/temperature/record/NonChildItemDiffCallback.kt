/*
 * Tells a list diff whether two non-child rows are the same item, by data id, and whether their
 * contents changed, by full equality.
 */
package com.dradalia.talsaro.body.temperature.record

import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel.NonChildListItem
import com.dradalia.talsaro.widget.recyclerview.DiffComparator

class NonChildItemDiffCallback : DiffComparator<NonChildListItem> {

    override fun OnItemsTheSame(oldItem: NonChildListItem, newItem: NonChildListItem): Boolean = oldItem.data?.id == newItem.data?.id

    override fun OnContentsTheSame(oldItem: NonChildListItem, newItem: NonChildListItem): Boolean = oldItem == newItem

}
