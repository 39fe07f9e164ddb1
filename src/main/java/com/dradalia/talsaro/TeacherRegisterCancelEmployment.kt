package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.role.TeacherRole
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns the repository result unchanged; success and failure handlers run on the main thread
 * before the caller resumes.
 */
suspend fun TeacherRegisterActivity.cancelEmployment(
    item: TeacherRole
): ApiResponse2 = employmentRepository.updateEmploymentCancel(item.assignNo).also { result ->
    if (result is ApiResponse2.Success) withContext(Dispatchers.Main) {
        handleCancelEmploySuccess(result)
    }

    // Any other result type is returned without running either handler.
    if (result is ApiResponse2.Failure) withContext(Dispatchers.Main) {
        handleCancelEmployFailure(result)
    }
}
