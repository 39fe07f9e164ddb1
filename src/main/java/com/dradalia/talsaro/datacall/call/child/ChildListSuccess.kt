/*
 * Turns one page of the child list into screen rows and publishes them as a diff update. The
 * paging cursors are saved first, so the first-page test reads the page just received.
 */
package com.dradalia.talsaro.datacall.call.child

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.datacall.call.CallListDiffEvent
import com.dradalia.talsaro.datacall.call.LoadingProgress
import com.dradalia.talsaro.network.model.datacall.call.CallUserList

internal fun CallListChildViewModel.handleChildListSuccess(response: ApiResult) {
    val callChildList = (response as ApiResult.Success).body as CallUserList?
    if (callChildList != null) {
        fireEvent(LoadingProgress(false))
        next = callChildList.next
        prev = callChildList.previous
        // For later pages, the new rows are appended after the rows already shown.
        var mutableList: List<CallListChildViewModel.CallListChildItem> = copyItems(items).toList()

        // First page: start over with the header and class filter rows
        if (prev == null || prev!!.isEmpty()) {
            mutableList = arrayListOf<CallListChildViewModel.CallListChildItem>(
                CallListChildViewModel.CallListChildItem(
                    CallListChildViewModel.CallListChildItem.ViewType.TYPE_HEADER
                ),
                CallListChildViewModel.CallListChildItem(
                    CallListChildViewModel.CallListChildItem.ViewType.TYPE_FILTER,
                    selectedClass
                )
            )
            // Set only when the list was rebuilt from the header rows.
            isRefresh = true
        }

        (callChildList.results?.let { children ->
            if (children.isNotEmpty()) {
                mutableList + children.map {
                    CallListChildViewModel.CallListChildItem(
                        CallListChildViewModel.CallListChildItem.ViewType.TYPE_CHILD,
                        it
                    )
                }
            } else {
                // An empty page becomes null, so the elvis branch appends emptyItem, and a null
                // results list does the same. For example, a first page with no children gives
                // header, filter and emptyItem.
                null
            }
        } ?: mutableList.plus(emptyItem)).let {
            // Any loading row left over from the request is removed before the rows are published.
            if (it.contains(loadingItem)) {
                it.minus(loadingItem)
            } else {
                it
            }
        }.run {
            callChildListEvent.value = CallListDiffEvent.DispatchUpdates(updateItems(this))
            // Cleared only after the new items are published.
            isLoading = false
        }
    }
}
