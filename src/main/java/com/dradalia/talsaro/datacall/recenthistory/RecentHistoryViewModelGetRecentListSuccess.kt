/*
 * Merges one page of recent-history results into the shown rows and posts the diffed update. A
 * null body returns at once and leaves the loading state untouched.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel.LoadingProgress
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel.RecentHistoryItem
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel.ListUpdate.DispatchUpdates
import com.dradalia.talsaro.network.model.datacall.recenthistory.RecentHistoryList

internal fun RecentHistoryViewModel.handleRecentListSuccess(body: RecentHistoryList?) {
    if (body == null) return
    fireEvent(LoadingProgress(false))
    next = body.next
    prev = body.previous

    var currentList: List<RecentHistoryItem> = copyItems(items).toList()

    // With no previous cursor, this is a first page: the rows restart from the header alone, and
    // isRefresh is set.
    if (prev.isNullOrEmpty()) {
        currentList = arrayListOf(headerItem)
        isRefresh = true
    }

    body.results?.takeIf { it.isNotEmpty() }?.let { list ->
        currentList = currentList + list.map {
            RecentHistoryItem(RecentHistoryItem.ViewType.TYPE_RECENT, it)
        }
    } ?: run {
        currentList = (currentList - headerItem) + emptyItem
    }

    // The loading row is removed before the update is dispatched.
    if (currentList.contains(loadingItem)) {
        currentList = currentList - loadingItem
    }

    recentHistoryListEvent.value = DispatchUpdates(updateItems(currentList))
    isLoading = false
}
