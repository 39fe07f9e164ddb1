/*
 * Shows a settings row with a title, an optional subtitle, an optional right-hand icon, and either
 * a bordered box or a plain white background. The init block reads the title, sub_title, mIcon and
 * isborder attributes and passes them to the same public setters that callers can use later. Empty
 * text or a null icon hides the matching view.
 */
package com.dradalia.talsaro.widget.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.R
import com.dradalia.talsaro.extension.UIExtension.getCompatColor
import app.databinding.SettingWidgetBinding

class SettingWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val status: Int = -1
    val binding = SettingWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * With a border, the shape_form_box drawable becomes the background; without one, resource 0
     * clears the background and a solid white color is set instead.
     */
    fun setBorder(border: Boolean) {
        binding.layoutRoot.setBackgroundResource(if (border) DrawableResources.shape_form_box else 0)
        if(!border) binding.layoutRoot.setBackgroundColor(
           ContextCompat.getColor(context, ColorResources.white)
        )
    }

    fun setIcon(icon: Drawable?) {
        if (icon != null) {
            binding.ivRightIcon.setImageDrawable(icon)
            binding.ivRightIcon.visibility = View.VISIBLE
        } else {
            binding.ivRightIcon.visibility = View.GONE
        }
    }

    /**
     * The subtitle color is reset to n200 on every call; a null or empty subtitle hides the view,
     * and any other value shows it.
     */
    fun setSubTitle(subTitle: CharSequence?) {
        binding.tvSubTitle.setTextColor(getCompatColor(ColorResources.n200))
        if (subTitle != null && subTitle.isNotEmpty()) {
            binding.tvSubTitle.text = subTitle
            binding.tvSubTitle.visibility = View.VISIBLE
        } else {
            binding.tvSubTitle.visibility = View.GONE
        }
    }

    /**
     * Unlike setSubTitle, a non-empty title does not set visibility back to VISIBLE, so a title
     * hidden by an earlier empty value stays hidden.
     */
    fun setTitle(title: CharSequence?) {
        binding.tvTitle.setTextColor(getCompatColor(ColorResources.n700))
        if (title != null && title.isNotEmpty()) {
            binding.tvTitle.text = title
        } else {
            binding.tvTitle.visibility = View.GONE
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so binding above is already inflated when
     * these setters use it; moving this block above binding would touch an uninitialized property.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SettingWidget)
        try {
            val title = a.getText(R.styleable.SettingWidget_title)
            val subTitle = a.getText(R.styleable.SettingWidget_sub_title)
            val icon = a.getDrawable(R.styleable.SettingWidget_mIcon)
            // isborder defaults to false, so a widget without it gets the white background.
            val border = a.getBoolean(R.styleable.SettingWidget_isborder, false)
            setTitle(title)
            setSubTitle(subTitle)
            setIcon(icon)
            setBorder(border)
        } finally {
            a.recycle()
        }

    }

    companion object {
        const val STATUS_DIMMED = 0
        const val STATUS_OFF = 1
        const val STATUS_ON = 2
    }
}
