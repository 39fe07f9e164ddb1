package com.dradalia.talsaro.presentation.facilityadmin

import android.widget.AbsListView
import kotlinx.coroutines.launch

/**
 * Loads the next page of the waiting (approval) list (slot 1) when the list stops at its end.
 */
class WaitingScrollListener(private val adminTeacherActivity: AdminTeacherActivity) : AbsListView.OnScrollListener {
    override fun onScrollStateChanged(view: AbsListView?, scrollState:Int) {
        if (view != null && view.isShown){
            // Zero is SCROLL_STATE_IDLE; a null adapter counts as zero items, so any idle state
            // passes the end check.
            if (scrollState==0) {
                // Scrolled to the end while idle: load the next page if its cursor is new
                if(view.lastVisiblePosition + 1 >= (adminTeacherActivity.approvalAdapter?.count ?: 0) && adminTeacherActivity.pageCursors[1] != null && adminTeacherActivity.pages[1] != adminTeacherActivity.pageCursors[1]){
                    // Set before the request so repeated idle events with an unchanged cursor do
                    // not fetch the same page again.
                    adminTeacherActivity.pages[1] = adminTeacherActivity.pageCursors[1]
                    adminTeacherActivity.queryPopup()
                    adminTeacherActivity.apiCoroutineScope.launch {
                        adminTeacherActivity.apiTeacherWaitList()
                        adminTeacherActivity.closeProgress()
                    }
                }
            }
        }
    }

    override fun onScroll(
        view: AbsListView?,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int,
    ) {
    }
}
