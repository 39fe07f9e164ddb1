/*
 * Drives the automatic-attendance settings screen. User taps run validation checks against cached
 * flags and then fire navigation events. The reload method fetches partner, reader, tag-child,
 * center-info and child-count data through the two use cases and fires UI update events. The flags
 * hasUniqueKey, hasNoChildren and hasNoLinkedKids are written only by reload and read by the
 * validation helpers, so until a reload finishes they keep their initial false values. A deep-link
 * target stored by setSubScheme is acted on at the end of the next reload and then cleared, so it
 * must be set before that reload completes.
 */
package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.network.model.attendance.connection.KidConnectionCountResponse
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Closed
import com.dradalia.talsaro.presentation.core.ConfirmParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import java.util.Locale

/**
 * The init block prepares class ids on the attendance use case before any reload or tap reads from
 * it.
 */
class AttdSettingViewModel(usecase: AttdSettingUseCase, internal val centerSupportSystemUseCase: CenterSupportSystemUseCase) : BaseViewModel() {

    internal val attdSettingUseCase: AttdSettingUseCase = usecase

    /**
     * Pending deep-link target: -1 means none. Values 0 to 5 come from setSubScheme and pick which
     * tap handler reload replays once its data has loaded.
     */
    private var subScheme: Int = -1
    /**
     * Set from center info in reload: it is true only when unique_key is present and non-empty,
     * and a null center info resets it to false.
     */
    internal var hasUniqueKey = false
    /**
     * Set by reload from the child count: it is true when total is 0, and it is also forced true
     * on any count failure, including 404.
     */
    internal var hasNoChildren = false
    internal var hasNoLinkedKids = false

    /**
     * Pull-to-refresh indicator: swipeRefresh sets it true, and reload clears it on each partner
     * emission, on a null center info and on a failed child count.
     */
    var swipeLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Read once at construction, so isKoreaNurseryCenter() does not reflect later InfoManager
     * changes.
     */
    private val isKoreaNursery = InfoManager.isKoreaNurseryCenter()

    init {
        attdSettingUseCase.initClassIds()
    }

    /**
     * Only marks the attendance use-case cache as dirty; nothing is cancelled or cleared here.
     */
    fun release() {
        attdSettingUseCase.cacheIsDirty = true
    }

    /**
     * The checks run in order, so a missing unique key wins over an empty child list. A center
     * with neither sees only the key dialog, whose confirm goes to the authentication-key screen,
     * while the no-children dialog just closes.
     */
    private fun validateUniqueKey(): Boolean {
        if (!hasUniqueKey) {
            showConfirmDialog(
                StringResourceIds.checking_register_unique_key_popup_title,
                StringResourceIds.checking_register_unique_key_popup_content,
                ConfirmParams(StringResourceIds.confirm) {
                    fireEvent(MoveCenterAuthenticationKey)
                }
            )
            return false
        }

        if (hasNoChildren) {
            showConfirmDialog(
                StringResourceIds.empty_center_support_system_children_popup_title,
                StringResourceIds.empty_center_support_system_children_popup_content,
                ConfirmParams(StringResourceIds.confirm)
            )
            return false
        }

        return true
    }

    /**
     * When no kid is linked, confirm chains into onClickKidConnectionManagement, which applies
     * validateUniqueKey in turn.
     */
    private fun validateConnectedChildren(): Boolean {
        if (hasNoLinkedKids) {
            showConfirmDialog(
                StringResourceIds.empty_connected_children_popup_title,
                StringResourceIds.empty_connected_children_popup_content,
                ConfirmParams(StringResourceIds.confirm) {
                    onClickKidConnectionManagement()
                }
            )
            return false
        }
        return true
    }

    private fun resetSubScheme() {
        if (subScheme == -1) return

        subScheme = -1
    }

    val isVisibleEAttendanceSettingGuide: Boolean
        get() = InfoManager.isKoreaCenter()

    fun onClickAttendanceNotificationSetting() {
        if (!validateConnectedChildren()) return

        fireEvent(MoveAttendanceNotificationSetting)
    }

    fun onClickCenterAuthenticationKey() {
        fireEvent(MoveCenterAuthenticationKey)
    }

