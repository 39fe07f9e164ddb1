/*
 * Fetches the meal menu for the selected date for the current center, then switches to the main
 * thread to run the success or failure handler on this view model.
 */
package com.dradalia.talsaro.meal

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MealWriteViewModel.requestMealMenu(selectedDate: String) {
    val params = HashMap<String, Any>()
    params["date_menu"] = selectedDate

    // The date goes in the request parameters under "date_menu", and the center number comes from
    // InfoManager at call time.
    val result = mealRepository.menuList(InfoManager.getCenterNo(), params)

    if (result is ApiResult.Success) {
        withContext(Dispatchers.Main) {
            // Builds the handler object and calls it at once.
            RequestMealOnSuccess(this@requestMealMenu, result, selectedDate)()
        }
    }

    if (result is ApiResult.Failure) {
        withContext(Dispatchers.Main) {
            RequestMealOnFailure(this@requestMealMenu, result)()
        }
    }
}
