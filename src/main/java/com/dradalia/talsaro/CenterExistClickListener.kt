/*
 * Dialog button handler that sets the given join activity's result code to 401 and then closes it.
 */
package com.dradalia.talsaro

import android.content.DialogInterface

internal class CenterExistClickListener
// close this activity
internal constructor(private val activity: JoinAbroadAdminActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.setResult(401)
        activity.finish()
    }
}