    /**
     * Does nothing outside Korean centers. The default locale's language, compared with Korean
     * case-insensitively, chooses the in-app web view event or the guide event.
     */
    fun onClickEAttdSettingGuide() {
        if (!InfoManager.isKoreaCenter()) return

        if (Locale.KOREA.language.equals(Locale.getDefault().language, ignoreCase = true)) {
            fireEvent(MoveAttdSettingWebView("https://shortlink.example/tstQ"))
        } else {
            fireEvent(MoveAttdSettingGuide("https://shortlink.example/tsp2"))
        }
    }

    fun onClickKidConnectionManagement() {
        if (!validateUniqueKey()) return

        fireEvent(MoveKidConnectionManagement)
    }

    fun onClickManReader() {
        AnalyticsTrackers.trackEvent("deviceSetting", "click", "autoAttd")
        fireEvent(MoveReaderRegistration)
    }

    /**
     * There are three outcomes. Any tag-registered child opens tag registration. With none, a
     * Korean nursery center lacking a certified child gets a dialog whose close leads to kid
     * connection management. Every other case opens quick mode.
     */
    fun onClickManTag() {
        AnalyticsTrackers.trackEvent("childTagSetting", "click", "autoAttd")
        if (attdSettingUseCase.hasTagChildren.isNotEmpty()) {
            fireEvent(MoveRegChildTag)
        } else {
            if (!attdSettingUseCase.hasCertifiedChild() && InfoManager.isKoreaNurseryCenter()) {
                showConfirmDialog(
                    StringResourceIds.attd_setting_no_certified_child_title,
                    StringResourceIds.attd_setting_no_certified_child,
                    ConfirmParams(StringResourceIds.confirm_ok),
                    null,
                    Closed {
                        onClickKidConnectionManagement()
                    }
                )

            } else {
                AnalyticsTrackers.trackEvent("quickMode", "view", "childTagSetting")
                fireEvent(MoveQuickMode)
            }
        }
    }

    /**
     * Only registerAll changes the result, passing the ids of untagged children as a LongArray;
     * otherwise single tag registration opens whatever registerOne is.
     */
    fun chooseTagRegisterType(registerAll: Boolean, registerOne: Boolean) {
        if (registerAll) {
            fireEvent(MoveRegChildTagAll(attdSettingUseCase.hasNoneTagChildren.map { it.id }.toLongArray()))
        } else if (registerOne) {
            fireEvent(MoveRegChildTag)
        } else {
            fireEvent(MoveRegChildTag)
        }
    }

    fun onClickNotifyAbsenceToParent() {
        if (!validateConnectedChildren()) return

        fireEvent(MoveAbsenceNotification)
    }

    fun onClickSelectPartner() {
        AnalyticsTrackers.trackEvent("companySetting", "click", "autoAttd")
        fireEvent(MoveSelectPartner(attdSettingUseCase.centerSelectedPartnerId))
    }

    /**
     * The isSuccess value is not read here, nor in the reader, tag and unique-key results; each
     * one simply calls reload.
     */
    fun onResultKidConnection(isSuccess: Boolean) {
        reload()
    }

    fun onResultReaderAdd(isSuccess: Boolean) {
        reload()
    }

    /**
     * Only a successful partner selection shows the toast and reloads; any other result leaves the
     * screen as it was.
     */
    fun onResultSelectPartner(isSuccess: Boolean) {
        if (isSuccess) {
            showToast(StringResourceIds.attd_show_confirm_toast_message, 1)
            reload()
        }
    }

    fun onResultTagAdd(isSuccess: Boolean) {
        reload()
    }

    /**
     * Either outcome leads on to the single-child tag screen.
     */
    fun onResultTagAddAll(isSuccess: Boolean) {
        if (isSuccess) {
            fireEvent(MoveRegChildTag)
        } else {
            fireEvent(MoveRegChildTag)
        }
    }

    fun onResultUniqueKey(isSuccess: Boolean) {
        reload()
    }

