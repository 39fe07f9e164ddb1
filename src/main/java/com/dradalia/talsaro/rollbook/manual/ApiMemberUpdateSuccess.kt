/*
 * Handles a successful update response by choosing a toast, storing the returned members in
 * AttendanceCache and the activity, and refreshing the list and count before reporting a result.
 */
package com.dradalia.talsaro.rollbook.manual

import android.widget.Toast
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.AttendanceCache
import com.dradalia.talsaro.network.model.attendance.AttendanceMember

internal fun RollBookAddMemberActivity.onMemberUpdateSuccess(response: ApiResult.Success) {
    val result = response.body as AttendanceMember?
    if (result != null) {
        // This compares the rows the adapter shows with the children returned. For example, 2
        // shown and 4 returned gives the registered toast with 4, while 4 shown and 3 returned
        // gives the deleted toast.
        if (childListAdapter.count < result.children.size) {
            showToast(getString(StringResourceIds.kids_registered_in_rollbook, result.children.size), Toast.LENGTH_LONG)
        } else {
            showToast(StringResourceIds.kid_in_rollbook_deleted, Toast.LENGTH_LONG)
        }

        classMembers = AttendanceCache.updateAttendanceMember(result)
        updateUIList()
        updateUIMemberCount()
    }
    // Result code 304 is set even when the body is null, and the screen closes here just for a new
    // post.
    setResult(304)
    if(isNewPost) finish()
}
