// Stand-in for the support-chat plugin's resource helper (the plugin and its translations are not served): a
// translation key reads the app's string of the same name ('.' as '_'), else the key itself.
package com.dordavel.channel.plugin.android.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.open.option.Language

object ResUtils {
    @JvmStatic
    fun getColor(context: Context, resId: Int): Int = ContextCompat.getColor(context, resId)

    @JvmStatic
    fun getDimen(context: Context, resId: Int): Int = context.resources.getDimensionPixelSize(resId)

    @JvmStatic
    fun getString(context: Context, key: String): String {
        val id = context.resources.getIdentifier(key.replace('.', '_'), "string", context.packageName)
        return if (id != 0) context.getString(id) else key
    }

    @JvmStatic
    fun getString(key: String): String = ChannelIO.application?.let { getString(it, key) } ?: key

    @JvmStatic
    fun getString(context: Context, language: Language?, key: String): String = getString(context, key)

    @JvmStatic
    fun getUnknown(context: Context): String = getString(context, "ch.unknown")
}
