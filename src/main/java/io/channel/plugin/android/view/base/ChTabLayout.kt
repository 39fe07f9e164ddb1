/*
 * TabLayout whose selected-tab indicator color is resolved through the channel theme. At inflation
 * this comes from the tabIndicatorColor attribute; later it comes from a ColorSpec.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import com.google.android.material.tabs.TabLayout
import io.channel.plugin.android.model.color.ColorSpec

internal class ChTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr), ChannelThemedView {

    init {
        if (attrs != null) {
            // Nothing changes when the attribute cannot be resolved to a color, so the indicator
            // color that TabLayout read from XML stays.
            getThemedColor(
                view = this,
                attrs = attrs,
                attr = com.google.android.material.R.attr.tabIndicatorColor
            )?.let {
                // This goes through the deprecated int overload, which only forwards to TabLayout.
                setSelectedTabIndicatorColor(it)
            }
        }
    }

    @Deprecated("Please use setSelectedTabIndicatorColor(colorSpec: ColorSpec)", ReplaceWith("super.setSelectedTabIndicatorColor(colorSpec: ColorSpec)"))
    @Suppress("DeprecatedCallableAddReplaceWith")
    override fun setSelectedTabIndicatorColor(@ColorInt color: Int) {
        super.setSelectedTabIndicatorColor(color)
    }

    fun setSelectedTabIndicatorColor(colorSpec: ColorSpec) {
        // Calls super directly, so the deprecated override is not used for the resolved color.
        super.setSelectedTabIndicatorColor(getThemedColor(view = this, spec = colorSpec))
    }
}
