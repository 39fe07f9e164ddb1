/*
 * Takes its row count and per-position view type from the view model. It maps each type's ordinal
 * back to ViewType to create and bind the matching holder.
 */
package com.dradalia.talsaro.folder.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.folder.select.FolderSelectAdapterItem.ViewType

class FolderSelectAdapter(val viewModel: FolderSelectViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	override fun getItemCount(): Int {
		return viewModel.getItemCount()
	}

	private fun getViewTypeAt(position: Int): ViewType {
		// The argument is a view type ordinal, not a list position. For example, 1 gives
		// EMPTY_LIST, and any value outside 0..1 throws.
		return FolderSelectAdapterItem.ViewType.values()[position]
	}

	override fun getItemViewType(position: Int): Int {
		return viewModel.getItemViewType(position).ordinal
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (getViewTypeAt(getItemViewType(position))) {
			ViewType.FOLDER_LIST -> {
				(holder as FolderListViewHolder).bind()
			}
			ViewType.EMPTY_LIST -> {
				(holder as EmptyListViewHolder).bind()
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (getViewTypeAt(viewType)) {
			ViewType.FOLDER_LIST -> {
				// Rows are inflated with attachToRoot false, because RecyclerView attaches them
				// itself.
				FolderListViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_folder_select, parent, false), viewModel)
			}
			ViewType.EMPTY_LIST -> {
				EmptyListViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_folder_list_empty, parent, false))
			}
		}
	}
}
