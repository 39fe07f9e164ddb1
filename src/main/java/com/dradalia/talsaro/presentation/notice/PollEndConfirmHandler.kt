/*
 * Confirms ending a survey by asking the view model to expire it using the adapter's data id, then
 * logs the popup's OK event.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.analytics.AnalyticsTrackers

internal class PollEndConfirmHandler(
    private val fragment: NoticeReadFragment,
    private val adapter: NoticeReadFragment.NoticeReadAdapter,
) : (String?) -> Unit {
    override fun invoke(source: String?) {
        // A null id is sent as -1.
        fragment.viewModel.apiSurveyExpire(adapter.data.id ?: -1L)
        AnalyticsTrackers.trackEvent("popup", "ok", "endSurvey")
    }
}
