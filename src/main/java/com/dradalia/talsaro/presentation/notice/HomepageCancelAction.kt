/*
 * Adapts a (Boolean) -> Unit callback to a PopupResultListener, passing the flag through to
 * onCancelled unchanged.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.presentation.popup.PopupResultListener

internal class HomepageCancelAction(private val listener: PopupResultListener): (Boolean) -> Unit {

    override fun invoke(cancelled: Boolean) {
        listener.onCancelled(cancelled)
    }
}
