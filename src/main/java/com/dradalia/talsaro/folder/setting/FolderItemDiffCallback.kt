/*
 * Decides item identity and content equality for folder adapter items during list diffing.
 */
package com.dradalia.talsaro.folder.setting

import com.dradalia.talsaro.widget.recyclerview.DiffComparator

class FolderItemDiffCallback internal constructor() :
    DiffComparator<FolderAdapterItem> {
    /**
     * Compares only view types by reference, so two different folder rows count as the same item.
     */
    override fun OnItemsTheSame(
        oldItem: FolderAdapterItem,
        newItem: FolderAdapterItem,
    ): Boolean =
        oldItem.viewType === newItem.viewType

    override fun OnContentsTheSame(
        oldItem: FolderAdapterItem,
        newItem: FolderAdapterItem,
    ): Boolean {
        return oldItem == newItem
    }


}
