/*
 * Drives a month-by-month attendance calendar screen for two roles: parents, and teachers or
 * nurseries. The shown month, the selected class and the loaded maps are mutable state that the
 * view and the API callbacks both read and write. The view calls init to learn the role, then
 * refresh to load the month. Parents fetch the adjustment list and then their own attendance list.
 * Teachers and nurseries fetch a class roster and, when it has children, the month's check list.
 * Repository results go to callback helpers on the main dispatcher, and the internal methods here
 * end in updateUI, which turns the stored state into ViewEvent objects sent through fireEvent.
 */
package com.dradalia.talsaro.rollbook.qr

import app.date.DateHelper
import app.date.DateUtils
import app.date.LocaleMatcher
import com.dradalia.talsaro.R
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.AttendanceCache
import com.dradalia.talsaro.manager.CenterStrings
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.network.model.attendance.Attendance
import com.dradalia.talsaro.network.model.attendance.AttendanceCheckMonthlyMap
import com.dradalia.talsaro.network.model.attendance.AttendanceMember
import com.dradalia.talsaro.network.model.attendance.AttendanceMemberDetail
import com.dradalia.talsaro.network.model.attendance.adjustform.AttendanceAdjustFormModel
import com.dradalia.talsaro.network.model.attendance.adjustform.AttendanceAdjustRequestCheck
import com.dradalia.talsaro.network.model.attendance.adjustform.AttendanceAdjustRequestDayListMap
import com.dradalia.talsaro.network.model.attendance.firebase.AttendItemMap
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.getString
import logging.AppLog
import repository.AttendanceAdjustRepository
import repository.AttendanceApi
import repository.CenterApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

/**
 * ViewModel for [QrRollBookMainActivity].
 *
 * Manages the attendance/roll-book calendar state (current date, selected class,
 * attendance maps) and all API calls for both parent and teacher/nursery roles.
 * UI updates are sent to the view via [fireEvent].
 */
