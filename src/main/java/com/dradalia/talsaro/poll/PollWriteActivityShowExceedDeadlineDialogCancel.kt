/*
 * Adapts a one-argument Boolean callback to a PopupResultListener, passing the flag it receives
 * straight to onCancelled.
 */
package com.dradalia.talsaro.poll

import com.dradalia.talsaro.presentation.popup.PopupResultListener
import kotlin.jvm.internal.Lambda

internal class PollWriteActivityShowExceedDeadlineDialogCancel (
    private val setTimeInDeadline: PopupResultListener
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        setTimeInDeadline.onCancelled(it)
    }
}
