/*
 * Handles a successful scheduled-comment create. It saves the scheduled time under a preference
 * key chosen by the archive's type, then clears the unsent comment and empties the edit text.
 * Last, it fires a success event carrying the child and class numbers and the user's role.
 */
package com.dradalia.talsaro.presentation.readviewpager

import app.date.DateHelper
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.widget.ActivityTrackingUtil

fun ReadViewPagerBaseViewModel.onApiScheduleCreateSuccess(
    apiResponse: ApiResult,
    commentArchive: ArchiveModel
) {
    val success = apiResponse as  ApiResult.Success
    // Only hours and minutes are stored (for example 09:30), so the saved value is a time of day.
    UserPreferences.getInstance()
        .putString(
            ActivityTrackingUtil.getCustomScheduledPrefKey(commentArchive.type),
            DateHelper.format(commentArchive.scheduled, "HH:mm")
        )
        .apply()
    showToast(StringResourceIds.comment_reserved)
    clearUnsentComment()
    fireEvent(ReadViewPagerBaseViewModel.UpdateCommentEditText(""))
    // Parents send the selected child's id; everyone else sends the selected child number.
    val childNo: Long = if (InfoManager.amIParent()) InfoManager.getSelectedChild().id else InfoManager.getSelectedChildNo()
    val myClassNo: Long = InfoManager.getMyClassNo()
    fireEvent(
        ReadViewPagerBaseViewModel.ScheduledCommentWriteSuccess(
            childNo,
            myClassNo,
            InfoManager.amIParent(),
            InfoManager.amITeacher()
        )
    )
}
