/*
 * Loading-indicator row whose only setup is calling setWidthMatchParent(true) once at creation.
 */
package com.dradalia.talsaro.widget.recyclerview

import app.databinding.ProgressBarBinding

class ProgressViewHolder(private val binding: ProgressBarBinding) : BaseCoroutineViewHolder(binding.root) {
    init {
        setWidthMatchParent(true)
    }
}
