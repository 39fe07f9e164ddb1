/*
 * Refreshes enrollment approval on every response code, and fetches child care children only when
 * the code is 200.
 */
package com.dradalia.talsaro.rollbook.qr

internal class RollbookMainViewModelInitializeDataRefresh(
    private val viewModel: RollbookMainViewModel,
) {
    operator fun invoke(responseCode: Int) {
        viewModel.refreshEnrollmentApproval()
        when (responseCode) {
            200 -> viewModel.fetchChildCareChildren()
        }
    }
}
