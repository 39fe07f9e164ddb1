/*
 * Holds up to four image URLs, x1 to x4, filled from JSON. It picks one to fit the screen: the
 * device density is sorted into one of three DPI buckets, and that bucket chooses among x2, x3 and
 * x4, stepping down when a field is null.
 */
package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.util.DeviceUtil

import logging.AppLog

data class MainSkinUrlImage(
    @field:SerializedName("x1")
    @JvmField
    var x1: String? = null,
    @field:SerializedName("x2")
    @JvmField
    var x2: String? = null,
    @field:SerializedName("x3")
    @JvmField
    var x3: String? = null,
    @field:SerializedName("x4")
    @JvmField
    var x4: String? = null
) : CommonClass() {
    enum class DPI(val dpi: Int, val density: Float) {
        XHDPI(320, 2.0f),
        XXHDPI(480, 3.0f),
        XXXHDPI(640, 4.0f)
    }

    /**
     * The comparisons are strict, so density 3.0 gives XXHDPI, 3.5 gives XXXHDPI, and 2.0 or lower
     * (1.5 included) gives XHDPI.
     */
    private val approximationDpi: DPI
        get() {
            val density = DeviceUtil.density
            var apprDpi = DPI.XHDPI
            if (3.0f < density) {
                apprDpi = DPI.XXXHDPI
            } else if (2.0f < density) {
                apprDpi = DPI.XXHDPI
            }

            AppLog.v("DPI", "density:$density, approximationDpi:$apprDpi")

            return apprDpi
        }

    val bgToMatchesDevice: String? get() {
        val apprDpi = approximationDpi

        // x2 is the default for every bucket, so XHDPI returns x2 and x1 is never chosen here. x2
        // itself may be null.
        var result: String? = x2
        when (apprDpi) {
            DPI.XHDPI   -> {
            }
            DPI.XXHDPI  -> {
                if (this.x3 != null) {
                    result = this.x3
                }
            }
            // XXXHDPI prefers x4, then x3, then x2.
            DPI.XXXHDPI -> {
                if (this.x4 != null) {
                    result = this.x4
                } else if (this.x3 != null) {
                    result = this.x3
                }
            }
        }
        return result
    }
}
