// Stand-in for the support-chat plugin's themed-view interface (the plugin is not served): the plugin's views
// implement it; each lookup reads the view's theme through ThemedViewUtils unless the view overrides it.
package io.channel.plugin.android.view.base

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import app.theme.ThemedViewUtils
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.resource.ResourceId

interface ChannelThemedView {
    fun getThemedColor(view: View, attrs: AttributeSet, attr: Int): ColorSpec.Semantic? =
        ThemedViewUtils.readSemanticColor(this, view, attrs, attr)

    fun getThemedColor(view: View, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int, colorSpec: ColorSpec): ColorSpec.Argb =
        ThemedViewUtils.readArgbAttribute(this, view, set, attrs, defStyleAttr, colorSpec)

    fun getThemedColor(view: View, spec: ColorSpec): Int = ThemedViewUtils.resolveColor(this, view, spec)

    fun getThemedDrawable(view: View, resId: Int): Drawable = ThemedViewUtils.getThemedDrawable(this, view, resId)

    fun getThemedResourceIdFrom(view: View, attrs: AttributeSet, attr: Int): ResourceId? =
        ThemedViewUtils.getResourceId(this, view, attrs, attr)

    fun overrideBackground(view: View, attrs: AttributeSet) = ThemedViewUtils.applyBackground(this, view, attrs)

    fun getThemedStateColorList(view: View, resId: Int): ColorStateList =
        ThemedViewUtils.getThemedColorStateList(this, view, resId)

    fun getThemedStateColorList(view: View, set: AttributeSet, attr: Int): ColorStateList? =
        ThemedViewUtils.readColorStateList(this, view, set, attr)
}
