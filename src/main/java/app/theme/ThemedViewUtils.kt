package app.theme

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dordavel.channel.plugin.android.util.ContextUtils
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.resource.ColorResourceId
import io.channel.plugin.android.model.resource.DrawableResourceId
import io.channel.plugin.android.model.resource.ResourceId
import io.channel.plugin.android.util.ColorUtils
import io.channel.plugin.android.util.ResourceIdUtils
import io.channel.plugin.android.view.base.ChannelThemedView

// Some lookups go through the ChannelThemedView so that its own implementations are used.
object ThemedViewUtils {
    /**
     * Argb colors pass through as is; semantic colors are read from the copied themed context.
     */
    fun View.resolveColor(view: ChannelThemedView, colorSpec: ColorSpec): Int {
        return when (colorSpec) {
            is ColorSpec.Argb -> colorSpec.colorInt
            is ColorSpec.Semantic -> {
                val context = getThemedContext(view)
                val colorInt = ContextCompat.getColor(context, colorSpec.colorResId)
                // Alpha is applied only when the ratio differs from 1.0, so fully opaque specs
                // keep the resource color unchanged.
                if (colorSpec.alphaRatio != 1.0) {
                    ColorUtils.setAlpha(colorInt, colorSpec.alphaRatio)
                } else {
                    colorInt
                }
            }
        }
    }

    fun View.readArgbAttribute(
        view: ChannelThemedView, attributeSet: AttributeSet, styleableResId: IntArray, index: Int, defaultValue: ColorSpec
    ): ColorSpec.Argb {
        // The typed array must be recycled after the read, as done below.
        val a = getThemedContext(view).obtainStyledAttributes(attributeSet, styleableResId, 0, 0)
        // The default is resolved through the view's own getThemedColor, so a missing attribute
        // still follows its theme.
        val colorInt = a.getColor(index, with(view) { this@readArgbAttribute.getThemedColor(defaultValue) })
        a.recycle()
        return ColorSpec.Argb(colorInt)
    }

    fun View.readSemanticColor(view: ChannelThemedView, attributeSet: AttributeSet, attrId: Int): ColorSpec.Semantic? {
        // Returns null when the attribute is absent.
        val resId = ResourceIdUtils.getResourceId(getThemedContext(view), attributeSet, attrId) ?: return null
        return ColorSpec.Semantic(resId.resId)
    }

    fun View.getThemedDrawable(view: ChannelThemedView, resId: Int): Drawable? {
        return ContextCompat.getDrawable(getThemedContext(view), resId)
    }

    fun View.getResourceId(view: ChannelThemedView, attributeSet: AttributeSet, attrId: Int): ResourceId? {
        return ResourceIdUtils.getResourceId(getThemedContext(view), attributeSet, attrId)
    }

    fun View.getThemedColorStateList(view: ChannelThemedView, resId: Int): ColorStateList? {
        return ContextCompat.getColorStateList(getThemedContext(view), resId)
    }

    fun View.readColorStateList(
        view: ChannelThemedView,
        attributeSet: AttributeSet,
        attrId: Int
    ): ColorStateList? {
        // Resolution goes through the view so its implementation of getThemedResourceIdFrom is
        // used.
        val colorResourceId = with(view) {
            this@readColorStateList.getThemedResourceIdFrom(attributeSet, attrId)
        } ?: return null
        return with(view) { this@readColorStateList.getThemedStateColorList(colorResourceId.resId) }
    }

    fun View.applyBackground(view: ChannelThemedView, attributeSet: AttributeSet?) {
        // Without attributes there is nothing to read, and the current background stays.
        if (attributeSet == null) {
            return
        }
        val resourceId = with(view) {
            this@applyBackground.getThemedResourceIdFrom(attributeSet, android.R.attr.background)
        }
        // Other resource kinds, or none, leave the background untouched.
        when (resourceId) {
            is ColorResourceId -> setBackgroundColor(resourceId.getColorInt(context))
            is DrawableResourceId -> {
                val drawable = with(view) { this@applyBackground.getThemedDrawable(resourceId.resId) }
                background = drawable
            }
        }
    }

    /**
     * The view parameter is unused; the context is always copied from this View's own context.
     */
    fun View.getThemedContext(view: ChannelThemedView): Context {
        return ContextUtils.copyThemedContextFrom(context)
    }
}
