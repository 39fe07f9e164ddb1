/*
 * Drives an alarm center screen: it loads alarm entries page by page from the alarm repository,
 * keeps the pages it has gathered, and publishes list state and toasts through LiveData. It also
 * maps alarm codes to icons, decides when a user profile icon is shown, and formats relative post
 * times. A load runs in apiCoroutineScope and switches to the main thread before it touches shared
 * state (items, nextPage, previousPage, nonReadPostIds, lastestId, isLoading). reLoad clears the
 * paging cursors before it loads, and a delete always reloads. When a call fails, a toast is shown
 * if the device is offline; otherwise an unhandled failure is rethrown as KApiException.
 */
package com.dradalia.talsaro.ui.main.alarmcenter

import com.dradalia.talsaro.network.model.alarmcenter.AlarmCenterList
import alarm.AlarmCodeMapper
import android.graphics.drawable.Drawable
import android.net.Uri
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.date.DateHelper
import app.date.UrlUtil
import app.request.QueryParamsBuilder
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.fcm.KFirebaseMessagingService
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.alarmcenter.AlarmCenterModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.ToastMessage
import com.dradalia.talsaro.util.DeviceUtil
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.AlarmCenterApi
import repository.DomainConfig

/**
 * Takes the repository that lists and deletes alarms, and the domain configuration used to build
 * the ads board URL.
 */
