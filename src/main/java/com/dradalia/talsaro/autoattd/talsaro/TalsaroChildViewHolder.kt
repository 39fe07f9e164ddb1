/*
 * Holds one child row; bind() passes the layout its adapter position and the shared view model,
 * and skips holders that have no position (-1).
 */
package com.dradalia.talsaro.autoattd.talsaro

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewTalsaroChildBinding

class TalsaroChildViewHolder(
    val binding: ViewTalsaroChildBinding,
    val viewModel: TalsaroChildrenViewModel
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        if (bindingAdapterPosition < 0) return
        binding.apply {
            position = bindingAdapterPosition
            viewModel = this@TalsaroChildViewHolder.viewModel
        }
    }
}
