/*
 * Shows a paged, month-sectioned list of reports for the signed-in parent or staff member, with an
 * optional month filter, a class, child and author filter, a suggestion banner, ads and several
 * role-dependent popups. Each load builds query parameters from the shared filter fields (classNo,
 * childNo, authorNo, selectedCalendar, nextPage). It calls the report repository, merges the page
 * into reportList and hands that list to ReportAdapter. The adapter turns it into header rows,
 * report rows, banner rows and ad rows. Filter dialogs, the month controls and child screens only
 * change those fields or read result codes, then go through resetPaging and getReportList, so
 * every reload starts again from the first page.
 */
package com.dradalia.talsaro.presentation.report

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ad.listeners.GaEventListener
import com.google.common.primitives.Longs
import com.dradalia.talsaro.FilterClassChildActivity
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.PaginationScrollListener
import com.dradalia.talsaro.PreviewMovieActivity
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.adapter.BaseSectionRecyclerAdapter
import com.dradalia.talsaro.ads.adkind.AdKind
import com.dradalia.talsaro.ads.slot.SlotBanner
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.analytics.ParamAdEvent
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.DebugPreferences
import com.dradalia.talsaro.data.FeatureFlags
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.UploadFailType
import com.dradalia.talsaro.data.retrofit.onFailure
import com.dradalia.talsaro.data.retrofit.onSuccess
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.extension.lifecycleOwner
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.network.model.report.ReportListResponse
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.network.model.weather.Weather
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaActivity
import com.dradalia.talsaro.presentation.core.TouchTrackingDialog
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.invite.InviteUserActivity
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.GuideDialog
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.service.UploadFailedListDialog
import com.dradalia.talsaro.service.UploadInfo
import com.dradalia.talsaro.util.AppCalendar
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.DbHelper
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.safeStartActivity
import com.dradalia.talsaro.widget.BottomSheetContentDialog
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.BaseCoroutineViewHolder
import com.dradalia.talsaro.widget.recyclerview.SectionItem
import com.dradalia.talsaro.widget.recyclerview.SectionViewHolder
import com.dradalia.talsaro.widget.recyclerview.StickyHeaderDecoration
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import app.databinding.DatePickerDialogBinding
import app.databinding.DateSectionBinding
import app.databinding.ItemReportListBannerBinding
import app.databinding.MemoListBinding
import app.databinding.ReportListItemBinding
import app.date.DateHelper
import com.dradalia.talsaro.util.DateUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import repository.ChildApi
import repository.ClassApi
import repository.EnrollmentApi
import repository.ReportApi
import app.network.api.BannerSlotProvider
import java.util.Calendar
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import javax.inject.Inject

/**
 * Activity hosting the list; it serves as the click, long-click and date-change listener for its
 * own views, its adapter and the month picker.
 */
