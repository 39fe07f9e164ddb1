package com.dradalia.talsaro.body.temperature.record

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmptyTargetBinding

/**
 * Row shown when a page has no targets (layout view_empty_target). The layout reads its text and
 * image from the view model for the page type it is given, so binding only hands both over.
 */
class EmptyTargetViewHolder(
    itemView: View,
    val viewModel: BodyTemperatureRecordViewModel,
    private val pageViewType: BodyTemperatureRecordViewModel.PagerItem.ViewType
) : RecyclerView.ViewHolder(itemView) {

    val binding: EmptyTargetBinding = EmptyTargetBinding.bind(itemView)

    init {
        binding.viewModel = viewModel
        binding.pageViewType = pageViewType
    }

    fun onBind() {
        binding.viewModel = viewModel
        binding.pageViewType = pageViewType
        binding.executePendingBindings()
    }
}
