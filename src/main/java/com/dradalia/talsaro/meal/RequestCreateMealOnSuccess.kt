/*
 * Handles a successful create-meal request: it emits the created meal as a JSON string and ends
 * loading with true.
 */
package com.dradalia.talsaro.meal

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.meal.MealModel

class RequestCreateMealOnSuccess(
    private val viewModel: MealWriteViewModel,
    private val response: ApiResult
) {
    operator fun invoke() {
        response as ApiResult.Success
        (response.body as MealModel?)?.run {
            viewModel.deleteUploadedFiles()
            this.createMenuImageList(viewModel.enableMealList)
            val mealListInJSONString = this.toJson()
            viewModel.fireEvent(
                MealWriteViewModel.UiEvent.CreateMealSuccess(
                    mealListInJSONString
                )
            )
        }
        viewModel.loadingCompleted(true)
    }
}