    /**
     * Fetches in a fixed order on the IO dispatcher: selected partner, reader list, tag children,
     * center info, then child count. Each step records a success flag that the deep-link replay at
     * the end checks. Partner events can fire up to three times per reload, and the last one
     * reflects the combined cached state.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    fun reload() {

        // Marked dirty before any fetch and cleared only after tag children load, so an exception
        // earlier in the chain leaves it dirty.
        attdSettingUseCase.cacheIsDirty = true

        getApiCoroutineScope().launch {
            var isSuccessCenterSelectedPartner = false
            var isSuccessCenterReader = false
            var isSuccessTagChildren = false
            var isSuccessCenterInfo = false
            var isSuccessKidConnectionManage = false

            withContext(Dispatchers.IO) {
                // 선택된 파트너사 정보를 받는다.
                attdSettingUseCase.getCenterSelectedPartner().collect { result ->
                    swipeLoading.value = false
                    if (result != null) {
                        // An id of 1 takes the no-partner path and leaves
                        // isSuccessCenterSelectedPartner false, which later blocks the partner,
                        // reader and tag deep links.
                        if (result.id == 1L) {
                            // 파트너를 선택하지 않음.
                            AppLog.verbose(TAG, "******************** 1 -1 >> UpdatePartnerNone 1")

                            fireEvent(UpdatePartnerNone)
                        } else {
                            isSuccessCenterSelectedPartner = true

                            AppLog.verbose(TAG, "******************** 1 -2 >> UpdatePartner")
                            fireEvent(
                                UpdatePartner(
                                    attdSettingUseCase.centerSelectedPartnerName,
                                    attdSettingUseCase.cachedCenterReaderList.size,
                                    attdSettingUseCase.hasTagChildren.size
                                )
                            )
                        }
                    } else {
                        AppLog.verbose(TAG, "******************** 1 -3 >> UpdatePartnerNone 2")
                        fireEvent(UpdatePartnerNone)
                    }
                }

                // 등록된 리더기 목록을 받는다.
                attdSettingUseCase.getCenterReaderList().collect { result ->
                    val count = result?.size ?: -1

                    // A null list becomes count -1 and marks failure; an empty list counts as
                    // success with 0 readers.
                    isSuccessCenterReader = count >= 0

                    if (count < 0) {
                        AppLog.verbose(TAG, "******************** 2 -1 >> UpdatePartnerNone")
                        fireEvent(UpdatePartnerNone)
                    } else {
                        AppLog.verbose(TAG, "******************** 2 -2 >> UpdatePartner")
                        fireEvent(
                            UpdatePartner(
                                attdSettingUseCase.centerSelectedPartnerName,
                                attdSettingUseCase.cachedCenterReaderList.size,
                                attdSettingUseCase.hasTagChildren.size
                            )
                        )
                    }
                }

                // 태그 등록된 아이 정보를 받는다.
                attdSettingUseCase.getCenterTagChildren(null)
                // Set as soon as the call returns; only an exception from getCenterTagChildren
                // keeps it false.
                isSuccessTagChildren = true

                attdSettingUseCase.cacheIsDirty = false

                // Summary from cached state: UpdatePartnerNone needs both no readers and no
                // partner name. For example, 0 readers with a name still gives UpdatePartner with
                // readerCount 0.
                if (attdSettingUseCase.cachedCenterReaderList.isEmpty() &&
                    attdSettingUseCase.centerSelectedPartnerName == null
                ) {
                    AppLog.verbose(TAG, "******************** 3 -2 >> UpdatePartnerNone")
                    fireEvent(UpdatePartnerNone)
                } else {
                    AppLog.verbose(TAG, "******************** 3 -1 >> UpdatePartner")
                    fireEvent(
                        UpdatePartner(
                            attdSettingUseCase.centerSelectedPartnerName,
                            attdSettingUseCase.cachedCenterReaderList.size,
                            attdSettingUseCase.hasTagChildren.size
                        )
                    )
                }

                // 전자출결 인증키 정보를 받는다.
                centerSupportSystemUseCase.getCenterInfo {
                    AppLog.verbose(TAG, "******************** 4 -1 >> $this")
                    if (it != null) {
                        // A missing or empty key counts as unregistered, so a later kid connection
                        // tap shows the register-key dialog.
                        hasUniqueKey = it.unique_key?.isNotEmpty() ?: false

                        fireEvent(UpdateCenterServiceSystemInfo(hasUniqueKey))

                        isSuccessCenterInfo = true
                    } else {
                        swipeLoading.value = false
                        fireEvent(UpdateCenterServiceSystemInfo(false))
                        hasUniqueKey = false
                    }
                }

                // 등하원 자녀 수를 받는다.
                val result = centerSupportSystemUseCase.getChildCareChildrenCount()

                // Any body that is not a KidConnectionCountResponse skips the update and leaves
                // isSuccessKidConnectionManage false.
                if (result is ApiResult.Success) {
                    withContext(Dispatchers.Main) {
                            (result.body as? KidConnectionCountResponse)?.let {
                                AppLog.verbose(TAG, "******************** 5 -1 >> $result")

                                fireEvent(UpdateKidConnectionManagement(it.linked))

                                // For example, total 3 with linked 0 keeps hasNoChildren false but
                                // sets hasNoLinkedKids true, so notification and absence taps show
                                // the connect-children dialog.
                                hasNoChildren = it.total == 0
                                hasNoLinkedKids = it.linked == 0

                                isSuccessKidConnectionManage = true
                            }
                    }
                }

                if (result is ApiResult.Failure) {
                    withContext(Dispatchers.Main) {
                            AppLog.verbose(TAG, "******************** 5 -2 >> $result")
                            swipeLoading.value = false
                            fireEvent(UpdateKidConnectionManagement(0))
                            // A failure counts as no children at all. Key-registered centers then
                            // see the no-children dialog, and linked-kid checks fail until a later
                            // reload succeeds.
                            hasNoChildren = true
                            hasNoLinkedKids = true

                            // A 404 is accepted quietly. Any other code throws KApiException
                            // unless isErrorHandle() reports it handled, which skips the deep-link
                            // replay and the reset.
                            if (result.code != 404) {
                                if (result.isErrorHandle().not()) throw KApiException(result)
                            }
                    }
                }
            }
            AppLog.debug(TAG, "******************** 8 >> $this")

            // Replay priority: target 0 needs only center info, targets 1 and 5 need the child
            // count, and targets 2 to 4 need partner, readers and tag children together. For
            // example, subScheme 1 with a failed count falls to the last branch, where the when
            // matches nothing.
            if (isSuccessCenterInfo && subScheme == 0) {
                onClickCenterAuthenticationKey()
            } else if (isSuccessKidConnectionManage && subScheme == 1) {
                onClickKidConnectionManagement()
            } else if (isSuccessKidConnectionManage && subScheme == 5) {
                onClickNotifyAbsenceToParent()
            } else if (isSuccessCenterSelectedPartner && isSuccessCenterReader && isSuccessTagChildren) {
                when (subScheme) {
                    2 -> onClickSelectPartner()
                    3 -> onClickManReader()
                    4 -> onClickManTag()
                }
            }
            // Cleared whether or not a handler ran, so a deep link is tried on one reload only.
            resetSubScheme()
        }

    }

    /**
     * Reads only the second element, so ["any", "partner"] sets 2. A null list, a single element
     * or an unknown word leaves the previous value in place.
     */
    fun setSubScheme(list: List<String>?) {
        if (list != null) {
            if (list.size > 1) {
                @Suppress("SpellCheckingInspection")
                when (list[1]) {
                    "centerKey" -> subScheme = 0
                    "childcare" -> subScheme = 1
                    "partner" -> subScheme = 2
                    "readerID" -> subScheme = 3
                    "tagChild" -> subScheme = 4
                    "absence" -> subScheme = 5
                }
            }
        }
    }

