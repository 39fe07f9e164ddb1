/*
 * For a successful meal update with a MealModel body, deletes uploaded files, builds the menu
 * image list from the enabled meals and emits the model as JSON.
 */
package com.dradalia.talsaro.meal

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.meal.MealModel

fun updateMealSuccess(success: ApiResult.Success, model: MealWriteViewModel) {
    val mealModel = success.body as MealModel?

    mealModel?.let {
        model.deleteUploadedFiles()
        mealModel.createMenuImageList(model.enableMealList)
        val jsonStr = mealModel.toJson()
        model.fireEvent(MealWriteViewModel.UiEvent.UpdateMealSuccess(jsonStr))
    }

    // Runs even when the body is null, so loading always ends with true.
    model.loadingCompleted(true)
}
