/*
 * After the instructor lookup, shows a not-empty toast when at least one instructor is returned,
 * else opens the delete confirmation.
 */
package com.dradalia.talsaro.presentation.education

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.afterschool.InstructorList

internal fun EducationListActivity.onInstructorListSuccess(success: ApiResult.Success) {
    closeProgress()
    // A null body or null results falls through to the confirmation dialog.
    when {
        (success.body as InstructorList?)?.results != null &&
            success.body.results.size >= 1 -> {
            showAlertToast(StringResourceIds.activity_manage_delete_err_not_empty)
        }
        else -> showDeleteConfirmDialog()
    }
}
