/*
 * Stretches a drawable shorter than this view to the view's height, keeping its aspect ratio, and
 * crops the horizontally centered part to the screen width. After the normal draw, onDraw scales
 * the drawable into a new bitmap, passes it to scaledCutBitmap and sets the result as the image.
 */
package com.dradalia.talsaro.widget.imageview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.ImageUtil
import logging.AppLog
import kotlin.math.floor

class FitHeightImageView
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
    // Screen width read once at construction; 0 disables cropping.
    private val sw: Int = DeviceUtil.mScreenWidth

    private fun scaledCutBitmap(b: Bitmap, nw: Int, nh: Int): Bitmap {
        var bit = b
        if (sw != 0) {
            // The crop keeps the middle sw columns, e.g. nw 1500 and sw 1080 start at x 210.
            if (sw < nw) {
                bit = Bitmap.createBitmap(
                    b,
                    (nw - sw) / 2,
                    0,
                    sw,
                    nh
                )
            }
        }
        return bit
    }

    private fun getScaleInt(s: Double, `val`: Int): Int {
        // Rounds down, so the scaled size never exceeds the exact product.
        return floor(`val` * s).toInt()
    }

    private fun toScaledBitmap(img: Drawable, nw: Int, nh: Int): Bitmap {
        return Bitmap.createScaledBitmap(with(ImageUtil) { img.toBitmap() }, nw, nh, true)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val img = drawable
        if (img != null) {
            var nw = img.intrinsicWidth
            var nh = img.intrinsicHeight
            var s = 1.0

            AppLog.d(
                TAG, "screenWidth : " + sw + " drawable.intrinsicHeight : " + img.intrinsicHeight + " measuredHeight : "
                        + measuredHeight
            )

            // Example: a 400x300 drawable in a view 600 tall gives s 2 and an 800x600 bitmap.
            if (nh < measuredHeight) {
                s = measuredHeight / nh.toDouble()
                nw = getScaleInt(s, nw)
                nh = getScaleInt(s, nh)
                var b: Bitmap = toScaledBitmap(img, nw, nh)
                b = scaledCutBitmap(b, nw, nh)
                setImageBitmap(b)
            }
        }
    }

    companion object {
        const val TAG: String = "FitHeightImageView"
    }
}
