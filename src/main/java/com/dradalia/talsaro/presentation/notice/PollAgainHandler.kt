/*
 * Forwards a poll-again request to the view model's selectPollAgain.
 */
package com.dradalia.talsaro.presentation.notice

internal class PollAgainHandler(val fragment: NoticeReadFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.selectPollAgain()
    }
}
