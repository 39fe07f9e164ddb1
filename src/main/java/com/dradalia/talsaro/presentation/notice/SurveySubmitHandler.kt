/*
 * Forwards a survey submission, made up of the survey, its poll and the selected items, unchanged
 * to the adapter's submitSurveyVote. It keeps no state beyond the adapter reference.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.network.model.survey.Poll
import com.dradalia.talsaro.network.model.survey.PollItem
import com.dradalia.talsaro.network.model.survey.SurveyModel
import java.util.ArrayList

internal class SurveySubmitHandler(private val adapter: NoticeReadFragment.NoticeReadAdapter) : (SurveyModel, Poll, ArrayList<PollItem>) -> Unit {
    override fun invoke(data: SurveyModel, poll: Poll, selections: ArrayList<PollItem>) {
        adapter.submitSurveyVote(data, poll, selections)
    }
}
