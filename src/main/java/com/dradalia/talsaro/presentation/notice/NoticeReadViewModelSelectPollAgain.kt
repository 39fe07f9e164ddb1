/*
 * A String callback that ignores its argument and calls apiSurveyCancel with the selected child
 * number.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.manager.InfoManager

private class NoticeReadViewModelSelectPollAgain(private val viewModel: NoticeReadViewModel) : (String) -> Unit {

    operator override fun invoke(it : String) {

        viewModel.apiSurveyCancel(InfoManager.getSelectedChildNo())
    }
}
