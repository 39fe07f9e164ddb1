/*
 * Runs after Modify in the error dialog. It loads the enrollment list, then opens the write screen
 * on success or shows the message as a toast on failure.
 */
package com.dradalia.talsaro.archive

import com.dradalia.talsaro.network.model.draftbox.ArchiveModel

internal suspend fun ArchiveListFragment.showEnrollmentErrorNotice(
    model: ArchiveModel
) {
    enrollmentRepository.getEnrollmentList(true) { success, message ->
        if (success) {
            goToWriteActivity(model)
        } else if (message != null) showToast(message)

        true
    }
}
