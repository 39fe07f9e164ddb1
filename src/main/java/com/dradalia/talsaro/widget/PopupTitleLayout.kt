/*
 * Builds a compound title bar by inflating a layout into itself, keeping references to a
 * background layout, a title and an icon, and filling them from XML attributes during
 * construction. Both constructors go through initViews, so the three view fields are set before
 * any public setter can run. The setters afterwards change one part each.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.dradalia.talsaro.R
import com.dradalia.talsaro.util.DisplayUtil

class PopupTitleLayout : LinearLayout {
    private lateinit var layoutBack: LinearLayout
    private lateinit var lblTitle: TextView
    private lateinit var icon: ImageView

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initViews(context, attrs)
    }

    private fun initViews(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Because this is passed as root, the children attach here and inflate returns this layout
        // itself, so the lookups below search its own children.
        val view = inflater.inflate(R.layout.popup_title_layout, this) as LinearLayout

        layoutBack = view.findViewById(R.id.layoutBackground)
        lblTitle = view.findViewById(R.id.lblTitle)
        icon = view.findViewById<AppCompatImageView>(R.id.icon)


        // With null attrs every read below returns its default, and the array is recycled in
        // finally even if a read throws.
        val handler = context.obtainStyledAttributes(attrs, R.styleable.PopupTitleLayout)

        try {
            // Styleable indices: 0 = background color, 1 = icon size, 2 = title
            layoutBack.setBackgroundColor(
                handler.getColor(
                    0,
                    ContextCompat.getColor(context, R.color.primaryColor)
                )
            )
            lblTitle.text = handler.getText(2)
            val iconSize = handler.getFloat(1, 50f)
            // Fresh params use one dp value for width and height, so the default 50 gives a square
            // icon, and they drop any margins or weight set in XML.
            icon.layoutParams = LinearLayout.LayoutParams(
                DisplayUtil.convertDpToPixels(iconSize, context),
                DisplayUtil.convertDpToPixels(iconSize, context)
            )
        } finally {
            handler.recycle()
        }

    }

    /**
     * resId must be a color resource, since it is resolved with getColor rather than as a
     * drawable.
     */
    fun setBackground(resId: Int) {
        layoutBack.setBackgroundColor(ContextCompat.getColor(context, resId))
    }

    fun setTitle(text: String) {
        lblTitle.text = text
    }

    fun setTitleVisibilityGone() {
        lblTitle.visibility = GONE
    }

    fun setIconSize(value: Float) {
        icon.layoutParams = LinearLayout.LayoutParams(
            DisplayUtil.convertDpToPixels(value, context),
            DisplayUtil.convertDpToPixels(value, context)
        )
    }
}
