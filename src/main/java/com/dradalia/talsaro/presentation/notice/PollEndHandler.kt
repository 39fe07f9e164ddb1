/*
 * Passes a poll-end click to the adapter only when a survey model is present; a null model is
 * dropped without any call.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.network.model.survey.SurveyModel

internal class PollEndHandler(private val adapter: NoticeReadFragment.NoticeReadAdapter) : (SurveyModel?) -> Unit {
    override fun invoke(data: SurveyModel?) {
        data?.let { adapter.onPollEndClick(it) }
    }
}
