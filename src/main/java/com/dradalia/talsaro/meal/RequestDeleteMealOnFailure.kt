/*
 * Handles a failed delete-meal request: it ends loading with false, closes the screen on a 404,
 * and otherwise logs the error.
 */
package com.dradalia.talsaro.meal

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import logging.AppLog

class RequestDeleteMealOnFailure(
    private val viewModel: MealWriteViewModel,
    private val response: ApiResult,
) {
    operator fun invoke() {
        response as ApiResult.Failure
        viewModel.loadingCompleted(false)
        if (response.code == 404) {
            viewModel.fireEvent(MealWriteViewModel.UiEvent.CloseScreen)
        } else {
            AppLog.info(viewModel.tag2, "error=${response.errorMessage}")
            // Errors that isErrorHandle() does not report as handled are rethrown to the caller as
            // KApiException.
            if (!response.isErrorHandle()) {
                throw KApiException(response)
            }
        }
    }
}
