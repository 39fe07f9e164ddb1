/*
 * Feeds the folder settings list from FolderSettingViewModel, which gives the item count and each
 * row's type, and carries out drag reordering. View types pass through RecyclerView as enum
 * ordinals and are turned back with toViewType, so the enum's order and its ordinals must agree.
 * During a drag, onItemMove swaps neighbouring entries in viewModel.list and notifies the move,
 * onItemDrop then calls updateListOrder once, and canItemMove allows folder rows to move only
 * while their handle is held.
 */
package com.dradalia.talsaro.folder.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.ItemDragCallback
import com.dradalia.talsaro.LayoutIds
import java.util.Collections

class FolderSettingAdapter(
    val viewModel: FolderSettingViewModel,
    private val mStartDragListener: ItemDragCallback.DragStartListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemDragCallback.ItemTouchAdapter {

    @Suppress("NOTHING_TO_INLINE")
    private inline fun toViewType(index: Int) = FolderAdapterItem.ViewType.values()[index]

    override fun getItemViewType(position: Int): Int = viewModel.getItemViewType(position).ordinal
    override fun getItemCount(): Int = viewModel.getItemCount()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The when has no else branch, so every ViewType value must create a holder here.
        return when (toViewType(viewType)) {
            FolderAdapterItem.ViewType.FOLDER_LIST -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_folder_setting, parent, false)
                FolderItemViewHolder(view, viewModel, mStartDragListener)
            }

            FolderAdapterItem.ViewType.EMPTY_LIST -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_folder_list_empty, parent, false)
                FolderViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below rely on onCreateViewHolder having built the matching holder class for
        // this same type.
        when (toViewType(getItemViewType(position))) {
            FolderAdapterItem.ViewType.FOLDER_LIST -> {
                (holder as FolderItemViewHolder).bind()
            }

            FolderAdapterItem.ViewType.EMPTY_LIST -> {
                (holder as FolderViewHolder).bind()
            }
        }
    }

    override fun onItemMove(viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Layout positions are used because they match what the user currently sees during the
        // drag.
        val fromPosition = viewHolder.layoutPosition
        val toPosition = target.layoutPosition

        // Only swap neighbouring items
        val diff = Math.abs(fromPosition - toPosition)
        // For example, moving from 2 to 3 gives diff 1 and swaps, while 2 to 5 gives diff 3 and
        // returns false, so nothing moves.
        if (diff <= 1) {
            Collections.swap(viewModel.list, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)

            // Runs after every accepted swap, including one where both positions are equal.
            viewModel.initStateEditButton()
            return true
        }

        return false
    }

    override fun onItemDrop() {
        // Called once per drop, not once per swap step, so the order is handed over only after the
        // drag ends.
        viewModel.updateListOrder()
    }

    /**
     * Rows other than folder rows, such as the empty placeholder, always return true.
     */
    override fun canItemMove(viewHolder: RecyclerView.ViewHolder): Boolean {
        return when (viewHolder) {
            is FolderItemViewHolder -> {
                viewHolder.canMove()
            }
            else -> true
        }
    }
}
