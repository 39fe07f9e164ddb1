package com.dradalia.talsaro.meal

import com.dradalia.talsaro.data.retrofit.ApiResponse2

class RequestDeleteMealOnSuccess(
    private val viewModel: MealWriteViewModel,
    private val response: ApiResponse2
) {
    operator fun invoke() {
        // Throws ClassCastException unless the response is a Success.
        response as ApiResponse2.Success
        viewModel.loadingCompleted(true)
        // The event carries the mealId held by the view model when this runs.
        viewModel.fireEvent(MealWriteViewModel.UiEvent.DeleteMealSuccess(viewModel.mealId))
    }
}
