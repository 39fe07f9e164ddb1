/*
 * Card container that, when inflated with attributes, replaces its foreground and card background
 * with values read through the ChannelThemedView lookups. It also lets code set both background
 * colors as ColorSpec values. Every interface override forwards to ThemedViewUtils with the card
 * itself as delegate, so the XML reads and the ColorSpec setters resolve colors the same way. The
 * CardView constructor runs first, and the init block then overwrites what it applied. Unlike the
 * layouts in this package, it reads the foreground and cardBackgroundColor and never calls
 * overrideBackground itself.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.cardview.widget.CardView

import app.theme.ThemedViewUtils

import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.resource.DrawableResourceId
import io.channel.plugin.android.model.resource.ResourceId

open class ChCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr), ChannelThemedView {

    /**
     * Runs after CardView has read attrs, so the values set here win. A view built in code without
     * an attribute set keeps the CardView values.
     */
    init {
        if (attrs != null) {
            overrideColors(attrs)
        }
    }

    private fun overrideColors(attrs: AttributeSet?) {
        if (attrs == null) return

        // The foreground is handled first. android:foreground is read as a ResourceId, and the
        // private setForeground overload below acts only when that id is a drawable.
        setForeground(
            getThemedResourceIdFrom(
                view = this,
                attrs = attrs,
                resourceId = android.R.attr.foreground,
            ),
        )

        // A null lookup falls back to ColorSpec.TRANSPARENT. So every card inflated with
        // attributes has its card background replaced, even when cardBackgroundColor is absent
        // from the XML. Either value goes through setCardBackgroundColor(ColorSpec), which
        // resolves it to an int.
        setCardBackgroundColor(
            getThemedColor(
                view = this,
                set = attrs,
                attr = androidx.cardview.R.attr.cardBackgroundColor,
            ) ?: ColorSpec.TRANSPARENT,
        )
    }

    /**
     * Overload for the looked-up id. A null id, or any ResourceId that is not a
     * DrawableResourceId, leaves the foreground the constructor set.
     */
    private fun setForeground(resourceId: ResourceId?) {
        if (resourceId is DrawableResourceId) {
            super.setForeground(getThemedDrawable(this, resourceId.resId))
        }
    }

    /**
     * Reads one attribute and returns null rather than a default, so callers such as
     * overrideColors supply their own fallback.
     */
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
     * Final, so subclasses cannot reroute plain int colors. The ColorSpec overload below resolves
     * to an int and reaches the same platform setter.
     */
    final override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
    }

    fun setBackgroundColor(colorSpec: ColorSpec) {
        super.setBackgroundColor(getThemedColor(this, colorSpec))
    }

    final override fun setCardBackgroundColor(color: Int) {
        super.setCardBackgroundColor(color)
    }

    /**
     * Example: setCardBackgroundColor(ColorSpec.TRANSPARENT) asks getThemedColor(this, spec) for
     * an int and hands that int to CardView.
     */
    fun setCardBackgroundColor(colorSpec: ColorSpec) {
        super.setCardBackgroundColor(getThemedColor(this, colorSpec))
    }
}
