/*
 * Passes the receiver string to ResUtils.getString with the context, and in the second overload a
 * nullable Language, and returns that result.
 */
package io.channel.plugin.android.extension

import android.content.Context
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.util.ResUtils

internal fun String.translate(context: Context): String {
    return ResUtils.getString(context, this)
}

internal fun String.translate(context: Context, language: Language?): String {
    return ResUtils.getString(context, language, this)
}
