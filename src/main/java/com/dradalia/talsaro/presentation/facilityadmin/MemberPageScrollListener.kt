/*
 * Requests the next page of instructors when scrolling settles at the end of the member list. It
 * uses slot 0 of the activity's token arrays, which InstructorListSuccessHandler fills, and a null
 * next token ends paging. closeProgress runs only after fetchInstructorList returns inside
 * apiCoroutineScope.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.widget.AbsListView
import kotlinx.coroutines.launch

@Suppress("ConvertToStringTemplate")
class MemberPageScrollListener(private val activity: AdminInstructorActivity) : AbsListView.OnScrollListener {
    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
    }
    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
        if (view != null) {
            if (view.isShown) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // For example, with 20 adapter items a lastVisiblePosition of 19 gives 20 >=
                    // 20, so the end has been reached.
                    if ((view.lastVisiblePosition + 1) >= activity.memberAdapter.count) { // 현재 목록에 보이는 전체 목록 수가 어댑터에 있는 전체 목록 수보다 크거나 같을 때, 현재 목록에 보이는 전체 목록 수 = 보여지는 목록의 position index + 1
                        // Only null ends paging here, so an empty token still passes, unlike the
                        // blank check in the invite listener.
                        if (activity.nextPageTokens[0] != null) {
                            // Copying the token before the launch makes a second idle at the
                            // bottom see equal tokens and skip the request.
                            if (activity.pageTokens[0] != activity.nextPageTokens[0]) {
                                activity.pageTokens[0] = activity.nextPageTokens[0]!!
                                activity.queryPopup()

                                activity.apiCoroutineScope.launch {
                                    activity.fetchInstructorList()
                                    activity.closeProgress()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
