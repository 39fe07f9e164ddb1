/*
 * After a successful parent-attendance save, closes progress, refreshes the adapter and shows a
 * saved toast.
 */
package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult

fun handleAttendanceForParentSuccess(
    activity: RollBookMainActivity,
    success: ApiResult.Success,
) {
    // A finishing activity skips every UI step, including closing progress.
    if (!activity.isFinishing) {
        activity.closeProgress()
        activity.adapter.onPageSelected(-2)
        activity.adapter.notifyDataSetChanged()
        activity.showToast(StringResourceIds.rollbook_data_saved, 1, 0)
    }
}
