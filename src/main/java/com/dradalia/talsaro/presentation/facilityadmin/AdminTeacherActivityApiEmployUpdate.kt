/*
 * Builds a new EmployMentModel through requestUpdate with the moved item's class_in_charge and
 * sends it to the repository. It then switches to the main dispatcher to run the success or
 * failure handler.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.employments.EmployMentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLog

internal suspend fun AdminTeacherActivity.apiEmployUpdate(movedItem: EmployMentModel, selectedModel: EmployMentModel) {
    val update = EmployMentModel().apply {
        requestUpdate(movedItem.class_in_charge)
    }
    AppLog.i(TAG, "update=${update.toJson()}")

    // The moved item's id picks the employment to update. selectedModel is only passed on to the
    // success handler.
    val result = employmentRepository.updateEmployment(movedItem.id.toLong(), update)
    if (result is ApiResult.Success) {
        withContext(Dispatchers.Main) {
            handleEmployUpdateSuccess(selectedModel, movedItem)
        }
    }
    if (result is ApiResult.Failure) {
        withContext(Dispatchers.Main) {
            handleEmployUpdateFailure(result)
        }
    }
}
