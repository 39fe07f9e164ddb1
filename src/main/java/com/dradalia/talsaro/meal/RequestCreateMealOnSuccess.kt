package com.dradalia.talsaro.meal

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.meal.MealModel

class RequestCreateMealOnSuccess(
    private val viewModel: MealWriteViewModel,
    private val response: ApiResponse2
) {
    operator fun invoke() {
        // Throws ClassCastException unless the response is a Success.
        response as ApiResponse2.Success
        (response.body as MealModel?)?.run {
            // Uploaded files are deleted before the menu image list is built and serialised.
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
