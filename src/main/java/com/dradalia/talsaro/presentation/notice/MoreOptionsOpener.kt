/*
 * Shows the fragment's more-options dialog, then records a click event for the fragment's page in
 * analytics.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.analytics.AnalyticsTrackers

internal class MoreOptionsOpener(private val fragment: NoticeReadFragment) : () -> Unit {
    override fun invoke() {
        fragment.moreOptionDialog.show()

        AnalyticsTrackers.trackEvent(fragment.tiaraPage, "click", "moreAction")
    }
}
