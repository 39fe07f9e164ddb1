// Stand-in for the support-chat plugin's time, size and toast helpers (the plugin is not served).
package io.channel.plugin.android.util

import android.content.Context
import android.text.format.DateUtils
import android.util.TypedValue
import android.widget.Toast
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.util.ResUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    @JvmStatic
    fun formatOperationTime(context: Context, language: Language?, is24HourFormat: Boolean, time: Long): String =
        SimpleDateFormat(if (is24HourFormat) "EEE HH:mm" else "EEE h:mm a", Locale.getDefault()).format(Date(time))

    @JvmStatic
    fun formatRelativeDatetime(context: Context, time: Long?, language: Language?): String =
        if (time == null || time <= 0L) "" else DateUtils.getRelativeTimeSpanString(time).toString()
}

object DimenUtils {
    @JvmStatic
    fun spToPx(context: Context, sp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics).toInt()
}

fun Context.showPermissionDeniedToast() =
    Toast.makeText(this, ResUtils.getString(this, "ch.permission.denied"), Toast.LENGTH_SHORT).show()
