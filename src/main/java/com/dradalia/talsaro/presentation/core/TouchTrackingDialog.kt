/*
 * A final platform Dialog that records the raw screen position of each finger-down touch for
 * analytics, then dispatches the touch unchanged.
 */
package com.dradalia.talsaro.presentation.core

import android.app.Dialog
import android.content.Context
import android.view.MotionEvent
import com.dradalia.talsaro.analytics.AnalyticsTrackers.updateClickPositions

class TouchTrackingDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = 0
) : Dialog(context, themeResId) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The coordinates are truncated to Int and passed as an (x, y) pair.
        ev.takeIf { ev.action == MotionEvent.ACTION_DOWN }?.let {
            updateClickPositions(it.rawX.toInt() to it.rawY.toInt())
        }
        return super.dispatchTouchEvent(ev)
    }
}
