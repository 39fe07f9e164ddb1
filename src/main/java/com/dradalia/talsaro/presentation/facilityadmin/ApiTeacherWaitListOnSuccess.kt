/*
 * Applies a successful wait-list response the same way as the teacher list, but with
 * unauthorizedCount, cursor slot 1 and approvalAdapter.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.teacher.TeacherList

internal fun AdminTeacherActivity.apiTeacherWaitListOnSuccess(response: ApiResult) {
    val body = (response as ApiResult.Success).body as TeacherList?
    body?.let { teacherList ->
        unauthorizedCount = teacherList.count
        teacherList.next?.let { next ->
            if (0.toString() != next) {
                pageCursors[1] = next
            }
        }
        if (teacherList.previous == null) {
            approvalAdapter.clearItems()
        }
        if (teacherList.results != null) {
            approvalAdapter.addItems(teacherList.results)
        }
        mPageAdapter.notifyDataSetChanged()
    }
    // Unlike the teacher list, the request is marked done with 307 even when the body is null.
    mRequestStatus?.setDone(307)
}
