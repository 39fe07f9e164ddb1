/*
 * Moves selectedEnrollment from waitList to members after acceptance succeeds, then clears the
 * selection and refreshes.
 */
package com.dradalia.talsaro.presentation.facilityadmin

internal fun AdminBabyDetailActivity.handleApiAcceptSuccess() {
    waitList.remove(selectedEnrollment)
    selectedEnrollment?.let { members.add(it) }
    selectedEnrollment = null
    updateUIList()
    closeProgress()
}
