/*
 * TimePicker built on a context themed with getTimePickerStyle's result, which hides the
 * platform's input mode toggle when that view is present.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TimePicker

/**
 * The theme wrapper is made before the superclass constructor runs, so its style applies while the
 * picker inflates its children.
 */
internal class ChTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TimePicker(
    ContextThemeWrapper(context, getTimePickerStyle(context)),
    attrs,
    defStyleAttr
), ChannelThemedView {

    init {
        // Hide the platform's input mode toggle button when it exists
        (resources.getIdentifier(
            "toggle_mode",
            "id",
            "android"
        ).takeIf { it != 0 })?.let {
            // INVISIBLE keeps the button's layout space instead of collapsing it.
            findViewById<View>(it)?.visibility = View.INVISIBLE
        }
    }

}
