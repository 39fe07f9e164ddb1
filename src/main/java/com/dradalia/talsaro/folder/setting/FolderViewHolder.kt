/*
 * Wraps an item view as a RecyclerView view holder for folder rows.
 */
package com.dradalia.talsaro.folder.setting

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class FolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind() {
        bindingAdapterPosition
    }
}
