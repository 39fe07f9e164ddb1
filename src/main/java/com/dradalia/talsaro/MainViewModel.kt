/*
 * Main-screen view model that turns drawer, role, popup, invite and logout actions into one-shot
 * LiveData events for the UI, and runs network calls in apiCoroutineScope. The selected role lives
 * in InfoManager and is changed through selectRole. This class also keeps two role lists copied
 * from RoleManager, plus the country code of the role that was active before the last switch.
 * initRoleList must run before roleItemClick or addRole, because both check those lists. Ending
 * and landing popups are shown only after adPopupUseCase holds a model with a creative, so
 * requestEndingPopup or preloadEndingPopup has to run before showEndingPopup can emit anything.
 */
package com.dradalia.talsaro

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.api.CenterModelService
import app.network.api.LoginUseCase
import app.network.api.LogoutService
import app.network.api.PopupService
import app.network.api.SendBirdInitializeUseCase
import app.network.api.UserPointService
import app.network.api.WorkTimeService
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.OAuthToken
import com.dradalia.talsaro.data.PushTokenHelper
import com.dradalia.talsaro.data.retrofit.ApiResult
import logging.AppLog
import com.dradalia.talsaro.manager.CdnGlobalManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.ad.v2.PopupModel
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.livedata.SingleEvent
import com.dradalia.talsaro.presentation.livedata.emit
import com.dradalia.talsaro.role.Role
import com.dradalia.talsaro.role.RoleManager
import com.dradalia.talsaro.role.User
import repository.DeviceRepository
import repository.EmploymentApi
import repository.EnrollmentApi
import repository.InviteRepository
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Results reach the UI only through the public read-only LiveData below; each is backed by a
 * private MutableLiveData whose values are wrapped in SingleEvent.
 */
class MainViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val logoutUseCase: LogoutService,
    internal val loginUseCase: LoginUseCase,
    private val adPopupUseCase: PopupService,
    private val getWorkTimeListUseCase: WorkTimeService,
    private val getCenterModelUseCase: CenterModelService,
    private val enrollmentRepository: EnrollmentApi,
    private val employmentRepository: EmploymentApi,
    private val inviteRepository: InviteRepository,
    private val sendBirdInitializeUseCase: SendBirdInitializeUseCase,
    private val deviceRepository: DeviceRepository,
    private val pointMenuUseCase: UserPointService
) : BaseViewModel() {

    /**
     * Sent on showToolTip when the user point request reports failure, in place of ShowUserPoint.
     */
    object Empty : BaseViewModel.ViewEvent()
    /**
     * Carries the point value handed to the success callback of getUserPoint.
     */
    data class ShowUserPoint(val rewordPoint: Int) : BaseViewModel.ViewEvent()

    /**
     * Codes sent on showToast: KID_HAS_NO_NURSERY comes from addRole when no header role matches,
     * and KIDS_COUNT_MAX_10 comes from addChild.
     */
    enum class ToastEvent {
        KID_HAS_NO_NURSERY,
        KIDS_COUNT_MAX_10
    }

    /**
     * Filled only by initRoleList, so it stays empty until then; roleItemClick uses its size as
     * the upper bound for itemPosition.
     */
    val roleList = ArrayList<Role>()
    /**
     * Searched by addRole for a role with the same role number.
     */
    val roleHeaderList = ArrayList<Role>()

    /**
     * Written by roleItemClick just before the selection changes and read by updateForChangedRole;
     * it starts as "", the same value used for a role with no country code.
     */
    private var previousCountryCode: String = ""

    private val _moveLoginActivity = MutableLiveData<SingleEvent<Unit>>()
    val moveLoginActivity: LiveData<SingleEvent<Unit>> = _moveLoginActivity

    private val _moveSearchAdminActivity = MutableLiveData<SingleEvent<Unit>>()
    val moveSearchAdminActivity: LiveData<SingleEvent<Unit>> = _moveSearchAdminActivity

    private val _queryPopup = MutableLiveData<SingleEvent<Unit>>()
    val queryPopup: LiveData<SingleEvent<Unit>> = _queryPopup

    private val _closeProgress = MutableLiveData<SingleEvent<Unit>>()
    val closeProgress: LiveData<SingleEvent<Unit>> = _closeProgress

    private val _showToolTip = MutableLiveData<SingleEvent<BaseViewModel.ViewEvent>>()
    val showToolTip: LiveData<SingleEvent<BaseViewModel.ViewEvent>> = _showToolTip

    private val _updateUI = MutableLiveData<SingleEvent<Unit>>()
    val updateUI: LiveData<SingleEvent<Unit>> = _updateUI

    private val _updateUITabView = MutableLiveData<SingleEvent<Unit>>()
    val updateUITabView: LiveData<SingleEvent<Unit>> = _updateUITabView

    private val _updateUISidebar = MutableLiveData<SingleEvent<Unit>>()
    val updateUISidebar: LiveData<SingleEvent<Unit>> = _updateUISidebar

    private val _updateUIToolbarTitle = MutableLiveData<SingleEvent<Unit>>()
    val updateUIToolbarTitle: LiveData<SingleEvent<Unit>> = _updateUIToolbarTitle

    private val _updateUIToolbarOptionMenu = MutableLiveData<SingleEvent<Unit>>()
    val updateUIToolbarOptionMenu: LiveData<SingleEvent<Unit>> = _updateUIToolbarOptionMenu

    private val _requestShowDialogData = MutableLiveData<SingleEvent<Unit>>()
    val requestShowDialogData: LiveData<SingleEvent<Unit>> = _requestShowDialogData

    private val _processScheme = MutableLiveData<SingleEvent<Unit>>()
    val processScheme: LiveData<SingleEvent<Unit>> = _processScheme

    private val _initSideMenuAdapter = MutableLiveData<SingleEvent<Unit>>()
    val initSideMenuAdapter: LiveData<SingleEvent<Unit>> = _initSideMenuAdapter

    private val _deleteInviteCompleted = MutableLiveData<SingleEvent<Unit>>()
    val deleteInviteCompleted: LiveData<SingleEvent<Unit>> = _deleteInviteCompleted

    /**
     * roleItemClick sends true and showMemory sends false.
     */
    private val _closeDrawer = MutableLiveData<SingleEvent<Boolean>>()
    val closeDrawer: LiveData<SingleEvent<Boolean>> = _closeDrawer

    /**
     * Holds the group and item positions from roleItemClick, in that order.
     */
    private val _updateRoleCurrentPosition = MutableLiveData<SingleEvent<Pair<Int, Int>>>()
    val updateRoleCurrentPosition: LiveData<SingleEvent<Pair<Int, Int>>> = _updateRoleCurrentPosition

    private val _showApproveWaitingDialog = MutableLiveData<SingleEvent<Unit>>()
    val showApproveWaitingDialog: LiveData<SingleEvent<Unit>> = _showApproveWaitingDialog

    private val _showDeleteRoleDialog = MutableLiveData<SingleEvent<Role>>()
    val showDeleteRoleDialog: LiveData<SingleEvent<Role>> = _showDeleteRoleDialog

    private val _fragmentUpdateUI = MutableLiveData<SingleEvent<Unit>>()
    val fragmentUpdateUI: LiveData<SingleEvent<Unit>> = _fragmentUpdateUI

    private val _moveHomeFragment = MutableLiveData<SingleEvent<Unit>>()
    val moveHomeFragment: LiveData<SingleEvent<Unit>> = _moveHomeFragment

    private val _startSearchActivityForAddRole = MutableLiveData<SingleEvent<Role>>()
    val startSearchActivityForAddRole: LiveData<SingleEvent<Role>> = _startSearchActivityForAddRole

    private val _showToast = MutableLiveData<SingleEvent<ToastEvent>>()
    val showToast: LiveData<SingleEvent<ToastEvent>> = _showToast

    private val _landingPopup = MutableLiveData<SingleEvent<Unit>>()
    val landingPopup: LiveData<SingleEvent<Unit>> = _landingPopup

    private val _endingPopup = MutableLiveData<SingleEvent<Unit>>()
    val endingPopup: LiveData<SingleEvent<Unit>> = _endingPopup

    private val _openMyInformation = MutableLiveData<SingleEvent<Unit>>()
    val openMyInformation: LiveData<SingleEvent<Unit>> = _openMyInformation

    private val _openAppSetting = MutableLiveData<SingleEvent<Unit>>()
    val openAppSetting: LiveData<SingleEvent<Unit>> = _openAppSetting

    /**
     * Stores the role in InfoManager, then returns InfoManager.myRole, so the result is whatever
     * InfoManager reports after the change rather than the argument itself.
     */
    private fun selectRole(selectedRole: Role?): Role {
        InfoManager.setSelectedRoll(selectedRole)
        return InfoManager.myRole
    }

    /**
     * Calls getAllInfo with the flags true, true, false; every time its callback is invoked it
     * emits updateUI and ignores the requestInfo value. This is a suspend function, so callers
     * wait for it.
     */
    internal suspend fun updateAllInfo() {
        loginUseCase.getAllInfo(
            true, true, false
        ) { requestInfo: Int ->
            _updateUI.emit()
        }
    }

    /**
     * Refreshes state after a role switch: it loads the center model, runs a full info refresh
     * only when the country code changed, and then rebuilds the side menu and tab view.
     */
    private fun updateForChangedRole() {
        // Use the country code of the role in effect before the selection changed. A missing center
        // or address becomes "", so two roles without a country code compare equal and skip the
        // full refresh.
        val oldCountryCode: String = previousCountryCode
        apiCoroutineScope.launch {
            // Capture the selected role's center before loading so the callback can tell whether
            // the user switched roles while the request was in flight.
            val activeCenterNo: Long = InfoManager.getCenterNo()
            getCenterModelUseCase.getCenterModel {
                // another role may have been selected while the center was loading
                if (activeCenterNo != InfoManager.getCenterNo()) {
                    return@getCenterModel
                }
                // Example: the old role had "KR" and the new center has "KR", so the refresh is
                // skipped; if the new center has "US" or no address, updateAllInfo runs.
                if (oldCountryCode != (InfoManager.myRole?.center?.address?.country_code ?: "")) {
                    updateAllInfo()
                }
                // updateAllInfo suspends, so these two events are launched only after it returns.
                launch(Dispatchers.Main) {
                    _initSideMenuAdapter.emit()
                    _updateUITabView.emit()
                }
            }
        }
    }

    /**
     * Parents with 10 or more children get the limit toast instead of navigation. For example, 10
     * shows the toast and 9 opens the search screen; non-parents always go to search.
     */
    fun addChild() {
        if (InfoManager.amIParent() && InfoManager.getBabyCount() >= 10) {
            _showToast.emit(ToastEvent.KIDS_COUNT_MAX_10)
            return
        }
        _moveSearchAdminActivity.emit()
    }

    /**
     * The parameter is a Role despite its name. Its role number is matched against roleHeaderList,
     * and the last match wins. A null argument does nothing and shows no toast; an empty list
     * leads to the toast.
     */
    fun addRole(centerNo: Role?) {
        var invited = false
        if (centerNo != null) {
            var invitedRole: Role?
            invitedRole = null
            for (role: Role in roleHeaderList) {
                if (centerNo.getRoleNo() == role.getRoleNo()) {
                    invitedRole = role
                }
            }
            if (null != invitedRole) {
                _startSearchActivityForAddRole.emit(invitedRole)
                invited = true
            }
            if (!invited) {
                _showToast.emit(ToastEvent.KID_HAS_NO_NURSERY)
            }
        }
    }

    /**
     * Trial users skip this. An invalid token is fetched first and the device info is sent only if
     * the new token is valid; a valid token sends the device info right away.
     */
    fun checkPushToken() {
        if (InfoManager.isTrial()) {
            return
        }
        apiCoroutineScope.launch {
            var msg: String = "InvalidReportedPushToken, "
            if (!PushTokenHelper.isValidToken()) {
                PushTokenHelper.fetchToken { token: String? ->
                    // The fetch hands back the token; it succeeded when the helper now holds a valid one.
                    val taskSuccessful = token != null && PushTokenHelper.isValidToken()
                    if (taskSuccessful) {
                        // The repository calls back only when the server accepted the device info.
                        deviceRepository.updateDeviceInfo(false) {
                            // This callback reads msg when it runs, so its text depends on whether
                            // it fires before or after the append below.
                            AppLog.v("logToFile", "MainViewModel, ${msg}fetchDeviceInfo token success")
                        }
                        msg += "fetchDeviceInfo token success"
                    } else {
                        msg += "fetchDeviceInfo token failed"
                    }
                    AppLog.v("logToFile", "MainViewModel, $msg")
                }
            } else {
                deviceRepository.updateDeviceInfo(false) {
                    AppLog.v(TAG, "updateDeviceInfo, isSuccess:true")
                }
            }
        }

    }


    /**
     * Deletes only the direct children of the directory. File.delete does not remove a
     * subdirectory that still has contents, and a path that is not a directory is left alone.
     * runBlocking makes the calling thread wait until the deletion job finishes.
     */
    fun clearCacheDirectory(cacheDirectory: File) {
        val clearJob = apiCoroutineScope.launch {
            if (cacheDirectory.isDirectory) {
                val children = cacheDirectory.list()
                for (i: Int in children.indices) {
                    File(cacheDirectory, children[i]).delete()
                }
            }
        }
        runBlocking {
            clearJob.join()
        }
    }

    /**
     * A null role is ignored. If the role is the current one (same assignNo), only a role still
     * waiting for approval produces the delete dialog, and any other status does nothing. A
     * different role, or no current role, is selected instead and the sidebar is refreshed.
     */
    fun deleteRole(role: Role?) {
        if (role == null) {
            return
        }

        val myRole: User? = InfoManager.myRole
        if (myRole != null && role.assignNo == myRole.assignNo) {
            // 삭제하려는 role이 가입 대기중 상태인 경우에 한함.
            if (role.isUserApproved() != Role.STATUS_APPROVED.APPROVED_WAITING) {
                return
            }


            // 가입 대기중인 유치원 정보
            _showDeleteRoleDialog.emit(role)
        } else {
            selectRole(role)
            _updateUISidebar.emit()
        }
    }


    /**
     * Resets the recommended-version check, clears the stored user info and OAuth token, and drops
     * the cached main and ending popups.
     */
    fun doExit() {
        CdnGlobalManager.instance.checkedRecommendedVersion = false
        InfoManager.clear()
        OAuthToken.clear()

        adPopupUseCase.clearMain()
        adPopupUseCase.clearEnding()
    }

    /**
     * Requests only the first page, with up to 500 invites. The callback runs on the main
     * dispatcher with a success flag and the whole ApiResult; on failure the progress indicator is
     * closed first.
     */
    fun getInviteList(doAfterHandleInvitationList: ((Boolean, Any?) -> Unit)) {
        apiCoroutineScope.launch {
            val params: MutableMap<String, String> = HashMap()

            params["page_size"] = "500"
            params["page"] = "1"

            when (val result = inviteRepository.getInviteList(params)) {
                is ApiResult.Success -> withContext(Dispatchers.Main) {
                    doAfterHandleInvitationList.invoke(true, result)
                }


                is ApiResult.Failure -> withContext(Dispatchers.Main) {
                    _closeProgress.emit()
                    doAfterHandleInvitationList.invoke(false, result)
                }
            }
        }
    }

    /**
     * The result callback is empty; roleItemClick calls this for approved parent roles.
     */
    fun getWorkTimeList() {
        apiCoroutineScope.launch {
            getWorkTimeListUseCase.getWorkTimeList { }
        }
    }

    /**
     * Replaces the contents rather than the list objects, so anything holding roleList or
     * roleHeaderList sees the new roles.
     */
    fun initRoleList() {
        roleHeaderList.clear()
        roleHeaderList += RoleManager.getInstance().getRoleHeaderList()

        roleList.clear()
        roleList += RoleManager.getInstance().getRoleList()
    }

    /**
     * A missing key and a stored false both give false.
     */
    private fun isAllowedLandingPopup(): Boolean {
        val isAllowedPopUp: Boolean? = savedStateHandle["isAllowedLandingPopup"]

        return isAllowedPopUp != null && isAllowedPopUp == true
    }

    fun isToBeShownEndingPopup(): Boolean {
        return adPopupUseCase.isToBeShownEndingPopup()
    }

    /**
     * Both the saved-state flag and the popup use case must agree; the flag is checked first, so
     * the use case is not consulted when the flag disallows the popup.
     */
    fun isToBoShownLandingPopup(): Boolean {
        if (isAllowedLandingPopup()) {
            if (adPopupUseCase.isToBeShownLandingPopup()) {
                return true
            }
        }
        return false
    }

    /**
     * The login screen event is sent only from the logout callback.
     */
    fun logout() {
        apiCoroutineScope.launch {
            logoutUseCase.logout {
                _moveLoginActivity.emit()
            }
        }
    }

    fun openAppSetting() {
        _openAppSetting.emit()
    }

    fun openMyInformation() {
        _openMyInformation.emit()
    }

    fun preloadEndingPopup() {
        adPopupUseCase.startPreloadEndingPopup()
    }

    /**
     * Logs the URI and always returns false; no URI is acted on.
     */
    fun processSchemeLogin(uri: Uri?): Boolean {
        AppLog.v(TAG, "processSchemeLogin, uri:" + uri)
        return false
    }

    /**
     * Success reports completion; failure only closes the progress indicator.
     */
    fun removeInvite(inviteId: Long) {
        apiCoroutineScope.launch {
            when (val result = inviteRepository.deleteInvite(inviteId)) {
                is ApiResult.Success -> withContext(Dispatchers.Main) {
                    _deleteInviteCompleted.emit()
                }

                is ApiResult.Failure -> withContext(Dispatchers.Main) {
                    _closeProgress.emit()
                }
            }
        }
    }


    /**
     * When the server reports an ending popup, a preload job is registered with preloadResult.
     * With preloading true it is started at once; with false, starting is left to a later
     * preloadEndingPopup call, which makes the same startPreloadEndingPopup call. requestEnd is
     * passed straight to getPopUpEnding.
     */
    fun requestEndingPopup(
        showPopup: Boolean,
        preloading: Boolean,
        requestEnd: () -> Unit,
        preloadResult: ((Boolean, Any?) -> Unit)
    ) {
        adPopupUseCase.getPopUpEnding(showPopup,
            { hasEnding: Boolean ->
                if (hasEnding == true) {
                    adPopupUseCase.makePreloadingEndingPopupJob(preloadResult)

                    if (preloading == true) {
                        adPopupUseCase.startPreloadEndingPopup()
                    }
                }
            }, requestEnd)
    }


    fun requestMainPopup(requestMain: () -> Unit) {
        apiCoroutineScope.launch {
            adPopupUseCase.getPopUpMain(requestMain)
        }
    }

    /**
     * Success sends ShowUserPoint with the point value and failure sends Empty, both on
     * showToolTip.
     */
    fun requestRewardPoint() {
        apiCoroutineScope.launch {
            pointMenuUseCase.getUserPoint(
                { point: Int -> _showToolTip.emit(ShowUserPoint(point)) },
                { _showToolTip.emit(Empty) }
            )
        }
    }

    /**
     * An itemPosition outside 0 until roleList.size is ignored entirely; groupPosition is not
     * checked. For example, with 3 roles, itemPosition 3 does nothing.
     */
    fun roleItemClick(selectRole: Role, groupPosition: Int, itemPosition: Int) {
        if (itemPosition >= 0 && itemPosition < roleList.size) {
            // Captured before selectRole so it still holds the outgoing role's country code.
            previousCountryCode = InfoManager.myRole?.center?.address?.country_code ?: ""
            val newRole: Role = selectRole(selectRole)
            val userApproved: Role.STATUS_APPROVED = newRole.isUserApproved()
            _updateRoleCurrentPosition.emit(Pair(groupPosition, itemPosition))

            // Work times are loaded only for approved roles that are parent roles.
            if (userApproved == Role.STATUS_APPROVED.APPROVED_TRUE && newRole.amIParent()) {
                getWorkTimeList()
            }

            _moveHomeFragment.emit()
            // The home screen is shown in every case; a role waiting for approval gets the waiting
            // dialog instead of closing the drawer. Enum constants are singletons, so the identity
            // check works like equality here.
            if (userApproved !== Role.STATUS_APPROVED.APPROVED_WAITING) {
                _closeDrawer.emit(true)
            } else {
                _showApproveWaitingDialog.emit()
            }
            // Runs last, after selectRole has updated InfoManager, because it reads the active
            // center number from the new selection.
            updateForChangedRole()
        }
    }

    /**
     * Emits only when a model and its creative are both present; otherwise nothing happens.
     */
    fun showEndingPopup() {
        val model: PopupModel? = adPopupUseCase.endingPopupModel
        if (model != null) {
            if (model.creative != null) { // 이미지등을 정상수신 받았으면 보여준다
                _endingPopup.emit()
            }
        }
    }

    /**
     * Uses the same rule as showEndingPopup, applied to the landing popup model.
     */
    fun showLandingPopup() {
        val model: PopupModel? = adPopupUseCase.landingPopupModel
        if (model != null) {
            if (model.creative != null) { // 이미지등을 정상수신 받았으면 보여준다
                _landingPopup.emit()
            }
        }
    }

    /**
     * A null role is ignored. The home screen and closeDrawer(false) are emitted before the
     * lookup, so they happen even when no graduation role is found. When one is found, it is
     * selected, analytics user properties are updated, mNewCenterInfo is reset to an empty
     * CenterModel, and four UI refresh events follow.
     */
    fun showMemory(graduationRole: Role?) {
        if (graduationRole == null) {
            return
        }

        AppLog.v(TAG, "[main] click view memories")
        _moveHomeFragment.emit()
        _closeDrawer.emit(false)


        val graduationRole2: Role? = RoleManager.getInstance().findGraduationRole(graduationRole.roleNo)
        if (graduationRole2 != null) {
            selectRole(graduationRole2)
            AnalyticsTrackers.setUserProperties()
            InfoManager.mNewCenterInfo = CenterModel()


            _fragmentUpdateUI.emit()
            _updateUIToolbarTitle.emit()
            _updateUIToolbarOptionMenu.emit()
            _updateUISidebar.emit()
        }
    }

    /**
     * Does nothing when no role is selected. Employment is cancelled by the role's assignNo;
     * success reloads all info on the main dispatcher, and failure asks the UI to show dialog
     * data.
     */
    fun updateEmploymentCancel() {
        apiCoroutineScope.launch {
            val myRole: User = InfoManager.myRole
                ?: return@launch


            when (val result = employmentRepository.updateEmploymentCancel(myRole.assignNo)) {
                is ApiResult.Success -> withContext(Dispatchers.Main) {
                    this@MainViewModel.updateAllInfo()


                }
                is ApiResult.Failure -> withContext(Dispatchers.Main) {
                    this@MainViewModel._requestShowDialogData.emit()
                }
            }
        }
    }

    /**
     * Uses the same flow as updateEmploymentCancel, applied to the enrollment of the selected
     * role.
     */
    fun updateEnrollmentCancel() {
        apiCoroutineScope.launch {
            val myRole: User = InfoManager.myRole
                ?: return@launch


            when (val response = enrollmentRepository.updateEnrollmentCancel(myRole.assignNo)) {
                is ApiResult.Success -> withContext(Dispatchers.Main) {
                    this@MainViewModel.updateAllInfo()


                }
                is ApiResult.Failure -> withContext(Dispatchers.Main) {
                    this@MainViewModel._requestShowDialogData.emit()
                }
            }
        }
    }

}
