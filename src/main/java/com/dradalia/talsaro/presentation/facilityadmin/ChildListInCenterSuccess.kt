/*
 * Applies a successful child-list page by storing the next page in loadedPages slot 0 and the
 * member count. It resets the member adapter on a first page, appends the results, then refreshes
 * the pager and marks the request done.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.child.ChildListResponse

/**
 * Because the class is private, only code in this file can construct it.
 */
private class ChildListInCenterSuccess(private val onSuccess: ApiResult, private val activity: AdminBabyActivity) {
    operator fun invoke() {
        onSuccess.also {
            ((it as ApiResult.Success).body as ChildListResponse?)?.also { childList -> //내 아이들 가져오기
                activity.loadedPages[0] = childList.next
                activity.memberCount = childList.count
                if (childList.previous < 1) {
                    activity.memberAdapter.clearItems()
                }
                // A null results list skips the append, but the count, page and pager are still
                // updated.
                if (childList.results != null) {
                    val results = childList.results
                    activity.memberAdapter.addItems(results)
                }

                activity.mPageAdapter.notifyDataSetChanged()
                activity.mRequestStatus?.setDone(600)
            }
        }
    }
}
