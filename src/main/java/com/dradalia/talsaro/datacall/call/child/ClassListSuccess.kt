/*
 * Gathers the class list page by page into the shared InfoManager list and into classes, then
 * selects the first entry after the last page.
 */
package com.dradalia.talsaro.datacall.call.child

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.classes.ClassListResponse
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.util.getString

internal fun CallListChildViewModel.handleClassListSuccess(response: ApiResult) {
    val callUserClassList = (response as ApiResult.Success).body as ClassListResponse?
    if (callUserClassList != null) {
        // A previous value below 1 means a fresh start: both lists are cleared, and an all-classes
        // entry with id -1 takes index 0.
        if (callUserClassList.previous < 1) {
            InfoManager.mNewClassList.clear()
            classes.clear()
            classes.add(ClassModel().also {
                it.id = -1L
                it.name = getString(StringResourceIds.calllist_child_all_class)
            })
        }

        callUserClassList.results.let {
            if (it.isNotEmpty()) {
                InfoManager.mNewClassList.addAll(it)
                classes.addAll(it)
            }
        }

        // Keep paging until the last page, then select the first class
        if (callUserClassList.next > 0) {
            getClassList(callUserClassList.next)
        } else {
            // With previous 0 and next 2, page 2 is requested. Once a page with next 0 is handled,
            // classes[0] is that all-classes entry.
            selectedClass = classes[0]
            fireEvent(
                CallListChildViewModel.SelectClass(
                    classes[0]
                )
            )
        }
    }
}
