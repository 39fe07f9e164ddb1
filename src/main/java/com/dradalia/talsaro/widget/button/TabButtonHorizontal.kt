/*
 * Horizontal variant of TabButton. It inflates its horizontal layout directly into itself. On each
 * status change it runs the superclass handler first, then restyles tabButtonLayout with the
 * matching background drawable and a fixed padding.
 */
package com.dradalia.talsaro.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.LayoutIds

/**
 * 가로형식.
 */
open class TabButtonHorizontal : TabButton {
    constructor(context: Context) : this(context, null, 0) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    override fun inflateLayout(context: Context): LinearLayout {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With this as the root, the inflated views are attached to this view, and inflate returns
        // the root itself rather than the layout's top view.
        return layoutInflater.inflate(LayoutIds.widget_button_horizontal, this) as LinearLayout
    }

    override fun setStatusDimmed() {
        super.setStatusDimmed()
        tabButtonLayout.setBackgroundResource(DrawableResources.shape_common_tab_button_dimmed)
        // Padding is set after the background because a background drawable can bring its own
        // padding. setPadding takes raw pixels, not dp.
        tabButtonLayout.setPadding(12, 7, 12, 5)
    }

    override fun setStatusOff() {
        super.setStatusOff()
        tabButtonLayout.setBackgroundResource(DrawableResources.shape_common_tab_button_off)
        tabButtonLayout.setPadding(12, 7, 12, 5)
    }

    override fun setStatusOn() {
        super.setStatusOn()
        tabButtonLayout.setBackgroundResource(DrawableResources.shape_common_tab_button_on)
        tabButtonLayout.setPadding(12, 7, 12, 5)
    }
}
