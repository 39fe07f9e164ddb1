package com.dradalia.talsaro.rollbook.qr

import app.date.DateHelper

/**
 * Saves today's date under the "inNonSignConfirmPopup" key, separate from the in-out time popup
 * key.
 */
internal class RollBookNonSignConfirmPopupCallback(
    private val completed: () -> Unit,
    private val model: RollBookDetailViewModel
) :
    (String) -> Unit {
    override fun invoke(it: String) {
        // The completion callback runs first and the string argument is ignored, so only
        // confirmation matters.
        completed()
        // Remember the date on which the popup was confirmed
        model.pref.putString(
            "inNonSignConfirmPopup",
            DateHelper.getCurrentDateString()
        ).commit()
    }
}
