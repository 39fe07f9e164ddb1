package com.dradalia.talsaro.presentation.notice

// Closes the activity's progress indicator; the result is always false
internal suspend fun closeProgressOnCreate(activity: NoticeWriteActivity, value: Boolean): Boolean {
    // The progress indicator is closed whatever value is passed in.
    activity.closeProgress()
    return false
}
