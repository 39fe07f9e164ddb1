/*
 * Shows a confirm dialog with the connecting-on-call-now message and a single close button, and
 * touching outside the dialog does not cancel it. The close handler dismisses the host activity's
 * callConnectDialog.
 */
package com.dradalia.talsaro.datacall.call

import android.app.Activity
import com.dradalia.talsaro.R
import com.dradalia.talsaro.datacall.call.child.CallListChildActivity
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

fun showOnCallNowDialog(activity: Activity) {
    ConfirmDialog.Builder()
        .with(activity)
        .content(R.string.connecting_on_call_now)
        .confirm(R.string.close) {
            // The activity must be matched against each concrete class because callConnectDialog
            // is only reachable after the smart cast. Any other activity type matches no branch
            // and nothing is dismissed, and a null dialog is skipped.
            when(activity) {
                is CallListChildActivity -> activity.callConnectDialog?.dismiss()
                is CallListTeacherActivity -> activity.callConnectDialog?.dismiss()
            }
        }
        .cancelOnTouchOutside(false)
        .build()
        .show()
}
