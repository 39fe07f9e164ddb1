/*
 * Drops selectedEnrollment from waitList, refreshes the list, and finishes the screen once the
 * adapter count falls below one.
 */
package com.dradalia.talsaro.presentation.facilityadmin

internal fun AdminBabyDetailActivity.handleApiAcceptRejectSuccess() {
    waitList.remove(selectedEnrollment)
    closeProgress()
    updateUIList()
    if (parallaxAdapter.getCount() < 1) {
        finish()
    }
}
