/*
 * A SwipeRefreshLayout whose scroll-up check can come from a callback, falling back to the default
 * check when none is set.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.util.AttributeSet

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class CustomSwipeRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

	interface CanChildScrollUpCallback {
		fun canSwipeRefreshChildScrollUp(): Boolean
	}

	private var canChildScrollUpCallback: CanChildScrollUpCallback? = null

	override fun canChildScrollUp(): Boolean {
		// A callback that returns true keeps the pull-to-refresh gesture from starting.
		return canChildScrollUpCallback?.canSwipeRefreshChildScrollUp() ?: super.canChildScrollUp()
	}

	fun setCanChildScrollUpCallback(callback: CanChildScrollUpCallback?) {
		canChildScrollUpCallback = callback
	}

	/**
	 * Exceptions thrown while detaching are caught and dropped.
	 */
	override fun onDetachedFromWindow() {
		try {
			super.onDetachedFromWindow()
		} catch (ignored: Exception) {
		}
	}

    /**
     * Forwards only real changes of the enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        if (enabled != isEnabled) super.setEnabled(enabled)
    }
}
