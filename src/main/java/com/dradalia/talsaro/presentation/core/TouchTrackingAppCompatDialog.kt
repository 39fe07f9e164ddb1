/*
 * An AppCompatDialog that records the raw screen position of each ACTION_DOWN for analytics before
 * passing the event on.
 */
package com.dradalia.talsaro.presentation.core

import android.content.Context
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatDialog
import com.dradalia.talsaro.analytics.AnalyticsTrackers.updateClickPositions

open class TouchTrackingAppCompatDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = 0
) : AppCompatDialog(context, themeResId) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        ev.takeIf { ev.action == MotionEvent.ACTION_DOWN }?.let {
            updateClickPositions(it.rawX.toInt() to it.rawY.toInt())
        }
        return super.dispatchTouchEvent(ev)
    }
}