class RollbookCalendarViewModel(
    private val centerRepository: CenterApi,
    private val attendanceRepository: AttendanceApi,
    private val attendanceAdjustFormRepository: AttendanceAdjustRepository
) : BaseViewModel() {

    // region Calendar state
    var calendar: Calendar? = null
    /**
     * Class filter for teacher and nursery loads. A value of -1 or null is treated as all classes,
     * both when choosing the roster endpoint and when reading the cached member in updateUI and
     * trackAttendanceView.
     */
    var selectedClassId: Long? = null
    /**
     * Check map for the shown month, taken from AttendanceCache. While it is null, setData and
     * clearCheckedMonth calls on it do nothing, and apiAdjustRequestMap is not requested.
     */
    var mCheckAttendanceMap: AttendanceCheckMonthlyMap? = null
    /**
     * Replaced as a whole by buildAdjustRequestDayList and emptied when a loaded roster has no
     * children.
     */
    var attendanceAdjustRequestDayListMap: AttendanceAdjustRequestDayListMap? = null
    /**
     * Gates trackAttendanceView. While this is false, no analytics event is sent and the
     * once-reported flag on the activity is left unchanged.
     */
    var onResume: Boolean = false
    // endregion

    // region App state
    internal val attendItemMap: AttendItemMap = RemoteConfigManager.getInstance().fakeAttendItemMap
    /**
     * Evaluated once when the ViewModel is built, so every branch on it keeps that role for the
     * life of this instance.
     */
    val amIParent: Boolean = InfoManager.amIParent()

    /** Parent attendance records for the calendar. */
    val attendanceMap = HashMap<Int, Attendance>()

    /** Parent adjustment forms for the calendar; cleared before each adjustment-list load. */
    val adjustmentMap = HashMap<Int, AttendanceAdjustFormModel>()

    /** Parent attendance records for the displayed month; its size is sent with [ParentActivityUi]. */
    internal val attendances = ArrayList<Attendance>()

    /** Parent attendance record for today, or null if none exists. */
    val attendanceToday = MutableStateFlow<Attendance?>(null)

    /** Parent adjustment record for today, or null if none exists. */
    val adjustmentToday = MutableStateFlow<AttendanceAdjustFormModel?>(null)
    // endregion

    val dateString: String
        get() = DateUtils.format(calendar, R.string.dateformat_iso_8601_yyyyMM)

    // region Lifecycle

    /**
     * Posts [AmIParentState] with the current role.
     */
    fun init() {
        AppLog.d(tag2, "cal:$dateString, onResume:$onResume")
        // Only the role is sent here; no data is loaded until refresh is called.
        fireEvent(AmIParentState(amIParent))
    }

    /**
     * Loads attendance data from the API for the displayed month.
     *
     * Parent path: apiAdjustmentListForParent(), then apiRollbookListForParent().
     * Teacher/nursery path: apiRollbookList() for the selected class or all classes.
     */
    fun refresh(hasNotificationId: Boolean, targetCalendar: Calendar?) {
        AppLog.d(tag2, "refresh, onResume:$onResume, cal:$dateString, hasNotificationId:$hasNotificationId, targetCalendar:${targetCalendar?.let { DateUtils.format(it, "yyyy-MM-dd") }} by ${AppLog.getCallerInfo(3 to 2)}")

        // A notification for another month is ignored
        if (hasNotificationId && targetCalendar != null && !DateUtils.isSameMonth(targetCalendar, calendar)) {
            return
        }

        // With no calendar there is no month to load, so no coroutine is launched and loadingStart
        // is never called.
        val cal = calendar ?: return

        getApiCoroutineScope().launch {
            // Each of the two paths below ends with loadingCompleted(true), after its suspend
            // calls have finished.
            loadingStart(-1)
            if (!amIParent) { // Teacher / nursery
                val options = HashMap<String, Any>()
                options["month_attended"] = dateString
                // Example: a teacher with selectedClassId null resolves to -1 and gets the
                // all-classes endpoint. A nursery with class 7 resolves to 7. A role that is
                // neither teacher nor nursery resolves to null.
                val selectedClassVal: Long? =
                    if (InfoManager.amINursery() && selectedClassId == -1L)
                        -1L
                    else if (InfoManager.amITeacher() || InfoManager.amINursery())
                        (selectedClassId ?: -1L)
                    else null
                // When the value is null, no roster request is made, but loadingCompleted still
                // runs below.
                selectedClassVal?.let {
                    apiRollbookList(InfoManager.getCenterNo(), options, it, cal, hasNotificationId, targetCalendar)
                }
                loadingCompleted(true)
                return@launch
            }

            // Parent
            val options = HashMap<String, Any>()
            // The parent request uses the "month" key with a compact year-month pattern, unlike
            // the "month_attended" key used by the other requests here.
            options["month"] = DateUtils.format(cal, "yyyyMM")
            options["child_id"] = InfoManager.getSelectedChildNo()

            // Both calls suspend, so the adjustment list and its main-thread callback finish
            // before the attendance list is requested.
            apiAdjustmentListForParent()
            // The current-month flag and the zero-based Calendar.MONTH value are taken from cal
            // before the request, so later changes to calendar do not affect this load.
            apiRollbookListForParent(
                InfoManager.getCenterNo(),
                options,
                DateHelper.isCurrentMonth(cal),
                cal.get(Calendar.MONTH),
                hasNotificationId,
                targetCalendar
            )
            loadingCompleted(true)
        }
    }

    /**
     * Reloads the cached check map for the displayed month and, when one exists, the adjust request map.
     */
    fun updateCheckAttendanceMap() {
        // The local copy lets the null check hold for the cache lookup.
        val cal = calendar
        if (cal != null) {
            mCheckAttendanceMap = AttendanceCache.getCheckAttendanceMap(cal)
            if (mCheckAttendanceMap != null) {
                // The adjust request map is only requested after the cache returns a check map for
                // this month.
                apiAdjustRequestMap()
            }
        }
    }

    /**
     * Sends the UI update events for the parent or the teacher/nursery view.
     */
    internal fun updateUI() {
        AppLog.d(tag2, "updateUI, cal:$dateString by ${AppLog.getCallerInfo(3 to 3)}")
        if (amIParent) {
            // ResetState is sent first, so the view is reset before the new description and
            // summary events arrive.
            fireEvent(ResetState)

            val statusDescription: String
            // Description choice: with adjustment on, the other-centers guide is used. Otherwise,
            // one or more checked days in the month selects the nursery guide. Zero checked days,
            // or no check map at all, selects the "not created" text with the month name.
            if (AttendanceAdjustmentSettings.isUseAdjustment()) {
                statusDescription = getString(R.string.rollbook_attendance_status_guide_for_other_centers)
            } else {
                if ((mCheckAttendanceMap?.getCheckedCountOfMonth() ?: 0) >= 1) {
                    statusDescription = getString(R.string.rollbook_attendance_status_guide_for_nursery_center)
                } else {
                    val desiredLocales = arrayListOf(Locale.KOREA, Locale.JAPAN)
                    // The month name uses whichever of the Korean or Japanese locales
                    // LocaleMatcher.findLocale returns from the two offered here.
                    val bestLocale = LocaleMatcher.findLocale(locales = desiredLocales)
                    // If calendar is null, the month name is null and is passed on as null to
                    // getStringSA.
                    val firstDayOfMonth =
                        calendar?.getDisplayName(
                            Calendar.MONTH,
                            Calendar.LONG,
                            bestLocale
                        )
                    statusDescription = CenterStrings.getStringSA(
                        R.string.rollbook_is_not_created,
                        R.string.rollbook_is_not_created_academy,
                        firstDayOfMonth
                    )
                }
            }

            fireEvent(DescriptionUpdate(statusDescription))
            // The count is the size of attendances, and the month flag is read from a static field
            // on QrRollBookMainActivity rather than from state in this ViewModel.
            fireEvent(
                ParentActivityUi(
                    calendar,
                    attendances.size,
                    attendanceToday.value,
                    QrRollBookMainActivity.hasAttendanceInThisMonth
                )
            )
        } else {
            // The cached member is read with -1 when no class is selected, matching the key used
            // for an all-classes load.
            val attendanceMember = AttendanceCache.getAttendanceMember(calendar, selectedClassId ?: -1L)
            fireEvent(NurseryFragmentUi(attendanceMember, selectedClassId))
            fireEvent(NurseryActivityUi(calendar, selectedClassId, attendanceMember))
        }
    }

    // endregion

    // region API

    private fun apiAdjustRequestMap() {
        // Only parents with adjustment enabled make this request. The role is read again from
        // InfoManager rather than from amIParent.
        if (InfoManager.amIParent() && AttendanceAdjustmentSettings.isUseAdjustment()) {
            // The request runs in its own coroutine and is not awaited, so
            // updateCheckAttendanceMap returns before the result arrives.
            getApiCoroutineScope().launch {
                val options = HashMap<String, Any>()
                options["month_attended"] = dateString
                options["child_id"] = InfoManager.getSelectedChildNo()

                val centerNo = InfoManager.getCenterNo()
                when (val apiResponse = attendanceAdjustFormRepository.getAttendanceAdjustRequestDayList(centerNo, options)) {
                    is ApiResult.Success -> withContext(Dispatchers.Main) { ApiAdjustRequestMapOnSuccess(apiResponse, this@RollbookCalendarViewModel) }
                    is ApiResult.Failure -> withContext(Dispatchers.Main) { ApiAdjustRequestMapOnFailure(apiResponse) }
                    else -> Unit
                }
            }
        }
    }

    private suspend fun apiAdjustmentListForParent() {
        // With adjustment off, adjustmentMap is left as it was and no request is made.
        if (!AttendanceAdjustmentSettings.isUseAdjustment()) return

        // The map is cleared before the request, so after a failure it stays empty rather than
        // holding the previous month's forms.
        adjustmentMap.clear()

        val options = HashMap<String, Any>()
        options["month_attended"] = dateString

        val centerNo = InfoManager.getCenterNo()
        val childNo = InfoManager.getSelectedChildNo()
        // The result is handled on the main dispatcher. Any other ApiResult case is ignored, so no
        // callback runs for it.
        when (val apiResponse = attendanceAdjustFormRepository.getAttendanceAdjustListForParent(centerNo, childNo, options)) {
            is ApiResult.Success -> withContext(Dispatchers.Main) { ApiAdjustmentListForParentOnSuccess(apiResponse, this@RollbookCalendarViewModel) }
            is ApiResult.Failure -> withContext(Dispatchers.Main) { ApiAdjustmentListForParentOnFailure(apiResponse) }
            else -> Unit
        }
    }

    private suspend fun apiRollbookListForParent(
        centerNo: Long,
        options: HashMap<String, Any>,
        isCurrentMonth: Boolean,
        currentMonth: Int,
        hasNotificationId: Boolean,
        targetCalendar: Calendar?
    ) {
        // The success callback receives targetCalendar and hasNotificationId, so a notification
        // target can be acted on once the list is loaded.
        when (val apiResponse = centerRepository.getCenterAttendancesForParent(centerNo, options)) {
            is ApiResult.Success -> withContext(Dispatchers.Main) {
                apiRollbookListForParentOnSuccess(apiResponse, targetCalendar, hasNotificationId, currentMonth, isCurrentMonth)
            }
            is ApiResult.Failure -> withContext(Dispatchers.Main) { apiRollbookListForParentOnFailure(apiResponse) }
            else -> Unit
        }
    }

    /**
     * The choice of endpoint depends on whether classId is -1 (all classes) and on whether
     * adjustment is on. The two adjustment endpoints also get the device time zone id, so options
     * is changed in place.
     */
    private suspend fun apiRollbookList(
        centerNo: Long,
        options: HashMap<String, Any>,
        classId: Long,
        cal: Calendar,
        hasNotificationId: Boolean,
        targetCalendar: Calendar?
    ) {
        // -1 means all classes
        val apiResponse = if (classId == -1L) {
            if (AttendanceAdjustmentSettings.isUseAdjustment()) {
                // Example: with adjustment on and classId -1, options gains "tz" (for instance
                // "Asia/Seoul") next to month_attended before the all-classes adjust call.
                options["tz"] = TimeZone.getDefault().id
                attendanceAdjustFormRepository.getAttendanceMemberListForAllClassForAdjust(centerNo, options)
            } else {
                attendanceRepository.attendance_book_list_for_all_class(centerNo, options)
            }
        } else {
            if (AttendanceAdjustmentSettings.isUseAdjustment()) {
                options["tz"] = TimeZone.getDefault().id
                attendanceAdjustFormRepository.getAttendanceMemberListForOneClassForAdjust(centerNo, classId, options)
            } else {
                attendanceRepository.attendance_book_list_for_one_class(centerNo, classId, options)
            }
        }
        // Both callbacks receive cal and classId. This lets the error path remove the matching
        // cache entry through onAttendanceMemberError.
        when (apiResponse) {
            is ApiResult.Success -> withContext(Dispatchers.Main) {
                ApiRollbookListOnSuccess(apiResponse, this@RollbookCalendarViewModel, cal, classId, hasNotificationId, targetCalendar)
            }
            is ApiResult.Failure -> withContext(Dispatchers.Main) { ApiRollbookListOnFailure(apiResponse, this@RollbookCalendarViewModel, cal, classId) }
            else -> Unit
        }
    }

    /**
     * Loads the month's check list for the current selectedClassId, read at call time, using the
     * same all-classes versus one-class and adjustment-on versus adjustment-off split as
     * apiRollbookList, but without the "tz" option.
     */
    private suspend fun apiAttendanceCheckList() {
        val options = HashMap<String, Any>()
        options["month_attended"] = dateString

        // -1 means all classes
        val apiResponse = if ((selectedClassId ?: -1L) != -1L) {
            val classId = selectedClassId ?: -1L
            if (AttendanceAdjustmentSettings.isUseAdjustment()) {
                val centerNo = InfoManager.getCenterNo()
                attendanceAdjustFormRepository.getAttendanceAdjustAttendanceDayListOneClass(centerNo, classId, options)
            } else {
                val centerNo = InfoManager.getCenterNo()
                attendanceRepository.attendance_checkList_month_for_one_class(centerNo, classId, options)
            }
        } else {
            if (AttendanceAdjustmentSettings.isUseAdjustment()) {
                val centerNo = InfoManager.getCenterNo()
                attendanceAdjustFormRepository.getAttendanceAdjustAttendanceDayListAllClass(centerNo, options)
            } else {
                val centerNo = InfoManager.getCenterNo()
                attendanceRepository.attendance_checkList_month_for_all_class(centerNo, options)
            }
        }

        when (apiResponse) {
            is ApiResult.Success -> withContext(Dispatchers.Main) { ApiAttendanceCheckListOnSuccess(apiResponse, this@RollbookCalendarViewModel) }
            is ApiResult.Failure -> withContext(Dispatchers.Main) { ApiAttendanceCheckListOnFailure(apiResponse, this@RollbookCalendarViewModel) }
            else -> Unit
        }
    }

    // endregion

    // region API callbacks

    /**
     * Stores the new check map, rebuilds the adjust request map and redraws.
     */
    internal fun onAttendanceMapLoaded(map: AttendanceCheckMonthlyMap) {
        // The new data is only applied when a check map is already held. The adjust request list
        // below is rebuilt either way.
        mCheckAttendanceMap?.setData(map)
        buildAdjustRequestDayList(map)
        updateUI()
        trackAttendanceView()
    }

    /**
     * On 404, removes the stale cached member and clears the check map before redrawing.
     */
    internal fun onAttendanceMemberError(cal: Calendar, classId: Long, code: Int) {
        // Only a 404 removes the cached member for this month and class and clears the checked
        // days. Other codes just redraw with the existing state.
        if (code == 404) {
            AttendanceCache.removeAttendanceMember(cal, classId)
            mCheckAttendanceMap?.clearCheckedMonth()
        }
        updateUI()
        trackAttendanceView()
    }

    /**
     * Teacher/nursery path: called by [onSuccessRollbookList].
     * Caches the member, and when count < 1 also clears [attendanceAdjustRequestDayListMap].
     */
    internal suspend fun afterRollbookListLoaded(
        cal: Calendar,
        classId: Long,
        data: List<AttendanceMemberDetail>,
        hasNotificationId: Boolean,
        targetCalendar: Calendar?
    ) {
        // A fresh member for this month and class is filled with the loaded children and replaces
        // any cached entry, so updateUI and trackAttendanceView read this result.
        val attendanceMember = AttendanceMember(cal, classId)
        attendanceMember.children.addAll(data)
        AttendanceCache.updateAttendanceMember(attendanceMember)

        val count = attendanceMember.getChildrenCount()
        // An empty roster clears both maps, because no check list will be requested for it below.
        if (count < 1) {
            mCheckAttendanceMap?.clearCheckedMonth()
            attendanceAdjustRequestDayListMap?.clear()
        }

        if (AttendanceAdjustmentSettings.isUseAdjustment()) {
            // The day event is only fired for a notification whose target falls in the loaded
            // month. Example: cal is March and the target is March 14, so DayItemClick(month = 2,
            // dayOfMonth = 14) is fired, since Calendar months start at 0.
            if (DateUtils.isSameMonth(cal, targetCalendar) && hasNotificationId && targetCalendar != null && targetCalendar.get(Calendar.MONTH) == cal.get(Calendar.MONTH)) {
                AppLog.i(tag2, "push targetCalendar date=" + targetCalendar.time)
                fireEvent(DayItemClick(targetCalendar.get(Calendar.MONTH), targetCalendar.get(Calendar.DAY_OF_MONTH), isToday = false, isSelectedMonth = true, selectedAttendance = null))
            }
        }

        // With no children, the screen is redrawn here. Otherwise the check list is requested and
        // this method does not redraw.
        if (count < 1) {
            updateUI()
        } else {
            apiAttendanceCheckList()
        }
        trackAttendanceView()
    }

    /**
     * Rebuilds [attendanceAdjustRequestDayListMap] from the check map, keeping only days whose allApplied is set.
     */
    private fun buildAdjustRequestDayList(map: AttendanceCheckMonthlyMap) {
        if (AttendanceAdjustmentSettings.isUseAdjustment()) {
            // Each day key keeps its position from the check map, and only the allApplied value is
            // copied over.
            val map2 = java.util.LinkedHashMap<String, AttendanceAdjustRequestCheck>()
            for ((key, value) in map) {
                val mValue = AttendanceAdjustRequestCheck()
                mValue.allApplied = value.allApplied
                map2[key] = mValue
            }
            // Example: days A (allApplied true), B (null) and C (false) leave A and C. If every
            // day is null, the resulting map is empty rather than null.
            val map3 = map2.filter { it.value.allApplied != null }
            val attendanceAdjustRequestDayListMap = AttendanceAdjustRequestDayListMap()
            attendanceAdjustRequestDayListMap.putAll(map3)
            this.attendanceAdjustRequestDayListMap = attendanceAdjustRequestDayListMap
        }
    }

    /**
     * Reports the attendance screen view to analytics while the screen is resumed.
     */
    internal fun trackAttendanceView() {
        // No analytics are sent while the screen is not resumed.
        if (onResume) {
            if (amIParent) {
                if (!QrRollBookMainActivity.isReportedOnceAttendanceGA) {
                    if (DateHelper.isCurrentMonth(calendar)) {
                        AnalyticsTrackers.trackEvent("attendance", "view", "attendanceMain")
                    }
                }
            } else {
                val attendanceMember = AttendanceCache.getAttendanceMember(
                    calendar,
                    selectedClassId ?: -1L
                )
                // An empty roster sends "attendanceEmpty" on every resumed call, whether or not
                // the main view was already reported.
                if (attendanceMember.isEmptyChildren) {
                    AnalyticsTrackers.trackEvent("attendance", "view", "attendanceEmpty")
                } else if (!QrRollBookMainActivity.isReportedOnceAttendanceGA) {
                    // Teacher or nursery
                    if (DateHelper.isCurrentMonth(calendar)) {
                        AnalyticsTrackers.trackEvent("attendance", "view", "attendanceMain")
                    }
                }
            }
            // Set after any resumed call, even when no event was sent, for example for a month
            // other than the current one. After that, the "attendanceMain" event is not sent
            // again.
            QrRollBookMainActivity.isReportedOnceAttendanceGA = true
        }
    }

    // endregion

    internal fun redraw() {
        // Redraws from the stored state without loading anything.
        updateUI()
    }

    // region Events

    object ResetState : ViewEvent()

    /** Fired from [init] to forward [amIParent] to the view. */
    data class AmIParentState(val amIParent: Boolean) : ViewEvent() {
        /**
         * Equality compares only the role flag, so two events with the same role are equal.
         */
        override fun equals(other: Any?) = this === other || (other is AmIParentState && amIParent == other.amIParent)
        /**
         * Hashes to 1 for a parent and 0 otherwise, consistent with equals.
         */
        override fun hashCode() = if (amIParent) 1 else 0
        override fun toString() = "AddStatusDescriptionLayout(amIParent=$amIParent)"
    }

    data class DescriptionUpdate(val description: String) : ViewEvent() {
        /**
         * Two descriptions are equal when their text is equal, and the hash is the text's hash.
         */
        override fun equals(other: Any?) = this === other || (other is DescriptionUpdate && description == other.description)
        override fun hashCode() = description.hashCode()
        override fun toString() = "UpdateDescription(description=$description)"
    }

    /**
     * Updates the attendance fragment for the teacher/nursery path.
     */
    data class NurseryFragmentUi(
        val attendanceMember: AttendanceMember,
        val selectedClass: Long?
    ) : ViewEvent() {
        override fun equals(other: Any?) = this === other || (other is NurseryFragmentUi
                && attendanceMember == other.attendanceMember && selectedClass == other.selectedClass)
        override fun hashCode(): Int {
            var result = attendanceMember.hashCode()
            // A null class hashes as 0, so a null class and a class whose Long hash is 0 give the
            // same result.
            result = 31 * result + (selectedClass?.hashCode() ?: 0)
            return result
        }
        override fun toString() = "UpdateFragmentUINursery(attendanceMember=$attendanceMember, selectedClass=$selectedClass)"
    }

    data class NurseryActivityUi(
        val calendar: Calendar?,
        val selectedClass: Long?,
        val attendanceMember: AttendanceMember
    ) : ViewEvent() {
        /**
         * Calendar equality is decided by Calendar.equals, which compares time and settings, not
         * object identity.
         */
        override fun equals(other: Any?) = this === other || (other is NurseryActivityUi
                && calendar == other.calendar && selectedClass == other.selectedClass
                && attendanceMember == other.attendanceMember)
        override fun hashCode(): Int {
            var result = calendar?.hashCode() ?: 0
            result = 31 * result + (selectedClass?.hashCode() ?: 0)
            result = 31 * result + attendanceMember.hashCode()
            return result
        }
        override fun toString() = "UpdateActivityUINursery(calendar=$calendar, selectedClass=$selectedClass, attendanceMember=$attendanceMember)"
    }

    data class ParentActivityUi(
        val calendar: Calendar?,
        val count: Int,
        val attendanceToday: Attendance?,
        val hasAttendanceInThisMonth: Boolean
    ) : ViewEvent() {
        /**
         * All four fields must match for equality, and the calendar is compared with
         * Calendar.equals.
         */
        override fun equals(other: Any?) = this === other || (other is ParentActivityUi
                && calendar == other.calendar && count == other.count
                && attendanceToday == other.attendanceToday
                && hasAttendanceInThisMonth == other.hasAttendanceInThisMonth)
        override fun hashCode(): Int {
            var result = calendar?.hashCode() ?: 0
            result = 31 * result + count
            result = 31 * result + (attendanceToday?.hashCode() ?: 0)
            // Example: calendar null, count 3, no attendance today and the flag true give
            // ((0*31+3)*31+0)*31+1 = 2884.
            result = 31 * result + (if (hasAttendanceInThisMonth) 1 else 0)
            return result
        }
        override fun toString() = "UpdateActivityUIParent(calendar=$calendar, count=$count, attendanceToday=$attendanceToday, hasAttendanceInThisMonth=$hasAttendanceInThisMonth)"
    }

    data class DayItemClick(
        val month: Int,
        val dayOfMonth: Int,
        val isToday: Boolean,
        val isSelectedMonth: Boolean,
        val selectedAttendance: Attendance?
    ) : ViewEvent() {
        /**
         * Each field is compared in declaration order, and the first mismatch returns false.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DayItemClick) return false

            if (month != other.month) return false
            if (dayOfMonth != other.dayOfMonth) return false
            if (isToday != other.isToday) return false
            if (isSelectedMonth != other.isSelectedMonth) return false
            if (selectedAttendance != other.selectedAttendance) return false

            return true
        }

        override fun hashCode(): Int {
            // Example: month 2, day 14, not today, selected month, no attendance give 2, then 76,
            // then 2356, then 73037, and finally 2264147.
            var result = month
            result = 31 * result + dayOfMonth
            result = 31 * result + (if (isToday) 1 else 0)
            result = 31 * result + (if (isSelectedMonth) 1 else 0)
            result = 31 * result + (selectedAttendance?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnDayItemClick(month=$month, dayOfMonth=$dayOfMonth, isToday=$isToday, isSelectedMonth=$isSelectedMonth, selectedAttendance=$selectedAttendance)"
        }
    }
    // endregion
}
