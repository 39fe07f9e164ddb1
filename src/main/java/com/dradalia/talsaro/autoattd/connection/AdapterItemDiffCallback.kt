package com.dradalia.talsaro.autoattd.connection

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares two snapshots of the kid connection rows for DiffUtil: rows match by type and child
 * id, contents by data class equality.
 */
class AdapterItemDiffCallback(
    private val oldList: List<AdapterItem>,
    private val newList: List<AdapterItem>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old.viewType == new.viewType && old.model?.id == new.model?.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
