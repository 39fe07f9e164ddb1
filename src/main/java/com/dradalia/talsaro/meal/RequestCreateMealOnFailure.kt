/*
 * Handles a failed create-meal request: it ends loading with false, logs the error, and dismisses
 * the dialog on a 409 conflict.
 */
package com.dradalia.talsaro.meal

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import logging.AppLog

class RequestCreateMealOnFailure(
    private val viewModel: MealWriteViewModel,
    private val response: ApiResult,
) {
    operator fun invoke() {
        // The caller must pass a Failure; any other ApiResult makes this cast throw
        // ClassCastException.
        response as ApiResult.Failure
        viewModel.loadingCompleted(false)
        AppLog.info(viewModel.tag2, "error=${response.errorMessage}")

        if (response.code == 409) {
            viewModel.fireEvent(MealWriteViewModel.UiEvent.DismissDialog)
        } else if (!response.isErrorHandle()) {
            throw KApiException(response)
        }
    }
}
