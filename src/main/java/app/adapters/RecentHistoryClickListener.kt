package app.adapters

import com.dradalia.talsaro.network.model.datacall.recenthistory.RecentHistory

/**
 * Told when a recent-call row is tapped, with the row's position and item.
 */
fun interface RecentHistoryClickListener {
    fun onClick(position: Int, item: RecentHistory)
}
