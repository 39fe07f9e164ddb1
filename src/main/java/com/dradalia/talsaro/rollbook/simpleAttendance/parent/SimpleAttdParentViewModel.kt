/*
 * Keeps the parent attendance screen's state in state flows and loads one child's rollbook for a
 * month. Callers set centerId, classId and childId, then call getRollbook, which queries the
 * repository for the month of sfCurrentDate. Only a successful, non-null result is published in
 * sfAttendances.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.parent

import app.date.DateHelper
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceStatus
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.getString
import repository.SimpleAttdRepository
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SimpleAttdParentViewModel(val simpleAttdUseCase: SimpleAttdRepository) : BaseViewModel() {


    /**
     * These ids start at -1, and getRollbook sends them without checking, so they must be assigned
     * before it runs.
     */
    var centerId = -1L
    var classId = -1L
    var childId = -1L

    /**
     * Null until the first successful load; a later failed load keeps the previous value.
     */
    val sfAttendances = MutableStateFlow<SimpleAttendanceStatus?>(null)

    /**
     * Epoch milliseconds, formatted with the dateformat_iso_8601_yyyyMM pattern to pick the month
     * to request.
     */
    val sfCurrentDate = MutableStateFlow(System.currentTimeMillis())
    val sfSelectedCalendarDate = MutableStateFlow(0L)
    val sfAttdCount = MutableStateFlow("")
    val sfAbsenceCount = MutableStateFlow("")
    val sfSelectedDate = MutableStateFlow("")
    val sfAttendanceTime = MutableStateFlow("")
    val sfClassEndTime = MutableStateFlow("")
    val sfIsAbsence = MutableStateFlow(false)
    val sfVisibleGroupLayout = MutableStateFlow(false)
    val sfVisibleAttdTimeInfo = MutableStateFlow(true)
    val sfClassName = MutableStateFlow("")
    val sfChildName = MutableStateFlow("")
    val sfImageUrl = MutableStateFlow<String?>(null)


    fun getRollbook() {
        getApiCoroutineScope().launch {
            val options: HashMap<String, Any> = HashMap()
            options["month_attended"] = DateHelper.format(
                Date(sfCurrentDate.value),
                getString(StringRes.dateformat_iso_8601_yyyyMM)
            )
            options["to_class"] = classId

            // Only ApiResult.Success is handled; every other result is dropped without touching
            // any flow.
            when (val result = simpleAttdUseCase.getSimpleAttendanceChildRollbook(centerId, childId, options)) {
                is ApiResult.Success -> {
                    // The body is cast to a nullable SimpleAttendanceStatus, so a null body leaves
                    // sfAttendances unchanged.
                    withContext(Dispatchers.Main) {
                        (result.body as SimpleAttendanceStatus?)?.let {
                            sfAttendances.value = it
                        }

                    }
                }
                else -> {}
            }
        }
    }
}
