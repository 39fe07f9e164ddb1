/*
 * Merges a page of activity results into the list, clearing it first when previous is null, then
 * refreshes the view and scrolls it.
 */
package com.dradalia.talsaro.presentation.education

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.afterschool.ActivityList

internal fun EducationListActivity.onApiActivityListSuccess(success: ApiResult.Success) {
    (success.body as ActivityList?)?.run {
        // Taken before the items change, so that later pages scroll back to this position.
        val top = binding.listView.lastVisiblePosition
        page = this.next
        if (this.previous == null) {
            activities.clear()
            listAdapter.notifyDataSetInvalidated()
        }
        activities.addAll(this.results)
        updateUIList()
        // A pageNumber of 1 or below jumps to the top; otherwise the list returns to the saved
        // position.
        binding.listView.smoothScrollToPosition(if (pageNumber <= 1) 0 else top)
        if (binding.SwipeRefresh.isRefreshing) {
            binding.SwipeRefresh.setRefreshing(false)
        }
    }
}
