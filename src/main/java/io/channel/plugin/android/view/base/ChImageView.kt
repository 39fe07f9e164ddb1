/*
 * Image view that, when inflated with attributes, rereads its tint as a color state list and its
 * background through ChannelThemedView lookups. It also offers a ColorSpec tint for code. Every
 * interface method forwards to ThemedViewUtils with the view as delegate. Two tint paths exist:
 * the XML tint goes to the platform image tint list, while setTint(ColorSpec?) sets a color
 * filter. They are independent, so clearing one leaves the other in place.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import app.theme.ThemedViewUtils

import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.resource.ResourceId

open class ChImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr), ChannelThemedView {

    /**
     * The tint is applied before the background. A null state list leaves the tint
     * AppCompatImageView read from attrs untouched.
     */
    init {
        if (attrs != null) {
            // Resolves to the private ColorStateList overload of setTint, because the argument is
            // a ColorStateList rather than a ColorSpec.
            getThemedStateColorList(this, attrs, androidx.appcompat.R.attr.tint)?.let { tintList ->
                setTint(tintList)
            }

            overrideBackground(this, attrs)
        }
    }

    override fun getThemedColor(view: View, set: AttributeSet, attr: Int): ColorSpec.Semantic? {
        return ThemedViewUtils.readSemanticColor(
            delegate = this,
            view = view,
            set = set,
            attr = attr,
        )
    }

    override fun getThemedColor(
        view: View,
        set: AttributeSet?,
        attrs: IntArray,
        defStyleAttr: Int,
        colorSpec: ColorSpec,
    ): ColorSpec.Argb {
        return ThemedViewUtils.readArgbAttribute(
            delegate = this,
            view = view,
            set = set,
            attrs = attrs,
            defStyleAttr = defStyleAttr,
            colorSpec = colorSpec,
        )
    }

    override fun getThemedColor(view: View, colorSpec: ColorSpec): Int {
        return ThemedViewUtils.resolveColor(
            delegate = this,
            view = view,
            colorSpec = colorSpec,
        )
    }

    override fun getThemedDrawable(view: View, drawableRes: Int): Drawable {
        return ThemedViewUtils.getThemedDrawable(
            delegate = this,
            view = view,
            drawableRes = drawableRes,
        )
    }

    override fun getThemedResourceIdFrom(
        view: View,
        attrs: AttributeSet,
        resourceId: Int,
    ): ResourceId? {
        return ThemedViewUtils.getResourceId(
            delegate = this,
            view = view,
            attrs = attrs,
            resourceId = resourceId
        )
    }

    override fun overrideBackground(view: View, attrs: AttributeSet) {
        ThemedViewUtils.applyBackground(
            delegate = this,
            view = view,
            attrs = attrs,
        )
    }

    /**
     * Public path for code: null removes the color filter. Otherwise the ColorSpec resolves to an
     * int and is applied with SRC_IN, which recolors visible pixels while keeping their alpha.
     */
    fun setTint(colorSpec: ColorSpec?) {
        if (colorSpec == null) {
            super.setColorFilter(null)
        } else {
            super.setColorFilter(getThemedColor(this, colorSpec), PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * A null list clears the tint list but leaves the tint mode as it was.
     */
    private fun setTint(colorStateListRes: ColorStateList?) {
        if (colorStateListRes == null) {
            super.setImageTintList(null)
        } else {
            super.setImageTintList(colorStateListRes)
            // Set after the list, so the mode is always SRC_IN whenever a list from attrs is
            // applied.
            super.setImageTintMode(PorterDuff.Mode.SRC_IN)
        }
    }

    override fun getThemedStateColorList(view: View, colorStateListResId: Int): ColorStateList {
        return ThemedViewUtils.getThemedColorStateList(
            delegate = this,
            view = view,
            colorStateListResId = colorStateListResId,
        )
    }

    override fun getThemedStateColorList(view: View, set: AttributeSet, attr: Int): ColorStateList? {
        return ThemedViewUtils.readColorStateList(
            delegate = this,
            view = view,
            set = set,
            attr = attr,
        )
    }

    /**
     * Final, so int background colors reach the platform setter directly; this class has no
     * ColorSpec background overload.
     */
    final override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
    }
}
