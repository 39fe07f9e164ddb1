/*
 * Opens the system contact picker for a result with request code 101, so the activity can tell
 * this pick apart from the one using 100.
 */
package com.dradalia.talsaro.presentation.returnhome

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.ContactsContract

internal class EmergencyContactPickAction(private val activity: ReturnHomeWriteActivity) :
    () -> Unit {
    override fun invoke() {
        try {
            val contactPickerIntent =
                Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            activity.startActivityForResult(
                contactPickerIntent,
                101
            )
        } catch (e: ActivityNotFoundException) {
            // If no app can handle the pick, the error is only logged and nothing opens.
            e.printStackTrace()
        }
    }
}
