/*
 * Shows a snackbar through SnackbarHelper only when a layout is given and the message has visible
 * text.
 */
package com.dradalia.talsaro

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.dradalia.talsaro.presentation.popup.SnackbarHelper

suspend fun showSnackBar(
    coordinatorLayout: CoordinatorLayout?,
    strMsg: String?,
    customIcon: Int,
    actionStr: String?,
    gravity: Int,
    listener: View.OnClickListener?
) {
    // trim { it <= ' ' } removes spaces and control characters, so a message made only of
    // whitespace shows nothing.
    if (coordinatorLayout != null && strMsg != null && strMsg.trim { it <= ' ' }.isNotEmpty()) {
        SnackbarHelper.show(coordinatorLayout, strMsg, -1, customIcon, actionStr, gravity, listener)
    }
}
