/*
 * Handles a failed meal lookup: loading ends with false in every case, and a 404 stops there
 * without any event.
 */
package com.dradalia.talsaro.meal

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

class RequestMealOnFailure(
    private val viewModel: MealWriteViewModel,
    private val response: ApiResult,
) {
    operator fun invoke() {
        response as ApiResult.Failure
        viewModel.loadingCompleted(false)
        if (response.code != 404) {
            // Other codes show an error, and unhandled ones then throw KApiException.
            viewModel.fireEvent(MealListViewModel.UiEvent.ShowError())
            if (!response.isErrorHandle()) {
                throw KApiException(response)
            }
        }
    }
}
