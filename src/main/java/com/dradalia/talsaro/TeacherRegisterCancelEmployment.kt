/*
 * Asks the employment repository to cancel the item's assignment. It then runs the activity's
 * success or failure handler on the main thread and returns the same result unchanged.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.role.TeacherRole
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TeacherRegisterActivity.cancelEmployment(
    item: TeacherRole
): ApiResult = employmentRepository.updateEmploymentCancel(item.assignNo).also { result ->
    if (result is ApiResult.Success) withContext(Dispatchers.Main) {
        handleCancelEmploySuccess(result)
    }

    if (result is ApiResult.Failure) withContext(Dispatchers.Main) {
        handleCancelEmployFailure(result)
    }
}
