/*
 * RelativeLayout that applies a themed background from its XML attributes on creation. It also
 * turns ColorSpec values into concrete colors for the background.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import io.channel.plugin.android.model.color.ColorSpec

internal open class ChRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), ChannelThemedView {

    init {
        attrs?.let { overrideBackground(view = this, attrs = it) }
    }

    /**
     * Final, so subclasses cannot change raw-int behavior. It still passes the color straight
     * through.
     */
    @Deprecated("Please use setBackgroundColor(colorSpec: ColorSpec)", ReplaceWith("super.setBackgroundColor(colorSpec: ColorSpec)"))
    @Suppress("DeprecatedCallableAddReplaceWith")
    final override fun setBackgroundColor(@ColorInt color: Int) {
        super.setBackgroundColor(color)
    }

    /**
     * Resolves the spec against this view, then calls super directly, which skips the deprecated
     * override.
     */
    fun setBackgroundColor(colorSpec: ColorSpec) {
        super.setBackgroundColor(getThemedColor(view = this, spec = colorSpec))
    }
}
