/*
 * Backs a screen that lists the admins and class teachers a user can call, and drives the steps
 * from tapping a card to opening the call screen. initTeacherList fetches admins, then class
 * teachers, in one coroutine, diffs the result against teacherList and publishes the diff through
 * callTeacherListEvent. A card click passes through a throttled event that checks the consultation
 * setting, stores the tapped row in currentItem and fetches that user's devices. The resulting
 * SelectTeacher event starts a chain of checks: getUpdateCheck, then getAvailableCall, then
 * moveCallConnecting, or checkOverCall, then onClickCallConnecting. Every later step reads
 * currentItem, so a card click or onClickEmergencyCall must come first.
 */
package com.dradalia.talsaro.datacall.call.teacher

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.retrofit.onFailure
import com.dradalia.talsaro.data.retrofit.onSuccess
import com.dradalia.talsaro.data.retrofit.suspendOnSuccess
import com.dradalia.talsaro.datacall.call.CallConnect
import com.dradalia.talsaro.datacall.call.CallDiffEvent
import com.dradalia.talsaro.datacall.call.CallEndedState
import com.dradalia.talsaro.datacall.call.CallIdleState
import com.dradalia.talsaro.datacall.call.CallNavigation
import com.dradalia.talsaro.datacall.call.LoadingProgress
import com.dradalia.talsaro.datacall.call.MoveCallConnecting
import com.dradalia.talsaro.datacall.call.PermissionCheck
import com.dradalia.talsaro.enums.CallType
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.admin.AdminModel
import com.dradalia.talsaro.network.model.datacall.CheckAvailableCall
import com.dradalia.talsaro.network.model.datacall.CheckInfo
import com.dradalia.talsaro.network.model.datacall.ConsultationSettingInfo
import com.dradalia.talsaro.network.model.datacall.call.CallModel
import com.dradalia.talsaro.network.model.datacall.call.EmploymentModel
import com.dradalia.talsaro.network.model.device.DeviceModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.getString
import com.dradalia.talsaro.widget.recyclerview.DiffComparator
import repository.AdminRepository
import repository.KinolinkSendBirdApi
import kotlinx.coroutines.launch
import app.network.api.DirectCallService
import app.network.api.UpdateCheckService
import java.util.TimeZone

/**
 * kinolinkRepository is internal while the other three services are private.
 */
