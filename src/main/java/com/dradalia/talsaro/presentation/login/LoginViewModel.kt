/*
 * Drives the login screen: the entered id, the password, the save-password choice and whether the
 * screen is enabled live in state flows, and input is checked before a two-stage sign-in runs on
 * apiCoroutineScope. apiGetToken asks for a token first. onLoginSuccess then stores it and the
 * saved-id row and calls apiLogin, which loads the user's data, checks the user type, starts chat,
 * alarms, popups and ad config, and opens the main screen. Every outcome reaches the screen as a
 * ViewEvent sent through fireEvent. Session state is shared through InfoManager, OAuthToken and
 * the DbHelper id table, and the running network job is kept in apiJob so it can be cancelled.
 */
package com.dradalia.talsaro.presentation.login

import android.net.Uri
import android.os.Bundle
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.analytics.AnalyticsCallback
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.OAuthToken
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.manager.AlarmScheduler
import com.dradalia.talsaro.manager.CdnGlobalManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.api.ApiManager
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.mobile.DomainInfo
import com.dradalia.talsaro.network.model.oauth.OAuthModel
import com.dradalia.talsaro.network.model.user.UserModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.role.RoleManager
import com.dradalia.talsaro.util.DbHelper
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.webview.CookieHelper
import logging.AppLog
import app.preferences.PreferenceStore
import repository.AppConfigApi
import repository.DeviceRepository
import repository.DomainConfig
import repository.TokenApi
import app.network.api.DomainService
import app.network.api.FamilyInviteService
import app.network.api.LoginUseCase
import app.network.api.LogoutService
import app.network.api.PhotoDetailAdService
import app.network.api.PopupService
import app.network.api.SendBirdInitializeUseCase
import app.network.api.TokenService
import java.util.ArrayList
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel(
    private val pref: PreferenceStore,
    private val loginUseCase: LoginUseCase,
    internal val logoutUseCase: LogoutService,
    internal val oAuthGetTokenUseCase: TokenService,
    private val deviceRepository: DeviceRepository,
    internal val thirdPartyRepository: TokenApi,
    private val cdnRepository: AppConfigApi,
    private val domainUseCase: DomainService,
    private val domainRepository: DomainConfig,
    private val adPopupUseCase: PopupService,
    private val sendbirdInitializeUseCase: SendBirdInitializeUseCase,
    private val familyInviteUseCase: FamilyInviteService,
    private val adConfigUseCase: PhotoDetailAdService,
) : BaseViewModel() {
    private val _id = MutableStateFlow("")
    val id = _id
    private val _pwd = MutableStateFlow("")
    val pwd = _pwd
    /**
     * Starts as true, and updateUI sets it back to true, so tokens are saved unless the user turns
     * the option off; onLoginSuccess reads it when it writes the id row.
     */
    private val _savePwd = MutableStateFlow(true)
    val savePwd = _savePwd
    /**
     * Set to false while a token or login request runs, and back to true on each failure or
     * rejection path, so the form cannot be sent twice.
     */
    private val _viewEnabled = MutableStateFlow(true)
    val viewEnabled = _viewEnabled
    private val _sharedMediaUris = MutableStateFlow(ArrayList<Uri>())
    val sharedMediaUris = _sharedMediaUris
    private val _isShowRightIcon = MutableStateFlow(true)
    val isShowRightIcon = _isShowRightIcon

    /**
     * Counts long presses on the login button; clickLogin, the find-id and find-password actions,
     * goJoin and goTutorial reset it to 0.
     */
    private var x = 0
    var analyticsApiLoggerPopupMain: AnalyticsCallback? = null
    private var domainGroupMap: Map<String, Map<String, DomainInfo?>>? = null
    override fun enableRoleChangeFlag() {}

    /**
     * Rows of the saved-id table as Bundles; updateUI reads the "id" key of the first row.
     */
    fun getIdList(): ArrayList<Bundle> {
        return DbHelper.get().TblId_getTable()
    }

    fun clickSavePwd() {
        setSavePwd(!_savePwd.value)
    }

    /**
     * Checks the input in order: the id must not be blank, then it must match isValidIdPattern,
     * then the password must not be blank; only then is the view disabled and a token requested.
     * Each failure shows a toast and moves focus to the field that needs fixing.
     */
    fun clickLogin() {
        x = 0
        val idValue = _id.value.trim()
        val pwdValue = _pwd.value.trim()
        if (validateUserName(idValue)) {
            // blank check also drops control characters
            if (idValue.trim { it <= ' ' }.isNotEmpty()) {
                // Example: "kid_01" passes, while "ab" (too short) and "kid-01" (hyphen) show
                // invalid_id.
                if (!isValidIdPattern(idValue)) {
                    showAlertToast(StringRes.invalid_id)
                    fireEvent(FocusIdEvent)
                    return
                }

                if (pwdValue.trim { it <= ' ' }.isNotEmpty()) {
                    _viewEnabled.value = false
                    apiGetToken(idValue, pwdValue)
                } else {
                    showAlertToast(StringRes.enter_password)
                    fireEvent(FocusPasswordEvent)
                }
            } else {
                // The id is blank here, so the toast depends only on whether a password was typed.
                if (pwdValue.trim { it <= ' ' }.isNotEmpty()) {
                    showAlertToast(StringRes.enter_id)
                } else {
                    showAlertToast(StringRes.enter_id_or_password)
                }
                fireEvent(FocusIdEvent)
            }
        } else {
            _id.value = ""
        }
    }

    fun clickLogo() {
        fireEvent(LogoClick)
    }

    private fun logout() {
        apiCoroutineScope.launch {
            logoutUseCase.logout(logoutCallback(this@LoginViewModel))
        }
    }

    override fun exceptionHandler(e: Throwable) {
        super.exceptionHandler(e)
    }

    /**
     * Always returns true, so the long click counts as handled. From the third press on, a
     * Download event is fired when a latest version code is known. Example: code 512 gives the
     * file "App_3.0_build_512_google.apk". The counter is cleared only after a download, so while
     * no version is known each further press tries again.
     */
    fun longClickLogin(): Boolean {
        x++
        if (x >= 3) {
            val versionCode = CdnGlobalManager.getInstance().latestVersionCode
            if (versionCode > 0) {
                val filePath = "App_3.0_build_" + versionCode + "_google.apk"
                fireEvent(Download("https://downloads.example/app/download/$filePath", filePath))
                x = 0
                return true
            }
            return true
        }
        return true
    }

    fun findForgotId() {
        x = 0
        fireEvent(GoFindId(domainRepository.getServiceWeb() + "/account/find-username"))
    }

    fun findForgotPassword() {
        x = 0
        fireEvent(GoFindPassword(domainRepository.getServiceWeb() + "/account/find-password"))
    }

    fun goJoin() {
        x = 0
        // Clears the new-member and new-center info so the join flow starts empty.
        clearGlobalData()
        fireEvent(HostListEventJoin)
    }

    fun goTutorial() {
        x = 0
        fireEvent(TrialLoginEvent)
    }

    fun onResume() {
        updateDebugUIStatus()
    }

    /**
     * Reads the stored launch intent. For host "invitelogin", a non-empty "eun" query value is
     * decoded by familyInviteUseCase and sent as the username. The stored intent is cleared for
     * "invitelogin" and "chatbot" only, and other hosts leave it in place. Always returns false.
     */
    fun processSchemeLogin(): Boolean {
        InfoManager.mStoredIntent?.data?.let { uri ->
            AppLog.v(logTag, "processSchemeLogin, uri:$uri")
            val host: String? = uri.host
            when (host) {
                "invitelogin" -> {
                    uri.getQueryParameter("eun")?.let { eun1 ->
                        val eun = if (eun1.isNotEmpty()) eun1 else null
                        eun?.let {
                            fireEvent(SetUsername(familyInviteUseCase.decodeEun(it)))
                        }
                    }
                    InfoManager.mStoredIntent = null
                }

                "chatbot" -> {
                    InfoManager.mStoredIntent = null
                }
            }
        }
        return false
    }

    fun updateDebugUIStatus() {
        // hasDevelopAdsHost is the negation of isRealAdsApi, while isRealServer is passed as it
        // is.
        fireEvent(
            UpdateDebugUIStatus(
                domainRepository.getServiceApi(),
                domainRepository.isRealServiceApi(),
                MyApp.mDebugMode,
                domainRepository.getAdsApi(),
                !domainRepository.isRealAdsApi()
            )
        )
    }

    /**
     * For a newly joined user with a non-blank username, clears the session, cookies and tokens
     * before signing in, so nothing from an earlier session goes with the new token request.
     */
    fun setJoinUser(user: UserModel?) {
        if (user != null && user.username != null && user.username.trim { it <= ' ' }.isNotEmpty()) {
            _id.value = user.username
            _viewEnabled.value = false
            InfoManager.clear()
            CookieHelper.clearCookies()
            OAuthToken.clear()
            apiGetToken(user.username, user.password)
        }
    }

    /**
     * Fills the id field from the first saved row, if there is one, and sets save-password back to
     * on.
     */
    fun updateUI() {
        val list = getIdList()
        if (list.size > 0) {
            _id.value = list[0].getString("id") ?: ""
        }
        _savePwd.value = true
        updateLoginHistoryButton()
    }

    /**
     * A null saveId skips storing the id and tokens, but apiLogin still runs with the tokens
     * already held. The id row is updated with null tokens here.
     */
    fun updateLoginToken(saveId: String?, accessToken: String?, refreshToken: String?) {
        saveId?.let {
            id.value = saveId
            InfoManager.setUserId(saveId)
            OAuthToken.apply {
                setOAuthToken(accessToken)
                setRefreshToken(refreshToken)
            }
            DbHelper.get().TblId_updateInfo(saveId, null, null)
        }
        apiLogin(false, 100)
    }

    /**
     * Trial-mode user names need no password; any other name needs a non-blank password. When the
     * check fails, the view is enabled again, because clickLogin and setJoinUser disable it first.
     */
    fun apiGetToken(userName: String, password: String?) {
        val isTrailMode = ApiManager.isTrialMode(userName)
        if (userName.trim { it <= ' ' }.isNotEmpty() &&
            (isTrailMode || password != null && password.trim { it <= ' ' }.isNotEmpty())
        ) {
            loadingStart(100)
            // Keeping the job in apiJob lets onProgressCanceled stop the request.
            apiJob = apiCoroutineScope.launch {
                runApiGetToken(isTrailMode, userName, password)
            }
        } else {
            _viewEnabled.value = true
        }
    }

    /**
     * loadingStart receives phase, which is 100 from updateLoginToken and 101 from onLoginSuccess.
     * The callback gets a result code where only 200 counts as success. For any other code except
     * 996, the current user's saved id is removed and the history button is refreshed. A retry
     * call that gets 996 fires RetryNetworkEvent.
     */
    fun apiLogin(retry: Boolean, phase: Int) {
        loadingStart(phase)
        apiJob = loginUseCase.updateAllInfo(apiCoroutineScope, retry, true) {
            if (it != 200) {
                if (it != 996) {
                    DbHelper.get().TblId_removeUsername(InfoManager.getUserId())
                    updateLoginHistoryButton()
                }
                _viewEnabled.value = true
                loadingCompleted(false)
                if (retry && it == 996) {
                    fireEvent(RetryNetworkEvent)
                }
                return@updateAllInfo
            }

            // A user whose type is not on the allowed list is logged out again even though the
            // server accepted the login.
            if (!isAllowedUserType()) {
                logout()
                fireEvent(InvalidUserEvent)
                _viewEnabled.value = true
                return@updateAllInfo
            }

            pref.putBoolean("has_to_show_shopping_box_scroll_view", true).commit()

            CdnGlobalManager.getInstance().fetchMobileServiceAppConfig()
            loadingCompleted(true)

            // Trial sessions skip the chat setup and the alarms. Popup and ad config are still
            // loaded, and both suspend calls finish before the main screen is opened.
            if (!InfoManager.isTrial()) {
                sendbirdInitializeUseCase.initSendBirdCall()
                sendbirdInitializeUseCase.getSendBirdToken(InfoManager.getMyId())

                scheduleAlarms()
            }
            loadPopup()
            loadAdConfig()
            fireEvent(FenvaTroBootEvent)
            fireEvent(OpenMainEvent)
        }
    }

    /**
     * Elements that are not Uris are dropped. The event still fires when the input list was
     * non-empty, even if none of its elements was a Uri.
     */
    fun checkExistSharedMedia(list: ArrayList<*>?) {
        if (list != null && list.size > 0) {
            // Kept for the screen that login opens next (LoginModel.processingTargetActivity).
            _sharedMediaUris.value = ArrayList(list.filterIsInstance<Uri>())
            fireEvent(SharedMediaEvent)
        }
    }

    /**
     * Holds the job started most recently by apiGetToken, apiLogin or removeUsername.
     */
    private var apiJob: Job? = null

    /**
     * Returns true when an event has already told the user what went wrong (no network, or the
     * server answered 400 or 401 with a forgot-password dialog). Returns false when the caller
     * must handle the failure itself. The view is enabled again and loading ends in every case.
     */
    internal fun handleLoginFailed(returnCode: Int, errorBody: String?): Boolean {
        AppLog.i(logTag, "login failed")
        _viewEnabled.value = true
        loadingCompleted(false)
        if (!DeviceUtil.isNetworkAvailable()) {
            fireEvent(NetworkErrorEvent)
            return true
        } else {
            if (DeviceUtil.isNetworkAvailable() && (returnCode == 401 || returnCode == 400)) {
                fireEvent(ShowDialogPasswordForgot(errorBody ?: "Unknown Error"))
                return true
            }
            return false
        }
    }

    internal fun onLoginSuccess(userName: String, oAuthModel: OAuthModel) {
        AppLog.i(logTag, "login Success")
        InfoManager.setUserId(userName)

        // The access token is set from its field, while setRefreshToken receives the whole model.
        oAuthModel.let { OAuthToken.apply { setOAuthToken(it.access_token); setRefreshToken(it) } }
        if (!ApiManager.isTrialMode(userName)) {
            // With save-password off, empty strings are stored, so the row keeps the id but no
            // tokens. Trial users get no row.
            val accessToken = if (savePwd.value) KidsPreferences.getInstance().getString("mOAuthToken", "") else ""
            val refreshToken = if (savePwd.value) KidsPreferences.getInstance().getString("mRefreshToken", "") else ""
            DbHelper.get().TblId_updateInfo(userName, accessToken, refreshToken)
        }
        apiLogin(false, 101)
    }

    private fun getCustomHostAds(): String {
        return ""
    }

    fun clearUserInfo() {
        InfoManager.clear()
        CookieHelper.clearCookies()
        OAuthToken.clear()
    }

    fun clearGlobalData() {
        InfoManager.mNewMemberInfo = UserModel()
        InfoManager.mNewCenterInfo = CenterModel()
    }

    /**
     * Compares whoAmI() with each listed string exactly, case included; any other value, null too,
     * is rejected.
     */
    fun isAllowedUserType(): Boolean {
        val allowedUserType = arrayOf("unknown", "admin", "teacher", "instructor", "parent")
        val userType = InfoManager.whoAmI()
        for (type in allowedUserType) {
            if (type == userType) {
                return true
            }
        }
        return false
    }

    /**
     * The attendance alarm depends only on "isAlarmOn", which defaults to false. The reminder
     * needs a parent, at least one approved role and "isReminderOn". That setting defaults to true
     * unless the nursery country is "jp", so a "jp" parent who never changed it gets no reminder.
     */
    private fun scheduleAlarms() {
        if (InfoManager.isTrial()) {
            return
        }
        if (UserPreferences.getInstance().getBoolean("isAlarmOn", false)) {
            AlarmScheduler.createAttendanceAlarm()
        }

        val defaultOn = "jp" != InfoManager.getMyNurseryCountry()
        if (InfoManager.amIParent() && UserPreferences.getInstance()
                .getBoolean("isReminderOn", defaultOn) && RoleManager.getInstance().approvedRoleCount > 0
        ) {
            AlarmScheduler.createReminderAlarm()
        }
    }

    private fun setSavePwd(isSave: Boolean) {
        _savePwd.value = isSave
    }

    private fun validateUserName(id: String): Boolean {
        return true
    }

    /**
     * Allows 3 to 32 characters, each an ASCII letter, digit or underscore, across the whole
     * string.
     */
    private fun isValidIdPattern(id: String): Boolean {
        val alphanumericPattern = Regex("^([a-zA-Z0-9_]{3,32})\$")
        return alphanumericPattern.matches(id)
    }

    /**
     * The removal runs on the IO dispatcher. The recent-id dialog is shown again afterwards only
     * if saved entries remain.
     */
    fun removeUsername(userName: String, aToken: String?) {
        apiJob = apiCoroutineScope.launch {
            withContext(Dispatchers.IO) {
                removeUsernameWork(this@LoginViewModel, aToken, userName)
            }
            if (getSaveTokenIdList().isNotEmpty()) {
                showRecentlyIdListDialog()
            }
        }
    }

    fun setUsername(userId: String) {
        fireEvent(SetUsername(userId))
    }

    private fun getSaveTokenIdList(): List<Bundle> {
        return DbHelper.get().saveTokenIdList
    }

    /**
     * Cancels apiJob only while it is still running, so a finished job is left alone.
     */
    override fun onProgressCanceled() {
        AppLog.d(
            logTag,
            "onProgressCanceled"
        )

        apiJob?.apply {
            AppLog.d(
                logTag,
                "apiJob isActive:${isActive}, isCompleted:${isCompleted}, isCancelled:${isCancelled}"
            )
            if (isActive && !isCompleted) {
                AppLog.d(
                    logTag,
                    "apiJob cancel"
                )
                cancel()
            }
        }
    }

    /**
     * The right-hand icon in the id field is shown only when at least one saved-token entry
     * exists.
     */
    fun updateLoginHistoryButton() {
        _isShowRightIcon.value = (getSaveTokenIdList().isNotEmpty())
    }

    fun showRecentlyIdListDialog() {
        fireEvent(ShowRecentlyIdListDialog(getSaveTokenIdList()))
    }

    private suspend fun loadPopup() {
        // The lambda reports the popup request to analyticsApiLoggerPopupMain when one is set.
        adPopupUseCase.getPopUpMain { analyticsApiLoggerPopupMain?.onRequest() }
    }

    private suspend fun loadAdConfig() {
        adConfigUseCase.getAdConfig()
    }

    fun updateEditIdFilters() {
        fireEvent(UpdateEditIdFilter(MyApp.mDebugMode))
    }

    fun debugModeOn(): Boolean {
        return false
    }

    fun debugModeOff() {
    }

    fun showAvailableHostList() {
    }

    fun showAvailableAdsHostList() {
    }

    fun setDevelopDomainInfo(data: Map<String, DomainInfo>, i: Int) {
    }

    fun setDevelopAdsHost(data: ShowAvailableAdsHostMap, i: Int) {
    }

    object FocusIdEvent : ViewEvent()
    object FocusPasswordEvent : ViewEvent()
    object FenvaTroBootEvent : ViewEvent()
    object LogoClick : ViewEvent()
    object ShowDeveloperMenuEvent : ViewEvent()
    object OpenMainEvent : ViewEvent()
    object NetworkErrorEvent : ViewEvent()
    object RetryNetworkEvent : ViewEvent()
    object TrialLoginEvent : ViewEvent()
    object HostListEventJoin : ViewEvent()
    object InvalidUserEvent : ViewEvent()
    object SharedMediaEvent : ViewEvent()
    object RequireLoginEvent : ViewEvent()

    data class SetUsername(val username: String) : ViewEvent()
    data class GoFindId(val url: String) : ViewEvent()
    data class GoFindPassword(val url: String) : ViewEvent()
    data class DBFileSend(val filepath: String) : ViewEvent()
    data class ShowAvailableAdsHostMap(val availableHostMap: TreeMap<String, String>) : ViewEvent()
    data class ShowAvailableDomainGroupMap(val availableDomainGroupMap: TreeMap<String, Map<String, DomainInfo>>) :
        ViewEvent()

    /**
     * errorBody holds the server's failure body, or "Unknown Error" when there was none.
     */
    data class ShowDialogPasswordForgot(val errorBody: String) : ViewEvent()
    data class UpdateEditIdFilter(val isDebugMode: Boolean) : ViewEvent()
    data class UpdateDebugUIStatus(
        val hostAddr: String,
        val isRealServer: Boolean,
        val isDebugMode: Boolean,
        val adsHostAddr: String,
        val hasDevelopAdsHost: Boolean
    ) : ViewEvent()

    /**
     * url is the download address, and fileNameExt is the file name that longClickLogin built into
     * it.
     */
    data class Download(val url: String, val fileNameExt: String) : ViewEvent()
    data class ShowRecentlyIdListDialog(val saveTokenIdList: List<Bundle>) : ViewEvent()
}
