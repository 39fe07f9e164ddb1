/*
 * Logs a recent-history click through the main activity, when present, and opens
 * RecentHistoryListActivity.
 */
package com.dradalia.talsaro.datacall

import android.content.Intent
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryListActivity

internal class RecentHistoryClickAction(
    private val fragment: MainDataCallFragment,
) : () -> Any {
    override fun invoke(): Any {
        onRecentHistoryClicked()
        return Unit
    }

    private fun onRecentHistoryClicked() {
        // A null mainActivity skips the event, but the screen still opens.
        fragment.mainActivity?.reportGaEventCustom("kinolink", "click", "kinolinkRecent", 0L)
        val intent = Intent(fragment.requireContext(), RecentHistoryListActivity::class.java)
        fragment.startActivity(intent)
    }
}
