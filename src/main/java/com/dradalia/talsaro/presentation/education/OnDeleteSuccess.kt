/*
 * Hides progress, removes selectedActivity from the list, clears the selection and refreshes the
 * view after a delete.
 */
package com.dradalia.talsaro.presentation.education

import com.dradalia.talsaro.data.retrofit.ApiResult

internal fun EducationListActivity.onDeleteSuccess(success: ApiResult.Success) {
    closeProgress()

    activities.remove(selectedActivity)
    selectedActivity = null

    listAdapter.notifyDataSetChanged()
    updateUIList()
}
