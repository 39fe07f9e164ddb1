/*
 * Drives the rollbook main screen for nursery, teacher and parent roles. It reads navigation and
 * notification arguments from the SavedStateHandle and works out which class and child the screen
 * shows. It then tells the view what to draw by sending ViewEvent subclasses through fireEvent.
 * Role checks and the current selection come from the global InfoManager, while per-month member
 * lists come from AttendanceCache, keyed by calendar and selectedClass. init must run first,
 * because it sets the selectedClass and childModel that later click handlers and submissions read.
 * Network work runs in apiCoroutineScope and hands each result to a separate callback object.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.lifecycle.SavedStateHandle
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.autoattd.AttendanceNotificationSettingUseCase
import com.dradalia.talsaro.autoattd.CenterSupportSystemUseCase
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.AttendanceCache
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.api.ApiManager
import com.dradalia.talsaro.network.kage.KageException
import com.dradalia.talsaro.network.kage.KageFileManager
import com.dradalia.talsaro.network.kage.iKageResponse
import com.dradalia.talsaro.network.model.attendance.Attendance
import com.dradalia.talsaro.network.model.attendance.AttendanceMember
import com.dradalia.talsaro.network.model.attendance.AttendanceMemberDetail
import com.dradalia.talsaro.network.model.attendance.adjustform.AttendanceAdjustFormModel
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.role.Role
import com.dradalia.talsaro.util.getString
import app.date.DateHelper
import kotlinx.coroutines.flow.MutableStateFlow
import com.dradalia.talsaro.network.model.attendance.AttendanceToken
import logging.AppLog
import app.network.api.LoginUseCase
import app.preferences.PreferenceStore
import repository.AttendanceApi
import repository.ChildApi
import repository.ClassApi
import repository.EnrollmentApi
import repository.UserRepository
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for the rollbook main screen, managing attendance state,
 * user token display, and role selection.
 */
class RollbookMainViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val centerSupportSystemUseCase: CenterSupportSystemUseCase,
    internal val attendanceNotificationSettingUseCase: AttendanceNotificationSettingUseCase,
    internal val childRepository: ChildApi,
    internal val classRepository: ClassApi,
    internal val enrollmentRepository: EnrollmentApi,
    private val attendanceRepository: AttendanceApi,
    private val loginUseCase: LoginUseCase,
    private val pref: PreferenceStore,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Sent when a nursery or teacher taps write but today's member list for selectedClass has no
     * children.
     */
    object NoChildrenEvent : BaseViewModel.ViewEvent()
    data class AdapterMoveSpecificMonth(val calendar: Calendar) : BaseViewModel.ViewEvent()
    object CloseEvent : BaseViewModel.ViewEvent()
    object EmptyStateEvent : BaseViewModel.ViewEvent()
    /**
     * hasEnteredTodayAttendance mirrors the HAS_ENTERED_TODAY_ATTENDANCE preference at tap time,
     * and selectedClass is -1 when no single class is chosen.
     */
    data class OnClickFltRollbookWriteNotParent(val hasEnteredTodayAttendance: Boolean, val selectedClass: Long) :
        BaseViewModel.ViewEvent()

    data class OnClickFltRollbookWriteParent(val childName: String?) : BaseViewModel.ViewEvent()
    data class OnClickLayoutSubmit(val calendar: Calendar, val selectedClass: Long) : BaseViewModel.ViewEvent()
    data class UpdateSelectClassText(val text: String) : BaseViewModel.ViewEvent()
    object LayoutReadyEvent : BaseViewModel.ViewEvent()
    data class UpdateSelectLayoutParent(val childModel: ChildModel?, val selectedClass: Long) :
        BaseViewModel.ViewEvent()

    data class UpdateUICount(val calendar: Calendar, val childrenCount: Int) : BaseViewModel.ViewEvent()
    /**
     * createRollbookVisible is false only when the class number is exactly -1. The two empty flags
     * describe the shown month and the current month respectively.
     */
    data class UpdateUINursery(
        val calendar: Calendar,
        val createRollbookVisible: Boolean,
        val isEmptyChildren: Boolean,
        val currentMonthIsEmptyChildren: Boolean
    ) : BaseViewModel.ViewEvent()

    /**
     * writeVisible is true when an attendance record exists for the shown day, and
     * hasAttendanceInThisMonth carries the submitted flag passed to updateUIParent.
     */
    data class UpdateUIParent(
        val calendar: Calendar,
        val count: Int,
        val writeVisible: Boolean,
        val hasAttendanceInThisMonth: Boolean
    ) : BaseViewModel.ViewEvent()

    /**
     * Set only for parents by initializeData: first from a notification's child_id, then
     * overwritten with InfoManager's selected child.
     */
    var childModel: ChildModel? = null

    var attendanceToday: Attendance? = null

    var adjustmentToday: AttendanceAdjustFormModel? = null

    internal var absenceSettingShown: Boolean = false

    /**
     * Captured at construction and refreshed on each init. It gates
     * isValidToUseElectronicAttendance, so it reflects the construction-time enrollment until init
     * runs.
     */
    private var isApprovedEnrollment: Boolean = InfoManager.getSelectedEnrollment()?.isApproved() ?: false

    /**
     * Refresh enrollment approval state from [InfoManager].
     */
    internal fun refreshEnrollmentApproval() {
        isApprovedEnrollment = InfoManager.getSelectedEnrollment()?.isApproved() ?: false
    }

    /**
     * These three flags are read once at construction, whereas initializeData and the click
     * handlers ask InfoManager again on every call.
     */
    val amINursery: Boolean = InfoManager.amINursery()

    val amITeacher: Boolean = InfoManager.amITeacher()

    val amIParent: Boolean = InfoManager.amIParent()

    /**
     * -1 means no class is chosen, which shows the all-classes label for nurseries. This value is
     * also the class key for every AttendanceCache lookup here.
     */
    var selectedClass: Long = -1

    /**
     * A call with only a calendar resolves to this overload rather than the defaulted one below,
     * and both read the same cache entry for that calendar.
     */
    fun getAttendanceMember(calendar: Calendar): AttendanceMember {
        return AttendanceCache.getAttendanceMember(calendar, selectedClass)
    }

    /**
     * With current set to true the calendar argument is ignored and today's month is looked up
     * instead. onClickFltRollbookWrite uses this to check the present month whatever page is
     * shown.
     */
    fun getAttendanceMember(calendar: Calendar, current: Boolean = false): AttendanceMember {
        return AttendanceCache.getAttendanceMember(
            if (current) Calendar.getInstance() else calendar,
            selectedClass
        )
    }

    /**
     * A null child, or a name that is blank after trimming, gives an empty string. The trim
     * predicate it <= ' ' strips control characters as well as spaces.
     */
    val selectedChildName: String
        get() = if (childModel?.name?.trim { it <= ' ' }?.isNotEmpty() == true) childModel!!.name else ""

    fun init(calendar: Calendar) {
        // Approval is refreshed before initializeData so that the electronic attendance gate
        // inside fetchChildCareChildren sees the current enrollment.
        refreshEnrollmentApproval()
        initializeData(calendar)
    }

    /**
     * Reads child_id and then removes it from the saved state, so a second call returns null.
     */
    fun getChildIdForProcessScheme(): Long? {
        return getChildIdArgument().also {
            savedStateHandle.remove<Long>("child_id")
        }
    }

    /**
     * Marks that the screen was opened from a notification; initializeData branches on the same
     * key.
     */
    val hasNotificationId: Boolean get() = savedStateHandle.contains("notification_id")

    val notificationId: Int? get() = savedStateHandle.get<Int>("notification_id")

    val targetCalendar: Calendar? get() = savedStateHandle.get<Calendar>("date")

    fun removeNotificationId() {
        savedStateHandle.remove<Int>("notification_id")
    }

    private fun getChildIdArgument(): Long? {
        return savedStateHandle.get<Long>("child_id")
    }

    /**
     * Requires both the electronic attendance gate and absenceSettingShown. The flag starts false
     * and this class never sets it itself.
     */
    fun isValidToShowAbsenceNotificationSetting(): Boolean =
        isValidToUseElectronicAttendance() && absenceSettingShown

    /**
     * Non-parents always get false; for parents, the center's qrAttendance option decides.
     */
    fun isValidToShowQrCodeMenuForParent(): Boolean {
        return if (InfoManager.amIParent()) {
            InfoManager.getCenterOption().qrAttendance
        } else {
            false
        }
    }

    /**
     * Builds a one-child member list for the given month from the selected child. It stores the
     * list in AttendanceCache under the current selectedClass, so parents see only their own
     * child.
     */
    private fun updateAttendanceMemberForChild(calendar: Calendar) {
        val child = InfoManager.getSelectedChild()
        val attendanceMemberDetail = AttendanceMemberDetail(
            child.id.toLong(),
            child.name,
            child.picture,
            child.getParentName()
        )
        AttendanceCache.updateAttendanceMember(
            AttendanceMember(calendar, selectedClass).apply {
                addChildAttendanceMemberDetail(attendanceMemberDetail)
            }
        )
    }

    /**
     * Nursery and teacher users get a class and a label text. Parents get a child and a class. The
     * loading coroutine at the end runs for every role, except a parent with no child, who returns
     * early.
     */
    private fun initializeData(calendar: Calendar) {
        if (InfoManager.amINursery() || InfoManager.amITeacher()) {
            if (savedStateHandle.contains("notification_id")) {
                // From a notification, class_id is used for both roles and a missing key falls
                // back to -1. The date argument, when present, moves the month pager.
                selectedClass = savedStateHandle.get<Long>("class_id") ?: -1L
                targetCalendar?.let { fireEvent(AdapterMoveSpecificMonth(it)) }
            } else {
                if (InfoManager.amINursery()) {
                    // Nurseries use the cls argument, so with none given they start on all
                    // classes. Teachers always use their own class.
                    selectedClass = savedStateHandle.get<Long>("cls") ?: -1L
                } else if (InfoManager.amITeacher()) {
                    selectedClass = InfoManager.getMyClassNo()
                }
            }

            if (InfoManager.amINursery()) {
                fireEvent(
                    UpdateSelectClassText(
                        if (selectedClass == -1L) {
                            getString(StringResourceIds.rollbook_all_class)
                        } else {
                            InfoManager.getNewClassName(selectedClass)
                        }
                    )
                )
            } else if (InfoManager.amITeacher()) {
                fireEvent(UpdateSelectClassText(InfoManager.getMyClassName()))
            }
            fireEvent(LayoutReadyEvent)
        } else if (InfoManager.amIParent()) {
            if (savedStateHandle.contains("notification_id")) {
                val action = savedStateHandle.get<String>("action")
                selectedClass = savedStateHandle.get<Long>("class_id") ?: -1L
                targetCalendar?.let { fireEvent(AdapterMoveSpecificMonth(it)) }
                var child_id: Long = savedStateHandle.get("child_id") ?: -1L

                if (child_id != -1L) {
                    // A request_time action triggers a full info reload before the child is looked
                    // up.
                    if ("request_time" == action) {
                        fetchInfo()
                    }

                    childModel = InfoManager.getChildByNo(child_id)
                    val isSelectedChild = InfoManager.getSelectedChildNo() == child_id
                    // A selectedClass below 1 matches any class. For example, class_id 0 with the
                    // right child selected needs no switch, while class_id 5 differing from the
                    // current class 3 forces a role search.
                    val isSelectedClass =
                        selectedClass < 1L || InfoManager.getMyClassNo() == selectedClass
                    if (!isSelectedChild || !isSelectedClass) {
                        for (item in InfoManager.getRoleList()) {
                            val role = (item as Role)
                            // Takes the first role whose class matches (any class when
                            // selectedClass is below 1) and whose role number equals the child id.
                            // It selects that role, reloads info in the background and stops
                            // searching.
                            if ((selectedClass < 1L || role.getClassNo() == selectedClass) && role.getRoleNo() == child_id) {
                                InfoManager.setSelectedRoll(role)

                                apiCoroutineScope.launch {
                                    loginUseCase.getAllInfo(
                                        isCenterInfo = true,
                                        isRoleInit = false,
                                        isBannerInfo = false,
                                        completed = { code -> RollbookMainViewModelInitializeDataRefresh(this@RollbookMainViewModel)(code) }
                                    )
                                }

                                break
                            }
                        }
                    }
                }
            }
            // Runs while selectedClass still holds the notification class or its earlier value,
            // before the next line resets it.
            updateAttendanceMemberForChild(calendar)

            // Whatever the notification carried, parents end on the class and child that
            // InfoManager reports after any role change above.
            selectedClass = InfoManager.getMyClassNo()
            childModel = InfoManager.getSelectedChild()

            fireEvent(UpdateSelectLayoutParent(childModel, selectedClass))

            // A missing or empty child shows a toast, closes the screen, and skips both the
            // children fetch and the loading step below.
            if (childModel == null || childModel!!.isEmpty) {
                showToast(StringResourceIds.no_baby_data, 3)
                finish()
                return
            }

            fetchChildCareChildren()
        }

        apiCoroutineScope.launch {
            loadingStart(-1)
            withContext(Dispatchers.IO) {
            }
            loadingCompleted(true)
        }
    }

    /**
     * Reloads center info without role init or banner info, and hands the result code to a
     * separate action object.
     */
    private fun fetchInfo() {
        apiCoroutineScope.launch {
            loginUseCase.getAllInfo(
                isCenterInfo = true,
                isRoleInit = false,
                isBannerInfo = false,
                completed = { code -> RollbookMainViewModelApiGetInfoAction()(code) }
            )
        }
    }

    internal fun fetchChildCareChildren() {
        // Returns without a request unless the user is a parent in an allowed Korean nursery
        // center with an approved enrollment. A center number of -1 also stops it inside the
        // coroutine.
        if (!isValidToUseElectronicAttendance()) return

        apiCoroutineScope.launch {
            if (InfoManager.getCenterNo() == -1L) {
                return@launch
            }

            val childrenApiParams = HashMap<String, Any>()
            // Asks the server to include each child's absent alarm time with the children list.
            childrenApiParams["include"] = "{absent_alarm_time}"

            // Drop cached children so the request below loads them fresh
            centerSupportSystemUseCase.clearCenterSupportSystemChildrenCache()

            // On success the list is copied with toList, and a null list stays null. On failure
            // the error's text goes to the close handler.
            centerSupportSystemUseCase.getChildCareChildren(
                hashMap = childrenApiParams,
                onSuccess = { children -> RollbookMainViewModelApiChildCareChildrenCollector(this@RollbookMainViewModel)(children?.toList()) },
                onFailureListener = { RollbookMainViewModelApiChildCareChildrenClose(this@RollbookMainViewModel)(it.toString()) }
            )
        }
    }

    /**
     * The caller owns both state flows. This method only passes them on to the success or failure
     * handler, and both handlers run on the main dispatcher.
     */
    fun apiGetUserToken(
        sfUserToken: MutableStateFlow<AttendanceToken?>,
        sfExpiredQrCode: MutableStateFlow<Boolean>
    ) {
        apiCoroutineScope.launch {
            when (val response = userRepository.getUserToken()) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        RollbookMainViewModelApiGetUserTokenOnSuccess(response, sfUserToken)()
                    }
                }

                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        RollbookMainViewModelApiGetUserTokenOnFailure(
                            thisSuspendOnFailure = response,
                            sfUserToken = sfUserToken,
                            sfExpiredQrCode = sfExpiredQrCode,
                            viewModel = this@RollbookMainViewModel
                        )()
                    }
                }
            }
        }
    }

    /**
     * All four conditions must hold, so any role other than parent always fails here.
     */
    private fun isValidToUseElectronicAttendance(): Boolean =
        InfoManager.amIParent() &&
            InfoManager.isKoreaNurseryCenter() &&
            InfoManager.isAllowedToUseElectronicAttendance() &&
            isApprovedEnrollment

    private fun submitAttendanceForParent(attendance: Attendance?, calendar: Calendar?) {
        // A null attendance or calendar does nothing at all, not even start the loading indicator.
        if (attendance != null && calendar != null) {
            loadingStart(-1)
            // These attendance fields are registered for null serialization before the request is
            // built.
            ApiManager.addSerializeNullMembers("in_time", "out_time", "signature", "status")
            AppLog.i(tag2, "year=" + DateHelper.getYear(calendar))
            AppLog.i(tag2, "getMonth=" + DateHelper.getMonth(calendar))
            AppLog.i(tag2, "getDay=" + DateHelper.getDay(calendar))
            // call api to check attendance for parent
            apiCoroutineScope.launch {
                // Year and month must be non-null because of the !! assertions, while the day is
                // sent as a string. Results are handled on the main dispatcher.
                when (val response =
                    attendanceRepository.attendance_check_for_parent(
                        selectedClass,
                        DateHelper.getYear(calendar)!!,
                        DateHelper.getMonth(calendar)!!,
                        DateHelper.getDay(calendar).toString(),
                        InfoManager.getSelectedChildNo(),
                        attendance
                    )) {
                    is ApiResult.Success -> {
                        withContext(Dispatchers.Main) {
                            RollbookMainViewModelApiAttendanceForParentOnSuccess(
                                response,
                                this@RollbookMainViewModel
                            )()
                        }
                    }

                    is ApiResult.Failure -> {
                        withContext(Dispatchers.Main) {
                            RollbookMainViewModelApiAttendanceForParentOnFailure(
                                thisOnFailure = response,
                                viewModel = this@RollbookMainViewModel
                            )()
                        }
                    }
                }
            }
        }
    }

    // region rollbooks page

    fun updateHasEnteredTodayAttendance() {
        // This class only ever sets the flag to true, so after the first call every later write
        // tap reports true.
        pref.putBoolean(HAS_ENTERED_TODAY_ATTENDANCE, true).commit()
    }

    fun updateUINursery(calendar: Calendar, clsNo: Long?, attendanceMember: AttendanceMember) {
        // 이번 달은 아니더라도 목록은 보여야한다.
        fireEvent(UpdateUICount(calendar, attendanceMember.childrenCount))

        // 이번 달 출석부의 원아 목록이 비었는지 확인한다.
        val attendanceMemberInFlt = AttendanceCache.getAttendanceMember(Calendar.getInstance(), clsNo ?: -1L)

        // A clsNo of -1 hides the create option, while null or a real class such as 3 shows it. A
        // null clsNo is still looked up in the cache as -1.
        fireEvent(
            UpdateUINursery(
                calendar = calendar,
                createRollbookVisible = clsNo == null || clsNo != -1L,
                isEmptyChildren = attendanceMember.isEmptyChildren(),
                currentMonthIsEmptyChildren = attendanceMemberInFlt.isEmptyChildren()
            )
        )
    }

    fun updateUIParent(calendar: Calendar, count: Int, attendance: Attendance?, submitted: Boolean) {
        fireEvent(UpdateUIParent(calendar, count, attendance != null, submitted))
    }

    /**
     * Nursery and teacher taps check today's month, not the shown one, so an empty current class
     * blocks writing even while a past month is shown.
     */
    fun onClickFltRollbookWrite(calendar: Calendar) {
        if (InfoManager.amINursery() || InfoManager.amITeacher()) {
            if (getAttendanceMember(calendar, true).isEmptyChildren()) {
                fireEvent(NoChildrenEvent)
            } else {
                if (!pref.getBoolean(HAS_ENTERED_TODAY_ATTENDANCE, false)) {
                    fireEvent(OnClickFltRollbookWriteNotParent(false, selectedClass))
                } else {
                    fireEvent(OnClickFltRollbookWriteNotParent(true, selectedClass))
                }
            }
        } else if (InfoManager.amIParent()) {
            fireEvent(OnClickFltRollbookWriteParent(childModel?.name))
        }
    }

    fun onClickLayoutSubmit(calendar: Calendar) {
        // The toast fires only when both the cached list for the shown month and InfoManager's
        // count for selectedClass are empty. If either source has children, the submit goes
        // through.
        if (getAttendanceMember(calendar).isEmptyChildren() && InfoManager.getChildCount(selectedClass) == 0) {
            showToast(StringResourceIds.no_registered_kids)
            return
        }
        fireEvent(OnClickLayoutSubmit(calendar, selectedClass))
    }

    /**
     * A null JSON string, a null parse result or a null calendar is ignored without any message.
     */
    fun onRequestDetailForParent(jsonAttendance: String?, calendar: Calendar?) {
        jsonAttendance?.let {
            val attendance =
                CommonClass.fromJSon(Attendance::class.java, jsonAttendance)

            if (attendance != null && calendar != null) {
                val signature = attendance.signature
                // With a signature, the image is uploaded first and the attendance is submitted
                // only after the upload succeeds. An upload failure shows the exception message
                // and submits nothing.
                if (signature != null) {
                    KageFileManager.uploadImage(signature, object : iKageResponse<ImageInfo?, ImageInfo?> {
                        override fun success(imageInfo: ImageInfo?) {
                            AppLog.i(tag2, attendance.toJson())
                            submitAttendanceForParent(attendance, calendar)
                        }

                        override fun fail(exception: KageException) {
                            showToast(exception.message ?: "")
                        }

                        override fun onProgressUpdate(progress: ImageInfo?, indeterminate: Boolean) {

                        }
                    })
                } else {
                    // Without a signature, the attendance goes straight to submission.
                    submitAttendanceForParent(attendance, calendar)
                }
            }
        }
    }
    // endregion rollbooks page
}

/**
 * Preference key shared by updateHasEnteredTodayAttendance and onClickFltRollbookWrite.
 */
private const val HAS_ENTERED_TODAY_ATTENDANCE = "hasEnteredTodayAttendance"