class ReportListActivity : HiltReportListActivity(), View.OnClickListener, View.OnLongClickListener,
    DatePicker.OnDateChangedListener {
    @Inject
    lateinit var adBannerUseCase: BannerSlotProvider

    @Inject
    lateinit var classRepository: ClassApi

    @Inject
    lateinit var childRepository: ChildApi

    @Inject
    lateinit var enrollmentRepository: EnrollmentApi

    @Inject
    lateinit var reportRepository: ReportApi

    /**
     * Cursor returned by the server for the following page; null before the first load and once
     * the last page has arrived, which is also how the pagination listener decides it is on the
     * last page.
     */
    private var nextPage: String? = null
    /**
     * Count of pages requested since the last reset; it is only incremented and reset here and
     * takes no part in the request parameters.
     */
    private var pageNumber = 1
    /**
     * Set when the scroll listener asks for another page and cleared on success or failure, so
     * only one page request runs at a time.
     */
    private var isLoading = false
    /**
     * Every report received since the last first-page response, in server order; later pages are
     * appended to it and the adapter is swapped to it.
     */
    private var reportList: ArrayList<ReportModel?>? = null
    /**
     * Class, child and author filters use -2 to mean "not set"; apiReportList only sends a value
     * when it is above zero.
     */
    private var classNo: Long = -2
    private var childNo: Long = -2
    private var authorNo: Long = -2
    /**
     * Year and month of the date filter; null means all months. Only YEAR and MONTH are ever
     * written, so day and time keep whatever they had when the instance was created.
     */
    private var selectedCalendar: Calendar? = null
    /**
     * Built lazily and shared by the adapter and the pagination listener, so both see the same
     * visible positions.
     */
    private val mLinearLayoutManager: WrapLinearLayoutManager by lazy {
        WrapLinearLayoutManager(this)
    }
    /**
     * Id of a report the current user wrote today, or -1 when none has been found; the suggestion
     * banner is only shown while it is -1.
     */
    private var todaySentReportId: Long = -1
    private var isFilterVisible = false
    private var isPastReport = false
    private var isRecommendShown = false
    private var isWriteEnabled = false
    /**
     * Index into suggestIconIds and suggestTextIds, kept in 0..2 by updateBannerIndex.
     */
    private var suggestIndex = 0
    private var cheerIndex = 0
    private var reportAdapter: ReportAdapter? = null
    /**
     * Parallel to suggestTextIds: the same suggestIndex picks the fallback icon and the message
     * for one banner.
     */
    private val suggestIconIds = intArrayOf(R.drawable.ic_heart, R.drawable.ic_candy, R.drawable.ic_flight)
    private val suggestTextIds = intArrayOf(
        R.string.banner_report_list_suggest_report_write_1,
        R.string.banner_report_list_suggest_report_write_2,
        R.string.banner_report_list_suggest_report_write_3
    )
    private val cheerImageIds = intArrayOf(R.drawable.img_cheer_like, R.drawable.img_cheer_love)

    override val bindingInflater: (LayoutInflater) -> MemoListBinding
        get() = MemoListBinding::inflate

    /**
     * Order matters here: resetSelection fills the filters from the user and intent first, then
     * readIntentFlags sets the role flags and clears selectedCalendar, and the list starts empty
     * before any request.
     */
    override fun initializeData() {
        setTiaraPageInfo("reportList", "report")
        RemoteConfigManager.refreshRemoteConfig()
        resetSelection()
        readIntentFlags()
        reportList = ArrayList()
    }

    /**
     * The past-report title replaces the toolbar title only after updateUIToolbar has set the
     * default one.
     */
    override fun initializeViews() {
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, R.string.memo)
        if (isPastReport) setActionBarTitle(R.string.past_report)

        updateUIListView()
        initDateDialog()
        initBanner()
    }

    /**
     * All these views route to onClick, which tells them apart by identity with the bound views.
     */
    override fun initializeListener() {
        binding.layoutBanner.setOnClickListener(this)
        binding.fltWrite.setOnClickListener(this)
        binding.layoutScrollUp.setOnClickListener(this)

        binding.layoutDateMonth.setOnClickListener(this)

        binding.layoutDateFilter.imgCloseFilter.setOnClickListener(this)
        binding.layoutDateFilter.layoutFilter.setOnClickListener(this)
        binding.layoutDateFilter.layoutClassFilter.setOnClickListener(this)
        binding.layoutDateFilter.layoutChildFilter.setOnClickListener(this)
        binding.layoutDateFilter.layoutOption.setOnClickListener(this)

        binding.tvAllView.setOnClickListener(this)
        binding.tvEmptyAllView.setOnClickListener(this)
        binding.tvGoMemories.setOnClickListener(this)

        binding.layoutPrevMonth.setOnClickListener(this)
        binding.layoutNextMonth.setOnClickListener(this)

        binding.layoutUploadFailedList.lblUploadFailedList.setOnClickListener(this)
        binding.swipeRefresh.setOnRefreshListener { onSwipeRefresh() }

        // consumes clicks on the empty view
        binding.layoutEmpty.setOnClickListener { }
    }

    /**
     * GA_MENU_NAME is set before super.onCreate so that any code run by the superclass already
     * sees this screen's name.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        GA_MENU_NAME = "memoList"
        super.onCreate(savedInstanceState)

        if (isFinishing) return

        // First load: popups are checked, then the list request runs on the main thread because
        // its success path updates views, and the progress indicator is closed afterwards.
        apiCoroutineScope.launch {
            queryPopup()

            withContext(Dispatchers.Main) {
                apiReportList()
            }

            closeProgress()
        }

        if (isPastReport) {
            if (InfoManager.isEqualCountryCode("kr") && (InfoManager.mSettingModel?.menu_photobook == true)) {
                reportGaEventCustom("banner", "view", "pastReport", 0L)
            }
        }

        // The rate prompt on this path needs a non-nursery user who arrived with isEntrancePush
        // set and appType 1; the flag is cleared right after, so the prompt is tried once per such
        // entry.
        if (!InfoManager.amINursery() && KidsPreferences.getInstance()
                .getBoolean("isEntrancePush", false) && AppService.getInstance().appType == 1) {
            maybeShowRateApp()
        }
        KidsPreferences.getInstance().putBoolean("isEntrancePush", false).commit()

        // Level 1 takes precedence when both levels are on; either way the alert closes the screen
        // when it is dismissed.
        if (RemoteConfigManager.getInstance().enableDefconLevel1() || RemoteConfigManager.getInstance().enableDefconLevel2()) {
            val key = if (RemoteConfigManager.getInstance().enableDefconLevel1()) {
                "data_emergency_defcon_1"
            } else {
                "data_emergency_defcon_2"
            }

            ConfirmDialog.showDefconAlertMessage(this, key) {
                finish()
            }
        }

        // For parents with simple reports on, the guide is shown until
        // has_shown_simple_report_popup becomes true.
        if (InfoManager.amIParent()) {
            if (InfoManager.getCenterOption().simpleReport) {
                if (!KidsPreferences.getInstance().getBoolean("has_shown_simple_report_popup", false)) {
                    val dialog = GuideDialog(this, R.drawable.img_school, 0,
                        R.string.simple_report_popup, null, 0, R.string.confirm, 0, false, ReportListPopupListener())

                    dialog.messageTextView.gravity = Gravity.CENTER
                    dialog.show()

                    reportGaEvent("popup", "view", "simpleReport|guide", 0L)
                }
            } else {
                // The flag is reset whenever simple report is off, so turning it on again shows
                // the guide again. It is set to true when the guide is confirmed.
                KidsPreferences.getInstance().edit().putBoolean("has_shown_simple_report_popup", false).apply()
            }
        }

        // Failed uploads are offered right away on entry when needShowUploadFailedList says so.
        if (needShowUploadFailedList()) {
            showUploadFailedList()
        }

        // On a fresh start, a result of 302 from a write screen can pass modifiedCal; its year and
        // month become the month filter so the list opens on the month of the edited report. A
        // blank string leaves the filter off.
        if (savedInstanceState == null) {
            val modifiedDate = if (302 == intent.getIntExtra("newPost", -1)) {
                intent.getStringExtra("modifiedCal")
            } else null
            if (modifiedDate != null) {
                if (modifiedDate.trim { it <= ' ' }.isNotEmpty()) {
                    val calendar = DateHelper.getCalendar(modifiedDate, "yyyy-MM-dd HH:mm:ss")
                    selectedCalendar = Calendar.getInstance()
                    selectedCalendar!!.set(Calendar.YEAR, calendar!![Calendar.YEAR])
                    selectedCalendar!!.set(Calendar.MONTH, calendar[Calendar.MONTH])
                }
            }
        } else {
            // After recreation the month filter and today's report id come back from
            // onSaveInstanceState; a missing key leaves the filter null.
            if (savedInstanceState.containsKey("mSelectedCal")) {
                selectedCalendar = savedInstanceState.getSerializable("mSelectedCal") as Calendar?
            }
            todaySentReportId = savedInstanceState.getLong("mTodaySentReportId", -1)
        }
    }

    /**
     * Full reload from the first page that also rebinds the ad container, used when data or
     * filters change.
     */
    private fun reloadListWithAd() {
        AppLog.d(TAG, "reloadListWithAd : " + AppLog.getCallerInfo())
        binding.bannerContainer.onBindAdContainer()
        resetPaging()
        getReportList()
    }

    /**
     * True while a month filter is set; the suggestion banner and the past-report banner are
     * hidden in that state.
     */
    fun isDateFilter(): Boolean {
        return selectedCalendar != null
    }

    /**
     * Clears the cursor and today's report id, so the next request is a first page and
     * findTodayReport searches again.
     */
    private fun resetPaging() {
        todaySentReportId = -1
        pageNumber = 1
        nextPage = null
    }

    /**
     * Rebuilds the default filters. Parents filter by the selected child, or by child_id from the
     * intent when it is not -2. Others use the selected child number. If a parent has no child, a
     * toast is shown and classNo stays -2. Otherwise classNo becomes the user's class.
     */
    private fun resetSelection() {
        classNo = -2
        childNo = -2
        authorNo = -2
        if (InfoManager.amIParent()) {
            val baby = InfoManager.getSelectedChild()
            if (baby.isEmpty) {
                showToast(R.string.no_baby_data, 3)
                return
            }
            childNo = baby.id.toLong()
            if (intent.getLongExtra("child_id", -2) != -2L) {
                childNo = intent.getLongExtra("child_id", -2)
            }
        } else {
            childNo = InfoManager.getSelectedChildNo()
        }
        classNo = InfoManager.getMyClassNo()
    }

    /**
     * Past-report mode comes from the intent or from a role whose roleType is -2.
     */
    private fun readIntentFlags() {
        isPastReport = intent.getBooleanExtra("pastReport", false)
        val myRole = InfoManager.myRole
        if (myRole != null && myRole.roleType == -2) {
            isPastReport = true
        }

        // The suggestion banner is only for parents of a nursery-type center outside past-report
        // mode, with its feature flag on.
        isRecommendShown =
            FeatureFlags.BANNER_SUGGEST_REPORT_WRITE && !isPastReport && InfoManager.amIParent() && InfoManager.myRole?.centerType == "nursery"

        if (isRecommendShown) updateBannerIndex(true)
        // Kotlin binds && tighter than ||, so this reads (flag and not a parent) or
        // isRecommendShown; for example, a parent with the banner shown has writing enabled even
        // when the flag is off.
        isWriteEnabled =
            FeatureFlags.FUNCTION_REPORT_WRITE_LOAD_LASTREPORT && !InfoManager.amIParent() || isRecommendShown
        // In past-report mode in the kr country the promo banner is shown, but it only becomes
        // clickable when menu 0 is on in the settings.
        if (isPastReport) {
            if (InfoManager.isEqualCountryCode("kr")) {
                binding.layoutBanner.visibility = View.VISIBLE
                if (InfoManager.isOnMenuBySettingModel(this, 0)) {
                    binding.layoutBanner.isEnabled = true
                }
            }
        }
        selectedCalendar = null
    }

    /**
     * Same chain as the first load in onCreate, used for reloads and for next pages.
     */
    private fun getReportList() {
        apiCoroutineScope.launch {
            queryPopup()
            withContext(Dispatchers.Main) {
                apiReportList()
            }
            closeProgress()
        }
    }

    /**
     * Builds the query from the shared fields. For example, page 2 filtered to one child and month
     * sends tz, page, date_written as year-month, and child. Parents use the per-child endpoint,
     * everyone else the center endpoint.
     */
    internal suspend fun apiReportList() {
        val params = HashMap<String, String>()
        params["tz"] = TimeZone.getDefault().id

        if (nextPage != null) params["page"] = nextPage!!

        selectedCalendar?.let {
            params["date_written"] = DateUtil.getDateYearMonth(it)
        }
        if (childNo > 0) {
            params["child"] = childNo.toString()
        }
        if (classNo > 0) {
            params["cls"] = classNo.toString()
            // A parent in past-report mode is not limited to the current class, so the class
            // parameter is taken back out.
            if (InfoManager.amIParent() && isPastReport) {
                params.remove("cls")
            }
        }
        if (authorNo > 0) {
            params["author"] = authorNo.toString()
        }
        if (InfoManager.amIParent()) {
            reportRepository.getChildrenReportList(childNo, params)
                .onSuccess { onApiReportListSuccess(it as ReportListResponse) }
                .onFailure { onApiReportListFailure() }
        } else {
            reportRepository.getReportList(InfoManager.getCenterNo(), params)
                .onSuccess { onApiReportListSuccess(it as ReportListResponse) }
                .onFailure { onApiReportListFailure() }
        }
    }

    /**
     * The Boolean result is not used by the caller. The list is left as it was; the loading flag
     * is cleared so the next page can be asked for again, and the spinner and banner are updated.
     */
    internal fun onApiReportListFailure(): Boolean {
        AppLog.v(TAG, "API_REPORT_LIST - onFailure")
        isLoading = false
        binding.swipeRefresh.isRefreshing = false
        updateBannerVisibility()
        return false
    }

    internal fun onApiReportListSuccess(response: ReportListResponse) {
        // A response without a previous link is a first page: it replaces the accumulated list and
        // scrolls to the top. Any other page is appended to reportList.
        val isFirstPage = response.previous == null
        nextPage = response.next
        // Runs before the merge, on the new page only, so today's own report is detected from
        // fresh data.
        findTodayReport(response.results)
        if (nextPage != null) {
            reportAdapter!!.removeLoadingFooter()
        }
        if (response.results != null) {
            val list = ArrayList<ReportModel?>()
            if (isFirstPage) {
                list.addAll(response.results)
            } else {
                list.addAll(reportList!!)
                list.addAll(response.results)
            }
            reportList = list
            // The adapter receives the whole merged list each time; checkUploadingItems uses 1300,
            // the same task id as uploadTaskId, to match pending uploads.
            reportAdapter!!.swap(reportList!!)
            reportAdapter!!.checkUploadingItems(1300)
            isLoading = false
        }
        if (isFirstPage) {
            binding.recyclerview.scrollToPosition(0)
            setAppBarExpanded(true)
        }
        // On the last page, parents outside past-report mode get a link row to memories at the end
        // of the list.
        if (nextPage == null && InfoManager.amIParent() && !isPastReport) {
            reportAdapter!!.addMemoriesView()
        }
        // The loading footer is added back while more pages remain, so the pagination listener has
        // a row to scroll to.
        if (nextPage != null) {
            reportAdapter!!.addLoadingFooter()
        }
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
        // Every success refreshes the failed-upload bar, month controls, empty view and ad
        // visibility, because filters and list size may have changed.
        updateUIFailedList()
        updateUIMonthControl()
        updateUIEmptyView()
        updateBannerVisibility()
    }

    /**
     * Server lookup for today's own report: one result for today's date written by the current
     * user, within the same child and class filters; failures are ignored and the id stays -1.
     */
    private fun apiFindTodayReport() {
        val params = HashMap<String, String>()
        params["tz"] = TimeZone.getDefault().id

        if (childNo > 0) params["child"] = childNo.toString()

        if (classNo > 0) params["cls"] = classNo.toString()

        params["author"] = InfoManager.getMyId().toString()

        params["page_size"] = "1"

        params["date_written"] = DateHelper.format(AppCalendar.getInstance().getCalendar(), "yyyy-MM-dd")

        if (InfoManager.amIParent()) {
            apiCoroutineScope.launch {
                reportRepository.getChildrenReportList(childNo, params)
                    .onSuccess { onFindTodayReportSuccess(it as ReportListResponse) }
                    .onFailure { false }
            }
        } else {
            apiCoroutineScope.launch {
                reportRepository.getReportList(InfoManager.getCenterNo(), params)
                    .onSuccess { onFindTodayReportSuccess(it as ReportListResponse) }
                    .onFailure { false }
            }
        }
    }

    /**
     * Only the first result is used; an empty list leaves todaySentReportId unchanged.
     */
    internal fun onFindTodayReportSuccess(response: ReportListResponse) {
        val results = response.results
        if (results != null && results.isNotEmpty()) {
            todaySentReportId = response.results[0].id.toLong()
        }
    }

    /**
     * Runs only while writing is enabled. time is the start of today, and the loop takes the first
     * report by the current user created today. An empty list, or reaching a report from before
     * today, returns without the server lookup. Finishing the loop without a match falls back to
     * apiFindTodayReport.
     */
    fun findTodayReport(list: List<ReportModel?>?) {
        val myId = InfoManager.getMyId()
        val date = DateHelper.parse(DateHelper.getCurrentDateString("yyyy-MM-dd"), "yyyy-MM-dd")
        if (date != null) {
            val time = date.time
            if (isWriteEnabled) {
                if (list == null || list.isEmpty()) return
                for (model in list) {
                    if (model != null) {
                        // the list is sorted newest first, so older items end the search
                        if (time > model.created.time) return
                        if (myId == model.authorId) {
                            todaySentReportId = model.id.toLong()
                            break
                        }
                    }
                }
            }
            if (isWriteEnabled && todaySentReportId == -1L) {
                apiFindTodayReport()
            }
        }
    }

    /**
     * Returns the position of the first banner item of the given type, or -1, so insertBannerItem
     * can remove an earlier copy before adding a new one.
     */
    fun getAlreadyAddedBannerIndex(list: List<*>?, type: Int): Int {
        if (list != null && list.isNotEmpty()) {
            for (item in list) {
                if (item is ReportBannerItem && item.type == type) {
                    return list.indexOf(item)
                }
            }
        }
        return -1
    }

    /**
     * When the level-4 remote switch is on and its data has a year-month, a selected month whose
     * month difference from that start is negative is blocked. A dialog then ends the screen with
     * result 15. Returns true when blocked so callers can undo or stop their month change.
     */
    private fun blockDefconLevel4(selectedCalendar: Calendar?): Boolean {
        val firebase = RemoteConfigManager.getInstance()
        val enableDefconLevel4 = firebase.enableDefconLevel4()
        if (enableDefconLevel4) {
            val firebaseModel = firebase.getDataDefcon("data_emergency_defcon_4")
            if (firebaseModel != null) {
                val defconStartCal = DateHelper.getCalendar(firebaseModel.date, "yyyy-MM")
                if (defconStartCal != null && DateHelper.getMonthDiffFloor(defconStartCal, selectedCalendar) < 0) {
                    ConfirmDialog.Builder().with(this)
                        .title(R.string.confirm)
                        .content(firebaseModel.message)
                        .confirm(R.string.confirm) {
                            setResult(15)
                            finish()
                        }.build().show()
                    return true
                }
            }
        }
        return false
    }

    /**
     * A refresh without today's report rotates the banner to the next suggestion instead of a
     * random one, before the full reload.
     */
    private fun onSwipeRefresh() {
        if (isRecommendShown && (todaySentReportId == -1L)) {
            updateBannerIndex(false)
        }

        reloadListWithAd()
    }

    /**
     * The ad container follows this screen's lifecycle; its debug view needs both debug mode and
     * the AdOnDebugView preference.
     */
    private fun initBanner() {
        binding.bannerContainer.addLifeCycleInContainer(lifecycleOwner()?.lifecycle)
        binding.bannerContainer.debugMode = MyApp.mDebugMode && DebugPreferences.getInstance().getBoolean("AdOnDebugView", false)
        if (AppService.getInstance().appType == 1 && InfoManager.isEqualCountryCode("kr")) {
            binding.bannerContainer.skeleton = AdKind.KAKAO_BIZBOARD
        }
        binding.bannerContainer.kAdListener = ReportListAdListener()
        // Ad events arrive as bundles; the action decides between impression, click and request
        // events, and any other action is ignored.
        binding.bannerContainer.gaEventListener = object : GaEventListener {
            override fun reportGaEvent(bundle: Bundle) {
                when (bundle.getString("action").toString()) {
                    "view" -> AnalyticsTrackers.reportEventAdImp(
                        trackScreenName, ParamAdEvent(
                            "알림장_목록_상단배너",
                            bundle.getString("ad_kind"),
                            bundle.getString("ad_display"),
                            bundle.getString("ad_id"),
                            bundle.getString("ad_rnd")
                        )
                    )

                    "click" -> AnalyticsTrackers.reportEventAdClick(
                        trackScreenName, ParamAdEvent(
                            "알림장_목록_상단배너",
                            bundle.getString("ad_kind"),
                            bundle.getString("ad_display"),
                            bundle.getString("ad_id"),
                            bundle.getString("ad_rnd")
                        )
                    )

                    "ad_request" -> AnalyticsTrackers.reportEventAdRequest(
                        trackScreenName, ParamAdEvent("알림장_목록_상단배너")
                    )
                }
            }
        }
        @Suppress("DEPRECATION") binding.bannerContainer.deprecatedGaEventListener = ReportListGaReporter()
    }

    override val trackScreenName: String
        get() {
        return "알림장_목록"
    }

    /**
     * Upload task id shared with the failed-upload count and checkUploadingItems.
     */
    override val uploadTaskId: Int
        get() {
            return 1300
        }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The month sheet is built once; the picker and confirm view are kept in fields so
     * showDatePicker, shiftMonth and the confirm handler reuse the same picker.
     */
    private fun initDateDialog() {
        val sheetBuilder = BottomSheetContentDialog.BottomSheetBuilder(this).noTitle()
            .setContentLayoutMaxHeight(this)
            .setSkipCollapsed(true)
        val timePickerBinding = DatePickerDialogBinding.inflate(layoutInflater)
        datePicker = timePickerBinding.datePicker
        confirmText = timePickerBinding.confirmTextView

        datePicker?.calendarViewShown = false
        // Blocking descendant focus keeps the spinners' text fields from taking focus, so values
        // change only by scrolling.
        timePickerBinding.datePicker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        initDatePicker()

        timePickerBinding.confirmTextView.setOnClickListener {
            onClickDateBottomConfirm()
        }

        bottomSheet = sheetBuilder.addContentView(timePickerBinding.root)
    }

    /**
     * Applies the picker's current year and month as the filter. It is used by the sheet's confirm
     * button and by the next and previous month buttons.
     */
    private fun onClickDateBottomConfirm() {
        bottomSheet?.let { sheet ->
            val dialog = sheet.bottomSheetDialog
            if (dialog != null && dialog.isShowing) {
                bottomSheet?.dismiss()
            }
        }

        datePicker?.let { picker ->
            onDateChanged(picker, picker.year, picker.month, picker.dayOfMonth)

            if (picker.isShown) {
                reportGaEvent("selectDate", "click", "report", 0L)
            }

            // After half a second, a blocked month is undone by parsing the month shown in the
            // empty-view header back into selectedCalendar. Any other month reloads from the first
            // page and resets the month controls.
            delayOnLifecycle(500L) {
                if (blockDefconLevel4(selectedCalendar)) {
                    selectedCalendar = DateHelper.getCalendar(binding.tvEmptyDateMonth.text.toString(), getString(R.string.date_long_yM))
                } else {
                    reloadListWithAd()
                    updateUIMonthControl()
                    binding.recyclerview.scrollToPosition(0)
                }
            }
        }
    }

    /**
     * Without an active filter the picker is reset to today; with one, it keeps the last chosen
     * value.
     */
    private fun showDatePicker() {
        if (selectedCalendar == null) {
            initDatePicker()
        }

        bottomSheet?.show()
    }

    private var bottomSheet: BottomSheetContentDialog.BottomSheetBuilder? = null
    private var datePicker: DatePicker? = null
    private var confirmText: TextView? = null

    /**
     * The picker spans from 2012-01-01 to today. Only year and month are used, so the system day
     * spinner is looked up by its platform id name and hidden. If the lookup returns 0 or throws,
     * the day spinner stays visible.
     */
    private fun initDatePicker() {
        datePicker?.let { picker ->
            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            val day = calendar[Calendar.DAY_OF_MONTH]
            picker.init(year, month, day, this)

            val minDate = DateHelper.getCalendar("2012-01-01", "yyyy-MM-dd")
            picker.minDate = minDate!!.timeInMillis

            val maxDate = DateHelper.getDateToday("yyyy-MM-dd")
            picker.maxDate = maxDate!!.time

            try {
                val daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android")
                if (daySpinnerId != 0) {
                    val daySpinner = picker.findViewById<NumberPicker>(daySpinnerId)
                    daySpinner?.visibility = View.GONE
                }
            } catch (e: Exception) {
                AppLog.w(TAG, e.message)
            }
        }
    }

    /**
     * Only year and month are copied; creating the calendar on first use means a change of picker
     * value alone turns the month filter on.
     */
    override fun onDateChanged(view: DatePicker, year: Int, monthOfyear: Int, dayOfMonth: Int) {
        AppLog.i(TAG, "year=$year monthOfyear=$monthOfyear")
        if (selectedCalendar == null) selectedCalendar = Calendar.getInstance()
        selectedCalendar!![Calendar.YEAR] = year
        selectedCalendar!![Calendar.MONTH] = monthOfyear
    }

    /**
     * Result codes from child screens decide what to refresh. 301, 302 and 310 reload the list,
     * and 301 also may show the work-time dialog. 308 and 307 open the scheduled or draft archive
     * with the sending count. 303 reloads as well.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var count = 0
        if (data != null) {
            data.getStringExtra("uuid")
            count = data.getIntExtra("sendingItemCount", 0)
        }
        if (resultCode == 301 || resultCode == 302 || resultCode == 310) {
            reloadListWithAd()
        }

        if (resultCode == 301) {
            showDialogWorkTimeIfNecessary()
        } else if (resultCode == 308) {
            startArchiveActivity(count, "scheduled")
        } else if (resultCode == 307) {
            startArchiveActivity(count, "draft")
        } else if (resultCode == 304 && data != null) {
            if (InfoManager.amINursery() && AppService.getInstance().appType == 1) {
                maybeShowRateApp()
            }

            val id = data.getLongExtra("wr_id", -1)
            val count1 = data.getIntExtra("num_commnet", -1)
            val isRead = data.getBooleanExtra("read_by_me", false)
            if (id != -1L) {
                var isUpdate = false
                for (m in reportList!!) {
                    val modelId = m!!.id
                    if (modelId == null || modelId != id) continue
                    if (count1 != -1 && m.comments != count1) {
                        m.num_comments = count1
                        isUpdate = true
                    }
                    if (isRead) {
                        m.read_by_me = true
                        isUpdate = true
                    }
                    if (isUpdate) {
                        val position = reportAdapter!!.findItemPosition(m)
                        if (position > -1) {
                            reportAdapter!!.itemChanged(position, m)
                        }
                    }
                }
            }
        } else if (resultCode == 303) {
            reloadListWithAd()
        }

        // Request 4 succeeding removes a cheer banner at the head of both the data list and the
        // adapter.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            if (reportList == null) return
            if (reportList!!.isEmpty()) return

            val model = reportList!![0]
            if ((model is ReportBannerItem) && model.type == TYPE_ITEM_ID_CHEEAR) {
                reportList!!.removeAt(0)
                val bannerIndex = reportAdapter!!.findAdapterItemIndex(TYPE_ITEM_ID_CHEEAR)
                if (bannerIndex != -1) {
                    reportAdapter!!.removeItem(bannerIndex)
                    reportAdapter!!.notifyItemRemoved(bannerIndex)
                }
            }
        }

        // Request 3 succeeding goes through the write button's checks again, as if it had been
        // tapped.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            onClick(binding.fltWrite)
        }

        // The filter screen returns class, child and author, where -2 means unset; the filter bar
        // is then redrawn and the list reloaded.
        if (requestCode == 5 && resultCode == RESULT_OK) {
            data?.let { intent ->
                isFilterVisible = true
                classNo = intent.getLongExtra("SelectedClass", -2)
                childNo = intent.getLongExtra("child", -2)
                authorNo = intent.getLongExtra("isMyPosting", -2)
                updateUIFilter()
                reloadListWithAd()
            }
        }
    }

    /**
     * Reload from the first page without rebinding ads, used after filter chips are removed and
     * after failed uploads are handled.
     */
    override fun reloadList() {
        resetPaging()
        getReportList()
    }

    // picks the suggestion banner at random or rotates to the next one; the cheer image follows the clock
    private fun updateBannerIndex(isRandom: Boolean) {
        // Worked rotation: with three suggestions and suggestIndex 2, ++suggestIndex gives 3 and 3
        // % 3 stores 0. The cheer index is the current millisecond modulo 2.
        val random = Random()
        val count = if (suggestIconIds.isNotEmpty()) suggestIconIds.size else 0
        suggestIndex = if (count > 0) {
            if (isRandom) random.nextInt(count) else ++suggestIndex % count
        } else {
            0
        }
        cheerIndex = (System.currentTimeMillis() % cheerImageIds.size).toInt()
    }

    /**
     * Creates the single adapter and attaches the sticky date header and the pagination listener,
     * all sharing mLinearLayoutManager.
     */
    private fun updateUIListView() {
        nextPage = null
        pageNumber = 1
        val recyclerview = binding.recyclerview
        val adapter = ReportAdapter(ReportModel::class.java, this, this, null, recyclerview, mLinearLayoutManager)
        adapter.setRepeatAdCount(1)
        adapter.setUseUpdateAdsVisibleStart(true)
        reportAdapter = adapter
        binding.recyclerview.adapter = adapter
        binding.recyclerview.setHasFixedSize(true)
        binding.recyclerview.addItemDecoration(StickyHeaderDecoration(this, binding.recyclerview, reportAdapter!!))
        binding.recyclerview.addOnScrollListener(object : PaginationScrollListener(mLinearLayoutManager) {
            // A next page is asked for only while isLastPage and isLoading are false; isLoading is
            // set before the request so further scroll events do not request the same page.
            override fun loadNextPage() {
                pageNumber += 1
                this@ReportListActivity.isLoading = true
                getReportList()
            }

            override fun isLastPage(): Boolean {
                return nextPage == null
            }

            override fun isLoading(): Boolean {
                return this@ReportListActivity.isLoading
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition()
                // The scroll-to-top button slides in once the first visible row is at position 3
                // or later and slides out below that. The isShown checks stop the animation from
                // restarting on every scroll event.
                if (firstVisibleItemPosition >= 3 && !binding.layoutScrollUp.isShown) {
                    binding.layoutScrollUp.visibility = View.VISIBLE
                    binding.layoutScrollUp.startAnimation(AnimationUtils.loadAnimation(this@ReportListActivity, R.anim.slide_in_from_bottom))
                } else if (firstVisibleItemPosition < 3 && binding.layoutScrollUp.isShown) {
                    binding.layoutScrollUp.visibility = View.GONE
                    binding.layoutScrollUp.startAnimation(AnimationUtils.loadAnimation(this@ReportListActivity, R.anim.slide_out_to_bottom))
                }
            }

            override fun getTotalPageCount(): Int {
                return 500
            }
        })
    }

    /**
     * Hides the filter bar when nothing is filtered: for nursery staff that means child, class and
     * author all unset, and for teachers child and author unset. When shown, a chip appears for
     * each set value. Hiding it also restores the default selection and reloads.
     */
    private fun updateUIFilter() {
        if (InfoManager.amINursery() && (childNo < 0) && (classNo < 0) && (authorNo < 0)) isFilterVisible = false
        if (InfoManager.amITeacher() && (childNo < 0) && (authorNo < 0)) isFilterVisible = false

        if (isFilterVisible) {
            val filterViewBinding = binding.layoutDateFilter
            filterViewBinding.layoutClassFilter.visibility = View.GONE
            filterViewBinding.layoutChildFilter.visibility = View.GONE
            filterViewBinding.layoutOption.visibility = View.GONE

            if (InfoManager.amINursery()) {
                val className = InfoManager.getNewClassName(classNo)
                if (className.trim { it <= ' ' }.isNotEmpty()) {
                    filterViewBinding.layoutClassFilter.visibility = View.VISIBLE
                    filterViewBinding.lblClassFilter.visibility = View.VISIBLE
                    filterViewBinding.lblClassFilter.text = className
                }
            }

            val baby = InfoManager.getChildByNo(childNo)
            if (baby != null) {
                filterViewBinding.layoutChildFilter.visibility = View.VISIBLE
                filterViewBinding.lblChildFilter.visibility = View.VISIBLE
                filterViewBinding.lblChildFilter.text = baby.name
            }

            if (authorNo > 0) {
                filterViewBinding.layoutOption.visibility = View.VISIBLE
                filterViewBinding.lblOption.visibility = View.VISIBLE
                filterViewBinding.lblOption.setText(R.string.my_post)
            }

            // The bar starts sliding in at once but only becomes VISIBLE after 700 ms; the isShown
            // check keeps the slide from repeating while it is already showing.
            if (!filterViewBinding.layoutFilter.isShown) {
                val filterAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_top)
                filterViewBinding.layoutFilter.startAnimation(filterAnimation)
                delayOnLifecycle(700L) {
                    filterViewBinding.layoutFilter.visibility = View.VISIBLE
                }
            }
        } else {
            val filterViewBinding = binding.layoutDateFilter
            val filterAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_top)
            filterViewBinding.layoutFilter.startAnimation(filterAnimation)

            delayOnLifecycle(500L) {
                filterViewBinding.layoutFilter.visibility = View.GONE
            }

            resetSelection()
            reloadList()
        }

        binding.recyclerview.scrollToPosition(0)
        setAppBarExpanded(true)
    }

    /**
     * Each return to the screen picks a new random suggestion while no report of today exists, and
     * redraws the banner row if the adapter has one.
     */
    override fun onResume() {
        super.onResume()

        if (isRecommendShown && (todaySentReportId == -1L)) {
            updateBannerIndex(true)
            val bannerIndex: Int? = reportAdapter?.findAdapterItemIndex(TYPE_ITEM_ID_BANNER)?.let { index ->
                if (index <= -1) return@let null
                index
            }
            if (bannerIndex != null) reportAdapter?.notifyItemChanged(bannerIndex)

            reportGaEventCustom("banner", "view", "reportRecommend", 0L)
        }

        binding.layoutFloating.setForceVisible()
    }

    /**
     * These two fields are the only state saved; onCreate reads them back with the same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        selectedCalendar?.let {
            outState.putSerializable("mSelectedCal", it)
        }
        outState.putLong("mTodaySentReportId", todaySentReportId)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_report, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Parents do not get the class and child filter, and past-report mode has no drafts box.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (InfoManager.amIParent()) {
            menu.findItem(R.id.menuFilter).isVisible = false
        }
        if (isPastReport) {
            menu.findItem(R.id.menuOutbox).isVisible = false
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuFilter) {
            reportGaEvent("filter", "click", "report", 0L)
            openClassChildFilter()
            return true
        }
        if (item.itemId == R.id.menuOutbox) {
            reportGaEvent("saveBox", "click", "report", 0L)
            startArchiveActivity(0, "draft")
            return true
        }

        return super.selectOptionsItem(item)
    }

    /**
     * Opens the archive of the given type with request code 2; parents send their child and both
     * parents and teachers send their class.
     */
    fun startArchiveActivity(sendPostCount: Int, archiveType: String) {
        val intent = Intent(this, ReportArchiveListActivity::class.java)
        intent.putExtra("sendingItemCount", sendPostCount)
        intent.putExtra("archiveType", archiveType)

        if (InfoManager.amIParent()) intent.putExtra("child_id", childNo)

        if (InfoManager.amIParent() || InfoManager.amITeacher()) intent.putExtra("class_id", classNo)

        startActivityForResult(intent, 2)
    }

    /**
     * The month bar and "all" links show only while a month is filtered. The bottom margin of the
     * upload list follows the month bar height, or the promo banner height when it is visible and
     * laid out, else 0.
     */
    private fun updateUIMonthControl() {
        binding.tvEmptyAllView.visibility = if (selectedCalendar == null) View.GONE else View.VISIBLE
        binding.tvAllView.visibility = if (selectedCalendar == null) View.GONE else View.VISIBLE
        binding.layoutControlMonth.visibility = if (selectedCalendar == null) View.GONE else View.VISIBLE

        selectedCalendar?.let {
            binding.tvEmptyDateMonth.text = DateHelper.format(it, getString(R.string.date_long_yM))
            setWriteListBottomMargin(binding.layoutControlMonth.height)
        } ?: run {
            if (binding.layoutBanner.visibility == View.VISIBLE && binding.layoutBanner.height != 0) {
                setWriteListBottomMargin(binding.layoutBanner.height)
            } else {
                setWriteListBottomMargin(0)
            }
        }

        // Next month is disabled when the selected month is not before the current month; previous
        // month is disabled when it is not after 2012-01, the picker's minimum.
        val diffNext = DateHelper.getMonthDiffFloor(selectedCalendar, Calendar.getInstance())
        if (diffNext <= 0) {
            binding.lblNextMonth.setCompoundDrawablesWithIntrinsicBounds(getCompatDrawable(R.drawable.ic_top_disable), null, null, null)
            binding.lblNextMonth.setTextColor(getCompatColor(R.color.gray_4))
            binding.layoutNextMonth.isEnabled = false
        } else {
            binding.lblNextMonth.setCompoundDrawablesWithIntrinsicBounds(getCompatDrawable(R.drawable.ic_top), null, null, null)
            binding.lblNextMonth.setTextColor(getCompatColor(R.color.gray_8))
            binding.layoutNextMonth.isEnabled = true
            binding.layoutFloating.setForceVisible()
        }
        val diffOld = DateHelper.getMonthDiffFloor(DateHelper.getCalendar("2012-01-01", "yyyy-MM-dd"), selectedCalendar)
        if (diffOld <= 0) {
            binding.lblPrevMonth.setCompoundDrawablesWithIntrinsicBounds(getCompatDrawable(R.drawable.ic_bottom_disable), null, null, null)
            binding.lblPrevMonth.setTextColor(getCompatColor(R.color.gray_4))
            binding.layoutPrevMonth.isEnabled = false
        } else {
            binding.lblPrevMonth.setCompoundDrawablesWithIntrinsicBounds(getCompatDrawable(R.drawable.ic_bottom), null, null, null)
            binding.lblPrevMonth.setTextColor(getCompatColor(R.color.gray_8))
            binding.layoutPrevMonth.isEnabled = true
            binding.layoutFloating.setForceVisible()
        }

        // The past-report promo banner needs past-report mode, the kr country, no month filter and
        // the pod tab in the settings; it is clickable only when menu 0 is on.
        if (isPastReport && InfoManager.isEqualCountryCode("kr") && !isDateFilter() && InfoManager.mSettingModel.isVisibleTabMenu("pod")) {
            binding.layoutBanner.visibility = View.VISIBLE
            if (InfoManager.isOnMenuBySettingModel(this, 0)) {
                binding.layoutBanner.isEnabled = true
            }
        } else {
            binding.layoutBanner.visibility = View.GONE
        }
    }

    /**
     * Ads show only when the container has a loaded view and the list has real items; a null
     * adapter counts as not empty.
     */
    private fun updateBannerVisibility() {
        binding.bannerContainer.visibility =
            if (binding.bannerContainer.childCount > 0 && !(reportAdapter?.isEmptyListItem
                    ?: false)
            ) View.VISIBLE
            else View.GONE
    }

    /**
     * Skipped while the screen is going away, because it touches views after an asynchronous
     * response.
     */
    private fun updateUIEmptyView() {
        if (isFinishing) return
        if (isDestroyed) return

        val isEmpty = reportAdapter!!.isEmptyListItem
        binding.layoutEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE

        if (isEmpty) {
            binding.groupMemories.visibility = View.GONE

            if (InfoManager.amIParent()) {
                binding.groupMemories.visibility = if (isPastReport) View.GONE else View.VISIBLE
            }
            // Without a month filter the empty view's month label shows the current month;
            // blockDefconLevel4 callers later read this label back.
            if (selectedCalendar == null) {
                binding.tvEmptyDateMonth.text = DateHelper.format(Calendar.getInstance(), getString(R.string.date_long_yM))
            }
        }
    }

    override fun cancelUpload(uploadInfo: UploadInfo): Boolean {
        return reportAdapter?.cancelUpload(uploadInfo) ?: false
    }

    override fun onDestroy() {
        reportAdapter?.destroy()

        super.onDestroy()
    }

    private fun setWriteListBottomMargin(a: Int) {
        val layoutParams = binding.layoutWriteUploadlist.layoutParams as RelativeLayout.LayoutParams
        layoutParams.bottomMargin = a
        binding.layoutWriteUploadlist.layoutParams = layoutParams
    }

    /**
     * Counts uploads of task 1300 that did not succeed; the bar shows the count and is hidden at
     * zero. Trial users never see it.
     */
    override fun updateUIFailedList() {
        if (InfoManager.isTrial()) return

        val infos: List<UploadInfo> = DbHelper.get().getUploadInfos(1300)
        var failedListCount = 0
        for (info in infos) {
            if (!info.isSuccess) failedListCount++
        }

        binding.layoutUploadFailedList.lblUploadFailedList.text = getString(R.string.upload_fail_list_n, failedListCount)
        binding.layoutUploadFailedList.root.visibility = if (failedListCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Request code 5; the same extras come back in onActivityResult.
     */
    private fun openClassChildFilter() {
        val filterIntent = Intent(this, FilterClassChildActivity::class.java)
        filterIntent.putExtra("mode", 6)
        filterIntent.putExtra("SelectedClass", classNo)
        filterIntent.putExtra("child", childNo)
        filterIntent.putExtra("isMyPosting", authorNo)
        startActivityForResult(filterIntent, 5)
    }

    /**
     * Moves the picker by count months from the filtered month. The day is set to 1 first, so
     * month lengths cannot push it into another month. If the picker's month did not change, the
     * same step is applied again.
     */
    private fun shiftMonth(count: Int) {
        datePicker?.let { picker ->
            selectedCalendar?.let { picker.updateDate(it[Calendar.YEAR], it[Calendar.MONTH], 1) }
            val month = picker.month
            picker.updateDate(picker.year, picker.month + count, picker.dayOfMonth)
            if (month == picker.month) {
                // the month did not change on the first update, so apply it once more
                picker.updateDate(picker.year, picker.month + count, picker.dayOfMonth)
            }
        }
    }

    private fun setAppBarExpanded(expand: Boolean) {
        binding.layoutAppbar.setExpanded(expand)
    }

    private fun showUploadFailedList() {
        UploadFailedListDialog(this, UploadFailType.REPORT) {
            updateUIFailedList()
            reloadList()
        }.show()
    }

    /**
     * Confirming ends this screen with result 15.
     */
    private fun showDialogMemoryReport() {
        val message = getString(R.string.confirm_move_memory_report) + "\n" + getString(R.string.confirm_move_now)
        ConfirmDialog.Builder().with(this)
            .title(R.string.view_memories)
            .content(message)
            .cancel(R.string.cancel)
            .confirm(R.string.confirm) {
                setResult(15)
                finish()
            }.build().show()
    }

    /**
     * Nothing reacts while the screen is finishing or a progress dialog is up, so taps during a
     * load are dropped.
     */
    override fun onClick(v: View) {
        if (isFinishing) return

        if (isProgressShowing()) return
        val id = v.id

        // Write checks run in this order: past-report mode asks to leave with result 15. Staff
        // with no class are sent to class setup. Staff with no children are sent to invite users.
        // A parent whose child is not yet accepted gets a toast naming the center when known.
        // Otherwise the write screen opens with request 0.
        if (v === binding.fltWrite) {
            if (isPastReport) {
                ConfirmDialog.Builder().with(this)
                    .content(R.string.popup_select_other_role_plz)
                    .cancel(R.string.cancel)
                    .confirm(R.string.confirm_ok) {
                        setResult(15)
                        finish()
                    }.build().show()
            } else if (!InfoManager.amIParent() && InfoManager.mNewClassList.isEmpty()) {
                ConfirmDialog.Builder().with(this).content(R.string.no_registered_kids_register_class_and_invite_users).cancel(R.string.cancel).confirm(R.string.confirm) {
                    val intent = Intent(this, TalvaRiaActivity::class.java)
                    startActivity(intent)
                }.build().show()
            } else if (!InfoManager.amIParent() && InfoManager.getMyBabyCount() == 0) {
                ConfirmDialog.Builder().with(this).content(R.string.no_registered_kids_invite_users).cancel(R.string.cancel).confirm(R.string.confirm) {
                    val intent = Intent(this@ReportListActivity, InviteUserActivity::class.java)
                    intent.putExtra("mode", 1)
                    startActivity(intent)
                }.build().show()
            } else if (InfoManager.amIParent() && !InfoManager.isSelectedBabyConfirmed()) {
                var errorMsg = getString(R.string.kid_has_no_nursery)
                val centerName = InfoManager.getMyCenterName()
                if ((centerName != null) && centerName.trim { it <= ' ' }.isNotEmpty()) {
                    errorMsg = getString(R.string.waiting_to_accept_by_nursery, centerName)
                }
                showToast(errorMsg, 3)
            } else {
                val intent = Intent(this, ReportWriteActivity::class.java)
                startActivityForResult(intent, 0)

                reportGaEvent("snackbar", "click", "writeReport", 0L)
            }
        } else if (v === binding.layoutDateMonth) {
            reportAdapter!!.onClickHeader()
        } else if (v === binding.layoutDateFilter.imgCloseFilter) {
            isFilterVisible = false
            updateUIFilter()
        } else if (v === binding.layoutDateFilter.layoutFilter) {
            openClassChildFilter()
        } else if (v === binding.layoutDateFilter.layoutClassFilter) {
            classNo = -2
            binding.layoutDateFilter.layoutClassFilter.visibility = View.GONE
            updateUIFilter()
            reloadList()
        } else if (v === binding.layoutDateFilter.layoutChildFilter) {
            childNo = -2
            binding.layoutDateFilter.layoutChildFilter.visibility = View.GONE
            updateUIFilter()
            reloadList()
        } else if (v === binding.layoutDateFilter.layoutOption) {
            authorNo = -2
            binding.layoutDateFilter.layoutOption.visibility = View.GONE
            updateUIFilter()
            reloadList()
        } else if (v === binding.layoutScrollUp) {
            reportGaEvent("moveTop", "click", "report", 0L)
            binding.recyclerview.scrollToPosition(0)
            binding.layoutAppbar.setExpanded(true, true)
        } else if (v === binding.tvAllView || v === binding.tvEmptyAllView) {
            selectedCalendar = null

            reloadListWithAd()

            reportGaEvent("selectDate", "click", "report|all", 0L)
        } else if (v === binding.layoutNextMonth) {
            // Month steps work only while a month filter exists; previous month also stops early
            // when the current selection is already blocked.
            if (selectedCalendar != null) {
                shiftMonth(1)
                onClickDateBottomConfirm()

                reportGaEvent("selectDate", "click", "report|next", 0L)
            }
        } else if (v === binding.layoutPrevMonth) {
            if (selectedCalendar != null) {
                if (blockDefconLevel4(selectedCalendar)) {
                    return
                }
                shiftMonth(-1)
                onClickDateBottomConfirm()

                reportGaEvent("selectDate", "click", "report|previous", 0L)
            }
        } else if (id == R.id.lblUploadFailedList) {
            showUploadFailedList()
        } else if (v === binding.tvGoMemories || v.id == R.id.lblMemoryViewGuideButton) {
            reportGaEvent("report", "click", "checkPastReport", 0L)

            showDialogMemoryReport()
        } else if (v === binding.layoutBanner) {
            setResult(17)
            finish()
        } else if ((id == R.id.lblCommentCount) || (id == R.id.imgThumb)) {
            val model = if (v.tag != null) v.tag as ReportModel else null
            openReport(model, false)
        }
    }

    /**
     * Opens the reader with request 1. With the detail-navigation flag on, the reader also gets
     * the month filter, the ids of every loaded report above zero, the next-page cursor when there
     * are ids, and the class and child filters.
     */
    private fun openReport(model: ReportModel?, isDirectComment: Boolean) {
        model?.let { item ->
            val intent = Intent(this@ReportListActivity, ReportReadActivity::class.java)
            intent.putExtra("wr_id", item.id.toLong())
            intent.putExtra("pastReport", isPastReport)
            intent.putExtra("isDirectComment", isDirectComment)
            if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
                if (isDateFilter()) {
                    selectedCalendar?.let {
                        intent.putExtra("date_written", DateUtil.getDateYearMonth(it))
                    }
                }
                val idList = ArrayList<Long>()
                for (report in reportList!!) {
                    if (report != null && report.id != null) {
                        if (report.id.toLong() > 0) {
                            idList.add(report.id)
                        }
                    }
                }
                if (idList.isNotEmpty()) {
                    intent.putExtra("contentIdList", Longs.toArray(idList))

                    intent.putExtra("next", nextPage)
                }
                intent.putExtra("child_id", childNo)
                intent.putExtra("class_id", classNo)
            }
            startActivityForResult(intent, 1)
        }
    }

    /**
     * A long press on the comment count opens the reader straight at the comments; a long press on
     * the thumbnail opens a preview.
     */
    override fun onLongClick(v: View): Boolean {
        var ret = false
        val id = v.id
        if (id == R.id.lblCommentCount) {
            val model = if (v.tag != null) v.tag as ReportModel else null
            if (model == null) return false

            openReport(model, true)
            ret = true

            reportGaEventCustom(GA_MENU_NAME, "longClick", "comment", 0L)
        } else if (id == R.id.imgThumb) {
            val model = if (v.tag != null) v.tag as ReportModel else null
            showPreview(model)
            ret = true
        }
        return ret
    }

    /**
     * The device vibrates before the null check, so even an empty tag gives feedback. A video
     * takes precedence over images. GA_MENU_NAME memoList becomes memoDetail for the detail
     * screen.
     */
    private fun showPreview(model: ReportModel?) {
        DeviceUtil.vibrate(this, 30L)
        if (model == null) return
        if (model.attached_video != null) {
            reportGaEventCustom(GA_MENU_NAME, "longClick", "video", 0L)
            val videoInfo = model.attached_video
            val intent = Intent(this, PreviewMovieActivity::class.java)
            intent.putExtra("uri", videoInfo!!.getStreamingUrl())
            intent.putExtra("already_upload", true)
            intent.putExtra("isAllowedDownload", InfoManager.isDownloadPhotoVideo())
            intent.putExtra("GA_MENU_NAME", GA_MENU_NAME.replace("List", "Detail"))
            intent.putExtra("GA_SCREEN_NAME", "알림장_동영상상세보기")
            // Playback starts only through the Wi-Fi dialog's callback.
            WifiAlertDialog.showIfNecessary(this, R.string.play) { startActivity(intent) }
        } else {
            val images = model.attached_images
            if (images != null && images.isNotEmpty()) {
                reportGaEventCustom(GA_MENU_NAME, "longClick", "photo", 0L)
                val attachedImages = model.attached_images
                if (attachedImages != null) {
                    val intent = PhotoDetailActivity.newIntent(
                        this,
                        attachedImages,
                        0,
                        null,
                        GA_MENU_NAME.replace("List", "Detail"),
                        "알림장_사진상세보기",
                        true)
                    startActivity(intent)
                }
            }
        }
    }

    private val loginCount: Int
        get() = DbHelper.get().TblId_getTotalLoginCount()

    /**
     * Shows the rate dialog at most three times and never after the user chose to rate, and only
     * with the store app installed. With the stored tag at its default -1 and 49 logins, the
     * difference is 50, 50 / 50 = 1, so it shows and the tag becomes 49; the next one needs 99
     * logins.
     */
    private fun maybeShowRateApp(): Boolean {
        if (KidsPreferences.getInstance().getBoolean("rateApp", false)) {
            return false
        }

        if (KidsPreferences.getInstance().getInt("rateAppShowCount", 0) >= 3) {
            return false
        }

        if (!DeviceUtil.isInstalledApp("com.android.vending")) {
            return false
        }

        val loginCount = loginCount
        val loginCountTag = KidsPreferences.getInstance().getInt("rateAppLoginCountTag", -1)
        val loginCountDiff = loginCount - loginCountTag

        val diffCount = loginCountDiff / 50

        return if (diffCount > 0) {
            showDialogRateApp(this)
            KidsPreferences.getInstance().putInt("rateAppLoginCountTag", loginCount)
            KidsPreferences.getInstance()
                .putInt("rateAppShowCount", KidsPreferences.getInstance().getInt("rateAppShowCount", 0) + 1)
            KidsPreferences.getInstance().commit()

            true
        } else {
            false
        }
    }

    /**
     * Builds a dialog that cannot be cancelled; the title, message and both button labels differ
     * for parents and staff, as does the analytics label.
     */
    private fun showDialogRateApp(activity: TemplateAppCompatActivity) {
        val view = View.inflate(activity, R.layout.dialog_rate_app, null)
        val dlg = TouchTrackingDialog(activity, R.style.Theme_Dialog_Fixedwidth_Alert)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvMessage = view.findViewById<TextView>(R.id.tv_message)

        val component = if (InfoManager.amIParent()) {
            "리뷰유도팝업B2C"
        } else {
            "리뷰유도팝업B2B"
        }

        val btnOK = view.findViewById<TextView>(R.id.btnOk)
        // Choosing to rate opens the store page for this package, dismisses the dialog and sets
        // rateApp so maybeShowRateApp stops for good.
        btnOK.setOnClickListener {
            if (activity.isFinishing) return@setOnClickListener

            AnalyticsTrackers.reportEvent(trackScreenName, trackScreenName + "_" + component + "_리뷰남기기")
            dlg.dismiss()
            val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + activity.applicationContext.packageName))
            safeStartActivity(intent) {
                activity.finish()
            }
            KidsPreferences.getInstance().putBoolean("rateApp", true).commit()
        }

        val btnCancel = view.findViewById<TextView>(R.id.btnCancel)
        btnCancel.setOnClickListener {
            if (activity.isFinishing) return@setOnClickListener

            AnalyticsTrackers.reportEvent(trackScreenName, trackScreenName + "_" + component + "_나중에")
            dlg.dismiss()
        }

        if (InfoManager.amIParent()) {
            tvTitle.text = getString(R.string.request_review_popup_title_b2c)
            tvMessage.text = getString(R.string.request_review_popup_description_b2c)
            btnOK.text = getString(R.string.request_review_popup_primary_action_b2c)
            btnCancel.text = getString(R.string.request_review_popup_secondary_action_b2c)
        } else {
            tvTitle.text = getString(R.string.request_review_popup_title_b2b)
            tvMessage.text = getString(R.string.request_review_popup_description_b2b)
            btnOK.text = getString(R.string.request_review_popup_primary_action_b2b)
            btnCancel.text = getString(R.string.request_review_popup_secondary_action_b2b)
        }

        dlg.setContentView(view)
        dlg.setCancelable(false)
        dlg.show()
    }

    /**
     * Pseudo report marking a banner row in the data list; type is the banner view type, and index
     * is the suggestion or cheer index when inserted.
     */
    private class ReportBannerItem : ReportModel() {
        var type = 0
        var index = 0
    }

    /**
     * Negative view types keep banner rows apart from report rows (0) and section headers (10).
     */
    companion object {
        const val TYPE_ITEM_ID_CHEEAR: Int = -998
        const val TYPE_ITEM_ID_BANNER: Int = -999
    }

    /**
     * Suggestion banner row: the selected child's picture, falling back to the suggestion icon,
     * with the matching message.
     */
    inner class BannerViewHolder(val binding: ItemReportListBannerBinding, private val glide: GlideHelper) : BaseCoroutineViewHolder(binding.root) {
        init {
            itemView.setOnClickListener { onBannerClick() }
        }

        /**
         * Taps only act while the banner is recommended, and they go through the same checks as
         * the write button.
         */
        private fun onBannerClick() {
            if (isRecommendShown) {
                reportGaEventCustom("banner", "click", "reportRecommend", 0L)

                onClick(this@ReportListActivity.binding.fltWrite)
            }
        }

        fun onBindViewHolder() {
            val selectedChild = InfoManager.getSelectedChild()

            glide.safeGlide {
                it.load(selectedChild.pictureUrl).error(suggestIconIds[suggestIndex]).into(binding.ivBannerIcon)
            }

            binding.tvSuggestMessage.setText(suggestTextIds[suggestIndex])
        }
    }

    /**
     * Report row; the report model is read from view tags set in onBindViewHolder.
     */
    inner class ReportViewHolder(private val binding: ReportListItemBinding, private val glide: GlideHelper) : BaseCoroutineViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // A holder no longer bound to a position reloads the list instead of opening a
                // report.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    reloadListWithAd()
                    return@setOnClickListener
                }

                val model = reportAdapter!!.getItem(position) ?: return@setOnClickListener
                openReport(model, false)
            }
            binding.tvComment.setOnLongClickListener {
                val model = (if (it.tag != null) it.tag as ReportModel else null) ?: return@setOnLongClickListener false
                openReport(model, true)
                return@setOnLongClickListener true
            }
            binding.tvComment.setOnClickListener {
                openReport(if (it.tag != null) it.tag as ReportModel else null, false)
            }
            binding.cvThumb.setOnLongClickListener {
                showPreview(if (it.tag != null) it.tag as ReportModel else null)
                return@setOnLongClickListener true
            }
            binding.cvThumb.setOnClickListener {
                openReport(if (it.tag != null) it.tag as ReportModel else null, false)
            }
        }

        // shrinks the title or the child name so both fit in the subject row
        private fun fitTitleWidth(title: String?, binding: ReportListItemBinding, name: String, model: ReportModel, activity: ReportListActivity) {
            // Worked case: width 600, title 500, first seven name characters 150 and icon 0 gives
            // 600 < 650, so the title is capped at 450 and the name at 150. If the short name fits
            // but the full name does not, only the name is capped at width minus title.
            title?.let {
                if (it.trim { it2 -> it2 <= ' ' }.isEmpty()) return@let
                val iw = binding.tvTitle.paint.measureText(it)
                val childIw = binding.tvChildName.paint.measureText(name)
                val lblName7Iw = binding.lblExperimentalChildName.paint.measureText(name.subSequence(0, name.length.coerceAtMost(7)).toString())
                val valid = binding.layoutSubject.width
                val iconWidth = if (model.authorId == InfoManager.getMyId()) activity.dp2px(0) else 0
                if ((valid < iw + lblName7Iw + iconWidth)) {
                    binding.tvTitle.maxWidth = (valid - lblName7Iw - iconWidth).toInt()
                    binding.tvChildName.maxWidth = lblName7Iw.toInt()
                } else if ((valid < iw + childIw + iconWidth)) {
                    binding.tvChildName.maxWidth = (valid - iw - iconWidth).toInt()
                }
            }
        }

        /**
         * Shimmer items show the placeholder and return before any other view is touched.
         */
        fun onBindViewHolder(model: ReportModel, i: Int) {
            val activity = this@ReportListActivity

            if (model.isShimmer) {
                binding.layoutShimmer.root.visibility = View.VISIBLE
                binding.layoutShimmer.layoutShimmer.startShimmer()

                return
            }

            binding.layoutShimmer.layoutShimmer.stopShimmer()
            binding.layoutShimmer.root.visibility = View.GONE

            binding.ivPlay.visibility = View.GONE

            binding.cvThumb.tag = model
            val video = model.attached_video
            val images = model.attached_images
            var thumbnail: String? = null
            var isVideo = false

            // The thumbnail is the video's when it has a non-blank access_key, which also shows
            // the play icon; otherwise it is the first attached image.
            if ((video != null) || (images != null)) {
                if (video != null) {
                    if (video.access_key != null && video.access_key!!.trim { it <= ' ' }.isNotEmpty()) {
                        thumbnail = video.getThumbnailUrl()
                        binding.ivPlay.visibility = View.VISIBLE
                        isVideo = true
                    }
                }

                if (!isVideo) {
                    if (images != null) {
                        if (images.isNotEmpty()) {
                            val imageInfo = images[0]
                            thumbnail = imageInfo.getThumbnailUrl()
                        }
                    }
                }
            }

            if ((thumbnail != null) && thumbnail.trim { it <= ' ' }.isNotEmpty()) {
                binding.cvThumb.visibility = View.VISIBLE

                glide.safeGlide {
                    it.load(thumbnail).into(binding.ivThumbnail)
                }
            } else {
                binding.cvThumb.visibility = View.GONE
                // Clearing the image keeps a recycled row from showing an earlier report's
                // thumbnail.
                binding.ivThumbnail.setImageResource(0)
            }
            binding.tvTitle.setCompoundDrawables(null, null, null, null)

            val authorType = model.authorType
            var titleText = ""
            var childNameText = ""
            // Title by role. Nursery staff see the parent's child for parent posts; otherwise they
            // see the class name, or a fixed label in single-class centers, plus the child name.
            // Teachers see either the parent label or the sent label plus the child name. Parents
            // see the direction, center to home or home to center.
            if (InfoManager.amINursery()) {
                titleText = if (authorType.equals("parent", ignoreCase = true)) {
                    getString(R.string.article_written_by_parent, model.child_name)
                } else {
                    childNameText = " | " + model.child_name
                    if (InfoManager.getAttributesCenter().useSingleClass) {
                        getString(R.string.report_list_sent_report)
                    } else {
                        if (model.class_name != null) {
                            if (model.class_name!!.trim { it <= ' ' }.isEmpty()) {
                                ""
                            } else {
                                model.class_name!!
                            }
                        } else {
                            ""
                        }
                    }
                }
            } else if (InfoManager.amITeacher()) {
                if (authorType.equals("parent", ignoreCase = true)) {
                    titleText = getString(R.string.article_written_by_parent, model.child_name)
                    childNameText = ""
                } else {
                    titleText = getString(R.string.report_list_sent_report)
                    childNameText = " | " + model.child_name
                }
            } else {
                titleText = if (model.isSentFromCenter()) {
                    CenterTermManager.getInstance()
                        .getStringConsideringAcademy(R.string.from_nursery_to_home, R.string.from_nursery_to_home_academy)
                } else {
                    CenterTermManager.getInstance()
                        .getStringConsideringAcademy(R.string.from_home_to_nursery, R.string.from_home_to_nursery_academy)
                }
            }

            // 스승의 날 flower
            if (authorType.equals("parent", ignoreCase = true) && (model.created != null)) {
                val writtenAt = Calendar.getInstance()
                writtenAt.time = model.created
                if (InfoManager.isSessionTeachersDay(writtenAt)) {
                    val flower = activity.getCompatDrawable(R.drawable.img_flower_s)
                    if (flower != null) {
                        flower.setBounds(0, 0, flower.intrinsicWidth, flower.intrinsicHeight)
                        binding.tvTitle.setCompoundDrawables(flower, null, null, null)
                    }
                }
            }

            binding.tvTitle.text = titleText
            binding.tvTitle.setTextColor(activity.getCompatColor(R.color.text_normal))

            binding.tvChildName.text = childNameText

            // The sent icon marks the user's own reports; parents' own reports also get the
            // highlight color and the parent icon.
            binding.ivSent.visibility = if (model.authorId == InfoManager.getMyId()) View.VISIBLE else View.GONE
            binding.ivSent.setImageResource(R.drawable.vic_user_edit)
            if (InfoManager.amIParent() && !model.isSentFromCenter()) {
                binding.tvTitle.setTextColor(activity.getCompatColor(R.color.color_highlight))
                binding.ivSent.setImageResource(R.drawable.vic_user_edit_parent)
            }

            binding.tvDate.text = DateFormatUtil.format(model.created, R.string.date_report_list_dd, -1)
            binding.tvDayOfWeek.text = DateFormatUtil.format(model.created, R.string.date_report_list_E, -1).uppercase(Locale.getDefault())
            val calendar = Calendar.getInstance()
            calendar.time = model.created
            val dateColor: Int
            // Calendar.SUNDAY is 1, so Sunday dates take the red color.
            if (calendar[Calendar.DAY_OF_WEEK] == 1) { // sunday
                dateColor = activity.getCompatColor(R.color.kidsnotered_light1)
            } else {
                dateColor = activity.getCompatColor(R.color.gray_8)
            }
            binding.tvDate.setTextColor(dateColor)
            binding.tvDate.includeFontPadding = false
            binding.tvDayOfWeek.setTextColor(dateColor)

            binding.lblContent.text = model.content

            val commentCount = model.comments
            binding.tvComment.text = commentCount.toString()

            binding.tvComment.setVisibleIf(commentCount > 0)

            binding.tvComment.tag = model

            val fileCount = model.getAttached_files().size
            // INVISIBLE rather than GONE keeps the row layout stable when there are no files.
            binding.tvAttachment.visibility = if (fileCount > 0) View.VISIBLE else View.INVISIBLE
            binding.tvAttachment.text = if (fileCount > 0) fileCount.toString() else ""

            binding.tvReadStatus.visibility = View.GONE
            // Staff see the unread marker while the parent has no read date.
            if (!InfoManager.amIParent()) {
                val readStatus = model.read_by_parent
                if ((readStatus == null) || (readStatus.date_read == null)) {
                    binding.tvReadStatus.visibility = View.VISIBLE
                }
            }

            val readByMe = model.read_by_me
            if ((readByMe != null) && readByMe) {
                binding.layoutContainer.setBackgroundResource(R.drawable.selector_list_item)
            } else {
                binding.layoutContainer.setBackgroundResource(R.drawable.selector_list_item_marked)
            }

            binding.ivWeather.visibility = View.GONE
            if (InfoManager.isPossibleWeatherMark() || isPastReport) {
                if ((model.weather != null) && model.weather!!.trim { it <= ' ' }.isNotEmpty()) {
                    binding.ivWeather.visibility = View.VISIBLE
                    binding.ivWeather.setImageResource(Weather.getInstance().getWeatherIconRes(model.weather))
                }
            }

            itemView.tag = model

            // Widths are reset to screen width first; fitTitleWidth is posted so it runs after
            // layout, when layoutSubject has a measured width.
            binding.tvTitle.maxWidth = DeviceUtil.mScreenWidth
            binding.tvChildName.maxWidth = DeviceUtil.mScreenWidth
            binding.tvTitle.post { fitTitleWidth(titleText, binding, childNameText, model, activity) }
        }
    }

    /**
     * Adapter that converts reportList into typed rows: section headers (10), reports (0), banners
     * and ads, with a sticky month header.
     */
    inner class ReportAdapter(
        reportModelClass: Class<ReportModel>,
        activity: Activity,
        onclickListener: View.OnClickListener,
        onLongClickListener: View.OnLongClickListener?,
        recyclerView: RecyclerView,
        linearLayoutMgr: WrapLinearLayoutManager,
    ) : BaseSectionRecyclerAdapter<ReportModel>(reportModelClass, activity, onclickListener, onLongClickListener, recyclerView, linearLayoutMgr) {
        private val glideHelper = GlideHelper.with(this@ReportListActivity)

        /**
         * Seeds three ReportModel(true) items of view type 0 so rows exist before the first
         * response is swapped in.
         */
        init {
            setHasStableIds(true)
            setItemList(ArrayList())

            getItemList().add(TypedItem(0, ReportModel(true)))
            getItemList().add(TypedItem(0, ReportModel(true)))
            getItemList().add(TypedItem(0, ReportModel(true)))
        }

        /**
         * Drops any earlier banner of the same type, then puts a new one at the head dated now, so
         * it falls under the current month header.
         */
        private fun insertBannerItem(list: MutableList<Any?>, type: Int) {
            val alreadyAddedBannerIndex = getAlreadyAddedBannerIndex(list, type)
            if (alreadyAddedBannerIndex > -1 && list.size > alreadyAddedBannerIndex) {
                list.removeAt(alreadyAddedBannerIndex)
            }
            val item = ReportBannerItem()
            item.type = type
            item.index = if (type == TYPE_ITEM_ID_BANNER) suggestIndex else cheerIndex
            item.setCreated(Calendar.getInstance().time)
            list.add(0, item)
        }

        /**
         * Ids are positions, so a row's id changes when items are inserted above it.
         */
        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun areItemsTheSame(oldItem: ReportModel, newItem: ReportModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ReportModel, newItem: ReportModel): Boolean {
            return oldItem.getModifiedString() == newItem.getModifiedString()
        }

        /**
         * Binds by layoutPosition and checks it against the list size, so a stale index is
         * skipped; unknown view types go only to the superclass.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
            val pos = holder.layoutPosition
            if ((pos != RecyclerView.NO_POSITION) && (pos < getItemList().size)) {
                val viewType = getItemViewType(pos)
                when (viewType) {
                    0 -> (holder as ReportViewHolder).onBindViewHolder(getItemList()[pos].getObject() as ReportModel, pos)
                    TYPE_ITEM_ID_BANNER -> {
                        holder as BannerViewHolder
                        holder.onBindViewHolder()
                    }
                }
            }
            super.onBindViewHolder(holder, pos)
        }

        override fun onBindSectionViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
            val viewType = getItemViewType(i)
            when (viewType) {
                10 -> {
                    val viewHolder = holder as SectionViewHolder
                    val section = getItemList()[i].getObject()
                    viewHolder.onBindViewHolder(if (section is SectionItem) section else null)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                0 -> {
                    val binding = ReportListItemBinding.inflate(layoutInflater, parent, false)
                    ReportViewHolder(binding, glideHelper)
                }
                TYPE_ITEM_ID_BANNER -> {
                    val binding = ItemReportListBannerBinding.inflate(layoutInflater, parent, false)
                    BannerViewHolder(binding, glideHelper)
                }
                else -> super.onCreateViewHolder(parent, viewType)
            }
        }

        override fun onCreateSectionViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
            val binding = DateSectionBinding.inflate(layoutInflater, parent, false)
            val holder = SectionViewHolder(binding)
            holder.setVisibleDivider(false)

            return holder
        }

        /**
         * Sets the sticky header text to the name of the section at this position.
         */
        override fun onBindSectionViewScrolled(sectionView: View, i: Int) {
            val section = getItemList()[i].getObject()

            if (section is SectionItem) {
                val dateHeaderText = sectionView.findViewById<TextView>(R.id.lblDateMonth)
                val sectionDate = (getItemList()[i].getObject() as SectionItem?)

                dateHeaderText.visibility = View.VISIBLE
                dateHeaderText.text = sectionDate!!.sectionName
            }
        }

        override fun onClickHeader() {
            showDatePicker()
        }

        override fun getHeaderLayoutView(i: Int): View {
            return sectionView
        }

        override val headerLayout: Int
            get() = R.layout.item_date_active_section

        /**
         * Each call clears the header history and cached count, then rebuilds all rows. Example:
         * two reports from one month and one from the month before give header A (count 2),
         * report, report, header B (count 1), report. Items whose month text is blank are skipped.
         */
        override fun getMakeListItem(itemList: List<*>?): ArrayList<TypedItem> {
            val makeList = ArrayList<TypedItem>()

            history.clear()
            setCachedCount(-1)

            if (itemList == null) return makeList

            val reportList = itemList.toMutableList()

            var sectionText: String? = null
            var sectionModel: SectionItem? = null
            var viewType = 0

            // The suggestion banner goes in only without a month filter and while no report of
            // today exists; each rebuild logs a banner view.
            if (isRecommendShown && (todaySentReportId == -1L)) {
                if (!isDateFilter()) {
                    insertBannerItem(reportList, TYPE_ITEM_ID_BANNER)

                    reportGaEventCustom("banner", "view", "reportRecommend", 0L)
                }
            }

            for (i in reportList.indices) {
                val report = reportList[i]

                if (report is ReportBannerItem) {
                    viewType = report.type
                    sectionText = DateHelper.format(report.created, getString(R.string.date_long_yM))
                } else if (report is ReportModel) {
                    sectionText = DateHelper.format(report.created, getString(R.string.date_long_yM))
                    viewType = 0
                }

                if ((sectionText != null) && sectionText.trim { it <= ' ' }.isNotEmpty()) {
                    if ((sectionModel == null) || (sectionText != sectionModel.sectionName)) {
                        sectionModel = SectionItem(sectionText, 1)
                        history.add(TypedItem(10, sectionModel))
                        makeList.add(TypedItem(10, sectionModel))
                    } else {
                        sectionModel.sectionCount = sectionModel.sectionCount + 1
                    }
                    makeList.add(TypedItem(viewType, report))
                }
            }

            // An empty list, or one not starting with a header, gets a current-month header at
            // position 0 so the sticky header has something to show.
            if (makeList.isEmpty() || !(makeList[0].getObject() is SectionItem)) {
                sectionText = DateHelper.format(Calendar.getInstance(), getString(R.string.date_long_yM))
                sectionModel = SectionItem(sectionText, 1)
                makeList.add(0, TypedItem(10, sectionModel))
            }

            insertAdsItem(makeList, SlotBanner.LIST_DA_INTEGRATED_REPEAT_BIZBOARD)
            return makeList
        }

        // position right after the items that fill the first screen, or -1 if the list is shorter
        override fun getBestAdsPosition(totalList: List<TypedItem>?): Int {
            if (!totalList.isNullOrEmpty()) {
                // Example: a list 1800 px tall with a 300 px minimum row height gives 1800 / 300 +
                // 1 = 7, so the ad goes right after the seventh report row.
                val emptyItemCount = getRecyclerView().measuredHeight / getRecyclerView().resources.getDimensionPixelSize(R.dimen.list_item_min_height_report) + 1
                var contentCount = 0

                totalList.forEachIndexed { index, item ->
                    if (item.type == 0) contentCount++
                    if (contentCount >= emptyItemCount) return index + 1
                }
            }
            return -1
        }

        override val trackScreenName: String
        get() {
            return this@ReportListActivity.trackScreenName
        }
    }

}
