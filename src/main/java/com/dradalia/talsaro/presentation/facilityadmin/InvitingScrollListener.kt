/*
 * Loads the next page of the inviting list in AdminTeacherActivity once the list stops scrolling
 * at its end. pageCursors[2] holds the next page cursor and pages[2] the last one requested.
 * apiInviteList runs in apiCoroutineScope, and the progress popup is closed after it returns.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.widget.AbsListView
import kotlinx.coroutines.launch

class InvitingScrollListener(private val adminTeacherActivity: AdminTeacherActivity) : AbsListView.OnScrollListener {
    override fun onScrollStateChanged(view:AbsListView?, scrollState:Int) {
        if (view != null && view.isShown){
            if (scrollState==0) {
                // Scrolled to the end while idle: load the next page if its cursor is non-blank and new
                if(!(view.lastVisiblePosition + 1 < (adminTeacherActivity.invitingAdapter?.count ?: 0) || (adminTeacherActivity.pageCursors[2]?.trim()?.isEmpty() ?: true) || adminTeacherActivity.pages[2] == adminTeacherActivity.pageCursors[2])){
                    // Recording the cursor before launching makes repeated idle events with the
                    // same cursor skip the request.
                    adminTeacherActivity.pages[2] = adminTeacherActivity.pageCursors[2]
                    adminTeacherActivity.queryPopup()

                    adminTeacherActivity.apiCoroutineScope.launch {
                        adminTeacherActivity.apiInviteList()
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
