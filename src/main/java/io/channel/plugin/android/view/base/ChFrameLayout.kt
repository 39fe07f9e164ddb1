/*
 * FrameLayout that, when inflated with attributes, lets overrideBackground replace the background
 * the platform constructor set. It also accepts background colors as ColorSpec. Every
 * ChannelThemedView override hands its work to ThemedViewUtils with this layout as delegate, so
 * XML-driven and code-driven colors resolve the same way. The override happens only once, in the
 * init block, after FrameLayout has finished reading attrs.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import app.theme.ThemedViewUtils

import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.resource.ResourceId

open class ChFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), ChannelThemedView {
    /**
     * Views created in code without an attribute set skip this and keep FrameLayout's background.
     */
    init {
        if (attrs != null) {
            overrideBackground(this, attrs)
        }
    }

    /**
     * Returns null when the attribute yields no semantic color; callers choose the fallback.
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
     * Takes a nullable attribute set and always returns a ColorSpec.Argb, passing colorSpec along
     * with the attribute array and defStyleAttr.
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
     * Converts a ColorSpec to the int form platform setters take, and the ColorSpec background
     * setter below depends on it.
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
     * Attribute-based state list lookup; it is nullable, unlike the resource-id overload above.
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
     * Final, so an int color always reaches FrameLayout unchanged and subclasses cannot intercept
     * it.
     */
    final override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
    }

    /**
     * Example: setBackgroundColor(spec) resolves spec to an int through getThemedColor(this, spec)
     * and then calls the platform setter.
     */
    fun setBackgroundColor(colorSpec: ColorSpec) {
        super.setBackgroundColor(getThemedColor(this, colorSpec))
    }
}
