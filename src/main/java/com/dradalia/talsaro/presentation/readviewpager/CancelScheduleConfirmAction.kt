/*
 * Callback that, whatever string it receives, makes the view model fire FinishResultCode(310).
 */
package com.dradalia.talsaro.presentation.readviewpager

class

CancelScheduleConfirmAction(private val model: ReadViewPagerBaseViewModel)
    : (String)->Unit
{
    override fun invoke(it: String) {
        model.fireEvent( ReadViewPagerBaseViewModel.FinishResultCode(310) )
    }
}
