/*
 * Builds the action that closes the read screen with a finish result code.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel

/**
 * It returns a lambda, so the event fires only when the caller invokes it.
 */
fun apiReadPostConfirmAction(viewModel: ReportReadViewModel): () -> Unit = {
    viewModel.fireEvent(ReadViewPagerBaseViewModel.FinishResultCode())
}
