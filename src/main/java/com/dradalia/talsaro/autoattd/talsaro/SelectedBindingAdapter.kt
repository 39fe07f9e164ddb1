/*
 * Sets a view's selected state, which drives state_selected drawables.
 */
package com.dradalia.talsaro.autoattd.talsaro

import android.view.View

object SelectedBindingAdapter {
    @JvmStatic
    fun onSelectedSet(view: View, selected: Boolean) {
        view.isSelected = selected
    }
}
