/*
 * Drives the daily attendance (rollbook) screen for one date and either one class or, when the
 * class number is -1, every class in the center. The UI calls initialize first, which reads the
 * date and class from SavedStateHandle and the month's check map from AttendanceCache. After that,
 * init, reload and goDay choose a mode and fetch the day's list. setMode builds default statuses
 * for every cached member when write mode is entered. Results reach the UI only as the nested
 * ViewEvent objects sent through fireEvent, and loadingStart/loadingCompleted surround each
 * request. mCalendar, selectedClass and selectedAttendance are mutable state read by the create,
 * delete, sign and change flows.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.lifecycle.SavedStateHandle
import app.date.DateHelper
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.data.retrofit.onFailure
import com.dradalia.talsaro.data.retrofit.onSuccess
import com.dradalia.talsaro.data.retrofit.suspendOnFailure
import com.dradalia.talsaro.data.retrofit.suspendOnSuccess
import com.dradalia.talsaro.manager.AttendanceCache
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.api.ApiManager
import com.dradalia.talsaro.network.kage.KageException
import com.dradalia.talsaro.network.kage.KageFileManager
import com.dradalia.talsaro.network.kage.iKageResponse
import com.dradalia.talsaro.network.model.attendance.Attendance
import com.dradalia.talsaro.network.model.attendance.InOutTime
import com.dradalia.talsaro.network.model.attendance.AttendanceCheckMonthlyMap
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import com.dradalia.talsaro.network.model.attendance.AttendanceRecord
import com.dradalia.talsaro.network.model.attendance.AttendanceStatus
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.ConfirmParams
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.getString
import logging.AppLog
import app.preferences.PreferenceStore
import repository.AttendanceAdjustRepository
import repository.AttendanceApi
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * attendanceRepository serves the standard rollbook endpoints, and adjustFormRepository serves the
 * variants used while AttendanceAdjustmentSettings.isUseAdjustment() is true.
 */
