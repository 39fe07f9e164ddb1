/*
 * Drives a screen that pins or unpins a notice, optionally with an end time after which the pin
 * expires. The caller sets wrId, isPinNotice, expiredTime and classPinNoticeCount, then calls
 * load() to restore the saved state. The date and time pickers write the private year to minute
 * fields, and clickConfirm validates those fields and turns them into scheduledDate. Results reach
 * the screen through liveDataUIEvent: a Confirm event carries a throttled action that calls the
 * create or delete API, and that call's result comes back as a Finish or ConfirmError event.
 */
package com.dradalia.talsaro.pin.notice

import androidx.lifecycle.MutableLiveData
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.api.ApiManager
import com.dradalia.talsaro.network.model.pin.notice.PinModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.TrackingEvent
import com.dradalia.talsaro.util.AppCalendar
import com.dradalia.talsaro.util.throttleFirst
import app.date.DateHelper
import repository.PinNoticeApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

class PinNoticeSettingViewModel(private val repo: PinNoticeApi) : BaseViewModel() {
    companion object {
        const val ONE_DAY_LATER: Int = 1
        const val THIRTY_DAYS: Int = 30 // 한달
        const val THIRTY_MINUTE: Int = 30 // 30분
        const val NOON: Int = 12 // 정오
        /**
         * Sentinel for expiredTime meaning the pin has no end time; load() checks for this value
         * before reading expiredTime as epoch milliseconds.
         */
        const val OFF_PIN_NOTICE_END_TIME: Long = -1
    }

    internal val liveDataUIEvent: MutableLiveData<NoticeEvent> = MutableLiveData()

    /**
     * Calendar shown in endDate and endTime. The pickers do not update it, so clickConfirm relies
     * on the year to minute fields instead.
     */
    var selectedCal: Calendar? = null

    val pinNoticeSettingChecked = MutableLiveData(false) // 공지 고정 체크
    val pinNoticeEndTimeSettingChecked = MutableLiveData(false)  // 마감일 체크

    val endDate: MutableLiveData<String> = MutableLiveData()
    val endTime: MutableLiveData<String> = MutableLiveData()
    /**
     * Working end date and time fields. They start at the current time, may be replaced by the
     * saved expiry or the default end time, and are what the pickers seed from and write back to.
     */
    private var year = 0
    private var month = 0
    private var dayOfMonth = 0
    private var hour = 0
    private var minute = 0

    var wrId: Long = -1
    var isPinNotice: Boolean = false
    /**
     * Epoch milliseconds of the saved expiry, or OFF_PIN_NOTICE_END_TIME if there is none.
     */
    var expiredTime: Long = OFF_PIN_NOTICE_END_TIME
    /**
     * End time sent when pinning; null pins the notice with no end time.
     */
    var scheduledDate: Calendar? = null
    var classPinNoticeCount = 0


    init {
        setFieldsFrom(Calendar.getInstance())
    }