    /**
     * Shows the indicator first; reload turns it off along its success or failure paths.
     */
    fun swipeRefresh() {
        swipeLoading.value = true
        reload()
    }


    fun isKoreaNurseryCenter(): Boolean {
        return isKoreaNursery
    }

    /**
     * Carries the partner name, the cached reader count and the number of tag-registered children,
     * all read from the use case at the moment the event fires.
     */
    data class UpdatePartner(val partner: String?, val readerCount: Int, val childCount: Int) : ViewEvent()
    object UpdatePartnerNone : ViewEvent()
    data class UpdateCenterServiceSystemInfo(val isRegistered: Boolean) : ViewEvent()
    data class UpdateKidConnectionManagement(val linkedCount: Int) : ViewEvent()

    object MoveReaderRegistration : ViewEvent()
    /**
     * Ids of children without a tag, captured when registerAll was chosen.
     */
    data class MoveRegChildTagAll(val ids: LongArray) : ViewEvent()
    object MoveRegChildTag : ViewEvent()
    object MoveCenterAuthenticationKey : ViewEvent()
    data class MoveAttdSettingWebView(val url: String) : ViewEvent()
    data class MoveAttdSettingGuide(val urlForHelpMenu: String?) : ViewEvent()
    object MoveKidConnectionManagement : ViewEvent()
    object MoveAbsenceNotification : ViewEvent()
    data class MoveSelectPartner(val partnerId: Long?) : ViewEvent()
    object MoveQuickMode : ViewEvent()
    object MoveAttendanceNotificationSetting : ViewEvent()

    companion object

}
