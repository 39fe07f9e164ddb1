/*
 * Keeps the class name, the selected month as epoch millis and the last fetched statistics in
 * MutableStateFlows for the screen to observe. addMonth moves the month. getStatistics formats
 * that month, requests the statistics for the center and classId, and publishes the result on the
 * main thread. sfCurrentDate and classId both start at -1 and are sent as-is unless set first.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.statistics

import app.date.DateHelper
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceStatistics
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.getString
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.SimpleAttdRepository

class SimpleAttdStatisticsViewModel(
    val simpleAttdUseCase: SimpleAttdRepository
): BaseViewModel() {
    val sfClassName = MutableStateFlow("")
    val sfCurrentDate = MutableStateFlow(-1L)
    val sfStatisticsList = MutableStateFlow<SimpleAttendanceStatistics?>(null)

    var classId: Long = -1

    /**
     * Calendar.add rolls the year and clamps the day. For example, March 31 with -1 gives the last
     * day of February, and January with -1 gives December of the previous year.
     */
    fun addMonth(value: Int) {
        val mCurrentCalendar: Calendar = Calendar.getInstance()
        mCurrentCalendar.timeInMillis = sfCurrentDate.value
        mCurrentCalendar.add(Calendar.MONTH, value)
        sfCurrentDate.value = mCurrentCalendar.timeInMillis
    }
    fun getCurrentDate(): String {
        val mCurrentCalendar: Calendar = Calendar.getInstance()
        mCurrentCalendar.timeInMillis = sfCurrentDate.value
        return DateHelper.format(mCurrentCalendar, getString(StringResourceIds.dateformat_iso_8601_yyyyMM))
    }
    fun getStatistics() {
        apiCoroutineScope.launch{
            val params = HashMap<String, String>()
            // The month is captured before the request so the reply can be checked against the
            // month shown when it arrives.
            val month = getCurrentDate()
            params["month_attended"] = month

            val response = simpleAttdUseCase.getSimpleAttendanceStatistics(InfoManager.getCenterNo(), classId, params)
            if (response is ApiResult.Success) withContext(Dispatchers.Main) {
                // If the month changed during the request, the stale reply is dropped. Failed
                // results and null bodies leave the previous statistics unchanged.
                if (month == getCurrentDate()) (response.body as SimpleAttendanceStatistics?)?.let { sfStatisticsList.value = it }
            }
        }
    }
}
