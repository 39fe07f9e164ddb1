/*
 * Opens the system contact picker for a result with request code 100, kept distinct from the 101
 * used by the emergency contact pick.
 */
package com.dradalia.talsaro.presentation.returnhome

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.ContactsContract

internal class ReceiverContactPickAction(private val activity: ReturnHomeWriteActivity) :
    () -> Unit {
    override fun invoke() {
        try {
            val contactPickerIntent =
                Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            activity.startActivityForResult(
                contactPickerIntent,
                100
            )
        } catch (e: ActivityNotFoundException) {
            // If no app can handle the pick, the error is only logged and nothing opens.
            e.printStackTrace()
        }
    }
}
