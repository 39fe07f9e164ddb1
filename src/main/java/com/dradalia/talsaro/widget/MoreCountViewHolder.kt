/*
 * Binds a thumbnail and shows a "+N" badge with the number of items beyond the given capacity.
 */
package com.dradalia.talsaro.widget

import android.view.View
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.widget.recyclerview.ThumbnailViewHolder

class MoreCountViewHolder(itemView: View, glide: GlideHelper): ThumbnailViewHolder(itemView, glide) {
	fun onBindViewHolder(position: Int, data: FileBase?, capacity: Int) {
		super.onBindViewHolder(data)
		// For example, position 5 with capacity 3 shows "+2"; a zero or negative count, or null
		// data, hides the badge.
		val moreCount = position - capacity
		if (data != null && moreCount > 0) {
			lblMoreCount.text = "+$moreCount"
			lblMoreCount.visibility = View.VISIBLE
		} else
			lblMoreCount.visibility = View.GONE
	}
}
