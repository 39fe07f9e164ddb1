/*
 * Progress bar whose XML-declared progress drawable, progress tint and background tint are
 * resolved again through the ChannelThemedView helpers at construction, so they follow the channel
 * theme.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import io.channel.plugin.android.model.resource.DrawableResourceId

internal class ChProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr), ChannelThemedView {

    init {
        // Instances built in code with no attributes keep the platform's defaults.
        if (attrs != null) {
            // The safe cast drops any resolved id that is not a DrawableResourceId, leaving the
            // drawable inflated by ProgressBar in place.
            val progressDrawableRes = getThemedResourceIdFrom(
                view = this,
                attrs = attrs,
                attr = android.R.attr.progressDrawable
            ) as? DrawableResourceId

            progressDrawableRes?.let { res ->
                progressDrawable = getThemedDrawable(
                    view = this,
                    resId = res.resId
                )
            }

            // The tints take any resolved resource id type. When the lookup gives null, the tint
            // set by the superclass stays.
            getThemedResourceIdFrom(
                view = this,
                attrs = attrs,
                attr = android.R.attr.progressTint
            )?.let { res ->
                progressTintList = getThemedStateColorList(
                    view = this,
                    resId = res.resId
                )
            }

            getThemedResourceIdFrom(
                view = this,
                attrs = attrs,
                attr = android.R.attr.progressBackgroundTint
            )?.let { res ->
                progressBackgroundTintList = getThemedStateColorList(
                    view = this,
                    resId = res.resId
                )
            }
        }
    }
}
