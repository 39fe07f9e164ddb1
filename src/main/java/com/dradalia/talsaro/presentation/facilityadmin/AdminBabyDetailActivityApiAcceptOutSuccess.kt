/*
 * Removes selectedEnrollment from members after accept-out succeeds, refreshes the adapter and
 * list, and finishes with RESULT_OK once no members remain.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.app.Activity

internal fun AdminBabyDetailActivity.handleApiAcceptOutSuccess() {
    members.remove(selectedEnrollment)
    closeProgress()
    parallaxAdapter.notifyDataSetChanged()
    updateUIList()
    if (members.isEmpty()) {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
