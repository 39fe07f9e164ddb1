/*
 * Adds a 20 dp bottom gap below each RecyclerView item, converted to pixels from the device
 * density, with the other edges left as the base class set them.
 */
package com.dradalia.talsaro.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.util.DeviceUtil
import kotlin.math.roundToInt

class ItemSpacingDecorationAlt internal constructor() : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Rounds half up, so a density of 1.5 gives exactly 30 px and a density of 2.625 gives
        // 52.5, stored as 53.
        outRect.bottom = (20 * DeviceUtil.density).roundToInt()
    }
}
