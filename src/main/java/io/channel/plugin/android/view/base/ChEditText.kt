/*
 * Edit text that, when inflated with attributes, rereads its background, hint color, text color
 * and compound drawable tint through ChannelThemedView lookups. It applies them over what
 * AppCompatEditText set. Each lookup forwards to ThemedViewUtils with the view as delegate, and
 * the ColorSpec setters resolve through the same getThemedColor(view, colorSpec) path. The init
 * block runs after the superclass constructor, so its values win. Each color step is skipped when
 * its lookup returns null, which leaves the superclass value in place.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import app.theme.ThemedViewUtils

import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.resource.ResourceId

/**
 * The default defStyleAttr is the AppCompat editTextStyle attribute, so the theme's edit text
 * style still supplies defaults; passing 0 would drop them.
 */
open class ChEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr), ChannelThemedView {

    /**
     * Only the tint step depends on timing: it colors the compound drawables present at
     * construction, so drawables set later are not tinted.
     */
    init {
        if (attrs != null) {
            overrideBackground(this, attrs)

            // Passed as a ColorStateList, so the platform overload keeps the per-state colors that
            // a single ColorSpec could not carry.
            getThemedStateColorList(this, attrs, android.R.attr.textColorHint)?.let { colorList ->
                setHintTextColor(colorList)
            }

            getThemedStateColorList(this, attrs, android.R.attr.textColor)?.let { colorList ->
                setTextColor(colorList)
            }

            // Read as a single semantic color, not a state list, and a null result skips tinting
            // entirely.
            getThemedColor(
                view = this,
                set = attrs,
                attr = androidx.appcompat.R.attr.drawableTint,
            )?.let { colorValue ->
                setDrawableTint(colorValue)
            }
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
     * There is no matching int override, so a plain int hint color still goes straight to
     * TextView.
     */
    fun setHintTextColor(colorSpec: ColorSpec) {
        super.setHintTextColor(getThemedColor(this, colorSpec))
    }

    /**
     * Final, so the int setter cannot be overridden. The ColorSpec overload below resolves to an
     * int and calls the platform setter directly.
     */
    final override fun setTextColor(color: Int) {
        super.setTextColor(color)
    }

    fun setTextColor(colorSpec: ColorSpec) {
        super.setTextColor(getThemedColor(this, colorSpec))
    }

    /**
     * Final int setter; this class offers no ColorSpec background overload, so themed backgrounds
     * come only from overrideBackground.
     */
    final override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
    }

    /**
     * Walks the four relative compound slots (start, top, end, bottom) and skips empty ones. Each
     * present drawable gets a fresh SRC_IN filter, which keeps the drawable's alpha shape and
     * paints every visible pixel the resolved color. The color is resolved again for each present
     * drawable, and drawables assigned after this call get no filter.
     */
    fun setDrawableTint(drawableTintColor: ColorSpec) {
        for (drawable in compoundDrawablesRelative) {
            drawable?.colorFilter = PorterDuffColorFilter(getThemedColor(this, drawableTintColor), PorterDuff.Mode.SRC_IN)
        }
    }
}
