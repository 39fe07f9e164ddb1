/*
 * Fetches per-class head counts for the current center and the current month, and publishes them
 * in classList, which the fragment observes. The request starts from init, so it runs once per
 * view model instance. It runs in the API coroutine scope, and on success the result is written on
 * the main dispatcher. Any other result leaves the list as it was.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classList

import app.date.DateHelper
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceClassInfo
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.SimpleAttdRepository
import java.util.Date

class SimpleAttdClassListViewModel(
    val simpleAttdUseCase: SimpleAttdRepository
) : BaseViewModel() {

    /**
     * Starts empty and is replaced only by a successful response whose body is non-null.
     */
    val classList: MutableStateFlow<List<SimpleAttendanceClassInfo>> =
        MutableStateFlow(emptyList())

    init {
        getCenterList()
    }

    private fun getCenterList() {
        getApiCoroutineScope().launch {
            val centerNo = InfoManager.getCenterNo()
            // Sends today's date formatted with the year-month pattern from resources, so the
            // counts cover the month in which the screen is opened.
            val param = hashMapOf<String, String>().apply {
                put(
                    "month_attended",
                    DateHelper.format(
                        Date(),
                        getString(StringResourceIds.dateformat_iso_8601_yyyyMM)
                    )
                )
            }
            val result =
                simpleAttdUseCase.getSimpleAttendanceCenterClassHeadCount(
                    centerId = centerNo,
                    map = param
                )

            // Non-success results fall into the empty branch and are dropped without updating
            // state.
            when (result) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        (result.body as List<SimpleAttendanceClassInfo>?)?.let {
                            classList.value = it
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
