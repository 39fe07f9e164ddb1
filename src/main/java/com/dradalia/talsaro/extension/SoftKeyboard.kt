package com.dradalia.talsaro.extension

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.dradalia.talsaro.util.DeviceUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import logging.AppLog
import kotlin.math.abs
import kotlin.math.roundToInt

private fun notifyKeyboardState(it: View, l: KeyboardListener) {
    val rect = Rect().also { v -> it.getWindowVisibleDisplayFrame(v) }
    // The root view spans the whole window, so the part not covered by the visible frame is taken
    // as keyboard height.
    val heightDiff = it.rootView.height - (rect.bottom - rect.top)

    // 200 dp converted to pixels, e.g. 550 px at density 2.75. A gap below this, such as a status
    // or navigation bar, counts as hidden.
    val keyboardHeight = (200f * DeviceUtil.density).roundToInt()
    if (heightDiff > keyboardHeight) {
        // keyboard is opened
        l.onKeyboardShowing(heightDiff)
    } else {
        // keyboard is closed
        l.onKeyboardHide()
    }
}

/**
 * Attaches an OnGlobalLayoutListener and calls back two functions.
 * listener.onKeyboardShowing(heightDiff): called when the height of keyboard is estimated to be shown
 * listener.onKeyboardHide(): called when the height of keyboard is estimated to be hidden
 */
fun View.checkKeyboardShowing(listener: KeyboardListener) {
    if (!viewTreeObserver.isAlive) return // check for detached
    // The window's observer outlives this view, so the listener leaves it when the view detaches
    // and comes back (once) when the view attaches again.
    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { notifyKeyboardState(this, listener) }
    viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }

        override fun onViewDetachedFromWindow(v: View) = v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    })
}

/**
 * Checks if a keyboard is showing.
 * Use this for synchronous check.
 */
fun View.isKeyboardShowing(): Boolean {
    val rect = Rect()
    getWindowVisibleDisplayFrame(rect)
    val heightDiff = rootView.height - (rect.bottom - rect.top)
    val keyboardHeight = (200f * DeviceUtil.density).roundToInt()
    val result = heightDiff > keyboardHeight
    return result
}

/**
 * Retries showing the soft input every 50 ms until [InputMethodManager] accepts it, giving up after 500 ms.
 */
fun EditText.showSoftInputWhenPossible(flags: Int = InputMethodManager.SHOW_IMPLICIT, delayInMilis: Long = 0L) {
    delayOnLifecycle(delayInMilis) {
        // Focus comes before showSoftInput, which returns false for a view that is not focused.
        this@showSoftInputWhenPossible.requestFocus() // request focus firstly
        val imm = this@showSoftInputWhenPossible.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // If no attempt succeeds within 500 ms, withTimeout cancels the block by throwing
        // TimeoutCancellationException.
        withTimeout(500L) { // timeout to avoid infinite loop
            var result = imm.showSoftInput(this@showSoftInputWhenPossible, flags)
            while (!result) {
                delay(50L)
                // Focus can be lost between attempts, and showSoftInput keeps failing while the
                // view is not focused.
                if (!this@showSoftInputWhenPossible.hasFocus()) {
                    this@showSoftInputWhenPossible.requestFocus()
                }
                result = imm.showSoftInput(this@showSoftInputWhenPossible, flags)
            }
        }
    }
}

fun EditText.showSoftInput(flags: Int = InputMethodManager.SHOW_IMPLICIT, delayInMilis: Long = 0L) {
    delayOnLifecycle(delayInMilis) {
        this@showSoftInput.requestFocus()
        val imm = this@showSoftInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this@showSoftInput, flags)
    }
}

fun EditText.hideSoftInput(flags: Int = 0, delayInMilis: Long = 0L) { //flags can be 0, InputMethodManager.HIDE_IMPLICIT_ONLY or InputMethodManager.HIDE_NOT_ALWAYS
    delayOnLifecycle(delayInMilis) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, flags)
    }
}

fun View.hideSoftInput(flags: Int = 0, delayInMilis: Long = 0L) = delayOnLifecycle(delayInMilis) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, flags)
}

