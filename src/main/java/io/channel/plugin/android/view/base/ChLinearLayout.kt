/*
 * LinearLayout that, when inflated with attributes, replaces its background through
 * overrideBackground and accepts background colors as ColorSpec. Each ChannelThemedView override
 * forwards to ThemedViewUtils, passing the layout itself as delegate. Colors read from XML and
 * colors set in code therefore resolve the same way. The replacement happens once, in the init
 * block, after LinearLayout has applied its own attrs.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import app.theme.ThemedViewUtils

import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.resource.ResourceId

open class ChLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), ChannelThemedView {
    /**
     * Without an attribute set, as when built in code, the platform background is kept.
     */
    init {
        if (attrs != null) {
            overrideBackground(this, attrs)
        }
    }

    /**
     * Nullable single-attribute read; the caller decides what to use when nothing is found.
     */
    override fun getThemedColor(view: View, set: AttributeSet, attr: Int): ColorSpec.Semantic? {
        return ThemedViewUtils.readSemanticColor(
            delegate = this,
            view = view,
            set = set,
            attr = attr,
        )
    }

    /**
     * Accepts a nullable attribute set and returns a non-null ColorSpec.Argb, passing colorSpec
     * along with the attribute array and defStyleAttr.
     */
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

    /**
     * Maps a ColorSpec to the int color platform setters need, and setBackgroundColor(ColorSpec)
     * uses it.
     */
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

    /**
     * Attribute-based state list lookup that may return null, unlike the resource-id overload
     * above.
     */
    override fun getThemedStateColorList(view: View, set: AttributeSet, attr: Int): ColorStateList? {
        return ThemedViewUtils.readColorStateList(
            delegate = this,
            view = view,
            set = set,
            attr = attr,
        )
    }

    /**
     * Final, so plain int colors go straight to LinearLayout and subclasses cannot change that
     * path.
     */
    final override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
    }

    /**
     * Example: setBackgroundColor(spec) resolves spec through getThemedColor(this, spec) and hands
     * the int to the platform setter.
     */
    fun setBackgroundColor(colorSpec: ColorSpec) {
        super.setBackgroundColor(getThemedColor(this, colorSpec))
    }
}
