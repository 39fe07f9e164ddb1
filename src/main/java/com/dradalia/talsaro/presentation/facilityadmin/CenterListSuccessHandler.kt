/*
 * Applies a successful center response by storing the CenterModel in InfoManager and copying its
 * approved-instructor count onto the activity, then marks the activity's request status done.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.center.CenterModel

class CenterListSuccessHandler(private val success: ApiResult.Success, private val activity: AdminInstructorActivity) {
    fun handle() {
        // A null body skips both updates but still reaches setDone.
        val centerModel = success.body as CenterModel?

        if (centerModel != null) {
            InfoManager.mNewCenterInfo = centerModel
            // approvedTeacherCount 업데이트
            centerModel.num_approved_instructors?.let { activity.approvedTeacherCount = it.toInt() }
        }

        activity.mRequestStatus?.setDone(800)
    }
}