class CallListTeacherViewModel(
    internal val kinolinkRepository: KinolinkSendBirdApi,    // kinolink 관련된 API
    private val adminRepository: AdminRepository,    // 관리자 선생님 리스트 확인 관련된 API
    private val kinoLinkCheckUpdateUseCase: UpdateCheckService, // 킨트 업데이트 체크 API
    private val sendbirdCallUseCase: DirectCallService // 샌드버드 전화 관련된 API
) : BaseViewModel() {

    // 선생님 리스트의 아이템 모델
    data class CallListTeacherItem(val viewType: ViewType, val data : Any? = null) {
        /**
         * getItemViewType returns TYPE_EMPTY for any position outside teacherList.
         */
        enum class ViewType {
            TYPE_HEADER, TYPE_TITLE, TYPE_ADMIN, TYPE_TEACHER, TYPE_EMPTY
        }
    }

    /**
     * Admin and teacher rows count as the same item when their model ids match. Header, title and
     * empty rows count as the same whenever their view types match. The branch is chosen by
     * oldItem's type only.
     */
    class ItemDiffCallback : DiffComparator<CallListTeacherItem> {
        override fun OnItemsTheSame(oldItem: CallListTeacherItem, newItem: CallListTeacherItem): Boolean {
            return when (oldItem.viewType) {
                CallListTeacherItem.ViewType.TYPE_ADMIN -> (oldItem.data as? AdminModel)?.id == (newItem.data as? AdminModel)?.id
                CallListTeacherItem.ViewType.TYPE_TEACHER -> (oldItem.data as? EmploymentModel)?.id == (newItem.data as? EmploymentModel)?.id
                else -> oldItem.viewType == newItem.viewType
            }
        }

        /**
         * For two admin rows or two teacher rows, contents count as equal when the ids match, and
         * no other field is compared. Any other pair falls back to data-class equality on viewType
         * and data.
         */
        override fun OnContentsTheSame(oldItem: CallListTeacherItem, newItem: CallListTeacherItem): Boolean {
            return when {
                oldItem.viewType == CallListTeacherItem.ViewType.TYPE_ADMIN && newItem.viewType == CallListTeacherItem.ViewType.TYPE_ADMIN ->
                    (oldItem.data as? AdminModel)?.id == (newItem.data as? AdminModel)?.id
                oldItem.viewType == CallListTeacherItem.ViewType.TYPE_TEACHER && newItem.viewType == CallListTeacherItem.ViewType.TYPE_TEACHER ->
                    (oldItem.data as? EmploymentModel)?.id == (newItem.data as? EmploymentModel)?.id
                else -> oldItem.equals(newItem)
            }
        }
    }

    /**
     * Stays null until getConsultSetting succeeds. The click handler lets a null setting through,
     * but isConsultationNotSetting treats null as not set.
     */
    internal var consultationSetting : ConsultationSettingInfo? = null // 상담 설정 관련된 정보
    /**
     * Only onConsultationCloseClick sets this, and nothing in this class resets it.
     */
    private var consultationClosed = false

    // side effect 처리용
    /** 선생님 목록 갱신 시 발행 */
    internal val callTeacherListEvent = MutableLiveData<Any>()

    /** Dialog 관련 */
    internal val popupEvent = MutableLiveData<Any>()

    /** ui 업데이트 용 */
    private var teacherList = mutableListOf<CallListTeacherItem>()
    /**
     * Its data is the localized title string that getTeacherTitleContents returns. The string is
     * resolved once, when the ViewModel is built.
     */
    internal var titleItem = CallListTeacherItem(CallListTeacherItem.ViewType.TYPE_TITLE, getString(StringResourceIds.calllist_teacher_admin_title))
    /**
     * Has no data and is always the first row built by initTeacherList.
     */
    private var headerItem = CallListTeacherItem(CallListTeacherItem.ViewType.TYPE_HEADER)

    /**
     * Set by the throttled card click or by onClickEmergencyCall. getSelectedItemKind,
     * getSelectedItem, getDeviceList and getAvailableCall all read it.
     */
    private var currentItem : CallListTeacherItem? = null // 현재 클릭중인 아이템

    /**
     * Private, so only onClickTeacher can issue it, and only through the throttle.
     */
    private data class ThrottleClickTeacher(val position: Int): ViewEvent()
    /**
     * isDuplicate is true only when the device lookup fails while an admin is selected.
     */
    data class SelectTeacher(val devices: List<DeviceModel>?, val isDuplicate : Boolean, val isEmergency : Boolean) : ViewEvent()

    object ConsultationNotSetEvent: ViewEvent()
    data class UiUpdateEmergencyTime(val data: ConsultationSettingInfo) : ViewEvent()
    object ConsultationCloseEvent: ViewEvent()
    object LoadingStartedEvent: ViewEvent()
    object ReportWriteEvent: ViewEvent()

    init {
        registerThrottleEvent(500) { event ->
            when (event) {
                is ThrottleClickTeacher -> {
                    // Copied to a local so the smart cast works on the mutable property.
                    val conSetting = consultationSetting
                    // Only an explicit available == false blocks the click. A setting that has not
                    // loaded yet lets the click proceed.
                    if (conSetting != null && !conSetting.available) {
                        fireEvent(ConsultationNotSetEvent)
                        return@registerThrottleEvent
                    }

                    // An out-of-range position stores null here. getTargetUserId then yields 0, so
                    // devices are requested for user 0.
                    currentItem = getItemAt(event.position)

                    // 장치 목록 가져오기
                    getDeviceList(getTargetUserId(event.position))
                }
                else -> {}
            }
        }
    }

    /**
     * Returns 0 for header, title and empty rows, or when the model has no id.
     */
    private fun getTargetUserId(position: Int): Long {
        var userId = 0L
        when (getItemViewType(position)) {
            CallListTeacherItem.ViewType.TYPE_ADMIN -> {
                userId = (getItemAt(position)?.data as? AdminModel)?.user_id ?: 0
            }
            CallListTeacherItem.ViewType.TYPE_TEACHER -> {
                userId = (getItemAt(position)?.data as? EmploymentModel)?.userId ?: 0
            }
            else -> {}
        }

        return userId
    }

    /**
     * An admin selection gives the center name. Anything else, including no selection, gives the
     * teacher's className, or the center name when className is null. The "" branch is never
     * reached because getSelectedItemKind returns only 0 or 1.
     */
    fun getCurrentCenterName(): String {
        return when (getSelectedItemKind()) {
            0 -> { // 관리직
                InfoManager.getMyCenterName()
            }
            1 -> {
                val cmn = (getSelectedItem()?.data as? EmploymentModel)
                cmn?.className ?: InfoManager.getMyCenterName()
            }
            else -> ""
        }
    }

    /**
     * The diff is computed against the old contents before teacherList is replaced. The returned
     * DiffResult is what the adapter applies through DispatchUpdates.
     */
    private fun updateTeacherList(list: List<CallListTeacherItem> ) : DiffUtil.DiffResult {
        val callback = com.dradalia.talsaro.widget.recyclerview.ItemDiffCallback(teacherList, list, ItemDiffCallback())
        val diffs = DiffUtil.calculateDiff(callback)

        teacherList.clear()
        teacherList.addAll(list)

        return diffs
    }

    /**
     * Any selection that is not an admin, including none, counts as kind 1.
     */
    private fun getSelectedItemKind() : Int {
        return if (currentItem?.viewType == CallListTeacherItem.ViewType.TYPE_ADMIN) 0 else 1
    }

    private fun getSelectedItem() : CallListTeacherItem? {
        return currentItem
    }

    /**
     * getOrNull also covers negative positions and returns null instead of throwing.
     */
    private fun getItemAt(position: Int): CallListTeacherItem? {
        return if (teacherList.getOrNull(position) == null) {
            null
        } else {
            teacherList[position]
        }
    }

    // 선생님 목록 초기화 API - adminlist, employments
    fun initTeacherList() {
        // Turned off again at the end of the coroutine, after both requests finish.
        fireEvent(LoadingProgress(true))

        // Both requests run one after the other in the same coroutine, so admin rows always come
        // before teacher rows.
        apiCoroutineScope.launch {
            val list = mutableListOf<CallListTeacherItem>()
            list.add(headerItem)

            // 관리자 선생님
            adminRepository.getAdminListInCenter(InfoManager.getCenterNo(), hashMapOf()).onSuccess { body ->
                val admins = body as List<AdminModel>
                // The title row is added only when at least one admin exists. If the admin request
                // fails, both the title and the admins are left out.
                if(admins.isNotEmpty()) {
                    list.add(titleItem)
                }

                admins.forEach {
                    list.add(CallListTeacherItem(CallListTeacherItem.ViewType.TYPE_ADMIN, it))
                }
            }

            // 담임 선생님
            kinolinkRepository.getKinolinkEmployments(InfoManager.getCenterNo(), hashMapOf("class_in_charge" to InfoManager.getMyClassNo().toString(), "is_approved" to "true")).onSuccess { body ->
                (body as List<EmploymentModel>).forEach {
                    // If the teacher request fails, the list holds only the header and any admin
                    // rows.
                    list.add(CallListTeacherItem(CallListTeacherItem.ViewType.TYPE_TEACHER, it))
                }
            }

            callTeacherListEvent.value = CallDiffEvent.DispatchUpdates(updateTeacherList(list))
            fireEvent(LoadingProgress(false))
        }
    }

    // 각 유저들에게 설정된 장치 목록 가져오기 (구성원 부분 보기 api)
    private fun getDeviceList(userId: Long, isEmergency: Boolean = false) {
        apiCoroutineScope.launch {
            // On success, every branch fires SelectTeacher with isDuplicate false. On failure, an
            // empty device list is sent, with isDuplicate true only when an admin is selected.
            // isEmergency is passed through unchanged.
            kinolinkRepository.getKinolinkDevices(InfoManager.getCenterNo(), hashMapOf("user_id" to userId))
                .onSuccess { body ->
                    val devices = body as List<DeviceModel>?
                    if(currentItem?.viewType == CallListTeacherItem.ViewType.TYPE_ADMIN) {
                        if (requireNotNull(devices).find { device -> device.device_id == DeviceUtil.mDeviceId } != null) {
                            fireEvent(SelectTeacher(devices, false, isEmergency))
                        }
                        else {
                            fireEvent(SelectTeacher(devices, false, isEmergency))
                        }
                    }
                    else {
                        fireEvent(SelectTeacher(devices, false, isEmergency))
                    }
                }
                .onFailure {
                    if(currentItem?.viewType == CallListTeacherItem.ViewType.TYPE_ADMIN) {
                        fireEvent(SelectTeacher(emptyList<DeviceModel>().toMutableList(), true, isEmergency))
                    }
                    else {
                        fireEvent(SelectTeacher(emptyList<DeviceModel>().toMutableList(), false, isEmergency))
                    }
                }
        }
    }

    // 상담설정 조회
    fun getConsultSetting() {
        // On success the setting is cached for later clicks and emergency calls. On failure the
        // loading indicator is hidden and any earlier setting is kept.
        apiCoroutineScope.launch {
            kinolinkRepository.getKinolinkConsultationSetting(InfoManager.getCenterNo())
                .onSuccess { body ->
                    val setting = body as ConsultationSettingInfo
                    consultationSetting = setting
                    fireEvent(UiUpdateEmergencyTime(setting))
                }
                .onFailure {
                    fireEvent(LoadingProgress(false))
                }
        }
    }

    /**
     * Only enqueues the position. The row is looked up later in the throttle handler, against
     * teacherList as it is at that moment.
     */
    fun onClickTeacher(position: Int) {
        throttleFireEvent(ThrottleClickTeacher(position))
    }

    // 선생님 카드의 타이틀
    fun getTeacherTitleContents(position : Int): String? {
        // Only the title row holds a String, so every other row returns null.
        return getItemAt(position)?.data as? String
    }

    // 선생님 카드의 이미지
    fun getTeacherThumbnail(position: Int): String {
        return when(getItemViewType(position)) {
            CallListTeacherItem.ViewType.TYPE_ADMIN -> {
                (getItemAt(position)?.data as? AdminModel)?.picture?.thumbnailUrl ?: ""
            }
            CallListTeacherItem.ViewType.TYPE_TEACHER -> {
                (getItemAt(position)?.data as? EmploymentModel)?.teacherPicture?.thumbnailUrl ?: ""
            }
            else -> ""
        }
    }

    // 선생님 카드의 이름
    fun getTeacherName(position: Int): String {
        // For a teacher whose className is "Rose", this returns "Rose " followed by the teachers
        // string. An empty or null className gives the teachers string alone.
        return when(getItemViewType(position)) {
            CallListTeacherItem.ViewType.TYPE_ADMIN -> {
                (getItemAt(position)?.data as? AdminModel)?.name ?: ""
            }
            CallListTeacherItem.ViewType.TYPE_TEACHER -> {
                ((getItemAt(position)?.data as? EmploymentModel)?.className?.takeIf { it.isNotEmpty() }?.let { "$it " } ?: "") + getString(StringResourceIds.teachers)
            }
            else -> ""
        }
    }

    fun isConsultationNotSetting(): Boolean {
        // Returns true while the setting has not been loaded.
        return consultationSetting?.isNotSetting() ?: true
    }

    fun getEmergencyProfile() : ConsultationSettingInfo.EmergencyContact? {
        return consultationSetting?.emergencyContact
    }

    fun getItemCount() : Int {
        return teacherList.size
    }

    fun getItemViewType(position: Int): CallListTeacherItem.ViewType {
        return getItemAt(position)?.viewType ?: CallListTeacherItem.ViewType.TYPE_EMPTY
    }

    /**
     * The loading event fires even when there is no emergency contact, and in that case nothing
     * else follows.
     */
    fun onClickEmergencyCall() {
        fireEvent(LoadingStartedEvent)

        consultationSetting?.emergencyContact?.let { ec ->
            val teacher =  if (ec.getRoleType() == 0 ) {
                CallListTeacherItem(
                    CallListTeacherItem.ViewType.TYPE_ADMIN, AdminModel().apply {
                        user_id = ec.id
                        picture = ec.picture
                        name = ec.name
                    }
                )
            }
            else {
                CallListTeacherItem(
                    CallListTeacherItem.ViewType.TYPE_TEACHER, EmploymentModel(
                        null,
                        ec.id,
                        null,
                        ec.name ?: "",
                        ec.picture,
                        InfoManager.getCenterNo(),
                        InfoManager.getMyCenterName(),
                        null,
                        null,
                        null
                    )
                )
            }

            // Replacing currentItem makes the later kind, target id and CallConnect data refer to
            // the emergency contact.
            currentItem = teacher
            getDeviceList((consultationSetting?.emergencyContact?.id?: -1), true)
        }
    }

    // 상담 보고 작성하기
    fun onClickReportWrite() {
        fireEvent(LoadingStartedEvent)
        fireEvent(ReportWriteEvent)
    }

    // 콜 방 즉시 생성하기
    fun onCallConnect(device: DeviceModel, isEmergency: Boolean) {
        // Sends kind 0 or 1 and the selected row's data, which is null when nothing is selected.
        fireEvent(CallConnect(getSelectedItemKind(), device, getSelectedItem()?.data, isEmergency))
    }

    // 대표 선생님으로 콜 보내기
    fun onClickRepresentTeacher(device: DeviceModel, isEmergency: Boolean) {
        // CallEndedState is fired before the CallConnect event.
        fireEvent(CallEndedState.INSTANCE)
        onCallConnect(device, isEmergency)
    }

    // 통화 연결 화면으로 이동
    private fun moveCallConnecting(device: DeviceModel?, isEmergency: Boolean) {
        // CallIdleState is fired first. No navigation event follows when nothing is selected.
        fireEvent(CallIdleState.INSTANCE)
        getSelectedItem()?.let { item ->
            val callModel: CallModel = CallModel().toCallModel(CallType.CALLER, device, item, isEmergency)
            fireEvent(MoveCallConnecting(callModel))
        }
    }

    // 콜 생성 가능 여부 및 해당 유저와 콜 중인지 아닌지 확인
    fun getAvailableCall(device: DeviceModel?, isEmergency: Boolean) {
        // Returns without any event, and leaves loading as it was, when no row is selected.
        val item = getSelectedItem() ?: return
        // Falls back to -1 when the row is neither admin nor teacher, or when its model has no id.
        val targetId = when (item.viewType) {
            CallListTeacherItem.ViewType.TYPE_ADMIN -> (item.data as? AdminModel)?.user_id
            CallListTeacherItem.ViewType.TYPE_TEACHER -> (item.data as? EmploymentModel)?.userId
            else -> null
        }?: -1L

        apiCoroutineScope.launch {
            // The emergency flag is sent as "1" or "0", and the target device id is sent as ""
            // when no device is given.
            val model = CheckAvailableCall(
                TimeZone.getDefault().id,
                AppService.instance.appType,
                targetId,
                DeviceUtil.mDeviceId,
                device?.device_id ?: "",
                InfoManager.getSelectedChild().id,
                if (isEmergency) "1" else "0"
            )

            kinolinkRepository.getAvailableCall(InfoManager.getCenterNo(), model)
                .suspendOnSuccess {
                    // Only a successful availability check moves to the call screen. A failure
                    // only hides the loading indicator.
                    moveCallConnecting(device, isEmergency)
                }
                .onFailure {
                    fireEvent(LoadingProgress(false))
                }
        }
    }

    // 초과 통화 여부 확인
    internal fun checkOverCall(selectedDevice: DeviceModel?) {
        // A successful check always continues with isEmergency set to false.
        apiCoroutineScope.launch {
            kinolinkRepository.getKinolinkCheckOverCall(InfoManager.getCenterNo())
                .onSuccess {
                    onClickCallConnecting(selectedDevice, false)
                }
                .onFailure {
                    fireEvent(LoadingProgress(false))
                }
        }
    }

    fun onClickCallConnecting(selectedDevice: DeviceModel?, isEmergency: Boolean) {
        // If a call is already in progress, a CallNavigation.Start popup is posted instead of
        // starting the permission check.
        if (sendbirdCallUseCase.getCurrentCall() != null) {
            popupEvent.postValue(CallNavigation.Start)
        }
        else {
            fireEvent(PermissionCheck(selectedDevice, isEmergency))
        }
    }

    // 네트워크 체킹
    internal fun checkNetworkAvailable(): Boolean {
        // Returns true when the network is unavailable, after showing the error toast, and false
        // otherwise.
        if (!DeviceUtil.isNetworkAvailable()) {
            showToast(StringResourceIds.msg_error_network)
            return true
        }

        return false
    }

    // 업데이트 체크
    fun getUpdateCheck(selectedDevice: DeviceModel? , isEmergency : Boolean) {
        apiCoroutineScope.launch {
            // The first callback continues to the availability check, and the second only hides
            // the loading indicator.
            kinoLinkCheckUpdateUseCase.getUpdateCheck(CheckInfo.CheckType.CALL,
                {
                    getAvailableCall(selectedDevice, isEmergency)
                },
                {
                    fireEvent(LoadingProgress(false))
                })
        }
    }

    fun onConsultationCloseClick() {
        consultationClosed = true
        fireEvent(ConsultationCloseEvent)
    }

    fun isConsultationClose() : Boolean {
        return consultationClosed
    }
}