fun Activity.hideSoftInput(flags: Int = 0, delayInMilis: Long = 0L) = delayOnLifecycle(delayInMilis) {
    if (this@hideSoftInput.currentFocus != null) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // currentFocus is read a second time here, so this assumes focus does not change between
        // the null check and this call.
        imm.hideSoftInputFromWindow(this@hideSoftInput.currentFocus!!.windowToken, flags)
    }
}

fun Fragment.hideSoftInput(flags: Int = 0, delayInMilis: Long = 0L) {
    requireActivity().hideSoftInput(flags, delayInMilis)
}

fun Activity.toggleSoftInput(showFlags: Int = 0, hideFlags: Int = 0, delayInMilis: Long = 0L) = delayOnLifecycle(delayInMilis) {
    if (this@toggleSoftInput.currentFocus != null) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(showFlags, hideFlags)
    }
}

/**
 * Attaches an OnGlobalLayoutListener and calls back two functions.
 * listener.onKeyboardShowing(heightDiff): called when the height of keyboard is estimated to be shown
 * listener.onKeyboardHide(): called when the height of keyboard is estimated to be hidden
 */
fun Activity?.checkKeyboardShowing(listener: KeyboardListener) {
    // Returns without attaching anything for a null, finishing or destroyed activity.
    if (this == null || this.isFinishing || this.isDestroyed) return
    // The first child of android.R.id.content is the activity's own layout; an activity with no
    // content set has no such child.
    val contentView = findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
    val viewTreeObserver = contentView.viewTreeObserver
    if (viewTreeObserver.isAlive) viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        var usableHeightPrevious = 0

        private fun measureVisibleHeight(): Int {
            val usableDisplay = Rect().also {
                contentView.getWindowVisibleDisplayFrame(it)
            }
            return usableDisplay.bottom - usableDisplay.top
        }

        override fun onGlobalLayout() {
            val thresholdDeviceHeight = DeviceUtil.mScreenHeight / 4 // assuming that the keyboard height is always bigger than quarter of this device's screen size
            val usableHeightNow = measureVisibleHeight()
            AppLog.v("DisplayUtil", "onGlobalLayout(), usableHeightNow:$usableHeightNow, usableHeightPrevious:$usableHeightPrevious")
            // usableHeightPrevious starts at 0, so the first layout always passes this check and
            // reports a state; after that, only jumps larger than a quarter of the screen fire a
            // callback. For example, on a 2400 px screen the threshold is 600 px.
            if (abs(usableHeightNow - usableHeightPrevious) > thresholdDeviceHeight) {

                val usableHeightSansKeyboard = contentView.rootView.height
                val keyboardHeight = usableHeightSansKeyboard - usableHeightNow
                // check whether keyboard shows up (Greater than 1/4 of the root view height)
                AppLog.i("DisplayUtil", "usableHeightSansKeyboard:$usableHeightSansKeyboard, keyboardHeight:$keyboardHeight")
                // Counts as showing when more than a quarter of the root height is covered, e.g.
                // more than 600 px of a 2400 px root.
                if (keyboardHeight > usableHeightSansKeyboard / 4) {
                    // keyboard probably just became visible
                    listener.onKeyboardShowing(keyboardHeight)
                } else {
                    // keyboard probably just became hidden
                    listener.onKeyboardHide()
                }
                // Updated only when a callback fired, so small resizes never move the baseline and
                // can add up until they cross the threshold.
                usableHeightPrevious = usableHeightNow
            }
        }
    })
}

/**
 * Checks if a keyboard is showing.
 * Use this for synchronous check.
 */
fun Activity?.isKeyboardShowing(): Boolean {
    // Reports false for a null, finishing or destroyed activity instead of measuring.
    if (this == null || this.isFinishing || this.isDestroyed) return false
    var ret = false
    val contentView = findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
    val usableDisplay = Rect().also {
        contentView.getWindowVisibleDisplayFrame(it)
    }
    val usableHeightNow = usableDisplay.bottom - usableDisplay.top

    val usableHeightSansKeyboard = contentView.rootView.height
    val keyboardHeight = usableHeightSansKeyboard - usableHeightNow
    // check whether keyboard shows up (Greater than 1/4 of the root view height)

    if (keyboardHeight > usableHeightSansKeyboard / 4) {
        ret = true
    }

    return ret
}
