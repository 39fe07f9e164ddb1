/*
 * Handles a successful meal lookup for selectedDate: it shows the first returned meal alongside
 * initialData, or sets up an empty meal for that date when none exists.
 */
package com.dradalia.talsaro.meal

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.meal.MealList
import com.dradalia.talsaro.network.model.meal.MealModel

class RequestMealOnSuccess(
    private val viewModel: MealWriteViewModel,
    private val response: ApiResult,
    private val selectedDate: String,
) {
    operator fun invoke() {
        response as ApiResult.Success
        viewModel.loadingCompleted(true)
        // Only a 200 response with a non-null MealList body emits an event; any other code just
        // ends loading.
        if (response.code == 200) {
            (response.body as MealList?)?.run {
                if(this.results.isNotEmpty()) {
                    // Only the first result is used, and any further results are ignored.
                    val data = this.results.first()
                    val initialData = viewModel.initialData
                    viewModel.fireEvent(
                        MealWriteViewModel.UiEvent.GetMealListSuccessShowDialog(
                            data,
                            initialData
                        )
                    )
                }
                // no meal for the selected date: start with an empty one
                else {
                    // mealId and mMealItem are set before the event fires, so the event carries
                    // the same instance the view model holds.
                    viewModel.mealId = -1L
                    viewModel.mMealItem = MealModel().apply {
                        // update dateMenu value
                        dateMenu = selectedDate
                    }
                    viewModel.fireEvent(
                        MealWriteViewModel.UiEvent.GetMealListSuccessEmptyData(
                            viewModel.mMealItem
                        )
                    )
                }
            }
        }
    }
}
