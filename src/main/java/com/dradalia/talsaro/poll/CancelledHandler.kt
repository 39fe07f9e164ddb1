/*
 * Passes the cancel flag on to the optional popup listener, and does nothing when the listener is
 * null.
 */
package com.dradalia.talsaro.poll

import com.dradalia.talsaro.presentation.popup.PopupResultListener

internal class CancelledHandler(private val listener: PopupResultListener?) : (Boolean) -> Unit {
    override fun invoke(cancelled: Boolean) {
        listener?.onCancelled(cancelled)
    }
}
