/*
 * Resolves colors, drawables, color state lists and resource ids for a View, looking resources up
 * in a context built from the view's own context by getThemedContext. readArgbAttribute takes its
 * fallback from the delegate's getThemedColor. readColorStateList and applyBackground resolve
 * their resource ids through the delegate as well. The object holds no state, so its calls need no
 * order.
 */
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
     * Argb specs already carry their color. Semantic specs read the color resource and pass it
     * through ColorUtils.setAlpha only when alphaRatio differs from 1.0, so 0.5 is applied while
     * exactly 1.0 returns the resource color unchanged.
     */
    @JvmStatic
    fun resolveColor(delegate: ChannelThemedView, view: View, colorSpec: ColorSpec): Int {
        return when (colorSpec) {
            is ColorSpec.Argb -> colorSpec.colorInt
            is ColorSpec.Semantic -> {
                val context = getThemedContext(delegate, view)
                val colorInt = ContextCompat.getColor(context, colorSpec.colorResId)
                if (colorSpec.alphaRatio != 1.0) {
                    ColorUtils.setAlpha(colorInt, colorSpec.alphaRatio)
                } else {
                    colorInt
                }
            }
        }
    }

    @JvmStatic
    fun readArgbAttribute(
        delegate: ChannelThemedView, view: View, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int, colorSpec: ColorSpec
    ): ColorSpec.Argb {
        // Only index 0, the first attribute in attrs, is read, and no default style resource is
        // given.
        val a = getThemedContext(delegate, view).obtainStyledAttributes(set, attrs, defStyleAttr, 0)
        // The fallback is computed from the delegate even when the attribute is set.
        val colorInt = a.getColor(0, delegate.getThemedColor(view, colorSpec))
        // The TypedArray is recycled after the read so that it is released for reuse before
        // returning.
        a.recycle()
        return ColorSpec.Argb(colorInt)
    }

    @JvmStatic
    fun readSemanticColor(delegate: ChannelThemedView, view: View, set: AttributeSet, attr: Int): ColorSpec.Semantic? {
        // Returns null when the attribute names no resource. Otherwise only the resource id goes
        // into the new Semantic spec.
        val resId = ResourceIdUtils.getResourceId(getThemedContext(delegate, view), set, attr) ?: return null
        return ColorSpec.Semantic(resId.resId)
    }

    @JvmStatic
    fun getThemedDrawable(delegate: ChannelThemedView, view: View, drawableRes: Int): Drawable {
        // The !! turns a missing drawable into a NullPointerException instead of a null result.
        return ContextCompat.getDrawable(getThemedContext(delegate, view), drawableRes)!!
    }

    @JvmStatic
    fun getResourceId(delegate: ChannelThemedView, view: View, attrs: AttributeSet, resourceId: Int): ResourceId? {
        return ResourceIdUtils.getResourceId(getThemedContext(delegate, view), attrs, resourceId)
    }

    @JvmStatic
    fun getThemedColorStateList(delegate: ChannelThemedView, view: View, colorStateListResId: Int): ColorStateList {
        return ContextCompat.getColorStateList(getThemedContext(delegate, view), colorStateListResId)!!
    }

    @JvmStatic
    fun readColorStateList(
        delegate: ChannelThemedView,
        view: View,
        set: AttributeSet,
        attr: Int
    ): ColorStateList? {
        // Returns null when the attribute holds no resource id. Both the id and the list come from
        // the delegate's own methods.
        val colorResourceId = delegate.getThemedResourceIdFrom(view, set, attr) ?: return null
        return delegate.getThemedStateColorList(view, colorResourceId.resId)
    }

    @JvmStatic
    fun applyBackground(delegate: ChannelThemedView, view: View, attrs: AttributeSet?) {
        // With no attributes, the view keeps its current background.
        if (attrs == null) {
            return
        }
        // A color resource is resolved against view.context directly, while a drawable goes
        // through the delegate. A missing attribute leaves the background untouched.
        val resourceId = delegate.getThemedResourceIdFrom(view, attrs, android.R.attr.background)
        when (resourceId) {
            is ColorResourceId -> view.setBackgroundColor(resourceId.getColorInt(view.context))
            is DrawableResourceId -> {
                view.background = delegate.getThemedDrawable(view, resourceId.resId)
            }
            null -> Unit
        }
    }

    /**
     * The delegate parameter is unused; the context is always copied from the View's own context.
     */
    fun getThemedContext(delegate: ChannelThemedView, view: View): Context {
        return ContextUtils.copyThemedContextFrom(view.context)
    }
}
