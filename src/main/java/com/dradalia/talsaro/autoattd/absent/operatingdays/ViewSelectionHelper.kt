/*
 * Binding helper that sets a view's selected state from a boolean.
 */
package com.dradalia.talsaro.autoattd.absent.operatingdays

import android.view.View

object ViewSelectionHelper {
    /**
     * @param isSelected 선택 여부
     */
    @JvmStatic
    fun onSelectedSet(view: View, isSelected: Boolean) {
        view.isSelected = isSelected
    }
}
