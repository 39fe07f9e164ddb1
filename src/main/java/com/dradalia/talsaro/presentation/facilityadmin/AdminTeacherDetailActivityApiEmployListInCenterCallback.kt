/*
 * Receives the result of an employment-list load, refills the owner's member and waiting lists
 * from it on success, and then refreshes the screen.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.network.model.employments.EmployMentModel

/**
 * Implements Function2 by delegating to the lambda below, so instances can be passed wherever that
 * function type is expected.
 */
class AdminTeacherDetailActivityApiEmployListInCenterCallback(
    private val owner: AdminTeacherDetailActivity,
) : Function2<Boolean, List<ArrayList<EmployMentModel>>?, Unit> by {
    isSuccess,
    employMentLists,
    ->
    with(owner) {
        closeProgress()
        if (isSuccess) {
            // On success both lists are cleared first, so a null result leaves them empty; on
            // failure only progress is hidden.
            memberEmployments.clear()
            waitEmployments.clear()
            if (employMentLists != null) {
                // The first inner list fills members and the second fills waiting entries, so at
                // least two inner lists are required.
                memberEmployments.addAll(employMentLists!![0])
                waitEmployments.addAll(employMentLists!![1])
            }
            updateUI()
            updateUIList()
        }
    }
}
