// Stand-in for the support-chat plugin's extensions of the lounge (the plugin is not served).
package io.channel.plugin.android.extension

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.util.ResUtils

/** The text of a translation key. */
internal fun translate(key: String, context: Context): String = ResUtils.getString(context, key)

fun TextView.setBold(bold: Boolean) = setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)

fun <T> Api.Call<T>.onError(action: (Throwable) -> Unit): Api.Call<T> = onError(action)

/** The list with [item] added at its end when it is not null. */
fun <T> List<T>.plusIfNotNull(item: T?): List<T> = if (item == null) this else this + item
