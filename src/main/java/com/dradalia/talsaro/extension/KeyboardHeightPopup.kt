/*
 * Measures the soft keyboard height with a transparent popup that is zero wide, full height and
 * resizes with the input method, reading its visible display frame on each layout pass. The
 * constructor only registers this as the anchor view's global layout listener. init() must be
 * called to show the popup. After that, onGlobalLayout sends each new height to the listener set
 * through setHeightListener.
 */
package com.dradalia.talsaro.extension

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * Invisible full-height popup that reports the soft keyboard height from layout changes.
 */
class KeyboardHeightPopup(private val activity: Activity) : PopupWindow(activity), ViewTreeObserver.OnGlobalLayoutListener {

    private var heightListener: HeightListener? = null
    /**
     * Largest visible-frame bottom seen so far, used as the bottom with no keyboard open; it only
     * ever grows.
     */
    private var maxBottom = 0
    private val anchorView: View

    init {
        anchorView = View(activity)
        contentView = anchorView
        anchorView.viewTreeObserver.addOnGlobalLayoutListener(this)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
    }

    fun init() {
        if (!isShowing) {
            // Does nothing while already showing; otherwise the show is posted to the decor view's
            // message queue instead of running inside the caller.
            val view = activity.window.decorView
            view.post { showAtLocation(view, Gravity.NO_GRAVITY, 0, 0) }
        }
    }

    override fun onGlobalLayout() {
        val r = Rect()
        anchorView.getWindowVisibleDisplayFrame(r)
        val bottom = r.bottom
        if (bottom > maxBottom) maxBottom = bottom
        // Example: maxBottom is 2000 and the bottom drops to 1200 when the keyboard opens, so 800
        // is reported; on close the bottom returns to 2000 and 0 is reported.
        val result = maxBottom - bottom
        heightListener?.onHeightChanged(result)
    }

    fun setHeightListener(listener: HeightListener?) {
        heightListener = listener
    }

    interface HeightListener {
        fun onHeightChanged(height: Int)
    }
}
