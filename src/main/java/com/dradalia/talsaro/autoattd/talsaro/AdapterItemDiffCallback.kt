/*
 * Compares two AdapterItem snapshots for DiffUtil so that list changes become item notifications.
 */
package com.dradalia.talsaro.autoattd.talsaro

import androidx.recyclerview.widget.DiffUtil

class AdapterItemDiffCallback constructor(
    private val oldList: List<AdapterItem>,
    private val newList: List<AdapterItem>
) : DiffUtil.Callback() {

    /**
     * Matching view type alone marks items as the same, so differing children show up as content
     * changes, not moves.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition].viewType == newList[newItemPosition].viewType

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition] == newList[newItemPosition]
}
