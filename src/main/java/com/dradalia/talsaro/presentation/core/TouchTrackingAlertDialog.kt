/*
 * An AlertDialog that sends the screen position of each finger-down touch to the analytics
 * click-position tracker, then handles the touch as usual.
 */
package com.dradalia.talsaro.presentation.core

import android.content.Context
import android.content.DialogInterface
import android.view.MotionEvent
import androidx.appcompat.app.AlertDialog
import com.dradalia.talsaro.analytics.AnalyticsTrackers.updateClickPositions

open class TouchTrackingAlertDialog : AlertDialog {
    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is recorded, so a tap is counted once and not again for its move or up
        // events; rawX and rawY are screen coordinates, truncated to Int.
        ev.takeIf { ev.action == MotionEvent.ACTION_DOWN }?.let {
            updateClickPositions(it.rawX.toInt() to it.rawY.toInt())
        }

        // Passes the event on after recording it, so the dialog's normal touch handling is
        // unchanged.
        return super.dispatchTouchEvent(ev)
    }
}
