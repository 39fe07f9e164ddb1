/*
 * Shows a poll option's icon as either a plain drawable or a number over a circle outline, both
 * held in one inflated layout. The init block binds both child views before any setter runs. Each
 * setter replaces the image and switches the number's visibility, so whichever setter was called
 * last decides what is shown.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.ViewIdConstants

class PollItemIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView: ImageView
    private val pollNumView: TextView


    init {
        inflate(context, LayoutIds.view_poll_item_icon, this)

        imageView = findViewById(ViewIdConstants.imgPollItem)
        pollNumView = findViewById(ViewIdConstants.txtPollNum)
        pollNumView.typeface = MyApp.mRobotoFont
    }

    fun setPollImageDrawable(drawable: Drawable?){
        pollNumView.visibility = View.GONE
        imageView.setImageDrawable(drawable)
    }

    /**
     * Only an exact match with color_essential gives the selected look. The default -1, null or
     * any other colour id all get the unselected n200 text and plain outline, so the argument
     * picks a state rather than a colour.
     */
    fun setPollNum(num: Int, selectedColorRes: Int? = -1) {
        pollNumView.visibility = View.VISIBLE
        pollNumView.text = num.toString()

        // Passing color_essential marks the item as selected
        if (selectedColorRes != null && selectedColorRes == ColorResources.color_essential) {
            pollNumView.setTextColor(ContextCompat.getColor(context, ColorResources.color_essential))
            imageView.setImageDrawable(ContextCompat.getDrawable(context, DrawableResources.widget_poll_item_circle_stroke_selected) )
        } else {
            pollNumView.setTextColor(ContextCompat.getColor(context, ColorResources.n200))
            imageView.setImageDrawable(ContextCompat.getDrawable(context, DrawableResources.widget_poll_item_circle_stroke) )
        }
    }
}
