/*
 * Holds the EMPTY_LIST row; bind() reads no data and sets nothing.
 */
package com.dradalia.talsaro.folder.select

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyListViewHolder(v: View) : RecyclerView.ViewHolder(v) {
	fun bind() {
		if (bindingAdapterPosition < 0) return
	}
}
