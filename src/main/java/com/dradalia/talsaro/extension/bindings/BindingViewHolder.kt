package com.dradalia.talsaro.extension.bindings

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder(
    private val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(parentVM: Any?, item: Any?) {
        // Data binding variable ids of the item and the parent view model
        binding.setVariable(9, item)
        binding.setVariable(22, parentVM)
        binding.executePendingBindings()
    }
}
