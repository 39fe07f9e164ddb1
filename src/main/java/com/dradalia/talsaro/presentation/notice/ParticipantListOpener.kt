/*
 * Forwards a participant-list click unchanged to the adapter's handler, together with the poll
 * position, the notice and the tapped poll item.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.survey.PollItem

internal class ParticipantListOpener(private val adapter: NoticeReadFragment.NoticeReadAdapter) : (Int, NoticeModel, PollItem) -> Unit {
    override fun invoke(pollPosition: Int, data: NoticeModel, item: PollItem) {
        adapter.onParticipantListClick(pollPosition, data, item)
    }
}
