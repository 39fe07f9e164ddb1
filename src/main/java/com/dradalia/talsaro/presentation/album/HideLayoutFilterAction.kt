/*
 * Function object that hides the filter layout by setting it GONE, so it takes no space.
 */
package com.dradalia.talsaro.presentation.album

import android.view.View
import app.databinding.LayoutListDataFilterBinding

class HideLayoutFilterAction(private val binding: LayoutListDataFilterBinding) : () -> Unit {
    override fun invoke() = binding.layoutFilter.setVisibility(View.GONE)
}
