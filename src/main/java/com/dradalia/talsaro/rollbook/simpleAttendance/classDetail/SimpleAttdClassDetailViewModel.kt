/*
 * Loads one class's attendance roll for a chosen day, keeps it in state flows and filters it by
 * tab; it also sends bulk and per-child attendance updates. classInfo is lateinit and must be set
 * before any load or update call. getChildrenList raises sfRefresh, fetches on the API coroutine
 * scope using the date formatted from sfCurrentDate, then switches to Main to clear the flag and
 * replace sfChildList. Both update methods call getChildrenList again after a successful response.
 * Tab clicks and time-dialog requests are sent to the view as events through fireEvent.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

import app.date.DateHelper
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendance
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceClassInfo
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceStatus
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.getString
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import repository.SimpleAttdRepository

class SimpleAttdClassDetailViewModel(
    val simpleAttdUseCase: SimpleAttdRepository

) : BaseViewModel() {

    sealed class ViewEvent : ThrottleEvent() {
        object TabClick : ViewEvent()
        /**
         * Extends ThrottleEvent directly, so it is sent through fireEvent like TabClick but is not
         * a ViewEvent subtype.
         */
        data class ShowAlertDialog(val type: AlertType ) : ThrottleEvent() // 등원/하원 시간 다건/개별 등록 Dialog
    }
    companion object {
        const val TAB_ALL = 0           //tab 종류 - 전체
        const val TAB_NOT_RECORDED = 1  //tab 종류 - 기록 전
        const val TAB_ATTENDANCE = 2    //tab 종류 - 등원
        const val TAB_ABSENCE = 3       //tab 종류 - 결석
    }

    sealed class AlertType {
        object InTime : AlertType()
        object OutTime : AlertType()
    }
    // region State flows
    val sfChildList = MutableStateFlow<List<SimpleAttendanceStatus>>(listOf()) // class 별 원아 목록
    val sfRefresh = MutableStateFlow(false) // 새로고침 여부
    val sfShowEmptyView = MutableStateFlow(false) // 빈화면 여부
    val sfSelectedTabIndex = MutableStateFlow(0) // 선택된 tab - default: 전체
    /**
     * Holds epoch milliseconds; currentDate formats it into the date string sent to the API and
     * used by the tab filters.
     */
    val sfCurrentDate = MutableStateFlow(System.currentTimeMillis()) // 조회일자
    val sfEmptyText = MutableStateFlow("") // 빈화면 텍스트
    // endregion

    val currentDate: String
        get() = DateHelper.format(
            Date(sfCurrentDate.value),
            getString(StringResourceIds.dateformat_iso_8601_yyyyMMdd)
        )

    // region Class value
    lateinit var classInfo: SimpleAttendanceClassInfo
    // endregion

    fun getChildrenList() {
        // Set before launching so the view shows loading; both result branches reset it on Main.
        sfRefresh.value = true

        getApiCoroutineScope().launch {

            // 등하원 출결 데이터 조회 (특정 반)
            val result = simpleAttdUseCase.getSimpleAttendanceClassRollbook(
                InfoManager.getCenterNo(),
                classInfo.classId,
                hashMapOf("date_attended" to currentDate)
            )

            when (result) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        sfRefresh.value = false
                        // A null body leaves the previous list in sfChildList unchanged.
                        val dataList = result.body as List<SimpleAttendanceStatus>?
                        dataList?.let { sfChildList.value = dataList }
                    }
                }

                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        sfRefresh.value = false
                        // Only failures not already handled are rethrown; a null isErrorHandle
                        // does not equal false, so it is not thrown either.
                        if (result.isErrorHandle == false) {
                            throw KApiException(result)
                        }
                    }
                }
            }
        }
    }

    /**
     * The default reads the selected tab at call time; an index outside 0..3 gives an empty list.
     */
    fun getFilteredListAsTabIndex(tabIndex: Int = sfSelectedTabIndex.value) =
        when (tabIndex) {
            TAB_ALL -> { // 전체
                sfChildList.value
            }

            TAB_NOT_RECORDED -> { // 기록 전
                // Children with null or empty attendances count as not recorded, whatever the
                // date.
                sfChildList.value.filter { it.attendances.isNullOrEmpty() }
            }

            TAB_ATTENDANCE -> { // 등원
                // The date string is read again on each call, so changing sfCurrentDate changes
                // this filter before any reload. For example, TAB_ATTENDANCE keeps only children
                // whose status for that date is exactly "present".
                sfChildList.value.filter { it.getStatusForDate(currentDate) == "present" }
            }

            TAB_ABSENCE -> { // 결석
                sfChildList.value.filter { it.getStatusForDate(currentDate) == "absence" }
            }

            else -> {
                listOf()
            }
        }

    fun onTabClick(index: Int) {
        // The index is stored before the event fires, so observers reading sfSelectedTabIndex on
        // TabClick see the new tab.
        sfSelectedTabIndex.value = index
        fireEvent(ViewEvent.TabClick)
    }

    fun updateAllAttendance(isAttendance: Boolean) {
        getApiCoroutineScope().launch {
            // 전체 등,하원 처리
            val result = simpleAttdUseCase.updateSimpleAttendanceAllAttendance(
                InfoManager.getCenterNo(),
                classInfo.classId,
                isAttendance
            )

            // Failures are ignored here, so the list is reloaded only after a successful bulk
            // update.
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    getChildrenList()
                }
            }
        }
    }

    fun updateAttendance(value: List<SimpleAttendance>) {
        getApiCoroutineScope().launch {
            // 개별 등,하원 처리
            val result = simpleAttdUseCase.updateSimpleAttendanceClassRollbook(
                InfoManager.getCenterNo(),
                classInfo.classId,
                value
            )

            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    // The list is reloaded only when the success response also has a non-null
                    // body.
                    result.body?.let {
                        getChildrenList()
                    }
                }

            }
        }
    }

    fun updateInTime() {
        // This call only asks the view to show the in-time dialog and makes no request.
        fireEvent(ViewEvent.ShowAlertDialog(AlertType.InTime))
    }

    fun updateOutTime() {
        fireEvent(ViewEvent.ShowAlertDialog(AlertType.OutTime))
    }

}
