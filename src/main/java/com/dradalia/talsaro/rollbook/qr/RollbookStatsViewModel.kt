/*
 * Loads a center's monthly attendance statistics and publishes them to the screen as view events.
 * init reads the month and class number from saved state, shows a zero count and the month header,
 * then starts the first request. apiRollbookStatistics chooses one of four repository calls based
 * on the class selection and the adjustment setting. On success it emits the paging value, list,
 * count and header; on failure it clears the list and count. mSelectedCal and mSelectedClass are
 * read by every request and header, so init sets them first.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.lifecycle.SavedStateHandle
import app.date.DateUtils
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.attendance.AttendanceMemberDetail
import com.dradalia.talsaro.network.model.attendance.AttendanceStatistics
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.getString
import repository.AttendanceAdjustRepository
import repository.AttendanceApi
import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 출석 통계 ViewModel
 */
class RollbookStatsViewModel(
  private val savedStateHandle: SavedStateHandle,
  private val attendanceRepository: AttendanceApi,
  private val attendanceAdjustFormRepository: AttendanceAdjustRepository,
):BaseViewModel() {

  //달력
  var mSelectedCal: Calendar? = null

  //반번호
  var mSelectedClass: Long = 0L

  /**
   * Handles API failure for rollbook statistics by updating UI and
   * reporting whether the failure code indicates a missing resource (HTTP 404).
   *
   * @param code HTTP status code returned by the failed API call
   * @return `true` if the code is 404, `false` otherwise
   */
  private fun handleFailure(code: Int): Boolean {
    // The list and count are cleared before the error is classified, so the screen resets even
    // when the caller goes on to throw.
    fireEvent(UpdateUIList(arrayListOf()))
    fireEvent(UpdateUIMember(buildCountText(0)))
    fireEvent(
      UpdateUIMonth(
        DateUtils.format(
          mSelectedCal,
          StringResourceIds.date_short_yMM,
        ),
        canNavigateNextMonth(),
      ),
    )
    // Only 404 suppresses the error here; a 500, for example, returns false and leads to a throw
    // unless isErrorHandle() is true.
    return code == 404
  }

  private fun applyStatistics(data: AttendanceStatistics) {
    // The paging value is emitted before the list, so the view has it when the new rows arrive.
    fireEvent(OnApiRollbookStatistics(data.next))
    fireEvent(UpdateUIList(data.result))
    fireEvent(UpdateUIMember(buildCountText(data.result.size)))
    fireEvent(UpdateUIMonth(DateUtils.format(mSelectedCal, StringResourceIds.date_short_yMM), canNavigateNextMonth()))
  }

  /**
   * Determines whether navigation to the next month should be allowed.
   *
   * @return `true` if the selected month is not the current month, or if adjustments are enabled (`AttendanceAdjustmentSettings.isUseAdjustment()` returns `true`); `false` otherwise.
   */
  private fun canNavigateNextMonth(): Boolean =
    !DateUtils.isCurrentMonth(mSelectedCal) || AttendanceAdjustmentSettings.isUseAdjustment()

  /**
   * The formatted count is wrapped in a StringBuilder because UpdateUIMember carries that type.
   */
  private fun buildCountText(count: Int): StringBuilder =
    StringBuilder(
      getString(
        StringResourceIds.count_of_persons5,
        count,
      ),
    )

  /**
   * 출석 정보
   */
  fun apiRollbookStatistics(page: Int) {
    apiCoroutineScope.launch {
      // The month comes from mSelectedCal in yyyyMM form, and a fixed page size of 500 is sent
      // with the caller's page.
      val params = HashMap<String, Any>().apply {
        this["month_attended"] = DateUtils.format(mSelectedCal, StringResourceIds.dateformat_iso_8601_yyyyMM)
        this["page"] = page
        this["page_size"] = 500
      }

      loadingStart(-1)
      val centerNo = InfoManager.getCenterNo()
      val classNo = mSelectedClass
      val adjusted = AttendanceAdjustmentSettings.isUseAdjustment()
      // A class number of -1 selects the all-class endpoints; init sets -1 when no cs_no was
      // passed.
      val response = if (classNo == -1L) {
        // class 상관 없이 호출
        if (adjusted) {
          // Only the adjustment endpoints receive tz, which is the device's default zone ID.
          val calculatedTZ = TimeZone.getDefault().id
          params["tz"] = calculatedTZ
          attendanceAdjustFormRepository
            .getAttendanceAdjustStatisticsAllClass(centerNo, params)
        } else {
          attendanceRepository
            .attendance_statistics_month_for_all_class(centerNo, params)
        }
      } else {
        // class 별로 호출
        if (adjusted) {
          val calculatedTZ = TimeZone.getDefault().id
          params["tz"] = calculatedTZ
          attendanceAdjustFormRepository
            .getAttendanceAdjustStatisticsOneClass(centerNo, classNo, params)
        } else {
          attendanceRepository
            .attendance_statistics_month_for_one_class(centerNo, classNo, params)
        }
      }

      // The body is cast as nullable, so a success with a null body emits no events.
      if (response is ApiResult.Success) {
        withContext(Dispatchers.Main) {
          (response.body as AttendanceStatistics?)?.let(::applyStatistics)
        }
      }

      if (response is ApiResult.Failure) {
        withContext(Dispatchers.Main) {
          // handleFailure is the left operand, so it always runs and clears the UI before
          // isErrorHandle() is consulted.
          if (handleFailure(response.code) || response.isErrorHandle()) {
            // 404 에러 발생시는 메세지를 띄우지 않는다.
          } else {
            throw KApiException(response)
          }
        }
      }
      // This is reached after a success or a suppressed failure.
      loadingCompleted(true)
    }
  }

  /**
   * 라우터에서 받은 값 대입 및 초기화
   */
  fun init(page: Int) {
    mSelectedCal = savedStateHandle.get<Calendar>("cal")
    // A missing cs_no falls back to -1, which means all classes.
    mSelectedClass = savedStateHandle.get<Long>("cs_no") ?: -1L
    fireEvent(UpdateUIMember(buildCountText(0)))
    fireEvent(
      UpdateUIMonth(
        DateUtils.format(
          mSelectedCal,
          StringResourceIds.date_short_yMM,
        ),
        canNavigateNextMonth(),
      ),
    )
    apiRollbookStatistics(page)
  }

  /**
   * next is the paging value from the response, which the view uses to request further pages.
   */
  data class OnApiRollbookStatistics(val next: Int) : ViewEvent()
  data class UpdateUIList(val list: ArrayList<AttendanceMemberDetail>) : ViewEvent()
  data class UpdateUIMember(val childCount: StringBuilder) : ViewEvent()
  data class UpdateUIMonth(val formatCurMonth: String, val enabledNextMonth: Boolean) : ViewEvent()
}
