/*
 * Forwards an update-check error to the view model as a ShowUpdateCheckErrorPopup event, and a
 * null message becomes an empty string.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.dradalia.talsaro.datacall.call.ShowUpdateCheckErrorPopup

internal class RecentHistoryViewModelGetUpdateCheckError(
    private val viewModel: RecentHistoryViewModel
) : (String?) -> Unit {
    override fun invoke(errorMessage: String?) {
        viewModel.fireEvent(ShowUpdateCheckErrorPopup(errorMessage ?: ""))
    }
}
