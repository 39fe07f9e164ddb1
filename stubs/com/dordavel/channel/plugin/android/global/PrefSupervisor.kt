// Stand-in for the support-chat plugin's preferences (the plugin is not served): the messenger's options, kept in
// the app's shared preferences (the popup alarm on unless turned off).
package com.dordavel.channel.plugin.android.global

import android.content.Context

object PrefSupervisor {
    private fun prefs(context: Context) = context.getSharedPreferences("ch_plugin", Context.MODE_PRIVATE)

    @JvmStatic
    fun setTranslateOption(context: Context, on: Boolean) = prefs(context).edit().putBoolean("translate", on).apply()

    @JvmStatic
    fun setPopupAlarm(context: Context, on: Boolean) = prefs(context).edit().putBoolean("popupAlarm", on).apply()

    @JvmStatic
    fun isEnabledPopupAlarm(context: Context): Boolean = prefs(context).getBoolean("popupAlarm", true)
}
