/*
 * Adapts a one-argument String callback to a PopupResultListener; the string is ignored and
 * onCompleted always receives null.
 */
package com.dradalia.talsaro.poll

import com.dradalia.talsaro.presentation.popup.PopupResultListener
import kotlin.jvm.internal.Lambda

internal class PollWriteActivityShowExceedDeadlineDialogConfirm (
    private val setTimeInDeadline: PopupResultListener
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        setTimeInDeadline.onCompleted(null)
    }
}
