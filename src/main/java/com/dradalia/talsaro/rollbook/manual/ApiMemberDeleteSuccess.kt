/*
 * After a successful delete, clears the cached members for the current calendar and class, reloads
 * classMembers from the cache, shows a toast and closes with RESULT_OK.
 */
package com.dradalia.talsaro.rollbook.manual

import android.app.Activity
import android.widget.Toast
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.AttendanceCache

internal fun RollBookAddMemberActivity.onMemberDeleteSuccess(response: ApiResult.Success) {
    AttendanceCache.removeAttendanceMember(mCalendar, mSelectedClass)

    // The cache is read back after the removal, so classMembers reflects the cleared state.
    classMembers = AttendanceCache.getAttendanceMember(mCalendar, mSelectedClass)

    showToast(StringResourceIds.kid_in_rollbook_deleted, Toast.LENGTH_LONG)

    setResult(Activity.RESULT_OK)
    finish()
}
