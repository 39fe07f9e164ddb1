/*
 * Decides, by row type, whether two rows of a diffed list are the same item and whether their
 * content changed. Filter rows carry a ClassModel and child rows a ChildModel; both are matched by
 * payload id and compared by payload equality.
 */
package com.dradalia.talsaro.datacall.call.child

import com.dradalia.talsaro.datacall.call.child.CallListChildViewModel.CallListChildItem.ViewType
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.widget.recyclerview.DiffComparator

class ChildItemDiffCallback : DiffComparator<CallListChildViewModel.CallListChildItem> {
    override fun OnContentsTheSame(oldItem: CallListChildViewModel.CallListChildItem, newItem: CallListChildViewModel.CallListChildItem): Boolean {
        return when {
            // Payloads are compared with their own equality, and if neither payload is a
            // ClassModel, both casts give null and the rows count as equal.
            oldItem.viewType == ViewType.TYPE_FILTER && newItem.viewType == ViewType.TYPE_FILTER -> oldItem.data as? ClassModel == newItem.data as? ClassModel
            oldItem.viewType == ViewType.TYPE_CHILD && newItem.viewType == ViewType.TYPE_CHILD -> oldItem.data as? ChildModel == newItem.data as? ChildModel
            else -> oldItem == newItem
        }
    }

    override fun OnItemsTheSame(oldItem: CallListChildViewModel.CallListChildItem, newItem: CallListChildViewModel.CallListChildItem): Boolean {
        // This branches on the old item's type only, so an old header matches any new item, and
        // other types match when both types agree.
        return when (oldItem.viewType) {
            ViewType.TYPE_HEADER -> true
            ViewType.TYPE_FILTER -> (oldItem.data as? ClassModel)?.id == (newItem.data as? ClassModel)?.id
            ViewType.TYPE_CHILD -> (oldItem.data as? ChildModel)?.id == (newItem.data as? ChildModel)?.id
            else -> oldItem.viewType == newItem.viewType
        }
    }
}
