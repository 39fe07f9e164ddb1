/*
 * Backs the screen for one child's attendance record on one day, including an optional adjustment
 * form. `init` reads every screen argument from `SavedStateHandle`, fills `attendance`, and
 * decides whether the record is read-only. It turns the in and out time strings into `Calendar`
 * button tags and then fires a fixed series of `ViewEvent`s, ending with `LoadCompleted`. The
 * adjustment form is read, applied and deleted through `AttendanceAdjustFormService` on
 * `apiCoroutineScope`, and each result is handed on the Main dispatcher to a handler object that
 * receives this view model. Those calls use `adjustmentFormId`, so they depend on `init` having
 * run first.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.lifecycle.SavedStateHandle
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.enums.AdjustStateType
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.attendance.Attendance
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancel
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmParams
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.getString
import app.date.DateHelper
import app.network.api.AttendanceAdjustFormService
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The service is only called when `AttendanceAdjustmentSettings.isUseAdjustment()` is true,
 * because each of the three request methods returns early otherwise.
 */
class RollbookAttendanceViewModel(
    private val attendanceAdjustFormUseCase: AttendanceAdjustFormService,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Tries the pattern with the am/pm marker first and then plain "HH:mm", so both "PM 03:10"
     * style and "15:10" style strings are accepted; the result is null only when the second parse
     * also yields null.
     */
    private fun parseTime(timeStrAmPm: String): Date? {
        return DateHelper.parse(timeStrAmPm, "aa HH:mm") ?: DateHelper.parse(timeStrAmPm, "HH:mm")
    }

    /**
     * The trim drops spaces and control characters, so both null and "   " keep -2; only a status
     * with visible text goes to `AttendanceMenu.getKey`.
     */
    private fun getStatusKey(status: String?): Int {
        // -2 marks a missing status
        var key = -2
        status?.let {
            if (it.trim { ch -> ch <= ' ' }.isNotEmpty()) key = AttendanceMenu.getKey(status)
        }
        return key
    }

    /**
     * Builds the start from `DateHelper.getCurrentCalendar` with the yyyyMM format, moves it back
     * one month, and checks `selectedCal` against that start and the current moment, passing true
     * as the last flag of `isBetweenDate`.
     */
    private fun isWithinEditableMonth(): Boolean {
        val startDate = DateHelper.getCurrentCalendar(getString(StringResourceIds.dateformat_iso_8601_yyyyMM))
        startDate.add(Calendar.MONTH, -1)
        val endDate = Calendar.getInstance()
        return DateHelper.isBetweenDate(selectedCal, startDate, endDate, true)
    }

    /**
     * The request body carries only author_name, built as name, one space, then nickname.
     * `Success` and `Failure` each go to their own handler on Main; any other result is dropped.
     */
    private fun apiAttendanceAdjustFormApply() {
        if (AttendanceAdjustmentSettings.isUseAdjustment().not()) return
        val params = hashMapOf<String, String>().apply {
            put("author_name", InfoManager.getMyName() + " " + InfoManager.getUserNickname())
        }
        apiCoroutineScope.launch {
            val response = attendanceAdjustFormUseCase.attendanceAdjustFormApply(InfoManager.getCenterNo(), adjustmentFormId, params)
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    ApplyAttendanceAdjustFormSuccess(response, this@RollbookAttendanceViewModel)()
                }
            }
            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    ApplyAttendanceAdjustFormFailure(response, this@RollbookAttendanceViewModel)()
                }
            }
        }
    }

    /**
     * Only a `Success` response is passed on, to `DeleteAttendanceAdjustFormSuccess`; other
     * results produce no event here.
     */
    private fun apiAttendanceAdjustFormDelete() {
        if (AttendanceAdjustmentSettings.isUseAdjustment().not()) return
        apiCoroutineScope.launch {
            val response = attendanceAdjustFormUseCase.attendanceAdjustFormDelete(InfoManager.getCenterNo(), adjustmentFormId)
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    DeleteAttendanceAdjustFormSuccess(response, this@RollbookAttendanceViewModel)()
                }
            }
        }
    }

    /**
     * Holds -1 until `init` reads "adjustmentFormId", and every adjustment request sends whatever
     * value is current.
     */
    private var adjustmentFormId = -1L
    /**
     * `init` fills in the `TARDY` state string when the saved state has no "adjustStatus".
     */
    private var adjustStatus: String? = null

    /**
     * An applied adjustment form sets the status itself, so a fake-attendance reason chosen before
     * (which would be written over the status when the attendance is filled) is dropped.
     */
    internal fun resetAdjustmentState() {
        allowAbsentButtonTag = null
    }

    /**
     * Returns 2 only when `adjustStatus` equals the `ABSENCE` state string. Anything else,
     * including the `TARDY` default or null, gives 11.
     */
    internal fun getAdjustedStatusKey(): Int {
        return if (adjustStatus == AdjustStateType.ABSENCE.getState().toString()) 2 else 11
    }

    /**
     * Evaluated once when the object is built, while `init` and the event builders call
     * `InfoManager.amIParent()` anew each time.
     */
    val isParent = InfoManager.amIParent()
    var isWriteMode = false
    /**
     * Written only in `init`, from the signature check and, for parents, the editable-month rules.
     */
    var isReadOnly = false
        private set
    var signedByName: String? = null

    /**
     * `hashCodeSubmit` is taken before `init` applies the all-change time defaults, and
     * `hashCodeBack` after them. Non-blank values in the saved state replace both.
     */
    var hashCodeBack: String? = null
    var hashCodeSubmit: String? = null
    var inTimeSource: Attendance.TimeSource? = null
    var outTimeSource: Attendance.TimeSource? = null
    var isAfterToday = false
    /**
     * Holds a key from `getStatusKey`, so -2 means a blank status; `getCurrentStatusKey` maps null
     * to -1.
     */
    var statusButtonTag: Int? = null

    var attendanceButtonTag: Calendar? = null
    var returnButtonTag: Calendar? = null
    var allowAbsentButtonTag: String? = null
    /**
     * Stored as the enum's ordinal rather than the enum itself.
     */
    var adjustmentAppliedForThisTime = AdjustmentAppliedForThisTime.NOT_APPLIED.ordinal

    /**
     * The check reads the old value, because `field` has not been replaced yet. If the old file
     * exists and its path differs from the new one, the old file is deleted. For example, an old
     * path /x/a.png with a new value of null gives a new path of "", so a.png is removed. Each
     * assignment then fires `UpdateUISign`, and also `UpdateUINotice` unless the center is a Korea
     * nursery center.
     */
    var signImageInfo: ImageInfo? = null
        set(info) {
            if (isExistsSignedImageOnStorage()) {
                val oldOne = field
                val newOne = info
                val oldPath = oldOne?.file?.absolutePath
                val newPath = newOne?.file?.absolutePath ?: ""
                if (newPath != oldPath && oldOne != null) oldOne.file?.delete()
            }
            field = info
            fireEvent(UpdateUISign(isShowLayoutSign(), isSigned(), InfoManager.getUserNickname5(), InfoManager.amIParent()))
            if (InfoManager.isKoreaNurseryCenter().not()) fireEvent(UpdateUINotice(isAllChange, isSigned(), InfoManager.amIParent()))
        }

    var selectedCal: Calendar? = null
    var isAllChange = false
    var attendance = Attendance()
    var birthDay: String? = null
    var parentName: String? = null
    var tagNumber: String? = null
    var linked = false
    var linkedName: String? = null

    /**
     * Declared as var holding a `MutableStateFlow`; the code shown here never writes to it.
     */
    var isVisibleAdjustFormLayout = MutableStateFlow(false)

    /**
     * Hashes the `toJson` string and returns the hash as decimal text, so two attendances with
     * identical JSON give the same string. A null attendance gives "".
     */
    fun getHashCode(attendance: Attendance?): String {
        return if (attendance != null) attendance.toJson().hashCode().toString() else ""
    }

    fun init() {
        selectedCal = savedStateHandle["cal"]
        isAllChange = savedStateHandle["isAllChange"] ?: false
        isWriteMode = savedStateHandle["isWriteMode"] ?: false
        adjustmentFormId = savedStateHandle["adjustmentFormId"] ?: -1L
        adjustStatus = savedStateHandle["adjustStatus"] ?: AdjustStateType.TARDY.getState().toString()

        val jsonAttendance: String? = savedStateHandle["jsonAttendance"]
        // Missing or blank JSON: in all-change mode the hash is taken from the default attendance
        // before its status is set, to -2 or 0 depending on whether adjustment is used; otherwise
        // the status is emptied first and then hashed.
        if (jsonAttendance == null || jsonAttendance.trim { it <= ' ' }.isEmpty()) {
            if (isAllChange) {
                hashCodeSubmit = getHashCode(attendance)
                attendance.status = if (AttendanceAdjustmentSettings.isUseAdjustment()) {
                    AttendanceMenu.getStatus(-2)
                } else {
                    AttendanceMenu.getStatus(0)
                }
            } else {
                attendance.status = ""
                hashCodeSubmit = getHashCode(attendance)
            }
        } else {
            // The signer's name is kept only when it is non-blank, and `signed_by` is cleared
            // before hashing. The submit hash comes from a clone with `allow_sign` forced to
            // false, so that flag does not affect it; if the clone is not an `Attendance`, the
            // hash becomes "".
            val attendance1 = CommonClass.fromJSon(Attendance::class.java, jsonAttendance)
            if (attendance1 != null) {
                inTimeSource = attendance1.inTimeSource
                outTimeSource = attendance1.outTimeSource
                if (attendance1.signed_by != null && attendance1.signed_by.name?.trim { it <= ' ' }?.isNotEmpty() == true) signedByName = attendance1.signed_by.name
                attendance1.signed_by = null
                hashCodeSubmit = getHashCode((attendance1.clone() as? Attendance)?.apply { allow_sign = false })
                attendance = attendance1
            } else {
                attendance.status = ""
                hashCodeSubmit = getHashCode(attendance)
            }
        }

        // Stays false when no calendar was passed in.
        isAfterToday = selectedCal.let { it != null && DateHelper.isDateAfterToday(it) }

        // 기록 가능/불가능 설정
        var hasSignature = attendance.hasSignature()
        if (InfoManager.amIParent()) {
            // A parent may edit only when all five conditions hold: a confirm-mark status, no
            // signature, a date inside the editable window, not a Korea nursery center, and
            // adjustment off. Anything else makes the record read-only. For non-parents, read-only
            // simply follows `hasSignature`.
            hasSignature = if (AttendanceMenu.isParentConfirmMarkCondition(getStatusKey(attendance.status)) && !hasSignature && isWithinEditableMonth() && !InfoManager.isKoreaNurseryCenter() && !AttendanceAdjustmentSettings.isUseAdjustment()) {
                false
            } else {
                true
            }
        }
        isReadOnly = hasSignature

        // AllChange이면 QR CODE 출,퇴실 시간을 여기서 처리해준다.
        if (isAllChange) {
            // With QR attendance enabled, the center times from the saved state become button tags
            // only. Otherwise, when times may not be changed, the local default times are written
            // into `attendance` itself, and so they become part of `hashCodeBack`.
            if (InfoManager.getCenterOption().qrAttendance) {
                savedStateHandle.get<String>("centerInTime")?.let {
                    if (it.trim { ch -> ch <= ' ' }.isNotEmpty()) applyInTime(it)
                }
                savedStateHandle.get<String>("centerOutTime")?.let {
                    if (it.trim { ch -> ch <= ' ' }.isNotEmpty()) applyOutTime(it)
                }
            } else {
                if (InfoManager.isAllowedToChangeInAndOutTime().not()) {
                    attendance.in_time = DateFormatUtil.getRollbookLocalInTime()
                    attendance.out_time = DateFormatUtil.getRollbookLocalOutTime()
                }
            }
        } else {
            // Going through the setter fires the sign events before `InitViews` is sent.
            attendance.signature?.let { signImageInfo = it }
        }

        hashCodeBack = getHashCode(attendance)
        savedStateHandle.get<String>("hashCodeSubmit")?.let {
            if (it.trim { ch -> ch <= ' ' }.isNotEmpty()) hashCodeSubmit = it
        }
        savedStateHandle.get<String>("hashCodeBack")?.let {
            if (it.trim { ch -> ch <= ' ' }.isNotEmpty()) hashCodeBack = it
        }
        birthDay = savedStateHandle["date_birth"]
        parentName = savedStateHandle["parent_name"]
        linked = savedStateHandle["linked"] ?: false
        linkedName = savedStateHandle["linked_name"]
        tagNumber = savedStateHandle["code"]
        // The date is formatted with the yyyyMd4 format and a -1 argument; a null `selectedCal`
        // passes a null time.
        fireEvent(InitViews(isReadOnly, InfoManager.amIParent(), isAllChange, savedStateHandle["childName"], DateFormatUtil.format(selectedCal?.time, StringResourceIds.dateformat_yyyyMd4, -1), attendance.description.trim()))
        // 버튼 해당 텍스트 설정
        statusButtonTag = getStatusKey(attendance.status)
        val inTime = attendance.in_time
        // Runs after the QR branch, so a non-blank stored `in_time` replaces a tag already set
        // from "centerInTime"; the same holds for `out_time` below.
        if (inTime != null && inTime.trim { it <= ' ' }.isNotEmpty()) applyInTime(inTime)
        val outTime = attendance.out_time
        if (outTime != null && outTime.trim { it <= ' ' }.isNotEmpty()) applyOutTime(outTime)
        fireEvent(UpdateUIStatus(getCurrentStatusKey(), InfoManager.amIParent(), isReadOnly))
        fireEvent(UpdateUIAllowAbsent(InfoManager.isAllowedToUseFakeAbsent(), getCurrentStatusKey(), InfoManager.amIParent(), attendance.status))
        fireEvent(UpdateUITime(AttendanceMenu.isShowInOutTime(getCurrentStatusKey()), isReadOnly, InfoManager.isAllowedToChangeInAndOutTime()))
        fireEvent(UpdateUISign(isShowLayoutSign(), isSigned(), InfoManager.getUserNickname5(), InfoManager.amIParent()))
        if (InfoManager.isKoreaNurseryCenter().not()) fireEvent(UpdateUINotice(isAllChange, isSigned(), InfoManager.amIParent()))
        fireEvent(UpdateUIEtc(statusIsNotShow(), InfoManager.amINursery() || InfoManager.amITeacher()))
        if (InfoManager.amIParent().not() && isAllChange.not()) fireEvent(UpdateUILinkInformation(InfoManager.isAllowedToUseElectronicAttendance(), InfoManager.isKoreaNurseryCenter()))
        // Sent after every setup event, so the view can treat it as the end of `init`'s output.
        fireEvent(LoadCompleted)

        // The notice toast appears only in all-change mode with adjustment off and outside Korea
        // nursery centers.
        if (isAllChange && !InfoManager.isKoreaNurseryCenter() && !AttendanceAdjustmentSettings.isUseAdjustment()) showToast(StringResourceIds.rollbook_attendance_notice_all_change)

        // Runs last, after `adjustmentFormId` has been read, and does nothing when adjustment is
        // off.
        updateAttendanceAdjustForm()
    }

    private fun applyInTime(inTime: String) {
        // A string that `parseTime` cannot read leaves the previous tag untouched; the same
        // applies in `applyOutTime`.
        parseTime(inTime)?.let {
            val calendar = Calendar.getInstance()
            calendar.time = it
            attendanceButtonTag = calendar
        }
    }

    private fun applyOutTime(outTime: String) {
        parseTime(outTime)?.let {
            val calendar = Calendar.getInstance()
            calendar.time = it
            returnButtonTag = calendar
        }
    }

    /**
     * Round-trips through "HH:mm", so seconds and milliseconds are dropped; for example, 09:05:42
     * becomes whatever `parseTime` yields for "09:05".
     */
    fun getHHmmDate(calendar: Calendar?): Date? {
        return calendar?.let {
            val timeStrAmPm = DateHelper.format(calendar, "HH:mm")
            parseTime(timeStrAmPm)
        }
    }

    /**
     * -1 means no tag has been set yet, which is kept apart from -2, the blank-status key.
     */
    fun getCurrentStatusKey(): Int = statusButtonTag ?: -1

    fun statusIsNotShow(): Boolean {
        // True only when the status was null or blank at `init`, so the view hides the extra
        // fields for an unset status.
        return getCurrentStatusKey() == -2
    }

    fun isExistsSignedImageOnKage(): Boolean {
        return signImageInfo?.access_key?.trim { it <= ' ' }?.isNotEmpty() == true
    }

    fun isExistsSignedImageOnStorage(): Boolean {
        return signImageInfo?.file?.exists() == true
    }

    fun isSigned(): Boolean {
        // True when either a local file exists or a remote access key is present; `UpdateUISign`
        // and `UpdateUINotice` both report this.
        return isExistsSignedImageOnStorage() || isExistsSignedImageOnKage()
    }

    fun isShowLayoutSign(): Boolean {
        // Requires all of these: not all-change mode, a confirm-mark status, not a Korea nursery
        // center, and adjustment off. It also needs a nursery or teacher role, or a parent whose
        // record allows signing or already has a remote signature.
        return isAllChange.not() && AttendanceMenu.isParentConfirmMarkCondition(getCurrentStatusKey()) && ((InfoManager.amIParent() && (attendance.allow_sign || isExistsSignedImageOnKage())) || InfoManager.amINursery() || InfoManager.amITeacher()) && InfoManager.isKoreaNurseryCenter().not() && AttendanceAdjustmentSettings.isUseAdjustment().not()
    }

    /**
     * After a delete the form is read again; the server answers 404 for the deleted form, and
     * that failure runs afterDelete.
     */
    internal fun refreshAfterDelete(afterDelete: () -> Unit) {
        updateAttendanceAdjustForm(onDeleteSuccess = afterDelete)
    }

    /**
     * `onDeleteSuccess` is passed only to the failure handler; the success handler never receives
     * it.
     */
    internal fun updateAttendanceAdjustForm(onDeleteSuccess: (() -> Unit)? = null) {
        if (AttendanceAdjustmentSettings.isUseAdjustment().not()) return
        apiCoroutineScope.launch {
            val response = attendanceAdjustFormUseCase.attendanceAdjustFormRead(InfoManager.getCenterNo(), adjustmentFormId)
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    UpdateAttendanceAdjustFormSuccess(response, this@RollbookAttendanceViewModel)()
                }
            }
            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    UpdateAttendanceAdjustFormFailure(response, this@RollbookAttendanceViewModel, onDeleteSuccess)()
                }
            }
        }
    }

    fun applyAttendanceAdjustForm() {
        fireEvent(ReportEvent("출석부_원아상세내용_승인하기"))
        // The choice of dialog text depends on whether the record already has a non-blank status,
        // so the user is warned when an existing status would be replaced.
        showApplyConfirmDialog(attendance.status?.trim { it <= ' ' }?.isNotEmpty() == true)
    }

    fun showDeleteAttendanceAdjustFormConfirmDialog() {
        fireEvent(ReportEvent("출석부_원아상세내용_삭제하기"))
        // Parents see cancel wording with a yes button, while others see delete wording. Only the
        // confirm button sends the delete request; the no button does nothing.
        showConfirmDialog(
            if (isParent) StringResourceIds.attendance_adjust_form_cancel_alert_title else StringResourceIds.attendance_adjust_form_delete_alert_title,
            if (isParent) StringResourceIds.attendance_adjust_form_cancel_alert_content else StringResourceIds.attendance_adjust_form_delete_alert_content,
            ConfirmParams(
                if (isParent) StringResourceIds._yes else StringResourceIds.attendance_adjust_form_delete,
                { apiAttendanceAdjustFormDelete() },
            ),
            Cancel(StringResourceIds._no, { }),
            null,
            Cancelable(true, false),
            colorCancel = ColorResources.n500,
        )
    }

    private fun showApplyConfirmDialog(existsStatus: Boolean) {
        showConfirmDialog(
            StringResourceIds.attendance_adjust_form_apply_alert_title,
            if (existsStatus) getString(StringResourceIds.attendance_adjust_form_already_status_apply_alert_content) else getString(StringResourceIds.attendance_adjust_form_apply_alert_content),
            ConfirmParams(
                StringResourceIds.attendance_adjust_form_approve_button,
                { apiAttendanceAdjustFormApply() },
            ),
            Cancel(StringResourceIds._no, { }),
            null,
            Cancelable(true, false),
            colorCancel = ColorResources.n500,
        )
    }

    // Preferences Helper
    fun storeUserPref(storeKey: String, cal: Calendar?) {
        // `commit` writes synchronously; a null calendar removes the key instead of storing epoch
        // milliseconds.
        if (cal == null) UserPreferences.getInstance().remove(storeKey).commit()
        else UserPreferences.getInstance().putLong(storeKey, cal.timeInMillis).commit()
    }

    /**
     * Sent once, as the last event of `init`.
     */
    object LoadCompleted : BaseViewModel.ViewEvent()

    data class InitViews(
        val isReadOnly: Boolean,
        val amIParent: Boolean,
        val isAllChange: Boolean,
        val childName: String?,
        val date: String,
        val description: String,
    ) : BaseViewModel.ViewEvent()

    data class ReportEvent(val eventName: String) : BaseViewModel.ViewEvent()

    /**
     * Not fired by any method in this class; the adjustment result handlers receive this view
     * model and can send it.
     */
    data class UpdateUIAdjustForm(
        val state: String?,
        val stateReason: Int,
        val estimateTime: String?,
        val memo: String?,
        val signatureName: String?,
        val sign: ImageInfo?,
        val approvedName: String?,
        val approvedDate: Date?,
        val isParent: Boolean,
    ) : BaseViewModel.ViewEvent()

    data class UpdateUIAllowAbsent(
        val isAllowedToUseFakeAbsent: Boolean,
        val currentStatusKey: Int,
        val amIParent: Boolean,
        val originStatus: String,
    ) : BaseViewModel.ViewEvent()

    data class UpdateUIBtnAllowAbsent(val fakeAttendReason: String?) : BaseViewModel.ViewEvent()

    data class UpdateUIEtc(
        val statusIsNotShow: Boolean,
        val amINurseryOrTeacher: Boolean,
    ) : BaseViewModel.ViewEvent()

    data class UpdateUILinkInformation(
        val isAllowedToUseElectronicAttendance: Boolean,
        val isKoreaNurseryCenter: Boolean,
    ) : BaseViewModel.ViewEvent()

    data class UpdateUINotice(
        val isAllChange: Boolean,
        val isSignExist: Boolean,
        val amIParent: Boolean,
    ) : BaseViewModel.ViewEvent()

    data class UpdateUISign(
        val isShowLayoutSign: Boolean,
        val isSigned: Boolean,
        val userNickname: String,
        val amIParent: Boolean,
    ) : BaseViewModel.ViewEvent()

    data class UpdateUIStatus(
        val currentStatusKey: Int,
        val amIParent: Boolean,
        val isReadOnly: Boolean,
    ) : BaseViewModel.ViewEvent()

    data class UpdateUITime(
        val isParentConfirmMarkCondition: Boolean,
        val isReadOnly: Boolean,
        val isAllowedToChangeInAndOutTime: Boolean,
    ) : BaseViewModel.ViewEvent()

}
