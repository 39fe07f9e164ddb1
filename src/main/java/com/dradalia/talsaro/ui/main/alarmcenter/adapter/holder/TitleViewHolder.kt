package com.dradalia.talsaro.ui.main.alarmcenter.adapter.holder

import com.dradalia.talsaro.widget.recyclerview.BaseCoroutineViewHolder
import app.databinding.ItemNewsSectionTitleBinding

class TitleViewHolder(
    private val binding: ItemNewsSectionTitleBinding,
) : BaseCoroutineViewHolder(binding.root) {
    fun onBindViewHolder(title: String?) {
        if (title == null) return
        binding.titleTextView.text = title
    }
}
