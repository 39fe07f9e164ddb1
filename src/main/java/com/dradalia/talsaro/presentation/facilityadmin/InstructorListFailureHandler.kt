/*
 * Rethrows a failed instructor-list call as KApiException unless the failure's isErrorHandle()
 * returns true.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

class InstructorListFailureHandler(private val failure: ApiResult.Failure) {
    fun handle() {
        if (failure.isErrorHandle().not()) throw KApiException(failure)
    }
}
