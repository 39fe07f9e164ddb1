/*
 * Handles a successful delete: it ends loading with true and emits DeleteMealSuccess with the view
 * model's current mealId.
 */
package com.dradalia.talsaro.meal

import com.dradalia.talsaro.data.retrofit.ApiResult

class RequestDeleteMealOnSuccess(
    private val viewModel: MealWriteViewModel,
    private val response: ApiResult
) {
    operator fun invoke() {
        response as ApiResult.Success
        viewModel.loadingCompleted(true)
        viewModel.fireEvent(MealWriteViewModel.UiEvent.DeleteMealSuccess(viewModel.mealId))
    }
}
