/*
 * Extends the ImageViewTouch zoom view so that an image shorter than this view can be centered
 * against the height of an optional root view instead of this view. onLayout records this view's
 * size and the root's measured height, and getCenter reads them to compute the x and y shift that
 * centers the image or closes edge gaps. calcDeltaYOffsetByZoomRatio blends root-based and
 * view-based vertical centering as the image grows toward the view's height.
 */
package com.dradalia.talsaro.widget.imageview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import it.sephiroth.android.library.imagezoom.ImageViewTouch
import logging.AppLog

open class CustomZoomableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ImageViewTouch(context, attrs, defStyle) {
    /**
     * Size from the last changed layout; -1 until onLayout has run, and getCenter's math reads
     * these.
     */
    private var mThisWidth = -1

    private var mThisHeight = -1

    /**
     * Only read in onLayout when the bounds change, so assigning it later takes effect on the next
     * layout change.
     */
    var baseRootView: View? = null

    /**
     * Height of baseRootView, or -1 without one; getCenter uses root centering only when this is
     * positive.
     */
    private var mBaseRootHeight: Int = -1

    // Scales the root-view correction down as the image height approaches this view's height
    private fun calcDeltaYOffsetByZoomRatio(deltaY: Float, deltaYInView: Float, fitHeight: Float, height: Float): Float {
        // With this view 1000 tall and fitHeight 500, an image 750 tall keeps half of this
        // difference, so getCenter lands midway between root and view centering; at 500 or less it
        // is pure root centering.
        var offset = deltaY - deltaYInView
        if (height <= fitHeight) {
            offset = 0f
        } else {
            // From getCenter height is below mThisHeight here and above fitHeight, so the divisor
            // is positive.
            if (!(height >= mThisHeight)) {
                offset = offset * (height - fitHeight) / (mThisHeight - fitHeight)
            }
        }
        return offset
    }

    private fun getFitHeight(rect: RectF): Float {
        // Height after scaling the image to this view's width, e.g. a 2000x1000 rect in a
        // 1000-wide view gives 500.
        return (rect.height() * mThisWidth / rect.width())
    }

    /**
     * Returns the translation that centers the image or closes gaps at its edges; the result is reused, so
     * callers get the same RectF (mCenterRect) each time.
     */
    override fun getCenter(matrix: Matrix?, horizontal: Boolean, vertical: Boolean): RectF {
        // Returns a new zero RectF and leaves mCenterRect untouched.
        if (drawable == null) {
            return RectF(0f, 0f, 0f, 0f)
        }

        // Reset first so a null bitmap rect yields a zero shift.
        mCenterRect.set(0f, 0f, 0f, 0f)
        var deltaX = 0f
        var deltaY = 0f

        val rectF = getBitmapRect(matrix)
        if (rectF != null) {
            val imageHeight = rectF.height()
            val imageWidth = rectF.width()
            AppLog.v(
                TAG,
                "photo, mThisWidth:" + mThisWidth + ", mThisHeight:" + mThisHeight + ", width:" + imageWidth + ", height:" + imageHeight
            )

            if (vertical) {
                if (imageHeight < mThisHeight) {
                    if (mBaseRootHeight > 0) {
                        val fitHeight = getFitHeight(rectF)
                        val deltaYInView = (mThisHeight - imageHeight) / 2 - rectF.top
                        // Shifts that would center the image in this view and in the root view,
                        // measured from its current top.
                        val deltaYInRootView = (mBaseRootHeight - imageHeight) / 2 - rectF.top

                        val imageHeightDividedFitHeightInRoot: Float
                        // Bottom edge of a fit-height image centered in the root, e.g. root 1200
                        // and fitHeight 600 give 900.
                        imageHeightDividedFitHeightInRoot = (mBaseRootHeight + fitHeight) / 2
                        val imageOverHeightInRootView = imageHeightDividedFitHeightInRoot - mThisHeight
                        var deltaYInRootViewOffseted = deltaYInRootView
                        // Past this view's bottom the root shift is raised by the overflow, e.g.
                        // 900 in a view 800 tall lifts it by 100.
                        if (imageOverHeightInRootView > 0) {
                            AppLog.v(
                                TAG,
                                "photo, screenCenter:" + deltaYInRootView + ", imageOverHeight:" + imageOverHeightInRootView
                            )
                            deltaYInRootViewOffseted -= imageOverHeightInRootView
                        }

                        val offset = calcDeltaYOffsetByZoomRatio(
                            deltaYInRootViewOffseted,
                            deltaYInView,
                            fitHeight,
                            imageHeight
                        )
                        AppLog.v(
                            TAG,
                            "deltaYInRootView:" + deltaYInRootViewOffseted + ", deltaYInView:" + deltaYInView + ", fitHeight:" + fitHeight + ", height:" + imageHeight + ", offset:" + offset
                        )
                        // Subtracting the scaled offset moves the result from root toward view
                        // centering as the image grows.
                        deltaY = deltaYInRootViewOffseted - offset
                    } else {
                        deltaY = (mThisHeight - imageHeight).toFloat() / 2 - rectF.top
                    }


                } else if (rectF.top > 0) {
                    // Image at least as tall as the view: a gap above its top is closed by moving
                    // up.
                    deltaY = -rectF.top
                } else if (rectF.bottom < mThisHeight) {
                    // Otherwise a gap below its bottom is closed by moving down; with both edges
                    // outside no shift is made.
                    deltaY = mThisHeight - rectF.bottom
                }
            }

            if (horizontal) {
                if (imageWidth < mThisWidth) {
                    deltaX = (mThisWidth - imageWidth) / 2 - rectF.left
                } else if (rectF.left > 0) {
                    deltaX = -rectF.left
                } else if (rectF.right < mThisWidth) {
                    deltaX = mThisWidth - rectF.right
                }
            }

            // The shift is carried in left and top; right and bottom stay zero.
            mCenterRect.set(deltaX, deltaY, 0f, 0f)
        }


        return mCenterRect
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Sizes refresh only on a bounds change, and before super.onLayout so they are set when
        // the superclass lays out.
        if (changed) {
            mThisWidth = right - left
            mThisHeight = bottom - top

            if (baseRootView != null) {
                if (baseRootView!!.measuredHeight <= 0) {
                    // Spec 0 is unspecified mode with size 0, so the root reports its own desired
                    // height.
                    baseRootView!!.measure(0, 0)
                }
                mBaseRootHeight = baseRootView!!.measuredHeight
            } else {
                mBaseRootHeight = -1
            }
        }
        super.onLayout(changed, left, top, right, bottom)
    }

    companion object {
        const val TAG: String = "CustomZoomableImageView"
    }
}
