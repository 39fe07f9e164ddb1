/*
 * Plain View that applies a themed background from XML attributes when created. It exposes a
 * ColorSpec background setter that resolves colors against this view.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import io.channel.plugin.android.model.color.ColorSpec

internal open class ChView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ChannelThemedView {

    init {
        // Views created in code without attributes skip the override and keep no themed
        // background.
        attrs?.let { overrideBackground(view = this, attrs = it) }
    }

    @Deprecated("Please use setBackgroundColor(colorSpec: ColorSpec)", ReplaceWith("super.setBackgroundColor(colorSpec: ColorSpec)"))
    @Suppress("DeprecatedCallableAddReplaceWith")
    final override fun setBackgroundColor(@ColorInt color: Int) {
        super.setBackgroundColor(color)
    }

    fun setBackgroundColor(colorSpec: ColorSpec) {
        super.setBackgroundColor(getThemedColor(view = this, spec = colorSpec))
    }
}
