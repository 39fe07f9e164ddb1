package io.channel.plugin.android.model.color

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import io.channel.plugin.android.util.ColorUtils

/**
 * Represents a color either as a raw ARGB int
 * or as a color resource with an alpha ratio.
 */
sealed class ColorSpec {
    /** Color stored as ARGB int. */
    data class Argb(@ColorInt val colorInt: Int) : ColorSpec() {
        /** Returns a new [ColorSpec.Argb] with [alpha] ∈ [0.0, 1.0] applied. */
        fun withAlpha(alpha: Double): Argb = Argb(ColorUtils.setAlpha(colorInt, alpha))
    }

    /**
     * Semantic theme color stored as a resource ID with an independent alpha.
     * @param colorResId color resource to resolve.
     * @param alphaRatio opacity ∈ [0.0, 1.0] (default: 1.0 = fully opaque).
     */
    data class Semantic(
        @ColorRes val colorResId: Int,
        val alphaRatio: Double = 1.0
    ) : ColorSpec() {
        /**
         * Construction throws IllegalArgumentException for values outside 0.0 to 1.0, including
         * NaN.
         */
        init {
            require(alphaRatio in 0.0..1.0) {
                "alphaRatio must be between 0.0 and 1.0 [input : $alphaRatio]"
            }
        }
    }

    /**
     * TRANSPARENT is ARGB 0, so its alpha and RGB channels are all zero.
     */
    companion object {
        @JvmField
        val TRANSPARENT: ColorSpec = Argb(0)
        @JvmField
        val BLACK: ColorSpec = Argb(0xFF000000.toInt())
        @JvmField
        val WHITE: ColorSpec = Argb(0xFFFFFFFF.toInt())
    }
}
