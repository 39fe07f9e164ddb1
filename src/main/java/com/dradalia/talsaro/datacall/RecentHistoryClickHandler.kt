/*
 * Handles a tap on a recent-history entry by reporting two analytics events and opening
 * RecentHistoryListActivity. All of it runs inside the fragment's runIfApproved block.
 */
package com.dradalia.talsaro.datacall

import android.content.Intent

import app.adapters.RecentHistoryClickListener

import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryListActivity
import com.dradalia.talsaro.network.model.datacall.recenthistory.RecentHistory

/**
 * 최근 기록 보기 클릭.
 */
class RecentHistoryClickHandler(
    private val fragment: MainDataCallFragment
) : RecentHistoryClickListener {
    /**
     * position and item are unused, so every entry leads to the same list screen rather than to
     * that entry.
     */
    override fun onClick(position: Int, item: RecentHistory) {
        fragment.runIfApproved {
            fragment.mainActivity?.reportGaEventCustom("kinolink", "click", "kinolinkRecent", 0)
            AnalyticsTrackers.reportEvent(fragment.defaultScreenName, "키노링크_최근기록")
            val intent = Intent(
                fragment.requireContext(),
                RecentHistoryListActivity::class.java
            )
            fragment.startActivity(intent)
        }
    }
}
