/*
 * Function object that makes the filter layout visible, undoing the action that sets it GONE.
 */
package com.dradalia.talsaro.presentation.album

import android.view.View
import app.databinding.LayoutListDataFilterBinding

class ShowLayoutFilterAction(private val binding: LayoutListDataFilterBinding) : () -> Unit {
    override fun invoke() = binding.layoutFilter.setVisibility(View.VISIBLE)
}
