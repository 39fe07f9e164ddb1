/*
 * Dialog click handler that logs the user out locally, whichever button index is pressed.
 */
package com.dradalia.talsaro

import android.content.DialogInterface

class ChildExistClickListener(val activity : BabyRegisterActivity) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        activity.localLogout()
    }
}
