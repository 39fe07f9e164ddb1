// Stand-in for the support-chat plugin's context helper (the plugin and its themes are not served): a context
// that carries a copy of the given context's theme.
package com.dordavel.channel.plugin.android.util

import android.content.Context
import android.view.ContextThemeWrapper

object ContextUtils {
    @JvmStatic
    fun copyThemedContextFrom(context: Context): Context = ContextThemeWrapper(context, context.theme)
}
