package com.dradalia.talsaro.presentation.education

import com.dradalia.talsaro.data.retrofit.ApiResponse2

internal fun EducationListActivity.onDeleteSuccess(success: ApiResponse2.Success) {
    closeProgress()

    // Removal must precede clearing selectedActivity, otherwise remove gets null and nothing
    // leaves the list.
    activities.remove(selectedActivity)
    selectedActivity = null

    listAdapter.notifyDataSetChanged()
    updateUIList()
}
