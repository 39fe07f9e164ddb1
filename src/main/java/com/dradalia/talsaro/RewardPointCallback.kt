/*
 * Forwards a point value to the view model as a ShowUserPoint event.
 */
package com.dradalia.talsaro

internal class RewardPointCallback(private val viewModel: MainViewModel) : (Int) -> Unit {

    override fun invoke(point: Int) {
        viewModel.fireEvent(MainViewModel.ShowUserPoint(point))
    }
}
