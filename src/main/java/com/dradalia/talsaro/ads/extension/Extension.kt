/*
 * Helpers for ad views: lenient date parsing, debug badges drawn over an ad's layout, a
 * window-visibility check, and device locale and height lookups. Each badge is a small TextView
 * added to a ConstraintLayout root and later found by its tag ("imp" or "percent"). Roots of any
 * other type are skipped silently. The update and clear helpers change a badge only if the
 * matching add call has already created it. Adding the percent badge after the imp badge places it
 * to the imp badge's left.
 */
package com.dradalia.talsaro.ads.extension

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.dradalia.talsaro.R
import com.dradalia.talsaro.ads.base.BaseAdView
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.DeviceUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Never throws on bad input. A parse failure or a null result gives the current time instead.
 */
fun String.toDate(pattern: String): Date {
    return try {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        sdf.parse(this) ?: Date()
    } catch (e: ParseException) {
        Date()
    }
}

fun getDateToday(pattern: String): Date { // get date of today
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    val d: String = sdf.format(Date())

    // Formatting and then re-parsing drops any fields the pattern leaves out. For example,
    // "yyyy-MM-dd" gives midnight at the start of today.
    return d.toDate(pattern)
}

fun ViewBinding.adViewAddImp() {
    (root as? ConstraintLayout)?.let {
        // The tag check keeps repeated calls from stacking duplicate imp badges.
        if (it.findViewWithTag<TextView>("imp") == null) {
            TextView(it.context).apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    topMargin = 5
                    marginEnd = 5
                }
                id = R.id.adViewImp
                tag = "imp"
                text = ""
                textSize = 8f
                applyBadgeStyle(this)
                it.addView(this)
            }
        }
    }
}

fun ViewBinding.adViewUpdateImp(timeToSeconds: Long) {
    (root as? ConstraintLayout)?.let {
        it.findViewWithTag<TextView>("imp")?.let {
            val str = it.text
            val newImpStr = "imp"
            val index = str.indexOf(newImpStr)
            // Keeps a running count. An empty badge becomes "imp : 1", or "1.25s imp : 1" when
            // 1250 is passed. The next call reads " 1" after the last colon and writes "imp : 2".
            // The text after the colon must parse as an integer, which holds for text this
            // function wrote.
            var text = if (index >= 0) {
                val indexColon = str.lastIndexOf(":")
                val impCount = if (indexColon >= 0) {
                    // Uses the last colon, so the time prefix never affects the count.
                    str.subSequence(indexColon + 1, str.length).toString().trim().toInt().plus(1).toString()
                } else {
                    "2"
                }
                if (timeToSeconds == 0L) {
                    "imp : $impCount"
                } else {
                    String.format("%.2f", timeToSeconds.toFloat() / 1000) + "s " + newImpStr + " : $impCount"
                }
            } else {
                if (timeToSeconds == 0L) {
                    "imp : 1"
                } else {
                    String.format("%.2f", timeToSeconds.toFloat() / 1000) + "s " + newImpStr + " : 1"
                }

            }
            it.text = text
        }
    }
}

fun ViewBinding.adViewAddViewVisiblePercent() {
    (root as? ConstraintLayout)?.let {
        TextView(it.context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = 5
                // Anchors to the left of the imp badge when it exists; otherwise the badge pins to
                // the parent's end.
                it.findViewWithTag<TextView>("imp")?.let {
                    endToStart = it.id
                    marginEnd = 8
                } ?: kotlin.run {
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    marginEnd = 5
                }
            }
            tag = "percent"
            textSize = 8f
            applyBadgeStyle(this)
            it.addView(this)
        }
    }
}

fun ViewBinding.adViewUpdateVisiblePercent(percent: Int) {
    (root as? ConstraintLayout)?.let {
        it.findViewWithTag<TextView>("percent")?.let {
            it.text = "$percent%"
        }
    }
}

/**
 * Fills one rect in window coordinates and one in the view's own coordinates, then reports whether
 * they differ. The boolean results of the two calls are not used.
 */
fun isVisibleToWindow(view: View): Boolean {
    val globalRect = Rect()
    val localRect = Rect()

    view.getGlobalVisibleRect(globalRect)
    view.getLocalVisibleRect(localRect)

    return globalRect != localRect
}

suspend fun isVisibleToWindowSuspend(view: View): Boolean {
    // Runs on the main thread because it reads view geometry.
    return withContext(Dispatchers.Main) {
        isVisibleToWindow(view)
    }
}

fun ViewBinding.adViewAddModelInfo(baseAdModel: BaseAdModel) {
    (root.parent as? BaseAdView)?.let {
        (root as? ConstraintLayout)?.let {
            TextView(it.context).apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    topMargin = 5
                    marginStart = 5
                }
                // Identity hash in hex, then id, kind and display type, so two bindings of the
                // same ad can be told apart.
                val baseAdInfo = "${Integer.toHexString(baseAdModel.hashCode())} ${baseAdModel.id} ${baseAdModel.adKind} ${baseAdModel.displayType}"
                text = baseAdInfo
                textSize = 8f
                applyBadgeStyle(this)
                it.addView(this)
                setOnLongClickListener {
                    showInfoToast(this@adViewAddModelInfo, baseAdInfo, it)
                }
            }
        }
    }
}

fun ViewBinding.adViewClearImp() {
    (root as? ConstraintLayout)?.let {
        it.findViewWithTag<TextView>("imp")?.let {
            it.text = ""
        }
    }
}

private fun applyBadgeStyle(tv: TextView) {
    tv.setTextColor(Color.BLACK)
    tv.setPadding(4, 4, 4, 4)

    val shape = GradientDrawable()
    shape.cornerRadius = 7f
    shape.color = ColorStateList.valueOf(Color.parseColor("#66cccccc"))

    tv.background = shape
}

private fun showInfoToast(binding: ViewBinding, text: String, view: View): Boolean {
    ToastPopup.makeText(binding.root.context, text, Toast.LENGTH_SHORT).show()
    // Returning false leaves the long press unconsumed.
    return false
}

/**
 * Compares only language codes, so en-US and en-GB match. It returns false when no locale is
 * found.
 */
fun Context.isSameDeviceLanguage(locale: Locale): Boolean {
    return getDeviceLanguage() == locale.language
}

fun Context.getDeviceLanguage(): String? {
    val locale = getLocale()
    return locale?.language

}

fun Context.getLocale(): Locale? {
    // API 24 and later reports a locale list, and its first entry is used. Older versions have a
    // single locale.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        resources?.configuration?.locales?.get(0)
    } else {
        resources?.configuration?.locale
    }
}

fun getDeviceHeight(): Int {
    return DeviceUtil.mDeviceHeight
}
