package com.dradalia.talsaro.presentation.core

import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnShowListener
import android.view.MotionEvent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dradalia.talsaro.analytics.AnalyticsTrackers.updateClickPositions

open class TouchTrackingBottomSheetDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = 0
) : BottomSheetDialog(context, themeResId) {
    // Listeners added through addOnShowListener() or setOnShowListener()
    private val onShowListeners: MutableList<OnShowListener> = mutableListOf()

    // Notify any listeners added through addOnShowListener()
    // This dialog will pass itself down to the Listener
    private fun notifyOnShow(di: DialogInterface) {
        // Runs in the order the listeners were added; the dialog is passed through as the
        // DialogInterface.
        onShowListeners.forEach { listener -> listener.onShow(di) }
    }

    init {
        // Route the dialog's single framework show listener to the list, so several callers can
        // each be told when the sheet shows.
        super.setOnShowListener(::notifyOnShow)
    }

    fun addOnShowListener(listener: OnShowListener) {
        // Adding the same listener twice is ignored, so each listener runs once per show.
        if (!onShowListeners.contains(listener)) {
            onShowListeners.add(listener)
        }
    }

    fun clearOnShowListener() {
        onShowListeners.clear()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        ev.takeIf { ev.action == MotionEvent.ACTION_DOWN }?.let {
            updateClickPositions(it.rawX.toInt() to it.rawY.toInt())
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Final so a subclass can't replace the framework listener set in init; callers always go
     * through the list.
     */
    final override fun setOnShowListener(listener: OnShowListener?) {
        // Collects the listener instead of replacing the one set in init; null clears all
        listener?.let { addOnShowListener(it) } ?: run { clearOnShowListener() }
    }

    fun removeOnShowListener(listener: OnShowListener) {
        onShowListeners.remove(listener)
    }
}
