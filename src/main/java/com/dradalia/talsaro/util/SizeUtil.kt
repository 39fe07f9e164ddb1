/*
 * Converts between dp, sp and pixels. dp conversions use DeviceUtil.density, rounding to the
 * nearest pixel and truncating toward zero when going back to dp. The Context extension forms
 * ignore their receiver, except sp2px, which reads the display metrics.
 */
package com.dradalia.talsaro.util

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

object SizeUtil {
    val TAG: String = SizeUtil::class.java.simpleName

    // 최소 1px 보장
    @JvmStatic
    fun convertDpToPx(context:Context, dp1: Double): Int {
        // The value is truncated and then clamped. For example, 0.3 dp at density 2 gives 0.6,
        // which becomes 0 and is then raised to 1. Zero or negative dp also returns 1.
        val dp = (dp1 * DeviceUtil.density).toInt()
        return Math.max(dp, 1)
    }

    @JvmStatic
    fun dp2px(dp: Float): Int {
        return (DeviceUtil.density * dp).roundToInt()
    }

    @JvmStatic
    fun px2dp(px: Int): Int {
        // Truncates rather than rounds. For example, 5 px at density 2 gives 2.5, which becomes 2.
        return (px / DeviceUtil.density).toInt()
    }

    @JvmStatic
    fun Context.sp2px(spValue: Float): Int {
        val metrics = resources.displayMetrics
        // applyDimension with SP also applies the user's font scale. The result is truncated, not
        // rounded like the dp conversions.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, metrics).toInt()
    }

    @JvmStatic
    fun dp2px(dp: Int): Int {
        return (DeviceUtil.density * dp).roundToInt()
    }

    @JvmStatic
    fun px2dp(px: Float): Int {
        return (px / DeviceUtil.density).toInt()
    }

    @JvmStatic
    fun dp2px(dp: Double): Int {
        return (dp.toFloat() * DeviceUtil.density).roundToInt()
    }

    @JvmStatic
    fun Context.dp2px(dp: Int): Int {
        return (DeviceUtil.density * dp).roundToInt()
    }

    @JvmStatic
    fun Context.dp2px(dp: Float): Int {
        return (DeviceUtil.density * dp).roundToInt()
    }

    @JvmStatic
    fun Context.dp2px(dp: Double): Int {
        return (dp.toFloat() * DeviceUtil.density).roundToInt()
    }

    /** Pixels (unrounded) for this many dp, e.g. 1f.toPx() is 2.0 at density 2. */
    fun Float.toPx(): Float = this * DeviceUtil.density

    /** Pixels (unrounded) for this many dp. */
    fun Int.dpToPx(): Float = this * DeviceUtil.density
}
