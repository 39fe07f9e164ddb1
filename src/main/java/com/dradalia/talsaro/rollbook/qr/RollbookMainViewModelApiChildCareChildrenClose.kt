/*
 * Closes the screen by firing CloseEvent and ignores the string it receives.
 */
package com.dradalia.talsaro.rollbook.qr

internal class RollbookMainViewModelApiChildCareChildrenClose(
    private val viewModel: RollbookMainViewModel,
) {
    operator fun invoke(it: String) {
        viewModel.fireEvent(RollbookMainViewModel.CloseEvent)
    }
}
