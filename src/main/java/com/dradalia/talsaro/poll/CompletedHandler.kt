/*
 * Reports completion to the optional popup listener, always passing null, and does nothing when
 * the listener is null.
 */
package com.dradalia.talsaro.poll

import com.dradalia.talsaro.presentation.popup.PopupResultListener

internal class CompletedHandler(private val listener: PopupResultListener?) : (String?) -> Unit {
    override fun invoke(s: String?) {
        listener?.onCompleted(null)
    }
}
