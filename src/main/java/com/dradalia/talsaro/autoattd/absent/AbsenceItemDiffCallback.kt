package com.dradalia.talsaro.autoattd.absent

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares two snapshots of the absence rows for DiffUtil: rows match by child id (the empty row
 * by its type), and contents by data class equality.
 */
class AbsenceItemDiffCallback(
    private val oldList: List<AbsenceAdapterItem>,
    private val newList: List<AbsenceAdapterItem>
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
