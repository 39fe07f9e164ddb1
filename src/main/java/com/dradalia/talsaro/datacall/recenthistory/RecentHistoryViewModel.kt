/*
 * Drives a recent-call-history list: it pages the call log from the repository, keeps the
 * adapter's rows in items, and turns taps and popup choices into ViewEvents that the screen acts
 * on to check permissions and start calls. A tapped row is throttled and stored in selectedRecent,
 * then sent out as a CallConnect whose fields depend on whether the current user is a parent;
 * getAvailableCall and callRecentHistory later read that stored row. The emergency path instead
 * builds selectedTeacher from consultationSettingInfo, which getCallerType, getCurrentCenterName,
 * onCallConnect and callFromTeacher then read. Each request runs in apiCoroutineScope and switches
 * to the main dispatcher before its result handler runs.
 */
package com.dradalia.talsaro.datacall.recenthistory

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.network.api.DirectCallService
import app.network.api.UpdateCheckService
import com.sendbird.calls.SendBirdCall
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.enums.CallType
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.admin.AdminModel
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.datacall.CheckAvailableCall
import com.dradalia.talsaro.network.model.datacall.CheckInfo
import com.dradalia.talsaro.network.model.datacall.ConsultationSettingInfo
import com.dradalia.talsaro.network.model.datacall.OverCall
import com.dradalia.talsaro.network.model.datacall.call.CallModel
import com.dradalia.talsaro.network.model.datacall.call.EmploymentModel
import com.dradalia.talsaro.network.model.datacall.recenthistory.RecentHistory
import com.dradalia.talsaro.network.model.datacall.recenthistory.RecentHistoryList
import com.dradalia.talsaro.network.model.device.DeviceModel
import com.dradalia.talsaro.network.model.user.UserModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.widget.recyclerview.ItemDiffCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.KinolinkSendBirdApi
import java.util.TimeZone

