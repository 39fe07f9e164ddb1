package com.dradalia.talsaro.rollbook.qr

import app.date.DateHelper

/**
 * Stores today's date under the "inOutTimeConfirmPopup" key with a synchronous commit.
 */
internal class RollBookInOutTimeConfirmPopupCallback(
    private val completed: () -> Unit,
    private val model: RollBookDetailViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The completion callback runs before the date is saved, and the popup's string result is
        // ignored.
        completed()
        // Remember the date on which the popup was confirmed
        model.pref.putString(
            "inOutTimeConfirmPopup",
            DateHelper.getCurrentDateString()
        ).commit()
    }
}
