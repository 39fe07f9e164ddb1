package com.dradalia.talsaro.autoattd.absent

import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotifyAbsenceKidBinding

/**
 * Row of a connected child; the layout reads its name, parent, picture and alarm time from the
 * view model by position.
 */
class AbsenceKidViewHolder(
    val binding: NotifyAbsenceKidBinding,
    val viewModel: NotifyAbsenceToParentsViewModel
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        if (bindingAdapterPosition < 0) return
        binding.setPosition(bindingAdapterPosition)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
    }
}
