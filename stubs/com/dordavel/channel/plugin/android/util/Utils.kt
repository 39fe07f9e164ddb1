// Stand-in for the support-chat plugin's small helpers (the plugin is not served).
package com.dordavel.channel.plugin.android.util

import android.content.Context
import android.util.TypedValue
import com.dordavel.channel.plugin.android.ChannelIO

object Utils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    @JvmStatic
    fun dpToPx(dp: Float): Float = ChannelIO.application?.let { dpToPx(it, dp) } ?: dp

    /** The count as text; over 99 it shows "99+" when [limited]. */
    @JvmStatic
    fun getCount(count: Int, limited: Boolean): String = if (limited && count > 99) "99+" else count.toString()
}
