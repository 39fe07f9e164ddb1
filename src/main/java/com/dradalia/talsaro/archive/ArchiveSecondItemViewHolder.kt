package com.dradalia.talsaro.archive

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holds a RecyclerView row built from any view binding's root view, without keeping the binding.
 */
class ArchiveSecondItemViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
