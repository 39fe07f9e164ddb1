/*
 * Loads the next page of invites when scrolling stops at the bottom of the inviting list. Paging
 * state lives in the activity: slot 2 of nextPageTokens holds the token from the last response,
 * and slot 2 of pageTokens holds the token already requested. Only a new, non-blank token opens
 * queryPopup and launches fetchInviteList in apiCoroutineScope.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.widget.AbsListView
import kotlinx.coroutines.launch

@Suppress("ConvertToStringTemplate")
class InvitingPageScrollListener(private val activity: AdminInstructorActivity) : AbsListView.OnScrollListener {
    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
    }
    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {

        if (view != null) {
            if (view.isShown) {
                // Checking only on idle gives at most one request per scroll gesture, since
                // onScroll does nothing.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if ((view.lastVisiblePosition + 1) >= activity.invitingAdapter.count) { // 현재 목록에 보이는 전체 목록 수가 어댑터에 있는 전체 목록 수보다 크거나 같을 때, 현재 목록에 보이는 전체 목록 수 = 보여지는 목록의 position index + 1
                        // Trimming drops characters up to space, so a blank token counts as no
                        // further page.
                        if (activity.nextPageTokens[2]?.trim { it <= ' ' }.isNullOrEmpty().not()) {
                            // Recording the token before launching makes a repeated idle at the
                            // bottom see equal tokens and skip the duplicate request.
                            if (activity.pageTokens[2] != activity.nextPageTokens[2]) {
                                activity.pageTokens[2] = activity.nextPageTokens[2]!!
                                activity.queryPopup()

                                activity.apiCoroutineScope.launch {
                                    activity.fetchInviteList()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