class RollBookDetailViewModel(
    private val savedStateHandle: SavedStateHandle,
    internal val pref: PreferenceStore,
    private val attendanceRepository: AttendanceApi,
    private val adjustFormRepository: AttendanceAdjustRepository
) : BaseViewModel() {
    /**
     * A null list tells the UI there is no record for the day; reload and onRollbookDeleted send
     * it that way.
     */
    data class SetData(val attendanceStatusList: ArrayList<AttendanceStatus>?) : BaseViewModel.ViewEvent()

    /**
     * Sent instead of SetData when a list is loaded with isLoadRecentRollBook set, and after a
     * create succeeds.
     */
    data class UpdateDataForRecent(val attendanceStatusList: ArrayList<AttendanceStatus>) : BaseViewModel.ViewEvent()

    /**
     * Carries the default statuses built for every member when write mode starts.
     */
    data class UpdateDataForChangeAll(val addNewStatusInMemberList: ArrayList<AttendanceStatus>) : BaseViewModel.ViewEvent()

    /**
     * childName is the name of the failed child with the largest id, and failedCount counts all
     * failed children; see reportUpdateFailures.
     */
    data class ShowUpdateErrorDialog(val childName: String?, val failedCount: Int) : BaseViewModel.ViewEvent()

    /**
     * recentDay is a day of the same month found by findRecentContentDay, never -1 when this is
     * sent.
     */
    data class ShowLoadRecentRollbookPopup(val recentDay: Int, val calendar: Calendar) : BaseViewModel.ViewEvent()

    data class DataInit(val resetHashCode: Boolean) : BaseViewModel.ViewEvent()

    object ModeChanged : BaseViewModel.ViewEvent()

    object ImageUploadStarted : BaseViewModel.ViewEvent()

    object ImageUploadSucceeded : BaseViewModel.ViewEvent()

    data class UpdateUIFloatingButton(val isShown: Boolean, val isOpen: Boolean) : BaseViewModel.ViewEvent()

    data class UpdateUiUnIdentifiedSignLayout(val isVisible: Boolean) : BaseViewModel.ViewEvent()

    data class UnIdentifiedSign(val unidentifiedAllSignList: ArrayList<AttendanceRecord>) : BaseViewModel.ViewEvent()

    data class RequestListSuccess(
        val requestType: Int,
        val records: ArrayList<AttendanceRecord>,
        val selectedClass: Long,
        val calendar: Calendar
    ) : BaseViewModel.ViewEvent()

    data class RollbookItemClick(
        val calendar: Calendar,
        val attendanceStatus: AttendanceStatus,
        val selectedClass: Long
    ) : BaseViewModel.ViewEvent()

    /**
     * The value is compared with AdjustmentAppliedForThisTime.NOT_APPLIED.ordinal in
     * onRequestAttendanceChange.
     */
    data class RequestAttendanceChange(val adjustmentAppliedForThisTime: Int) : BaseViewModel.ViewEvent()

    data class RequestAttendanceAllChange(val attendanceStatusList: ArrayList<AttendanceStatus>) : BaseViewModel.ViewEvent()

    data class DeleteAdjustmentWithAttendance(val selectedAttendance: AttendanceStatus) : BaseViewModel.ViewEvent()

    //모드 ( 보기, 쓰기, 수정 )
    private var mode: Short = 0

    /**
     * Set by onRollbookItemClick. onRequestAttendanceChange and onDeleteAdjustmentWithAttendance
     * then mutate this same object in place, so the change shows in any list that holds it.
     */
    private var selectedAttendance: AttendanceStatus? = null
    /**
     * mode starts at 0, which equals MODE_VIEW, so a new view model reports view mode until
     * setMode runs.
     */
    val isModeView: Boolean
        get() = mode == MODE_VIEW.toShort()

    val isModeWrite: Boolean
        get() = mode == MODE_WRITE.toShort()

    val isModeModify: Boolean
        get() = mode == MODE_MODIFY.toShort()

    /**
     * Filled by initialize; reload and onRollbookCreated dereference it with !!, so they must not
     * run before initialize.
     */
    private var attendanceCheckMap: AttendanceCheckMonthlyMap? = null

    /**
     * Set only by initialize, so any read before it throws UninitializedPropertyAccessException.
     * goDay shifts this same instance in place.
     */
    lateinit var mCalendar: Calendar
        private set
    /**
     * -1 selects the all-class endpoints everywhere in this class; initialize also defaults to -1
     * when "cs_no" is absent.
     */
    internal var selectedClass: Long = 0

    /**
     * Falls back to -1 when the saved state holds no "targetChildId".
     */
    private val targetChildId: Long
        get() = savedStateHandle.get<Long>("targetChildId") ?: -1

    /**
     * Reads the id and then removes both keys, so the id is handed out only once; a second call
     * returns -1 and getHasNotificationId turns false.
     */
    fun getChildIdForProcessScheme(): Long {
        val childId = targetChildId
        savedStateHandle.remove<Long>("targetChildId")
        savedStateHandle.remove<String>("notification_id")
        return childId
    }

    fun getHasNotificationId(): Boolean {
        return savedStateHandle.contains("notification_id")
    }

    /**
     * True when InfoManager denies electronic attendance; setMode reads it to decide whether to
     * offer the recent-rollbook popup.
     */
    private val isElectronicAttendanceBlocked: Boolean
        get() = !InfoManager.isAllowedToUseElectronicAttendance()

    private var lastChildId = -1L

    var records = arrayListOf<AttendanceRecord>()
    /**
     * Replaced by each apiUnidentifiedAllSign response and passed whole to the UI by
     * onUnIdentifiedSign.
     */
    private val unidentifiedRecords = arrayListOf<AttendanceRecord>()

    /* check in,out 기본 데이터 */
    var centerInTime: String = ""
    /**
     * Both stay "" unless adjustment is in use and apiReadInOutTime gets a body; a null time in
     * the body also becomes "".
     */
    var centerOutTime: String = ""

    /**
     * Reset to true on refresh loads. applyStatusUpdate sets it to false when any loaded status
     * disallows editing, and a non-refresh load never sets it back.
     */
    var isAllEditingAllowed = true
    /**
     * Once a check has shown the toast, applyStatusUpdate stops calling the check, so later loads
     * do not repeat it.
     */
    private var expirationToastShown = false

    /**
     * Returns true only after showing the toast. That needs write or modify mode, electronic
     * attendance allowed, a Korea nursery center, and at least one loaded status not editable;
     * every other case returns false silently.
     */
    fun showExpirationOfEditablePeriodToastIfNeed(): Boolean {
        if (mode == MODE_WRITE.toShort() || mode == MODE_MODIFY.toShort()) {
            if (InfoManager.isAllowedToUseElectronicAttendance() && InfoManager.isKoreaNurseryCenter()) {
                if (isAllEditingAllowed) {
                    return false
                } else {
                    showAlertToast(StringResourceIds.rollbook_attendance_editing_not_allowed)
                    return true
                }
            }
        }
        return false
    }

    /**
     * The mode is stored before the branch runs, so code called inside it, such as the editing
     * toast check, already sees the new mode.
     */
    fun setMode(mode: Short) {
        this.mode = mode

        when (this.mode) {
            MODE_WRITE.toShort() -> {
                showExpirationOfEditablePeriodToastIfNeed()
                // AttendanceMenu 의 상태 인덱스 (2 또는 0)
                val selectedStatus =
                    if (InfoManager.isAllowedToUseElectronicAttendance()) 2 else 0
                // Builds a status for each cached member with the default status and an empty
                // description; buildStatusList may still leave some children without attendance.
                val addNewStatusInMemberList = createAttendanceStatusList(AttendanceMenu.getStatus(selectedStatus), "")
                fireEvent(UpdateDataForChangeAll(addNewStatusInMemberList))

                val isElectronicAttendanceBlocked = isElectronicAttendanceBlocked
                // Returns -1 unless mCalendar is today and an earlier day this month has content.
                val startDay = findRecentContentDay(mCalendar)

                // Since selectedStatus is 0 whenever electronic attendance is blocked, a blocked
                // case with no earlier content day shows the 0 toast. A blocked case with a
                // content day shows the popup, or nothing when adjustment is on.
                if (isElectronicAttendanceBlocked && startDay != -1) {
                    if (!AttendanceAdjustmentSettings.isUseAdjustment()) {
                        fireEvent(ShowLoadRecentRollbookPopup(startDay, mCalendar))
                    }
                } else if (selectedStatus == 0) {
                    showToast(StringResourceIds.rollbook_default_value_present)
                } else if (selectedStatus == 2) {
                    showToast(StringResourceIds.rollbook_default_value_absence)
                }

                // Fetches the saved day list with isLoadRecentRollBook true, so the server's data
                // arrives as UpdateDataForRecent and is applied over the defaults sent above.
                getRollBookDayList(mCalendar, true, true)
            }

            MODE_MODIFY.toShort() -> {
                showExpirationOfEditablePeriodToastIfNeed()
            }

            MODE_VIEW.toShort() -> Unit

            else -> Unit
        }
        // Sent for every mode, including the no-op branches, so the UI can redraw after each call.
        fireEvent(ModeChanged)
    }

    /**
     * 출결 데이터가 없어서 데이터를 생성해야 할 경우
     */
    private fun createAttendanceStatusList(status: String, description: String): ArrayList<AttendanceStatus> {
        // In/out times are filled from DateFormatUtil only when the center may not change them;
        // otherwise both stay null.
        val useInTime = !InfoManager.isAllowedToChangeInAndOutTime()
        val inTime = if (useInTime) DateFormatUtil.getRollbookLocalInTime() else null
        val outTime = if (useInTime) DateFormatUtil.getRollbookLocalOutTime() else null
        // forSend is true, so each child's own key-5/6 history can still drop the default for that
        // child.
        return buildStatusList(Attendance(status, description, inTime, outTime), true)
    }

    /**
     * @param forSend true 면 shouldSignAttendanceForDay 로 출결 복사 여부를 확인합니다.
     */
    private fun buildStatusList(curAttendance: Attendance?, forSend: Boolean): ArrayList<AttendanceStatus> {
        val statusList = arrayListOf<AttendanceStatus>()
        // Day of month only; shouldSignAttendanceForDay compares it with each attendance's
        // date_attended.
        val date = mCalendar.get(Calendar.DATE)
        // Members come from the cache for this date and class and are sorted in place by child
        // name, which fixes the order of the returned list.
        val memberData = AttendanceCache.getAttendanceMember(mCalendar, selectedClass)

        memberData.sortByChildName()

        for (child in memberData.children) {
            val status = AttendanceStatus().apply {
                id = child.id
                name = child.name
                picture = child.picture
                parent_name = child.parent_name
                date_birth = child.date_birth
                tags = child.tags
                linked = child.linked
                linked_name = child.linked_name
            }
            status.apply {
                // A null template gives every child null attendance, and no history check runs.
                if (curAttendance == null) {
                    this.attendance = curAttendance
                } else {

                    // This placeholder is overwritten in every branch below; each child ends up
                    // with either its own clone of the template or null.
                    this.attendance = Attendance("", "")
                    curAttendance.status?.let { statusText ->
                        if (statusText.trim { it <= ' ' }.isNotEmpty() && (!forSend || shouldSignAttendanceForDay(child.attendances, date))) {
                            /* 상태값이 설정되어 있는 경우에만 생성합니다. 다른 것들이 null 이라도 상태라도 있으면 보이는 데이터를 만들어야 합니다. */
                            this.attendance = curAttendance.clone() as Attendance
                        } else {
                            this.attendance = null
                        }
                    } ?: run {
                        this.attendance = null
                    }

                }
            }
            // Each member yields exactly one status, in sorted order, whether or not it got
            // attendance.
            statusList.add(status)
        }
        return statusList
    }

    // 상태 키가 5 또는 6 인 출결 중, 앞쪽의 가장 가까운 날짜를 먼저 보고 없으면 뒤쪽의 가장 가까운 날짜로 판단합니다.
    private fun shouldSignAttendanceForDay(attendances: ArrayList<Attendance>?, date: Int): Boolean {
        // With no history the default always applies.
        if (attendances.isNullOrEmpty()) return true

        var beforeDay = -1
        var beforeStatus = -1
        // Only entries fewer than 31 days away count. Because the comparisons are strict, the
        // first entry found at a given distance wins over later ones at the same distance.
        val beforeMinimum = 31
        var tempBeforeMinimum = beforeMinimum


        var afterDay = -1
        var afterStatus = -1
        val afterMinimum = 31
        var tempAfterMinimum = afterMinimum


        val attendanceSize = attendances.size
        for (i in 0..<attendanceSize) {
            val currentAttendanceDate = attendances[i].date_attended
            // Entries on the same day as date match neither branch and are ignored.
            if (currentAttendanceDate < date && tempBeforeMinimum > date - currentAttendanceDate) {

                val attendanceKey = AttendanceMenu.getKey(attendances[i].status)
                if (attendanceKey == 5 || attendanceKey == 6) {
                    tempBeforeMinimum = date - currentAttendanceDate
                    beforeDay = i
                    beforeStatus = attendanceKey
                }
            } else if (currentAttendanceDate > date && tempAfterMinimum > currentAttendanceDate - date) {

                val attendanceKey = AttendanceMenu.getKey(attendances[i].status)
                if (attendanceKey == 5 || attendanceKey == 6) {
                    tempAfterMinimum = currentAttendanceDate - date
                    afterDay = i
                    afterStatus = attendanceKey
                }
            }
        }

        // Example: for date 10, with key 6 on day 7 and key 5 on day 12, the earlier entry decides
        // and the result is false. With only key 5 on day 12 the result is false; with only key 6
        // on day 12 it is true.
        if (beforeDay != -1) {
            if (beforeStatus == 5) {
                return true
            } else if (beforeStatus == 6) {
                return false
            }
        }
        // With no qualifying entry on either side, the result is true.
        if (afterDay == -1) return true
        if (afterStatus == 6) return true
        if (afterStatus == 5) return false

        return true
    }

    /**
     * A null calendar throws at the !!. The search runs only when the calendar is today, and it
     * scans backward from the day before it to day 1 of the map's month. Example: today the 15th,
     * with content on days 12 and 9, returns 12.
     */
    private fun findRecentContentDay(selectedCalendar: Calendar?): Int {
        val allCheckMap = AttendanceCache.getCheckAttendanceMap(
            selectedCalendar!!
        )

        if (allCheckMap.isNotEmpty() && DateHelper.isToday(selectedCalendar)) {
            for (day in selectedCalendar.get(Calendar.DATE) - 1 downTo 1) {
                val dateKey = day.toString()
                if (allCheckMap.containsKey(dateKey)) {
                    val dayWithContent = allCheckMap[dateKey]
                    if (dayWithContent?.has_content == true) {
                        return day
                    }
                }
            }
        }
        return -1
    }

    /**
     * 선택한 날짜가 지난달 기준일부터 지금 사이에 있고 조정신청을 쓰지 않는지 확인합니다.
     */
    private val isPrevMonthEditable: Boolean
        get() {
            // The window starts one month before the month parsed from the current date and ends
            // now, with the inclusive flag passed to isBetweenDate. Adjustment mode always makes
            // the result false.
            val curMonth = DateHelper.getCurrentCalendar(getString(StringResourceIds.dateformat_iso_8601_yyyyMM))
            curMonth.add(Calendar.MONTH, -1)
            val now = Calendar.getInstance()

            return DateHelper.isBetweenDate(mCalendar, curMonth, now, true) && !AttendanceAdjustmentSettings.isUseAdjustment()
        }

    private fun showRollBookInOutTimeConfirmPopup(action: () -> Unit) {
        // The popup shows when the stored "inOutTimeConfirmPopup" date does not parse or
        // DateHelper.isBefore reports it as earlier. Otherwise action runs at once without a
        // dialog.
        val calendar =
            DateHelper.getCalendar(pref.getString("inOutTimeConfirmPopup", ""), "yyyy-MM-dd")
        if (calendar == null || DateHelper.isBefore(calendar, "yyyy-MM-dd")) {
            val title = StringResourceIds.rollbook_request_in_out_title
            val desc = StringResourceIds.rollbook_alarm_in_out_time_desc
            showConfirmDialog(title, desc, ConfirmParams(StringResourceIds.confirm, RollBookInOutTimeConfirmPopupCallback(action, this)))
        } else {
            action.invoke()
        }
    }

    private fun showRollBookNonSignConfirmPopup(action: () -> Unit) {
        // Same rule as the in/out popup, but keyed by "inNonSignConfirmPopup".
        val calendar =
            DateHelper.getCalendar(pref.getString("inNonSignConfirmPopup", ""), "yyyy-MM-dd")
        if (calendar == null || DateHelper.isBefore(calendar, "yyyy-MM-dd")) {
            val title = StringResourceIds.rollbook_request_parent_sign_title
            val desc = StringResourceIds.rollbook_alarm_non_sign_desc
            showConfirmDialog(title, desc, ConfirmParams(StringResourceIds.confirm, RollBookNonSignConfirmPopupCallback(action, this)))
        } else {
            action.invoke()
        }
    }

    /**
     * 입력 팝업 확인 후 해당 입력 이어나가기
     */
    fun confirmAttendancePopup(type: Int, action: () -> Unit) {
        // Only type 1 picks the in/out time popup; every other value goes to the parent-sign
        // popup.
        if (type == 1) {
            showRollBookInOutTimeConfirmPopup(action)
        } else {
            showRollBookNonSignConfirmPopup(action)
        }
    }

    /**
     * 업데이트 실패한 데이터가 있을 경우 실패한 데이터 중 아이디값이 제일 큰 원생 이름을 내려줍니다.
     * 실패가 없으면 전달받은 메시지를 보여주고, 있으면 오류 다이얼로그를 띄웁니다.
     */
    private fun reportUpdateFailures(mergedStatusList: ArrayList<AttendanceStatus>, data_valid: String): Boolean {
        // max starts at -1, so the first failed child with a non-negative id is always taken.
        // Example: failures with ids 4 and 9 report the name of id 9 and a count of 2.
        var max = -1L
        var from: String? = null
        var fail_count = 0
        for (status: AttendanceStatus in mergedStatusList) {
            if (status.isUpdateFail()) {
                fail_count++
                if (status.id.toLong() > max) {
                    from = status.name
                    max = status.id.toLong()
                }
            }
        }
        // Returns true and shows data_valid only when no status failed; otherwise it sends the
        // error dialog event and returns false.
        return if (fail_count < 1) {
            // 업데이트가 잘 됨
            showToast(data_valid, 1, 0)
            true
        } else {
            // 실패..
            fireEvent(ShowUpdateErrorDialog(from, fail_count))
            false
        }
    }

    // 삭제 후 남은 출결이 없으면 해당 날짜를 미기록으로 바꿉니다.
    private fun onRollbookDeleted(statusList: ArrayList<AttendanceStatus>?, isEmpty: Boolean) {
        // An empty result clears the checked flag for mCalendar and sends SetData(null). A
        // non-empty one sends the list and re-evaluates the mode.
        if (isEmpty) {
            attendanceCheckMap?.updateCheckedDay(mCalendar, false)
            fireEvent(SetData(null))
        } else {
            fireEvent(SetData(statusList))
            // With unified true, reload only sets the mode and returns without a new fetch.
            reload(false, true, true)
        }
        // Runs after either branch, so both paths close the loading state.
        loadingCompleted(true)
    }

    private fun applyStatusUpdate(
        statusList: ArrayList<AttendanceStatus>,
        isLoadRecentRollBook: Boolean,
        isRefresh: Boolean
    ): Boolean {
        // A refresh starts again from "all editable", so a status that became editable can lift
        // the restriction.
        if (isRefresh) {
            isAllEditingAllowed = true
        }
        // Stops at the first status that is not editable; one such status turns editing off for
        // the whole day.
        for (status in statusList) {
            if (!status.editing_allowed) {
                isAllEditingAllowed = false
                break
            }
        }
        // The check runs after isAllEditingAllowed is final for this list, so the toast reflects
        // the loaded data.
        if (!expirationToastShown) {
            expirationToastShown = showExpirationOfEditablePeriodToastIfNeed()
        }
        if (isLoadRecentRollBook) {
            fireEvent(UpdateDataForRecent(statusList))
        } else {
            fireEvent(SetData(statusList))
        }
        return false
    }

    // 원본과 비교해 바뀐 원생의 출결만 전송용 데이터로 만듭니다.
    private fun buildAttendanceCheckData(
        target: List<AttendanceStatus>,
        originals: List<AttendanceStatus>
    ): ArrayList<HashMap<String, Any?>> {
        // Builds one map per child that changed. If a child's attendance was cleared but the
        // original had one, it sends id with attendance null. If both are null, or
        // buildMapForAttendanceCheckTeacher leaves its map empty, the child is skipped. A target
        // without a matching original is compared against a null original.
        val data = ArrayList<HashMap<String, Any?>>()
        for (status in target) {
            val original = originals.firstOrNull { status.isEqualId(it) }
            val item = HashMap<String, Any?>()
            val attendance = status.attendance
            val originalAttendance = original?.attendance
            if (attendance == null) {
                if (originalAttendance != null) {
                    item["id"] = status.id
                    item["attendance"] = null
                }
            } else {
                val attendanceMap = HashMap<String, Any>()
                attendance.buildMapForAttendanceCheckTeacher(attendanceMap, originalAttendance)
                if (attendanceMap.isNotEmpty()) {
                    item["id"] = status.id
                    item["attendance"] = attendanceMap
                }
            }
            if (item.isNotEmpty()) {
                data.add(item)
            }
        }
        return data
    }

    /**
     * When adjustment is in use and any row has not had it applied, the request waits behind a
     * confirm dialog and is sent only on confirm; otherwise it is sent at once.
     */
    fun onCreateRollbook(target: List<AttendanceStatus>, originals: List<AttendanceStatus>) {
        if (AttendanceAdjustmentSettings.isUseAdjustment()) {
            if (target.any { it.isNotApplyAdjustment() }) {
                showConfirmDialog(
                    StringResourceIds.attendance_adjust_form_confirm_alert_title,
                    StringResourceIds.attendance_adjust_form_confirm_alert_content,
                    ConfirmParams(StringResourceIds.confirm) {
                        apiCreateRollbook(target, originals)
                    }
                )
                return
            }
        }
        apiCreateRollbook(target, originals)
    }

    /**
     * Failure path of the rollbook requests: onFailed runs first and returns true when it has
     * dealt with the failure; otherwise a failure the common error handling doesn't take is
     * thrown as KApiException.
     */
    private fun apiOnFail(failure: ApiResult.Failure, onFailed: () -> Boolean) {
        // onFailed always runs first. The exception is thrown only when it returns false and
        // isErrorHandle() is also false.
        if (!onFailed() && !failure.isErrorHandle()) {
            throw KApiException(failure)
        }
    }

    private fun apiCreateRollbook(target: List<AttendanceStatus>, originals: List<AttendanceStatus>) {
        AppLog.i(TAG, "[kestrel]create json=" + CommonClass.toArrayJson(target))
        // Called before either request is launched, with the member names that
        // buildAttendanceCheckData and the statuses may carry as null.
        ApiManager.addSerializeNullMembers("in_time", "out_time", "signature", "attendance")

        fun onCreateFailed(): Boolean {
            loadingCompleted(false)
            return false
        }

        // Marks the day checked before reload, so reload takes the checked-day view path. Since
        // unified is true, that path returns without refetching, and the server list sent as
        // UpdateDataForRecent stays on screen.
        fun onRollbookCreated(statusList: ArrayList<AttendanceStatus>?) {
            loadingCompleted(true)
            // The !! requires initialize to have run.
            attendanceCheckMap!!.updateCheckedDay(mCalendar, true)
            // Keeps the shared cache in step with the saved list, so later buildStatusList and
            // check-map reads see this day as recorded.
            AttendanceCache.updateAttendanceDayStatus(mCalendar, selectedClass, statusList)
            if (statusList != null) {
                fireEvent(UpdateDataForRecent(statusList))
            }
            fireEvent(DataInit(true))
            reload(false, true, true)
            if (statusList != null) {
                reportUpdateFailures(statusList, getString(StringResourceIds.rollbook_data_saved))
            }
        }

        apiCoroutineScope.launch {
            // The all-class endpoint takes the center number and one date string, while the
            // per-class endpoint takes the class and separate year, month and day.
            if (selectedClass == -1L) {
                val param = HashMap<String, Any>()
                param["date_attended"] = DateHelper.format(mCalendar, StringResourceIds.dateformat_iso_8601_yyyyMMdd)
                param["data"] = buildAttendanceCheckData(target, originals)
                attendanceRepository.attendance_check_mapList_for_all_class(InfoManager.getCenterNo(), param)
                    .suspendOnSuccess { body ->
                        onRollbookCreated(body as ArrayList<AttendanceStatus>?)
                    }.suspendOnFailure {
                        apiOnFail(this) { onCreateFailed() }
                    }
            } else {
                attendanceRepository.attendance_check_mapList(
                    selectedClass,
                    DateHelper.getYear(mCalendar)!!,
                    DateHelper.getMonth(mCalendar)!!,
                    DateHelper.getDay(mCalendar),
                    // The api declares non-null values, but a cleared attendance is sent as null.
                    @Suppress("UNCHECKED_CAST")
                    (buildAttendanceCheckData(target, originals) as ArrayList<HashMap<String, Any>>)
                ).suspendOnSuccess { body ->
                    onRollbookCreated(body as ArrayList<AttendanceStatus>?)
                }.suspendOnFailure {
                    apiOnFail(this) { onCreateFailed() }
                }
            }
        }
    }

    fun apiDeleteRollbook(target: ArrayList<AttendanceStatus>) {
        apiCoroutineScope.launch {
            loadingStart(2305)
            if (selectedClass == -1L) {
                val childIds = ArrayList<Number>()
                val param = HashMap<String, Any?>()
                for (status in target) {
                    childIds.add(status.id)
                }
                param["date_attended"] = DateHelper.format(mCalendar, StringResourceIds.dateformat_iso_8601_yyyyMMdd)
                // With no child ids, no request is made; the case is reported and loading ends as
                // failed.
                if (childIds.isNotEmpty()) {
                    param["child_id"] = childIds
                    attendanceRepository.attendance_check(InfoManager.getCenterNo(), param)
                        .onSuccess { body ->
                            val statusList = body as ArrayList<AttendanceStatus>?
                            onRollbookDeleted(statusList, statusList.isNullOrEmpty())
                        }.onFailure {
                            loadingCompleted(false)
                        }
                } else {
                    AppLog.report("delete rollbook", "no target children. ")
                    loadingCompleted(false)
                }
            } else {
                // Registered only on the per-class path, whose body is the status list itself.
                ApiManager.addSerializeNullMembers("attendance")
                attendanceRepository.attendance_check(
                    selectedClass,
                    DateHelper.getYear(mCalendar)!!,
                    DateHelper.getMonth(mCalendar)!!,
                    DateHelper.getDay(mCalendar),
                    target
                ).onSuccess { body ->
                    val statusList = body as ArrayList<AttendanceStatus>?
                    onRollbookDeleted(statusList, statusList.isNullOrEmpty())
                }.onFailure {
                    loadingCompleted(false)
                }
            }
        }
    }

    /**
     * Remembers the tapped row so a later onRequestAttendanceChange edits that same object.
     */
    fun onRollbookItemClick(attendanceStatus: AttendanceStatus) {
        selectedAttendance = attendanceStatus
        fireEvent(RollbookItemClick(mCalendar, attendanceStatus, selectedClass))
    }

    fun onRequestAttendanceAllChange(attendance: Attendance?) {
        // forSend is false, so every child gets its own clone of a non-blank status without the
        // key-5/6 history check; a null attendance clears every row.
        val statusList = buildStatusList(attendance, false)
        fireEvent(RequestAttendanceAllChange(statusList))
    }

    fun onRequestAttendanceAllSign(attendance: Attendance?) {
        // A null signature does nothing, not even the loading indicator; otherwise the image is
        // uploaded first and its returned info is what apiAllSign sends.
        attendance?.signature?.let { imageInfo ->
            loadingStart(-1)
            KageFileManager.uploadImage(imageInfo, object : iKageResponse<ImageInfo?, ImageInfo?> {
                override fun fail(exception: KageException) {
                    showToast(exception.message!!)
                    loadingCompleted(false)
                }

                override fun success(response: ImageInfo?) {
                    response?.let {
                        apiAllSign(it)
                    }
                }

                override fun onProgressUpdate(imageInfo: ImageInfo?, isCompleted: Boolean) {}
            })
        }
    }

    fun onRequestAttendanceChange(attendance: Attendance?, adjustmentAppliedForThisTime: Int) {
        // Copies the edited fields onto the remembered row, creating an Attendance when the row
        // had none. A null attendance clears the row. The event is sent even when no row was
        // selected.
        val curSelectedAttendance = selectedAttendance
        curSelectedAttendance?.let {
            if (attendance == null) {
                it.attendance = null
            } else {
                it.attendance = it.attendance ?: Attendance()
                it.attendance?.apply {
                    out_time = attendance.out_time
                    in_time = attendance.in_time
                    signature = attendance.signature
                    date_attended = attendance.date_attended
                    allow_sign = attendance.allow_sign
                    description = attendance.description
                    status = attendance.status
                    in_time_source = attendance.in_time_source
                    out_time_source = attendance.out_time_source
                }
                // 이번 변경에 조정신청 적용 값이 있으면 조정신청 완료일을 비웁니다.
                if (adjustmentAppliedForThisTime != AdjustmentAppliedForThisTime.NOT_APPLIED.ordinal) {
                    // Clears the adjustment's applied date so the row no longer shows the
                    // adjustment as completed.
                    it.adjustment?.appliedDate = ""
                }
            }
        }
        fireEvent(RequestAttendanceChange(adjustmentAppliedForThisTime))
    }

    fun onSelectedMenuFinish(notSentImageList: ArrayList<ImageInfo>) {
        // i counts failures and allows up to three attempts. The first and second failures retry
        // the whole list; the third shows the toast and ends loading as failed.
        loadingStart(-1)

        uploadImages(notSentImageList, object : iKageResponse<ArrayList<ImageInfo>, ImageInfo> {
            private var i = 0
            override fun onProgressUpdate(imageInfo: ImageInfo, isCompleted: Boolean) {}
            override fun success(response: ArrayList<ImageInfo>) {
                loadingCompleted(true)
                fireEvent(ImageUploadSucceeded)
            }

            override fun fail(exception: KageException) {
                if (++i < 3) {
                    uploadImages(notSentImageList, this)
                } else {
                    showToast(StringResourceIds.failed_upload_image)
                    loadingCompleted(false)
                    fireEvent(ImageUploadStarted)
                }
            }
        })
    }

    private fun uploadImages(
        images: ArrayList<ImageInfo>,
        listener: iKageResponse<ArrayList<ImageInfo>, ImageInfo>
    ) {
        // An empty list reports success at once, without any upload. A non-empty one reports the
        // original list on success, since the copy holds the same ImageInfo objects.
        if (images.isNotEmpty()) {
            // The uploader takes a list of nullable entries; the copy holds the same ImageInfo
            // objects, which the upload fills in.
            KageFileManager.uploadImage(ArrayList<ImageInfo?>(images), object : iKageResponse<ArrayList<ImageInfo?>, ImageInfo?> {
                override fun fail(exception: KageException) {
                    listener.fail(exception)
                }

                override fun onProgressUpdate(imageInfo: ImageInfo?, isCompleted: Boolean) {
                    fireEvent(ImageUploadStarted)
                }

                override fun success(imageInfos: ArrayList<ImageInfo?>) {
                    listener.success(images)
                }
            })
            fireEvent(ImageUploadStarted)
        } else {
            listener.success(images)
        }
    }

    /**
     * Does nothing unless adjustment is in use and a row is selected; the row's attendance is
     * cleared before the event carries it.
     */
    fun onDeleteAdjustmentWithAttendance() {
        if (AttendanceAdjustmentSettings.isUseAdjustment()) {
            selectedAttendance?.let {
                it.attendance = null
                fireEvent(DeleteAdjustmentWithAttendance(it))
            }
        }
    }

    /**
     * forceRefresh also resets the editing flag, matching how applyStatusUpdate treats refresh
     * loads.
     */
    fun init(isNew: Boolean, forceRefresh: Boolean) {
        if (forceRefresh) {
            isAllEditingAllowed = true
        }

        reload(isNew, forceRefresh, false)
    }

    /**
     * In adjustment mode it always views and fetches unless unified. Otherwise, an unchecked day
     * becomes write mode for a new entry, or view with SetData(null). A checked day views and
     * fetches, plus unidentified signs for a single class, unless unified.
     */
    fun reload(isNew: Boolean, isRefresh: Boolean, unified: Boolean) {
        if (AttendanceAdjustmentSettings.isUseAdjustment()) {
            setMode(MODE_VIEW.toShort())

            if (!unified) {
                apiCoroutineScope.launch {
                    loadingStart(-1)
                    apiRollbookDayList(mCalendar, false, isRefresh)
                    loadingCompleted(true)
                }
            }
            return
        }

        // The !! requires initialize; the flag comes from the month map cached for mCalendar.
        if (!attendanceCheckMap!!.isCheckedDay(mCalendar)) {
            if (isNew) {
                setMode(MODE_WRITE.toShort())
            } else {
                setMode(MODE_VIEW.toShort())
                fireEvent(SetData(null))
            }
        } else {
            setMode(MODE_VIEW.toShort())
            if (unified) {
                return
            }

            apiCoroutineScope.launch {
                loadingStart(-1)

                apiRollbookDayList(mCalendar, false, isRefresh)

                if (selectedClass != -1L) {
                    apiUnidentifiedAllSign()
                }
                loadingCompleted(true)
            }
        }
    }

    /**
     * Picks one of four endpoints from two choices, all classes versus selectedClass and
     * adjustment versus standard. Every path hands the body to applyStatusUpdate, or to apiOnFail
     * on failure.
     */
    internal suspend fun apiRollbookDayList(calendar: Calendar, isLoadRecentRollBook: Boolean, isRefresh: Boolean) {
        val param = HashMap<String, Any>().apply {
            put("date_attended", DateHelper.format(calendar, StringResourceIds.dateformat_iso_8601_yyyyMMdd))
        }

        fun finishLoadingFailed(): Boolean {
            loadingCompleted(false)
            return false
        }

        // Ends loading before the null check, so an empty body still clears the indicator but
        // changes no state.
        fun onDayListLoaded(statusList: ArrayList<AttendanceStatus>?) {
            loadingCompleted(true)
            statusList ?: return

            // 리스트를 갱신합니다.
            applyStatusUpdate(statusList, isLoadRecentRollBook, isRefresh)
        }

        if (selectedClass == -1L) {
            val result = if (AttendanceAdjustmentSettings.isUseAdjustment()) {
                // The device time zone id is added only for the adjustment endpoints.
                param["tz"] = TimeZone.getDefault().id
                adjustFormRepository.getAttendanceCheckListDayForAllClass(InfoManager.getCenterNo(), param)
            } else {
                attendanceRepository.attendance_checkList_day_for_all_class(InfoManager.getCenterNo(), param)
            }
            result.onSuccess { body ->
                onDayListLoaded(body as ArrayList<AttendanceStatus>?)
            }.onFailure {
                apiOnFail(this) { finishLoadingFailed() }
            }
        } else {
            val result = if (AttendanceAdjustmentSettings.isUseAdjustment()) {
                param["tz"] = TimeZone.getDefault().id
                adjustFormRepository.getAttendanceCheckListDayForOneClass(InfoManager.getCenterNo(), selectedClass, param)
            } else {
                attendanceRepository.attendance_checkList_day_for_one_class(InfoManager.getCenterNo(), selectedClass, param)
            }
            result.onSuccess { body ->
                onDayListLoaded(body as ArrayList<AttendanceStatus>?)
            }.onFailure {
                apiOnFail(this) { finishLoadingFailed() }
            }
        }
    }

    /**
     * Must run before reload, goDay or any API call, since it sets mCalendar, selectedClass and
     * attendanceCheckMap. The current time is used when no "cal" was saved.
     */
    fun initialize() {
        mCalendar = savedStateHandle.get<Calendar>("cal") ?: Calendar.getInstance()
        selectedClass = savedStateHandle.get<Long>("cs_no") ?: -1
        attendanceCheckMap = AttendanceCache.getCheckAttendanceMap(mCalendar)

        apiReadInOutTime()
    }

    private fun apiReadInOutTime() {
        // Only adjustment mode loads the center's times; a failure is ignored and the previous
        // values are kept.
        if (AttendanceAdjustmentSettings.isUseAdjustment()) {
            apiCoroutineScope.launch {
                adjustFormRepository.attendanceInOutTimeRead(InfoManager.getCenterNo())
                    .onSuccess { body ->
                        (body as InOutTime?)?.let {
                            centerInTime = it.inTime ?: ""
                            centerOutTime = it.outTime ?: ""
                        }
                    }.onFailure { }
            }
        }
    }

    fun getRollBookDayList(calendar: Calendar, isLoadRecentRollBook: Boolean, isRefresh: Boolean) {
        apiCoroutineScope.launch {
            loadingStart(-1)
            // The request runs on the IO dispatcher, while loading start and end are signalled
            // from the launching scope.
            withContext(Dispatchers.IO) {
                apiRollbookDayList(calendar, isLoadRecentRollBook, isRefresh)
            }
            loadingCompleted(true)
        }
    }

    /**
     * mCalendar 의 날짜를 dayUnit 만큼 옮기고 다시 불러옵니다.
     */
    fun goDay(dayUnit: Int) {
        // Calendar carries the shift across month ends, for example the 31st plus one day gives
        // the 1st of the next month. init then reloads with a forced refresh.
        mCalendar.add(Calendar.DATE, dayUnit)
        init(false, true)
    }

    fun apiAllSign(imageInfo: ImageInfo) {
        AppLog.i(TAG, "json=" + imageInfo.toJson())
        // The uploaded image is sent under the "signature" key for selectedClass and the formatted
        // date.
        val signatureData = HashMap<String, ImageInfo>()
        signatureData["signature"] = imageInfo

        apiCoroutineScope.launch {
            attendanceRepository.attendance_sign_all(
                signatureData,
                selectedClass,
                DateHelper.format(mCalendar, StringResourceIds.dateformat_iso_8601_yyyyMMdd)
            ).suspendOnSuccess {
                loadingCompleted(true)
                // After signing, the day is reloaded with a refresh and unified false, so the new
                // signatures are fetched.
                reload(false, true, false)
            }.suspendOnFailure {
                loadingCompleted(false)
            }
        }
    }

    /**
     * Asks for up to 500 of the day's request records whose time is set but whose signature is
     * null. The callback replaces unidentifiedRecords and returns false.
     */
    private suspend fun apiUnidentifiedAllSign() {
        loadingStart(-1)
        val param = HashMap<String, Any>()
        param["class_id"] = selectedClass
        param["date"] = DateHelper.format(mCalendar, StringResourceIds.dateformat_iso_8601_yyyyMMdd)
        param["time__isnull"] = "False"
        param["signature__isnull"] = "True"
        param["page"] = 1
        param["page_size"] = 500

        attendanceRepository.fetchAttendanceRequestList(param) { response ->
            unidentifiedRecords.clear()
            unidentifiedRecords.addAll(response)

            if (unidentifiedRecords.isNotEmpty()) {
                // The layout is shown only for non-Korea-nursery centers viewing one class; an
                // empty result sends no hide event.
                if (!InfoManager.isKoreaNurseryCenter() && selectedClass != -1L) {
                    fireEvent(UpdateUiUnIdentifiedSignLayout(true))
                }
            }
            loadingCompleted(true)
            false
        }
    }

    fun onUnIdentifiedSign() {
        // With nothing loaded there is nothing to sign, so no dialog or event follows.
        if (unidentifiedRecords.isEmpty()) return

        // The explanation dialog shows until it is confirmed once; the confirm stores the flag and
        // then passes the list on.
        if (!pref.getBoolean("hasEnteredUnIdentifiedAllSign", false)) {
            showConfirmDialog(
                StringResourceIds.rollbook_unidentified_all_sign,
                StringResourceIds.rollbook_unidendified_all_sign_desc,
                ConfirmParams(StringResourceIds.confirm) {
                    pref.putBoolean("hasEnteredUnIdentifiedAllSign", true).commit()
                    fireEvent(UnIdentifiedSign(unidentifiedRecords))
                }
            )
        } else {
            fireEvent(UnIdentifiedSign(unidentifiedRecords))
        }
    }

    fun onUpdateUIFloatingButton(mIsFirstBind: Boolean, isVisibleFabItemInput: Boolean) {
        // The button can show only in view mode after the first bind, outside Korea nursery
        // centers, for one class, and while the date is inside the editable window. Every other
        // case sends isShown false.
        if (isModeView && !mIsFirstBind && !InfoManager.isKoreaNurseryCenter() && selectedClass != -1L) {
            if (isPrevMonthEditable) {
                fireEvent(UpdateUIFloatingButton(true, isVisibleFabItemInput))
            } else {
                fireEvent(UpdateUIFloatingButton(false, isVisibleFabItemInput))
            }
        } else {
            fireEvent(UpdateUIFloatingButton(false, isVisibleFabItemInput))
        }
    }

    fun apiRequestList(requestType: Int) {
        apiCoroutineScope.launch {
            loadingStart(-1)
            val param = HashMap<String, Any>()
            param["class_id"] = selectedClass
            param["date"] = DateHelper.format(mCalendar, StringResourceIds.dateformat_iso_8601_yyyyMMdd)
            param["time__isnull"] = "True"
            param["page"] = 1
            param["page_size"] = 500

            // Type 2 switches the filter from records with no time to records with a time but no
            // signature; every other type keeps the first filter.
            if (requestType == 2) {
                param["time__isnull"] = "False"
                param["signature__isnull"] = "True"
            }

            attendanceRepository.fetchAttendanceRequestList(param) { response ->
                apiRequestListResult(response, requestType)
            }
        }
    }

    /**
     * The modes are Short values matching the type of the mode field; setMode compares against
     * them.
     */
    companion object {
        //보기 모드
        const val MODE_VIEW = 0.toShort()

        //쓰기 모드
        const val MODE_WRITE = 1.toShort()

        //수정 모드
        const val MODE_MODIFY = 2.toShort()

        const val RESULT_ATTENDANCE_CHANGE_DELETE_ADJUSTMENT = 10001
    }
}
