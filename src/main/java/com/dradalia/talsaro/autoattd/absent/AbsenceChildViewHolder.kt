/*
 * Holds the empty-list row; bind hands its layout the shared view model, and
 * executePendingBindings applies the bindings at once rather than waiting for the next frame.
 */
package com.dradalia.talsaro.autoattd.absent

import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotifyAbsenceEmptyListBinding

/**
 * The row shown when no child is connected.
 */
class AbsenceChildViewHolder(
    val binding: NotifyAbsenceEmptyListBinding,
    val viewModel: NotifyAbsenceToParentsViewModel
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
    }
}
