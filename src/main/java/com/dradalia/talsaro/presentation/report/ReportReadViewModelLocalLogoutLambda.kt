/*
 * Fires ReportDismissedEvent on the view model when given true; a false result does nothing.
 */
package com.dradalia.talsaro.presentation.report

internal class ReportReadViewModelLocalLogoutLambda(
    private val viewModel: ReportReadViewModel,
) {
    operator fun invoke(loggedOut: Boolean) {
        if (loggedOut) {
            viewModel.fireEvent(ReportReadViewModel.ReportDismissedEvent)
        }
    }
}
