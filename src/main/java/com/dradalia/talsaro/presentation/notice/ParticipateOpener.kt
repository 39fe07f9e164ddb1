/*
 * Opens the participation screen for a notice on its participation page and logs the click.
 * Nothing happens when the fragment's view is not attached.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.presentation.notice.participation.ParticipationActivity
import com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel

internal class ParticipateOpener(private val fragment: NoticeReadFragment) : (Long, Boolean) -> Unit {
    override fun invoke(noticeId: Long, enableParticipateNoClass: Boolean) {
        // This check must come before requireContext, which is not reached while the view is
        // detached.
        if (!fragment.isAttachedView()) {
            return
        }

        val context = fragment.requireContext()
        // The page is chosen by the PARTICIPATION enum ordinal, so reordering that enum changes
        // which page opens; the other arguments stay null or zero.
        val intent =
            ParticipationActivity.newIntent(
                context,
                null,
                noticeId,
                null,
                0,
                enableParticipateNoClass,
                ParticipationViewModel.PagerItem.ViewType.PARTICIPATION.ordinal,
                null,
            )

        // Plain startActivity, so no result comes back to the fragment.
        fragment.startActivity(intent)

        AnalyticsTrackers.trackEvent(
            fragment.tiaraPage,
            "click",
            "participantCk|participate",
        )
    }
}
