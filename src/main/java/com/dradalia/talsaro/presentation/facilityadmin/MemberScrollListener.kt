/*
 * Loads the next page of the member list in AdminTeacherActivity when the list stops scrolling
 * with its last row visible. pageCursors[0] is the next cursor and pages[0] the last one
 * requested.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.widget.AbsListView
import kotlinx.coroutines.launch

class MemberScrollListener(private val adminTeacherActivity: AdminTeacherActivity) : AbsListView.OnScrollListener {
    override fun onScrollStateChanged(view: AbsListView?, scrollState:Int) {
        if(view!=null&&view.isShown){
            if(scrollState==0){
                // Scrolled to the end while idle: load the next page if its cursor is new
                if(view.lastVisiblePosition + 1 >= adminTeacherActivity.memberAdapter.count && adminTeacherActivity.pageCursors[0] != null && adminTeacherActivity.pages[0] != adminTeacherActivity.pageCursors[0]){
                    // The cursor is stored before the launch, so repeated idle events at the end
                    // are skipped until pageCursors[0] changes.
                    adminTeacherActivity.pages[0] = adminTeacherActivity.pageCursors[0]
                    adminTeacherActivity.queryPopup()
                    adminTeacherActivity.apiCoroutineScope.launch {
                        adminTeacherActivity.apiTeacherList()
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