class AlarmCenterNewViewModel(
    private val alarmCenterRepository: AlarmCenterApi,
    private val domainRepository: DomainConfig
) : BaseViewModel() {

    /**
     * Receives SwapAlarmCenter and LoadingFooter states through setValue, so it is only written
     * from the main thread.
     */
    internal val listEvent = MutableLiveData<AlarmCenterState>()
    internal val toastEvent = MutableLiveData<ToastMessage>()


    var newsWebView: WebView? = null

    /**
     * Recomputed on every read, so a change in the domain configuration shows up without
     * rebuilding the view model.
     */
    val baseUrl: String
        get() = domainRepository.getAdsApi() + AppService.instance.adV2EventBoardEndpoint

    /**
     * Server cursors from the last successful list response. A null nextPage means no further
     * page, and an empty previousPage marks the response as the first page.
     */
    private var nextPage: String? = null
    private var previousPage: String? = null
    var isLoading = false

    fun getCompatDrawable(resId: Int): Drawable? {
        return ContextCompat.getDrawable(MyApp.get(), resId)
    }

    /**
     * Set from the first entry of a first-page response. It stays 0 until then, and saveLatestId
     * skips 0.
     */
    var lastestId: Long = 0
        private set
    /**
     * Threshold for unread detection: every loaded entry whose id is strictly greater than this
     * value goes into nonReadPostIds.
     */
    var nonReadPostId: Long = 0

    // Picks the list icon for an alarm target; denied scheduled posts use the icon of their original type.
    fun getIcon(code: String, pushType: String?): Drawable? {
        var resId: Drawable? = null
        // The icon is chosen from the mapped target, not from the raw code that isUserProfileIcon
        // checks.
        val target = AlarmCodeMapper.alarmCodeToTarget(code)

        // A null or blank target returns null at once, so it gets no default icon, unlike a target
        // that matches no branch. trim removes every character up to and including a space.
        if (target?.trim { it <= ' ' }?.isNotEmpty() != true) return resId

        if ("report" == target
            || "report_comment" == target
            || "scheduled_report_failed" == target
            || "scheduled_report_comment_failed" == target
            || "scheduled_report_disabled" == target
            || "scheduled_report_comment_disabled" == target
            || "scheduled_report_denied" == target
            || "scheduled_report_comment_denied" == target
        ) {
            resId = getCompatDrawable(DrawableResources.vic_report)
        } else if ("album" == target
            || "album_comment" == target
        ) {
            resId = getCompatDrawable(DrawableResources.vic_album)
        } else if ("notice" == target
            || "notice_comment" == target
            || "poll" == target
        ) {
            resId = getCompatDrawable(DrawableResources.vic_notice)
        } else if ("bbs" == target
            || "bbs_comment" == target
        ) {
            resId = getCompatDrawable(DrawableResources.vic_openboard)
        } else if ("calendar" == target) {
            resId = getCompatDrawable(DrawableResources.vic_noti_calendar)
        } else if ("meal" == target) {
            resId = getCompatDrawable(DrawableResources.vic_meal)
        } else if ("medication" == target
            || "scheduled_medication_failed" == target
            || "scheduled_medication_disabled" == target
            || "scheduled_medication_denied" == target
        ) {
            resId = getCompatDrawable(DrawableResources.vic_medication)
        } else if ("returnhome" == target) {
            resId = getCompatDrawable(DrawableResources.noti_returnhome_sub)
        } else if ("attendance_time_requested" == target
            || "attendance_sign_requested" == target
            || "attendance_modified" == target
            || "attendance_created" == target
            || "attendance" == target
            || "class_attendance_created" == target
            || "adjustment_request" == target
            || "adjustment_report" == target
            || "absence_parent" == target
            || "absence_faculty" == target
        ) {
            resId = getCompatDrawable(DrawableResources.vic_attendance)
        } else if ("activity_report" == target) {
            resId = getCompatDrawable(DrawableResources.vic_activities)
        } else if ("partner_post" == target) {
            resId = getCompatDrawable(DrawableResources.vic_consortium)
        } else if (KFirebaseMessagingService.isSleepingChildPushTarget(target)) {
            resId = getCompatDrawable(DrawableResources.vic_bus)
        } else if ("scheduled_denied" == target) {
            if ("report" == pushType
                || "report_comment" == pushType
            ) {
                resId = getCompatDrawable(DrawableResources.vic_report)
            } else if ("medication" == pushType) {
                resId = getCompatDrawable(DrawableResources.vic_medication)
            } else if ("notice" == pushType
                || "notice_comment" == pushType
                || "poll" == pushType
            ) {
                resId = getCompatDrawable(DrawableResources.vic_notice)
            } else if ("album" == pushType
                || "album_comment" == pushType
            ) {
                resId = getCompatDrawable(DrawableResources.vic_album)
            } else if ("bbs" == pushType
                || "bbs_comment" == pushType
            ) {
                resId = getCompatDrawable(DrawableResources.vic_openboard)
            }
        } else if ("admission_info_requested" == target) {
            resId = getCompatDrawable(DrawableResources.vic_noti_admisson)
        } else if ("smart_contract" == target) {
            resId = getCompatDrawable(DrawableResources.vic_smartcontract)
        } else if ("store" == target) {
            resId = getCompatDrawable(DrawableResources.vic_icon_store)
        } else if ("pay" == target) {
            resId = getCompatDrawable(DrawableResources.vic_academy_payment)
        } else if ("pod_created" == target
            || "pod_remind" == target
        ) {
            resId = getCompatDrawable(DrawableResources.vic_pod)
        } else if ("interview_center" == target
            || "interview_parent" == target
        ) {
            resId = getCompatDrawable(DrawableResources.vic_interview)
        } else if ("consent_created" == target
            || "consent_remind" == target
            || "consent_modified" == target
        ) {
            resId = getCompatDrawable(DrawableResources.vic_consent_form)
        }

        // Any non-blank target without a match falls back to the general app icon.
        if (resId == null) {
            resId = getCompatDrawable(DrawableResources.noti_talsaro)
        }

        return resId
    }

    /**
     * Returns true only when the user is a nursery or teacher account and the raw code is in the
     * list. For scheduled_denied, pushType must also be report, report_comment or bbs_comment.
     */
    fun isUserProfileIcon(code: String, pushType: String?): Boolean {
        val result = (InfoManager.amINursery() || InfoManager.amITeacher())
                && ("report" == code
                || "report_comment" == code
                || "bbs_comment" == code
                || "scheduled_report_failed" == code
                || "scheduled_report_comment_failed" == code
                || "scheduled_report_denied" == code
                || "scheduled_report_comment_denied" == code
                || ("scheduled_denied" == code && ("report" == pushType
                || "report_comment" == pushType
                || "bbs_comment" == pushType))
                || "medication" == code
                || "returnhome" == code)
        return result
    }

    /**
     * Builds a label relative to the current time. Dates on other days get the long month-day
     * format, and dates from today get just now, minutes ago or hours ago.
     */
    fun getWroteTime(date: Date): String {
        val now = System.currentTimeMillis()
        val diff = now - date.time

        val minuteMills = (60 * 1000).toLong()
        val hourMills = minuteMills * 60
        val dayMills = hourMills * 24

        val cal = Calendar.getInstance()
        cal.time = date

        val time: String
        if (!DateHelper.isToday(cal)) {
            time = DateHelper.format(
                date,
                MyApp.get().getString(StringResourceIds.date_long_Md)
            )
        } else {
            // A difference under one minute, or a negative one (a date later than now), gives just
            // now.
            if (minuteMills <= diff && diff > 0) {
                // Both counts use integer division. A difference of 150000 ms shows 2 minutes ago,
                // and 7200000 ms shows 2 hours ago.
                if (minuteMills + 1 <= diff && diff < hourMills) {
                    time =
                        MyApp.get().getString(StringResourceIds.minute_ago, diff / minuteMills)
                } else if (hourMills <= diff && diff < dayMills) {
                    time =
                        MyApp.get().getString(StringResourceIds.hour_ago, diff / hourMills)
                } else {
                    time = DateHelper.format(
                        date,
                        MyApp.get().getString(StringResourceIds.date_long_Md)
                    )
                }
            } else {
                time =
                    MyApp.get().getString(StringResourceIds.just_now)
            }
        }

        return time
    }


    var currentTab = TabType.TAB_ALARMCENTER

    var newsUrl: String? = ""
    var offMessage: String? = ""
    /**
     * Rebuilt on every successful list response from all gathered items, not only from the new
     * page.
     */
    var nonReadPostIds = ArrayList<Long>()

    enum class TabType {
        TAB_ALARMCENTER,
        TAB_NEWS
    }

    /**
     * Holds the entries of every loaded page. The same list instance is passed in SwapAlarmCenter,
     * so later pages change the list an observer already holds.
     */
    private var items: MutableList<AlarmCenterModel> = ArrayList()
    /**
     * Only addPage and reLoad change this counter. List requests page with the nextPage cursor,
     * not with this number.
     */
    var page = 1
        private set

    fun onClickAlarmCenter(position: Int, item: AlarmCenterModel) {
        fireEvent(ClickAlarmCenter(position, item))
    }

    fun onLongClickAlarmCenter(item: AlarmCenterModel) {
        fireEvent(LongClickAlarmCenter(item))
    }

    /**
     * Clearing nextPage makes the next request send no page parameter. The response then has an
     * empty previous cursor, which clears items.
     */
    fun reLoad() {
        page = 1
        nextPage = null
        previousPage = null
        apiAlarmCenterList()
    }

    /**
     * Returns the value before incrementing: with page at 1 it returns 1 and leaves page at 2.
     */
    fun addPage(): Int {
        return page++
    }

    /**
     * Also true before the first load, because nextPage starts as null.
     */
    val isLastPage: Boolean
        get() = nextPage == null

    /**
     * Returns an empty string for a null uri. Otherwise it rebuilds the simple URL with its own
     * query parameters minus post_id, plus whatever QueryParamsBuilder adds.
     */
    fun makeUrlString(uri: Uri?): String {
        var url = ""
        if (uri != null) {
            val queryParams = buildQueryParams(uri)
            url = UrlUtil.addParamsToUrl(UrlUtil.getSimpleUrl(uri), queryParams)
        }
        return url
    }

    private fun buildQueryParams(uri: Uri?): HashMap<String, String?> {
        val queryParams = HashMap<String, String?>()
        if (uri != null) {
            UrlUtil.getQueryParam(queryParams, uri)
            queryParams.remove("post_id")
        }
        val newParams = QueryParamsBuilder.addQueryParams(queryParams)
        return newParams
    }

    /**
     * Returns true after queuing a network error toast, so callers skip their own error handling
     * when offline. postValue makes it callable from any thread.
     */
    private fun showNetworkErrorIfOffline(): Boolean {
        if (!DeviceUtil.isNetworkAvailable()) {
            toastEvent.postValue(ToastMessage.Normal(StringResourceIds.msg_error_network))
            return true
        }
        return false
    }

    /**
     * Writes the same id under both preference keys, and only when an id greater than zero has
     * been recorded.
     */
    internal fun saveLatestId() {
        if (lastestId > 0) {
            UserPreferences.getInstance()
                .putLong("alarmcenter_lastest_first_l", lastestId).commit()
            UserPreferences.getInstance()
                .putLong("alarmcenter_lastest_second_l", lastestId).commit()
        }
    }

    /**
     * Events sent through fireEvent. Each one extends ThrottleEvent from the base view model.
     */
    data class ClickAlarmCenter(val position: Int, val item: AlarmCenterModel) : BaseViewModel.ThrottleEvent()

    object Empty : BaseViewModel.ThrottleEvent()

    data class LoadingProgress(val isShow: Boolean) : BaseViewModel.ThrottleEvent()

    data class LongClickAlarmCenter(val item: AlarmCenterModel) : BaseViewModel.ThrottleEvent()

    /**
     * The list is reloaded after both success and failure. On failure the reload starts before any
     * exception is thrown, so the list refreshes even when the error escapes.
     */
    fun apiAlarmCenterDelete(notiId: Long) {
        apiCoroutineScope.launch {
            val response = alarmCenterRepository.deleteAlarmCenter(notiId)

            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    reLoad()
                }
            }

            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    reLoad()
                    if (!showNetworkErrorIfOffline()
                    ) {
                        if (!response.isErrorHandle()) {
                            throw KApiException(response)
                        }
                    }
                }
            }
        }
    }

    fun apiAlarmCenterList() {
        apiCoroutineScope.launch {
            val params = HashMap<String, String>()
            // The page parameter is sent only when the cursor is present and non-empty, which
            // requests the first page otherwise.
            nextPage?.let { if (it.isNotEmpty()) params.put("page", it) }

            val response = alarmCenterRepository.getAlarmCenterList(params)

            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    (response.body as AlarmCenterList?)
                        ?.let { list ->
                            nextPage = list.next
                            previousPage = list.previous
                            // Cleared first, because the loop below recomputes unread ids over
                            // every gathered item.
                            nonReadPostIds.clear()

                            // First page: restart the list and remember the newest alarm id
                            if (previousPage.isNullOrEmpty()) {
                                items.clear()

                                if (list.results.isNotEmpty()) {
                                    list.results[0].id.let { id ->
                                        lastestId = id.toLong()
                                        saveLatestId()
                                    }
                                }
                            }

                            // A later page is appended after the entries already held. A first
                            // page is added to the list just cleared.
                            items.addAll(list.results)

                            if (items.isNotEmpty()) {
                                // With nonReadPostId 100 and items with ids 105, 101 and 99, this
                                // collects 105 and 101.
                                for (baseModel in items) {
                                    if (baseModel.id.toLong() > nonReadPostId) {
                                        nonReadPostIds.add(baseModel.id)
                                    }
                                }
                            }

                            isLoading = false
                            // The flag is true for a first-page response, so the observer can tell
                            // a full replace from an append.
                            listEvent.setValue(
                                AlarmCenterState.SwapAlarmCenter(
                                    items,
                                    previousPage.isNullOrEmpty()
                                )
                            )
                            // Sent after the swap, and only when another page exists. Without it
                            // the observer gets no footer for further loading.
                            nextPage?.let {
                                if (it.isNotEmpty()) listEvent.setValue(
                                    AlarmCenterState.LoadingFooter(
                                        true
                                    )
                                )
                            }
                        }
                }
            }

            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    // An unhandled failure is rethrown on the main thread. No list event is sent;
                    // isLoading is reset so that scrolling can request the page again.
                    isLoading = false
                    if (!showNetworkErrorIfOffline()) {
                        if (!response.isErrorHandle()) {
                            throw KApiException(response)
                        }
                    }
                }
            }
        }
    }


    companion object {
        private val TAG = AlarmCenterNewViewModel::class.java.simpleName

    }
}
