/*
 * Merges one page of instructors into the activity's member adapter, then refreshes mPageAdapter.
 * It stores the response's next token in slot 0 of nextPageTokens, where MemberPageScrollListener
 * reads it, so a null next stops further paging.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.afterschool.InstructorList

class InstructorListSuccessHandler(private val success: ApiResult.Success, private val activity: AdminInstructorActivity) {
    fun handle() {
        val instructorList = success.body as InstructorList?
        if (instructorList != null) {
            activity.nextPageTokens[0] = instructorList.next
            // A null previous marks the first page, so the old items are cleared rather than
            // appended to.
            if (instructorList.previous == null) {
                activity.memberAdapter.clearItems()
            }
            if (instructorList.results != null) {
                activity.memberAdapter.addItems(instructorList.results)
            }
            activity.mPageAdapter.notifyDataSetChanged()
        }

        activity.mRequestStatus?.setDone(2700)
    }
}
