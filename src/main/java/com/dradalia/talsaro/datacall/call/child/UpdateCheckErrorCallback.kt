/*
 * Each call with an error message fires a ShowUpdateCheckErrorPopup event on the view model
 * carrying that message.
 */
package com.dradalia.talsaro.datacall.call.child

import com.dradalia.talsaro.datacall.call.ShowUpdateCheckErrorPopup

class UpdateCheckErrorCallback(private val model: CallListChildViewModel) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        model.fireEvent(ShowUpdateCheckErrorPopup(errorMessage))
    }
}
