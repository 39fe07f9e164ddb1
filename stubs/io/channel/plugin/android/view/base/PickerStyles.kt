// Stand-in for the support-chat plugin's picker themes (the plugin and its styles are not served): the platform's
// dialog theme, dark when the plugin is shown in its dark theme.
package io.channel.plugin.android.view.base

import android.content.Context
import io.channel.plugin.android.util.ThemeUtils

internal fun getTimePickerStyle(context: Context): Int = getDatePickerStyle(context)

internal fun getDatePickerStyle(context: Context): Int =
    if (ThemeUtils.isShownInDarkTheme(context)) android.R.style.Theme_Material_Dialog else android.R.style.Theme_Material_Light_Dialog
