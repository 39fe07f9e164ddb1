/*
 * Calls block once, straight away, in the caller's coroutine.
 */
package com.dradalia.talsaro.datacall

import android.view.View

internal suspend fun throttleClickAction(
    view: View,
    block: () -> Unit,
) {
    block()
}
