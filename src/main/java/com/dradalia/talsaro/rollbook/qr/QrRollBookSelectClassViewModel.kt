/*
 * Loads the center's class list one page at a time through the ClassApi repository and hands it to
 * the view as events. fetchClassPage runs on apiCoroutineScope and requests the given page with a
 * page size of 500. On success it switches to the main dispatcher, updates the shared models list,
 * then fires UpdateUIList followed by RefreshDone. init and load both lead into fetchClassPage,
 * and load can empty models first for a swipe refresh.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.network.model.classes.ClassListResponse
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.ClassApi

class QrRollBookSelectClassViewModel(private val classRepository: ClassApi) : BaseViewModel() {

    /**
     * Holds classes gathered across pages; UpdateUIList carries this same list instance, so a
     * receiver holding it sees later clears and appends.
     */
    val models = ArrayList<ClassModel>()

    object RefreshDone : BaseViewModel.ViewEvent()

    data class UpdateUIList(val next: Int,
                            val list: ArrayList<ClassModel>) : BaseViewModel.ViewEvent()

    private fun fetchClassPage(next: Int) {
        apiCoroutineScope.launch {
            loadingStart(-1)
            val centerNo = InfoManager.getCenterNo()
            val map = HashMap<String, Int>()
            map["page"] = next
            map["page_size"] = 500
            val response = classRepository.classList(centerNo, map)
            when (response) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        val result = response.body as ClassListResponse?
                        result?.apply {
                            // A response whose previous value is below 1 counts as the first page,
                            // so older rows are dropped before appending; any later page is
                            // appended to what is already held.
                            if (previous < 1) {
                                models.clear()
                            }
                            results?.let { models.addAll(it) }

                            // the next page number comes from the response, not from the request
                            fireEvent(
                                UpdateUIList(
                                    this.next,
                                    models
                                )
                            )
                            fireEvent(RefreshDone)
                        }
                    }
                }
                is ApiResult.Failure -> {
                    // RefreshDone goes out before the possible throw, so it is still fired when
                    // isErrorHandle reports the failure as unhandled.
                    withContext(Dispatchers.Main) {
                        fireEvent(RefreshDone)
                        if (!response.isErrorHandle()) {
                            throw KApiException(response)
                        }
                    }
                }
            }

            // Reached after either branch unless the failure branch threw.
            loadingCompleted(true)
        }
    }

    fun init(next: Int) {
        fetchClassPage(next)
    }

    fun load(next: Int, swipe: Boolean) {
        if (swipe)
            models.clear()
        fetchClassPage(next)
    }
}