class RecentHistoryViewModel constructor(
    internal val kinolinkRepository: KinolinkSendBirdApi,
    private val kinoLinkCheckUpdateUseCase: UpdateCheckService,
    private val sendbirdCallUseCase: DirectCallService
): BaseViewModel() {

    var isRefresh = false
    var isLoading = false
    /**
     * Read-only view of isLoading for callers outside the class.
     */
    val isDataLoading: Boolean
        get() = isLoading
    internal var consultationSettingInfo: ConsultationSettingInfo? = null
    /**
     * Set back to 1 by initRecentList along with next and prev.
     */
    var curPage = 1
    /**
     * Page token from the last response; when it is non-empty, getRecentList sends it as the
     * "page" parameter, and null marks the last page.
     */
    var next: String? = null
    var prev: String? = null
    val isLastPage: Boolean
        get() {
            return next == null
        }

    init {

        // Clicks arrive here through throttleFireEvent in onClickRecent, with 500 passed as the
        // throttle interval.
        registerThrottleEvent(500) { event ->
            when (event) {
                is ThrottleClickRecent -> {
                    // The row is stored before the consultation check, so it stays selected even
                    // when ConsultationNotSet is fired and the handler returns.
                    selectedRecent = getRecentData(event.position)
                    // Only parents are blocked, and only when available is exactly false; a null
                    // consultationSettingInfo or a null available flag lets the tap through.
                    if (consultationSettingInfo?.available == false && InfoManager.amIParent()) {
                        fireEvent(ConsultationNotSet)
                        return@registerThrottleEvent
                    }
                    // Header, empty and loading rows have null data, so tapping them fires
                    // nothing.
                    getRecentData(event.position)?.apply {
                        try {
                            // A parent calls the teacher using the teacher's role type; otherwise
                            // the type is fixed at 2 and the child is passed as data, so
                            // getNameAndThumbNailUrl takes the child branch.
                            if (InfoManager.amIParent()) {
                                fireEvent(CallConnect(
                                    this.teacherRoleType,
                                    this.teacherDevice,
                                    this.teacherUser,
                                    false,
                                    this.teacherDisplayName,
                                    this.filteredTeacherUserName,
                                    this.parentChildName
                                ))
                            } else {
                                fireEvent(CallConnect(
                                    2,
                                    this.parentDevice,
                                    this.child,
                                    false,
                                    this.parentDisplayName,
                                    this.teacherUserName,
                                    this.parentChildName
                                ))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    private data class ThrottleClickRecent(val position: Int) : ViewEvent()

    data class LoadingProgress(val isShow: Boolean) : ViewEvent()

    data class SelectTeacher(val devices: List<DeviceModel>?, val isDuplicate: Boolean, val isEmergency: Boolean) : ViewEvent()

    // type: 0 = admin, 1 = teacher, 2 = parent
    data class CallConnect(val type: Int,
                           val device: DeviceModel?,
                           val data: Any?,
                           val isEmergency: Boolean = false,
                           val displayName: String? = "",
                           val teacherUserName: String? = "",
                           val parentsChildName: String? = "") : ViewEvent() {
        /**
         * Returns name first and thumbnail URL second, chosen by type and then by the runtime
         * class of data; for example, type 2 with a ChildModel whose picture has a null access_key
         * yields (parentsChildName, "").
         */
        fun getNameAndThumbNailUrl(): Pair<String, String> {

            return when (type) {
                2 -> {
                    val imageUrl = when (data) {
                        is ChildModel -> {
                            // The thumbnail is used only when the picture carries an access_key;
                            // otherwise it falls back to "".
                            data.picture?.takeIf { it.access_key != null }?.let { it.thumbnailUrl } ?: ""
                        }
                        else -> ""
                    }
                    Pair(parentsChildName ?: "", imageUrl)
                }
                1 -> {
                    val imageUrl = when (data) {
                        is UserModel -> {
                            data.picture?.takeIf { it.access_key != null }?.let { it.thumbnailUrl } ?: ""
                        }
                        is EmploymentModel -> {
                            // Unlike the UserModel branch, an employment's teacherPicture is used
                            // without an access_key check.
                            data.teacherPicture?.run {
                                thumbnailUrl
                            } ?: ""
                        }
                        else -> ""
                    }

                    // For a UserModel the name comes from the event's teacherUserName field; for
                    // an EmploymentModel it comes from the model itself.
                    val name = when (data) {
                        is UserModel -> {
                            teacherUserName ?: ""
                        }
                        is EmploymentModel -> {
                            data.getFilteredTeacherName()
                        }
                        else -> {
                            ""
                        }
                    }

                     Pair(name, imageUrl)
                }
                0 -> {
                    val imageUrl = when (data) {
                        is UserModel -> {
                            data.picture?.takeIf { it.access_key != null }?.let { it.thumbnailUrl } ?: ""
                        }
                        is AdminModel -> {
                            data.picture?.run { thumbnailUrl } ?: ""
                        }
                        else -> ""
                    }

                    // Admin calls also take their name from teacherUserName, which is "" unless
                    // the sender set it.
                    Pair(teacherUserName ?: "", imageUrl)
                }
                else -> Pair("", "")
            }
        }
    }

    data class MoveCallConnecting(val callModel: CallModel) : ViewEvent()

    data class CheckOverCall(val data: OverCall) : ViewEvent()

    object LoadingStart : ViewEvent()

    object ResetPopup : ViewEvent()

    object RepresentTeacher : ViewEvent()

    object ReportWrite : ViewEvent()

    object ConsultationNotSet : ViewEvent()

    sealed class ListUpdate {
        data class DispatchUpdates(val diffResult: DiffUtil.DiffResult) : ListUpdate()
    }

    data class PermissionCheck(
        val device: DeviceModel?,
        val isEmergency: Boolean
    ) : ViewEvent()

    /**
     * Carries the DiffResult to the screen after items has already been replaced, so the adapter
     * can dispatch the changes against the new contents.
     */
    internal val recentHistoryListEvent = MutableLiveData<ListUpdate>()

    sealed class PopupEvent{
        object OngoingCall : PopupEvent()
    }

    internal val popupEvent = MutableLiveData<PopupEvent>()

    /**
     * Backing list for the adapter; updateItems replaces its contents, and position lookups read
     * from it.
     */
    internal val items = mutableListOf<RecentHistoryItem>()

    data class RecentHistoryItem(
        val viewType: ViewType,
        var data: RecentHistory? = null
    ) {
        enum class ViewType {
            TYPE_HEADER, TYPE_RECENT, TYPE_EMPTY, TYPE_LOADING
        }
    }

    /**
     * Being data classes with null data, these rows compare equal to any row of the same type, so
     * contains(loadingItem) matches by value.
     */
    internal val headerItem = RecentHistoryItem(RecentHistoryItem.ViewType.TYPE_HEADER)
    internal val emptyItem = RecentHistoryItem(RecentHistoryItem.ViewType.TYPE_EMPTY)
    internal val loadingItem = RecentHistoryItem(RecentHistoryItem.ViewType.TYPE_LOADING)

    /**
     * copy() is shallow, so each copied row still points to the same RecentHistory object.
     */
    internal fun copyItems(list: List<RecentHistoryItem>): List<RecentHistoryItem> {
        return list.map { it.copy() }
    }

    val itemCount get() = items.size

    private var selectedRecent: RecentHistory? = null

    data class CallListTeacherItem(
        val viewType: ViewType,
        val data: Any? = null
    ) {
        enum class ViewType {
            TYPE_HEADER, TYPE_TITLE, TYPE_ADMIN, TYPE_TEACHER, TYPE_EMPTY
        }
    }

    private var selectedTeacher: CallListTeacherItem? = null

    // 0 when the selected item is an admin, otherwise 1
    private fun getCallerType(): Int {
        // With no selection this returns 1, so a caller with nothing selected is treated as a
        // teacher.
        return if (getSelectedTeacher()?.viewType == CallListTeacherItem.ViewType.TYPE_ADMIN) 0 else 1
    }

    /**
     * An admin selection uses the user's own center name; a teacher selection uses the
     * employment's className, and falls back to the same center name when data is not an
     * EmploymentModel or className is null.
     */
    fun getCurrentCenterName(): String {
        return when (getCallerType()) {
            0 -> {
                InfoManager.getMyCenterName()
            }
            1 -> {
                (getSelectedTeacher()?.data as? EmploymentModel)?.className ?: InfoManager.getMyCenterName()
            }
            else -> {
                ""
            }
        }
    }

    fun getEmergencyProfile() = consultationSettingInfo?.emergencyContact ?: null

    /**
     * A missing settings object counts as not set.
     */
    fun isConsultationNotSetting() = consultationSettingInfo?.isNotSetting() ?: true

    fun onClickRecent(position: Int) {
        throttleFireEvent(ThrottleClickRecent(position))
    }

    private fun getItemAt(index: Int): RecentHistoryItem? = items.getOrNull(index)

    /**
     * An out-of-range position yields TYPE_EMPTY instead of throwing.
     */
    fun getItemViewType(position: Int): RecentHistoryItem.ViewType =
        getItemAt(position)?.viewType ?: RecentHistoryItem.ViewType.TYPE_EMPTY

    fun getRecentData(position: Int): RecentHistory? = getItemAt(position)?.data

    private fun getSelectedRecent() = this.selectedRecent
    private fun getSelectedTeacher() = this.selectedTeacher

    fun getRecentList() {

        // With PAGE_SIZE 20 the request asks for up to 20 rows for this device.
        val map = hashMapOf<String, String>().apply {
            this["page_size"] = "$PAGE_SIZE"
            this["device_id"] = DeviceUtil.mDeviceId
        }

        // The first request, made after initRecentList clears next, omits "page".
        if (!next.isNullOrEmpty()) {
            map["page"] = this.next!!
        }

        apiCoroutineScope.launch {
            val centerNo = InfoManager.getCenterNo()
                val response = kinolinkRepository.getKinolinkRecentHistoryLog(centerNo, map)
                // Success and failure are handled in separate when blocks; any other ApiResult
                // subtype reaches neither handler.
                when (response) {
                    is ApiResult.Success -> {
                        withContext(Dispatchers.Main) {
                            // The body is cast to a nullable RecentHistoryList, so a null body
                            // reaches the handler as null.
                            handleRecentListSuccess(response.body as RecentHistoryList?)
                        }
                    }
                    else -> {}
                }

                when (response) {
                    is ApiResult.Failure -> {
                        withContext(Dispatchers.Main) {
                            handleRecentListFailure(response)
                        }
                    }
                    else -> {}
                }
        }
    }

    /**
     * Clears the paging state before fetching, so the request starts from the first page; the
     * progress event is fired before the request starts.
     */
    fun initRecentList() {
        this.curPage = 1
        this.next = null
        this.prev = null
        fireEvent(LoadingProgress(true))
        getRecentList()
    }

    fun onCallConnect(device: DeviceModel, isEmergency: Boolean) {
        // The device's display_name becomes displayName, while teacherUserName and
        // parentsChildName keep their "" defaults.
        fireEvent(CallConnect(getCallerType(), device, getSelectedTeacher()?.data, isEmergency, device.display_name))
    }

    internal fun checkOverCall() {
        apiCoroutineScope.launch {
            val centerNo = InfoManager.getCenterNo()
            val response = kinolinkRepository.getKinolinkCheckOverCall(centerNo)
            when (response) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        checkOverCallSuccess(response)
                    }
                }
                else -> {}
            }

            when (response) {
                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        checkOverCallFailure(response)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The id passed in is handed to getDeviceList inside the coroutine scope.
     */
    private fun loadDeviceList(childId: Long) {
        apiCoroutineScope.launch { getDeviceList(childId) }
    }

    internal fun callRecentHistory() {
        // LoadingStart is fired even when no row is selected and no call follows.
        fireEvent(LoadingStart)
        getSelectedRecent()?.also {
            val model = CallModel().toCallModel(CallType.CALLER, it, false)
            fireEvent(MoveCallConnecting(model))
        }
    }

    /**
     * Checks the SendBird ongoing call count first; when a call is active it posts the popup and
     * returns before LoadingStart is fired.
     */
    internal fun callFromTeacher(model: DeviceModel?) {

        if (SendBirdCall.ongoingCallCount > 0) {
            // postValue delivers the popup on the main thread later, so this works from any
            // thread.
            popupEvent.postValue(PopupEvent.OngoingCall)
            return
        }

        fireEvent(LoadingStart)

        getSelectedTeacher()?.apply {
            // The device may be null and is passed to toCallModel unchanged, together with the
            // selected teacher item.
            val callModel = CallModel().toCallModel(CallType.CALLER, model, this, true)
            fireEvent(MoveCallConnecting(callModel))
        }

    }

    /**
     * Shows the network-error toast whenever the value it returns is true.
     */
    internal fun checkNetworkAvailable(): Boolean {

        // True when DeviceUtil.isNetworkAvailable() returns false.
        val isNetworkAvailable = !DeviceUtil.isNetworkAvailable()

        if(isNetworkAvailable) {
            showToast(StringResourceIds.msg_error_network)
        }

        return isNetworkAvailable
    }

    internal fun updateItems(list: List<RecentHistoryItem>): DiffUtil.DiffResult {
        // Rows are matched by RecentHistoryItemDiffCallback: recent rows by their call's id, the
        // header, empty and loading rows by view type.
        val diffCallback = ItemDiffCallback(this.items, list, RecentHistoryItemDiffCallback())
        // The diff is computed while items still holds the old rows; the callback was given the
        // items list itself, so clearing it first would compare the new list against an empty one.
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        items.clear()
        items.addAll(list)
        return diffResult
    }

    fun addLoadingFooter() {
        // Appends the footer once; for example, [header, r1, r2] becomes [header, r1, r2,
        // loading], an insertion at index 3. Setting value directly requires the main thread.
        if (!items.contains(loadingItem)) {
            recentHistoryListEvent.value = ListUpdate.DispatchUpdates(updateItems(items + loadingItem))
        }
    }

    /**
     * Does nothing unless a recent row was selected; the callee user, device and child come from
     * the CallModel built from that row.
     */
    fun getAvailableCall(
        device: DeviceModel?,
        isEmergency: Boolean
    ) {

        getSelectedRecent()?.also {

            val callModel = CallModel().toCallModel(CallType.CALLER, it, isEmergency)

            apiCoroutineScope.launch {
                val centerNo = InfoManager.getCenterNo()
                // tz is the device's default zone id, and the emergency flag is sent as the string
                // "1" or "0".
                val checkAvailableCall = CheckAvailableCall(
                    tz = TimeZone.getDefault().id,
                    appType = AppService.instance.appType,
                    calleeUserId = callModel.userId,
                    callerDeviceId = DeviceUtil.mDeviceId,
                    calleeDeviceId = callModel.device?.device_id ?: "",
                    childId = callModel.childId,
                    emergency = if (isEmergency) "1" else "0"
                )

                val response = kinolinkRepository.getAvailableCall(centerNo, checkAvailableCall)
                when (response) {
                    is ApiResult.Success -> {
                        withContext(Dispatchers.Main) {
                            // A success with a null device is dropped, so no follow-up happens.
                            device?.let { getAvailableCallSuccess(isEmergency, it) }
                        }
                    }
                    else -> {}
                }

                when (response) {
                    is ApiResult.Failure -> {
                        withContext(Dispatchers.Main) {
                            getAvailableCallFailure(response)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    fun getConsultSetting() {
        apiCoroutineScope.launch {
            val centerNo = InfoManager.getCenterNo()
            val response = kinolinkRepository.getKinolinkConsultationSetting(centerNo)
            when (response) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        getConsultSettingSuccess(response)
                    }
                }
                else -> {}
            }

            when (response) {
                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        getConsultSettingFailure(response)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The success and error callbacks hold this view model, and the success callback also holds
     * the device and emergency flag for the next step.
     */
    fun getUpdateCheck(
        device: DeviceModel?,
        isEmergency: Boolean
    ) {
        apiCoroutineScope.launch {
            kinoLinkCheckUpdateUseCase.getUpdateCheck(
                CheckInfo.CheckType.CALL,
                RecentHistoryViewModelGetUpdateCheckSuccess(device, isEmergency, this@RecentHistoryViewModel),
                RecentHistoryViewModelGetUpdateCheckError(this@RecentHistoryViewModel)
            )
        }
    }

    fun onClickCallConnecting(device: DeviceModel?, isEmergency: Boolean) {

        // Uses the call service's current call, unlike callFromTeacher, which checks SendBird's
        // ongoing call count.
        val currentCall = sendbirdCallUseCase.getCurrentCall()

        if(currentCall != null) {
            popupEvent.postValue(PopupEvent.OngoingCall)
            return
        }

        // With no active call, the screen is asked to check permissions before the call continues.
        fireEvent(PermissionCheck(device, isEmergency))

    }

    fun onClickRepresentTeacher(device: DeviceModel, isEmergency: Boolean) {
        // RepresentTeacher is fired before the CallConnect from onCallConnect, so the screen
        // receives them in that order.
        fireEvent(RepresentTeacher)
        onCallConnect(device, isEmergency)
    }

    fun onClickReportWrite() {
        // The popup is reset before the report screen is requested.
        fireEvent(ResetPopup)
        fireEvent(ReportWrite)
    }

    fun onClickEmergencyCall() {
        fireEvent(ResetPopup)
        // When settings or the emergency contact are null, only ResetPopup is fired.
        consultationSettingInfo?.run {
            this.emergencyContact?.apply {
                val contact = this

                // Role type 0 maps to an admin row and any other value to a teacher row, which
                // getCallerType later turns back into 0 or 1.
                val viewType = if (this.getRoleType() == 0) CallListTeacherItem.ViewType.TYPE_ADMIN else CallListTeacherItem.ViewType.TYPE_TEACHER
                val data =
                        if (this.getRoleType() == 0) {
                            AdminModel().apply {
                                this.user_id = contact.id
                                this.picture = contact.picture
                                this.name = contact.name
                            }
                        } else {
                            EmploymentModel(
                                null,
                                this.id,
                                null,
                                this.name ?: "",
                                this.picture,
                                InfoManager.getCenterNo(),
                                InfoManager.getMyCenterName(),
                                null,
                                null,
                                null
                            )
                        }
                // Replaces any earlier selection, so getCallerType and onCallConnect now refer to
                // the emergency contact.
                selectedTeacher = CallListTeacherItem(viewType, data)

                // The contact's id is passed as loadDeviceList's childId to fetch that contact's
                // devices.
                loadDeviceList(consultationSettingInfo?.emergencyContact?.id ?: 0L)
            }
        }
    }

    companion object {
        /**
         * Sent as page_size in every getRecentList request.
         */
        const val PAGE_SIZE = 20
    }
}
