/*
 * Platform date picker built on a context re-themed with the style from
 * getDatePickerStyle(context). It implements ChannelThemedView by forwarding each lookup to
 * ThemedViewUtils with itself as delegate. It has no init block, so, unlike the other views here,
 * nothing from the attribute set is reread or overridden after construction. The themed lookups
 * run only when something calls them, and the class is not open to subclassing.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.DatePicker

import app.theme.ThemedViewUtils

import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.resource.ResourceId

/**
 * The ContextThemeWrapper is built before DatePicker's constructor runs, so the wrapped theme
 * governs every attribute the picker reads. It starts from android.R.attr.datePickerStyle unless
 * another defStyleAttr is passed. getContext() on this view returns the wrapper, not the caller's
 * context.
 */
class ChDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.datePickerStyle
) : DatePicker(ContextThemeWrapper(context, getDatePickerStyle(context)), attrs, defStyleAttr),
    ChannelThemedView {

    /**
     * Returns null when no semantic color is read, so callers need their own fallback.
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

    /**
     * Resolves a ColorSpec to an int against this view; nothing in this class calls it during
     * construction.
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

    /**
     * Offered to callers, but this class never invokes it itself, so the XML background stays as
     * DatePicker set it.
     */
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
     * Nullable counterpart of the resource-id overload above; it reads the list from a single
     * attribute.
     */
    override fun getThemedStateColorList(view: View, set: AttributeSet, attr: Int): ColorStateList? {
        return ThemedViewUtils.readColorStateList(
            delegate = this,
            view = view,
            set = set,
            attr = attr,
        )
    }
}
