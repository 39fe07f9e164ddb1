/*
 * Fetches one page of classes for the current center, with page_size fixed at 500. A successful
 * result goes to the view model on the main dispatcher, and any other result is ignored.
 */
package com.dradalia.talsaro.datacall.call.child

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.classes.ClassModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClassListLoader(private val page: Int, private val model: CallListChildViewModel) {
    suspend fun load() {
        val map = hashMapOf(
            "page" to page,
            "page_size" to 500
        )
        // This is a suspending repository call, so load must run inside a coroutine.
        val response = model.classRepository.classList(InfoManager.getCenterNo(), map)
        if (response is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                model.handleClassListSuccess(response)
            }
        }
    }
}
