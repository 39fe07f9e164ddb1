/*
 * A no-argument function object that shows the date filter layout of the given binding.
 */
package com.dradalia.talsaro.presentation.notice

import androidx.core.view.isVisible
import app.databinding.DateFilterBinding

class ShowFilterAction(
    private val binding: DateFilterBinding
) : () -> Unit {
    override fun invoke() {
        binding.layoutFilter.isVisible = true
    }
}
