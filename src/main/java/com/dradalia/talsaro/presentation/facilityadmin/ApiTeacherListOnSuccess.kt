/*
 * Applies a successful teacher-list response by recording the count, keeping a next cursor other
 * than "0" in slot 0, appending results to memberAdapter and refreshing the pager.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.teacher.TeacherList

internal fun AdminTeacherActivity.apiTeacherListOnSuccess(response: ApiResult) {
    val body = (response as ApiResult.Success).body as TeacherList?
    body?.let { teacherList ->
        authorizedCount = teacherList.count
        teacherList.next?.let { next ->
            if (0.toString() != next) {
                pageCursors[0] = next
            }
        }
        // A response without previous is treated as the first page, so existing members are
        // cleared before the new results are appended.
        if (teacherList.previous == null) {
            memberAdapter.clearItems()
        }
        if (teacherList.results != null) {
            memberAdapter.addItems(teacherList.results)
        }
        mPageAdapter.notifyDataSetChanged()
        mRequestStatus?.setDone(306)
    }
}
