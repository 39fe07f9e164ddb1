/*
 * Loads the next page of an AdminBabyActivity's inviting list when that list comes to rest at its
 * end. Index 2 of the activity's pageNumbers and loadedPages belongs to this list.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.widget.AbsListView
import kotlinx.coroutines.launch

internal class BabyInvitingScrollListener(private val activity: AdminBabyActivity) : AbsListView.OnScrollListener {
    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}
    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
        // Loads only when the list is shown and idle, and its last visible row reaches the
        // adapter's count.
        if (view != null && view.isShown && (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) && (view.lastVisiblePosition + 1 >= activity.invitingAdapter.count)) {
            if (activity.pageNumbers[2] < activity.loadedPages[2] && activity.loadedPages[2] > 0) { // 다음 페이지를 읽을 수 있다면 새로운 페이지를 읽는다.
                activity.pageNumbers[2]++
                activity.queryPopup()
                activity.apiCoroutineScope.launch {
                    activity.apiChildInvitingList()
                    // Runs after apiChildInvitingList in the same coroutine.
                    activity.closeProgress()
                }
            }
        }
    }
}