    private fun apiSetPinNotice() { // 고정공지 설정

        // On failure, the pin checkbox is toggled back through setPinNoticeSettingChecked, which
        // also sends a click analytics event. A 400 response reports the error code with no count;
        // any other failure reports the message plus classPinNoticeCount, then throws unless the
        // result is marked as handled.
        getApiCoroutineScope().launch {
            ApiManager.addSerializeNullMembers("expiredTime")

            // scheduledDate is null when no end time was chosen, which gives a PinModel whose
            // expiredTime is null.
            val pinModel =
                PinModel(expiredTime = scheduledDate?.time)

            when (val result = repo.pinNoticeCreate(wrId, pinModel)) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        liveDataUIEvent.postValue(
                            NoticeEvent.Finish(-1, R.string.pin_notice_registered)
                        )
                    }
                }
                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        setPinNoticeSettingChecked()
                        if (result.code == 400) {
                            liveDataUIEvent.postValue(
                                NoticeEvent.ConfirmError(result.errCode, null)
                            )
                        } else {
                            liveDataUIEvent.postValue(
                                NoticeEvent.ConfirmError(result.errorMessage, classPinNoticeCount)
                            )

                            if (!result.isErrorHandle) {
                                throw KApiException(result)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun apiUnSetPinNotice() {
        getApiCoroutineScope().launch {
            when (val result = repo.pinNoticeDelete(wrId)) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        liveDataUIEvent.postValue(
                            NoticeEvent.Finish(-1, R.string.pin_notice_unregistered)
                        )
                    }
                }
                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        // Unlike pinning, a failed unpin leaves the checkbox as it is and passes
                        // no count.
                        when (result.code) {
                            400 -> liveDataUIEvent.postValue(
                                NoticeEvent.ConfirmError(result.errCode, null)
                            )
                            else -> {
                                liveDataUIEvent.postValue(
                                    NoticeEvent.ConfirmError(result.errorMessage, null)
                                )

                                if (!result.isErrorHandle) {
                                    throw KApiException(result)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun formatDate(calendar: Calendar): String {
        return DateHelper.format(
            calendar,
            MyApp.get().getString(R.string.date_short_yMdE)
        )
    }

    private fun formatTime(calendar: Calendar): String {
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]

        // Converts 24-hour time to the am/pm resource strings. 15:07 gives "pm 3:07", 12:30 gives
        // "pm 12:30", and 00:05 gives "am 0:05", because the hour is not converted below noon.
        return when {
            hour == NOON -> {
                String.format(
                    Locale.getDefault(),
                    "%s %d:%02d",
                    MyApp.get().getString(R.string.pm),
                    hour,
                    minute
                )
            }
            hour > NOON -> {
                String.format(
                    Locale.getDefault(),
                    "%s %d:%02d",
                    MyApp.get().getString(R.string.pm),
                    hour - NOON,
                    minute
                )
            }
            else -> {
                String.format(
                    Locale.getDefault(),
                    "%s %d:%02d",
                    MyApp.get().getString(R.string.am),
                    hour,
                    minute
                )
            }
        }
    }

    private fun defaultEndCalendar(): Calendar {
        // Starts from a clone of latestCalendar so that adding a day does not change the shared
        // instance. It also overwrites the working fields and selectedCal, so the first call to
        // updateEndTimeUI fixes the default for later calls.
        return (AppCalendar.getInstance().latestCalendar.clone() as Calendar).apply {
            add(Calendar.DAY_OF_MONTH, ONE_DAY_LATER)

            year = get(Calendar.YEAR)
            month = get(Calendar.MONTH)
            dayOfMonth = get(Calendar.DAY_OF_MONTH)
            hour = get(Calendar.HOUR_OF_DAY)
            minute = get(Calendar.MINUTE)
            val minutes10 = 10.0
            // Rounds the minute up to the next multiple of 10, so 14:03 becomes 14:10 and an exact
            // 14:20 stays 14:20. The result can be 60, which Calendar.set rolls over into the next
            // hour, at 23:51 or later into the next day; the fields are then read back from it.
            minute = ceil(minute.toDouble() / minutes10).times(minutes10).toInt()
            set(year, month, dayOfMonth, hour, minute)
            setFieldsFrom(this)
            selectedCal = this
        }
    }

    private fun applySelectedCal(cal: Calendar) {
        selectedCal = cal
        pinNoticeEndTimeSettingChecked.postValue(true)
        updateEndTimeUI()
    }

    private fun setFieldsFrom(calendar: Calendar) {
        year = calendar[Calendar.YEAR]
        month = calendar[Calendar.MONTH]
        dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        hour = calendar[Calendar.HOUR_OF_DAY]
        minute = calendar[Calendar.MINUTE]
    }

    /**
     * Restores the saved expiry into both the working fields and selectedCal, and marks the
     * end-time checkbox as checked.
     */
    private fun applyExpiredTime() {
        val date: Date = Date(expiredTime)
        val cal: Calendar = Calendar.getInstance().apply {
            time = date
        }
        setFieldsFrom(cal)
        applySelectedCal(cal)
    }

    private fun validateEndTime(
        year: Int,
        month: Int,
        dayOfMonth: Int,
        hour: Int,
        minute: Int,
    ): Boolean {
        // Only the fields up to minute are set, so seconds and milliseconds keep the current
        // time's values.
        val endCal = Calendar.getInstance().apply {
            set(year, month, dayOfMonth, hour, minute)
        }

        val nowCal = AppCalendar.getInstance().latestCalendar

        val startCal = nowCal
        val targetCal = endCal

        val diffDay: Long = DateHelper.getDayDiff(startCal, targetCal).toLong()
        val thirtyMinutes =
            DateHelper.getMinuteDiffNonAbs(startCal.timeInMillis, targetCal.timeInMillis)

        return when { // 현재시간 + 30분보다 작을 떄, 현재 시간부터 한달 뒤보다 클떄는 에러메시지
            // The end time must be at least 30 minutes after latestCalendar and less than 30 days
            // after it by day difference. Otherwise Dismiss is posted and confirmation stops.
            thirtyMinutes >= THIRTY_MINUTE && diffDay < THIRTY_DAYS  -> { // 30 <= x < 30일
                true
            }
            else -> {
                liveDataUIEvent.postValue(NoticeEvent.Dismiss)
                false
            }
        }
    }

    fun clickConfirm() {
        // The checkbox state decides the action. If the box is unchecked, the unpin action is sent
        // even when the notice was never pinned.
        if (pinNoticeSettingChecked.value == true) { // set
            var pinCalendar: Calendar? = null
            if (pinNoticeEndTimeSettingChecked.value == true) {
                if (!validateEndTime(year, month, dayOfMonth, hour, minute)) {
                    return
                }
                // latestCalendar hands out a new instance, so the chosen end time is set on that
                // copy alone.
                pinCalendar = AppCalendar.getInstance().latestCalendar.apply {
                    set(year, month, dayOfMonth, hour, minute)
                }
            }
            // Reset on every confirm, so turning off the end time clears an earlier scheduledDate.
            scheduledDate = pinCalendar

            // The UI event carries a throttled action rather than calling the API directly. The
            // screen decides when to run it.
            liveDataUIEvent.postValue(NoticeEvent.Confirm(throttledSetPin))
        } else {
            liveDataUIEvent.postValue(NoticeEvent.Confirm(throttledUnPin))
        }
    }

    /**
     * Wrapped with a 3000 ms throttleFirst on the API scope.
     */
    private val throttledSetPin = throttleFirst(3000L, getApiCoroutineScope()) {
        apiSetPinNotice()
    }

    private val throttledUnPin = throttleFirst(3000L, getApiCoroutineScope()) {
        apiUnSetPinNotice()
    }

    fun load() {
        // An unpinned notice leaves the fields at the current time set in init. A pinned notice
        // with no expiry keeps them as well.
        if (isPinNotice) {
            pinNoticeSettingChecked.postValue(true)
            if (expiredTime != OFF_PIN_NOTICE_END_TIME) {
                applyExpiredTime()
            }
        }
    }

    fun setNoticeEndDate() { // 마감일 설정 달력 picker 실행
        // Seeds the picker with the working fields. The callback changes only the date fields and
        // endDate, leaving the hour, minute and selectedCal as they are. endDate uses setValue, so
        // the callback must run on the main thread.
        liveDataUIEvent.postValue(
            NoticeEvent.DatePicker2(year, month, dayOfMonth) { selectedCal ->
                year = selectedCal[Calendar.YEAR]
                month = selectedCal[Calendar.MONTH]
                dayOfMonth = selectedCal[Calendar.DAY_OF_MONTH]
                endDate.value = formatDate(selectedCal)
            }
        )
    }

    fun setNoticeEndTime() {
        liveDataUIEvent.postValue(
            NoticeEvent.TimePicker2(hour, minute) { selectedCal ->
                hour = selectedCal[Calendar.HOUR_OF_DAY]
                minute = selectedCal[Calendar.MINUTE]
                endTime.value = formatTime(selectedCal)
            }
        )
    }

    fun setPinNoticeEndTimeSettingChecked() {
        // postValue applies the new value later, so updateEndTimeUI runs on both toggles and does
        // not depend on the new state. The !! assumes the value was set, which its initial false
        // guarantees.
        pinNoticeEndTimeSettingChecked.postValue(!pinNoticeEndTimeSettingChecked.value!!)
        updateEndTimeUI()
        analyticsReport(
            TrackingEvent.FirebaseReportEvent("notice", "click", "noticeList|pinIptNotice|setDeadline")
        )
    }

    fun setPinNoticeSettingChecked() {
        pinNoticeSettingChecked.postValue(!pinNoticeSettingChecked.value!!)
        analyticsReport(
            TrackingEvent.FirebaseReportEvent("notice", "click", "noticeList|pinIptNotice|pin")
        )
    }

    fun updateEndTimeUI() {
        // Without a selectedCal, this builds the default of one day ahead rounded up to ten
        // minutes, and that call also resets the working fields.
        val cal = selectedCal ?: defaultEndCalendar()
        endDate.value = formatDate(cal)
        endTime.value = formatTime(cal)
    }
}
