/*
 * Holds a connection-release row; the round gray image background is drawn once per holder, and
 * bind() gives the layout its position and the shared view model.
 */
package com.dradalia.talsaro.autoattd.talsaro

import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.R
import app.databinding.ConnectionReleaseBinding
import com.dradalia.talsaro.util.ViewBackgroundUtil

class ConnectionReleaseViewHolder(
    val binding: ConnectionReleaseBinding,
    val viewModel: TalsaroChildrenViewModel
) : RecyclerView.ViewHolder(binding.root) {
    init {
        ViewBackgroundUtil.drawRoundBackground(binding.connectionReleaseImageView, R.color.gray_1)
    }

    fun bind() {
        // No adapter position (NO_POSITION, -1) means there is nothing to bind.
        if (bindingAdapterPosition < 0) return
        binding.apply {
            position = bindingAdapterPosition
            viewModel = this@ConnectionReleaseViewHolder.viewModel
        }
    }
}
