/*
 * Opens the participation screen on its non-participation page, passing the class id and both
 * flags, and logs the click. It launches through the fragment's deliveredLauncher rather than
 * startActivity.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.presentation.notice.participation.ParticipationActivity
import com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel

internal class UnparticipateOpener(private val fragment: NoticeReadFragment) : (Long, Boolean, Boolean) -> Unit {
    override fun invoke(participateClassId: Long, participateProhibited: Boolean, participateNoClassDisabled: Boolean) {
        // Returns before requireContext or analytics run while the view is detached.
        if (!fragment.isAttachedView()) {
            return
        }

        val context = fragment.requireContext()
        // The page is chosen by the NON_PARTICIPATION enum ordinal, so reordering that enum
        // changes which page opens.
        val intent =
            ParticipationActivity.newIntent(
                context,
                participateProhibited,
                participateClassId,
                null,
                null,
                participateNoClassDisabled,
                ParticipationViewModel.PagerItem.ViewType.NON_PARTICIPATION.ordinal,
                null,
            )

        // deliveredLauncher is used here instead of startActivity.
        fragment.deliveredLauncher.launch(intent)

        AnalyticsTrackers.trackEvent(
            fragment.tiaraPage,
            "click",
            "participantCk|unparticipate",
        )
    }
}
