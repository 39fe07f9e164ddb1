/*
 * Binds one folder row by passing its adapter position and the shared view model into the
 * generated layout binding.
 */
package com.dradalia.talsaro.folder.select

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFolderSelectBinding

class FolderListViewHolder(v: View, val viewModel: FolderSelectViewModel) : RecyclerView.ViewHolder(v) {
	private val binding = ItemFolderSelectBinding.bind(itemView)

	fun bind() {
		// A negative position means the holder is not tied to an adapter item, so nothing is
		// bound.
		if (bindingAdapterPosition < 0) return
		binding.apply {
			position = this@FolderListViewHolder.bindingAdapterPosition
			viewModel = this@FolderListViewHolder.viewModel
		}
	}
}
