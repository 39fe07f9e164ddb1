/*
 * Ends loading with false and logs the error for a failed meal update. A 404 clears the form, and
 * any other code throws KApiException unless the failure reports itself as already handled.
 */
package com.dradalia.talsaro.meal

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import logging.AppLog

fun updateMealFailure(failure: ApiResult.Failure, model: MealWriteViewModel) {
    model.loadingCompleted(false)
    AppLog.info(model.tag2, "error=${failure.errorMessage}")
    when (failure.code) {
        404 -> {
            model.fireEvent(MealWriteViewModel.UiEvent.ClearForm)
        }

        else -> {
            if (!failure.isErrorHandle()) {
                throw KApiException(failure)
            }
        }
    }
}
