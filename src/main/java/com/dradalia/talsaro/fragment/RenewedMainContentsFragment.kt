/*
 * Runs the home screen as a fragment whose scroll view stacks a profile header, a skin area, menu
 * icons, memories, a not-assigned panel, a main banner, a shopping-box carousel and an info panel,
 * and connects each child view's callbacks back to this class. onViewCreated wires every section
 * once, while refreshData hides the ad areas, resets the two lifecycle flags and recomputes which
 * sections show before asking the skin, menus and memories to reload. The banner and carousel
 * flags are delegated properties, so assigning them attaches or detaches those containers from the
 * fragment lifecycle, and the carousel flag also toggles layouts. Menu taps pass through
 * onMainMenuClicked, which checks click permission, child confirmation and emergency levels before
 * launching through mainMenuEventController. Ad and banner callbacks become analytics calls, and
 * scroll offset and menu height are kept across recreation.
 */
package com.dradalia.talsaro.fragment

import ad.listeners.AdListener
import ad.listeners.AdEventExtendedListener
import ad.listeners.AnimatorUpdateCallback
import ad.listeners.GaEventListener
import ad.listeners.GaEventReporter
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.KBrowserActivity
import com.dradalia.talsaro.MainActivity
import com.dradalia.talsaro.MainViewModel
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.adapter.MainActivityController
import com.dradalia.talsaro.ads.AdError
import com.dradalia.talsaro.ads.extension.isVisibleToWindow
import com.dradalia.talsaro.ads.mainskin.MainSkinType
import com.dradalia.talsaro.analytics.AnalyticsCallback
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.analytics.ParamAdEvent
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordActivity
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordActivity
import com.dradalia.talsaro.calendar.CalendarListActivity
import com.dradalia.talsaro.contract.SmartContractActivity
import com.dradalia.talsaro.data.DebugPreferences
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.MenuItem
import com.dradalia.talsaro.data.retrofit.onFailure
import com.dradalia.talsaro.data.retrofit.onSuccess
import com.dradalia.talsaro.extension.repeatOnStarted
import com.dradalia.talsaro.logic.EventChildrenBirthday
import com.dradalia.talsaro.manager.AttendanceCache
import com.dradalia.talsaro.manager.CdnGlobalManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.meal.MealListActivity
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.network.model.ad.v2.IconModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.presentation.album.AlbumListActivity
import com.dradalia.talsaro.presentation.cnerp.CnErpActivity
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.livedata.observeEvent
import com.dradalia.talsaro.presentation.education.EducationListActivity
import com.dradalia.talsaro.presentation.education.EducationTopicListActivity
import com.dradalia.talsaro.presentation.facilityadmin.AdminActivity
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyActivity
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.medication.MedicationListActivity
import com.dradalia.talsaro.presentation.notice.NoticeListActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardListActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.presentation.report.ReportListActivity
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeListActivity
import com.dradalia.talsaro.role.InstructorRole
import com.dradalia.talsaro.role.Role
import com.dradalia.talsaro.role.RoleManager
import com.dradalia.talsaro.rollbook.qr.QrRollBookMainActivity
import com.dradalia.talsaro.rollbook.qr.QrRollBookSelectClassActivity
import com.dradalia.talsaro.rollbook.simpleAttendance.SimpleAttendanceActivity
import com.dradalia.talsaro.urgentnotice.UrgentNoticeActivity
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.util.getVisiblePercentF
import com.dradalia.talsaro.network.model.records.PostsInfo
import com.dradalia.talsaro.widget.BottomSheetContentDialog
import com.dradalia.talsaro.widget.SingleChoiceAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ItemMainBottomSheetDialogListBinding
import app.databinding.RenewedMainContentsBinding
import app.date.DateHelper
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import logging.AppLog
import repository.DomainConfig
import repository.PhotoMemoryApi
import app.network.api.ShoppingBoxService
import android.content.ActivityNotFoundException
import androidx.core.view.isVisible
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.WebviewActivity
import com.dradalia.talsaro.fenvatro.FenvaTroHelper
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.presentation.main.MainInfoView
import com.dradalia.talsaro.util.safeStartActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

@AndroidEntryPoint
class RenewedMainContentsFragment : HiltFragment() {

    /**
     * Assigned in onCreateView and never cleared, so it always refers to the most recent view
     * hierarchy; refreshData, notifyPartnerListChanged, scrollToTop and onMainBackPressed check
     * isAttachedView before touching it.
     */
    private lateinit var binding: RenewedMainContentsBinding

    /**
     * The host activity must implement MainActivityController, or the cast throws
     * ClassCastException on first use. Being lazy, the cast runs only when a profile click,
     * profile-area callback or add-role action first needs it.
     */
    private val mMainActivityController: MainActivityController by lazy {
        requireActivity() as MainActivityController
    }

    /**
     * Scoped to the host activity, so this fragment and anything else in that activity share one
     * instance, its uiEvent flow and its reward-point state.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    @Inject
    lateinit var domainRepository: DomainConfig

    @Inject
    lateinit var memoryRepository: PhotoMemoryApi

    @Inject
    lateinit var adShoppingBoxUseCase: ShoppingBoxService

    /**
     * Holds the scroll offset to restore. onPause sets it from scrollY, onSaveInstanceState resets
     * it to 0, and onViewCreated reads it back from the bundle. initMainMenusView applies it only
     * when it is above zero, and because that call comes before the bundle read in onViewCreated,
     * the offset applied there is whatever the field already held.
     */
    private var savedScrollPosition = 0

    /**
     * The screen name, which MainInfoActionHandler also passes to showMessenger for action 2.
     */
    override val defaultScreenName: String
        get() = "홈"

    /**
     * Returns quietly when no view is attached. Otherwise it refreshes the partner list first and
     * then requests the skin, so the request follows the new list; refreshData runs the same two
     * calls in the same order.
     */
    override fun notifyPartnerListChanged() {
        AppLog.i(TAG, "[main] notifyPartnerListChanged, isAttachedView:${isAttachedView()} by ${AppLog.getCallerInfo()}")
        if (!isAttachedView()) {
            return
        }
        binding.mainSkinContainer.updatePartnerList()
        binding.mainSkinContainer.requestMainSkin()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.v(TAG, "[main] onCreate")

        // repeatOnStarted is a project extension. Each event from uiEvent goes through
        // ViewModelEventCollector to handlePointEvent, which acts only on the two point event
        // types and drops the rest.
        repeatOnStarted {
            mainViewModel.uiEvent.collect(ViewModelEventCollector())
        }
        // The view model reports the reward point (or its absence) as a tool-tip event.
        mainViewModel.showToolTip.observeEvent(this) { handlePointEvent(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        AppLog.v(TAG, "[main] onCreateView")

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = RenewedMainContentsBinding.inflate(inflater, container, false)

        // The hint is hidden only when both conditions hold: it is showing, and the carousel is at
        // least half visible in the window. The stored flag is then cleared, and
        // hasToShowShoppingBoxScrollView reads that flag, so onCarouselAdResult stops showing the
        // hint.
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (binding.lottieShoppingBoxInducingScrollingView.visibility == View.VISIBLE && isVisibleCarouselBanner()) {
                binding.lottieShoppingBoxInducingScrollingView.visibility = View.GONE
                // commit writes synchronously, so the cleared flag is already on disk when the
                // next layout pass reads it.
                KidsPreferences.getInstance().putBoolean("has_to_show_shopping_box_scroll_view", false).commit()
            }
        }

        // Drop preview video entries that are not dated today
        removeExpiredPreviewVideoPrefs()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        AppLog.v(TAG, "[main] onConfigurationChanged newConfig:$newConfig")
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Returns false on both paths, so this fragment never consumes the back press and the activity
     * handles it.
     */
    override fun onMainBackPressed(): Boolean {
        if (!isAttachedView()) {
            return false
        }
        AppLog.i(TAG, "[main] onBackPress")
        return false
    }

    /**
     * smoothScrollTo animates the scroll view back to offset 0 instead of jumping.
     */
    override fun scrollToTop() {
        if (!isAttachedView()) {
            return
        }
        binding.scrollView.smoothScrollTo(0, 0)
    }

    /**
     * When the host marks this page visible, the badge timestamp is updated from this fragment's
     * arguments, which is the same call onViewCreated makes on each view creation.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            (activity as? MainActivity)?.updateBadgeTimeStamp(arguments)
        }
    }

    override fun onResume() {
        super.onResume()
        AppLog.v(TAG, "[main] onResume isAttachedView:${isAttachedView()}")
        // Measures splash-to-home time once. For example, a stored splash end of 10,000 ms and a
        // resume at 12,500 ms record a duration of 2,500. Writing 0 back afterwards makes later
        // resumes skip the measurement until a new end time is stored.
        val entrySplashEndTime = KidsPreferences.getInstance().getLong("entry_splash_end_time", 0L)
        if (entrySplashEndTime > 0L) {
            KidsPreferences.getInstance().putLong(
                "entry_to_main_duration",
                System.currentTimeMillis() - entrySplashEndTime
            )
            KidsPreferences.getInstance().putLong("entry_splash_end_time", 0L)
        }

        AnalyticsTrackers.trackEvent("adEvent", "onResume", "mainContents")

        // The answer comes back as a ShowUserPoint or Empty event, which handlePointEvent turns
        // into an updated or hidden point UI.
        mainViewModel.requestRewardPoint()
    }

    /**
     * Nothing is saved while the fragment is finishing. Otherwise the scroll offset is saved in
     * pixels and the menu height in dp, so a restore at another density rescales the height. For
     * example, 300 px at density 2.0 is saved as 150 dp and restored at density 3.0 as 450 px.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (!isFinishing()) {
            AppLog.d(TAG, "[main] scrollPosition=${binding.scrollView.scrollY}")
            outState.putInt("scroll_position", binding.scrollView.scrollY)
            // Save height of menu area for resuming after destroyed
            outState.putInt("menus_height_dp", (binding.mainMenusView.viewHeight / DeviceUtil.density).toInt())
            // Resetting here means the next initMainMenusView does not reapply a stale field
            // value; the bundle carries the offset instead.
            savedScrollPosition = 0
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLog.v(TAG, "[main][main_vm] onViewCreated, viewModel:$mainViewModel")

        initFocusableContainer()
        // The same badge update that setMenuVisibility runs, done here for every newly created
        // view.
        mainActivity?.updateBadgeTimeStamp(arguments)

        initProfileView()
        initMainSkinContainer()

        // Restore height of menu area
        val menusHeightDp = savedInstanceState?.getInt("menus_height_dp") ?: 0
        // With no saved state the height is 0. Otherwise the dp value is scaled back to pixels and
        // rounded, so 150 dp at density 2.625 gives 393.75 and rounds to 394.
        val menusHeight = (menusHeightDp * DeviceUtil.density).roundToInt()
        // The menus view gets the dummy height before the other sections are set up, so its layout
        // space is known from the start.
        initMainMenusView(menusHeight)

        initMemoriesView()
        initNotAssignedView()
        // The banner listeners are set before the carousel's. Neither container is attached to the
        // lifecycle yet, because both flags start false until updateBannerVisibility or
        // onMenusLoaded sets them.
        initBanner()
        initShoppingBox()
        // initMainInfoContainer hides the info view. It reappears only through
        // updateMainInfoVisibility, either from refreshData, onMenusLoaded or onCarouselAdResult.
        initMainInfoContainer()

        // Restore scroll position of root scroll view
        savedScrollPosition = savedInstanceState?.getInt("scroll_position") ?: 0
        AppLog.d(TAG, "[main] scrollPosition:$savedScrollPosition")

        mainViewModel.checkPushToken()
    }

    override fun onPause() {
        super.onPause()
        // Stores the current offset so a later view recreation in the same fragment instance can
        // scroll back to it.
        savedScrollPosition = binding.scrollView.scrollY
        AppLog.v(TAG, "[main] onPause, savedScrollPosition:$savedScrollPosition")

        // Stops any skin request still running while paused; refreshData and
        // notifyPartnerListChanged issue a fresh requestMainSkin.
        binding.mainSkinContainer.cancelRequestJob()
    }

    override fun refreshData() {
        AppLog.i(TAG, "[main] notifyMainDataChanged, isAttachedView:${isAttachedView()} by ${AppLog.getCallerInfo()}")
        if (!isAttachedView()) {
            return
        }

        // Setting both flags to false detaches the banner and carousel containers from the
        // lifecycle if they were attached, and the carousel delegate also hides the carousel and
        // the shopping-box layout. updateBannerVisibility below and onMenusLoaded set them again.
        observeMainBannerLifecycle = false
        observeMainCarouselLifecycle = false

        // Every ad-dependent section starts hidden, so each one reappears only when its own
        // condition or load callback shows it.
        binding.mainBannerContainer.visibility = View.GONE
        binding.layoutShoppingBox.visibility = View.GONE
        binding.viewMainInfo.visibility = View.GONE
        binding.lottieShoppingBoxInducingScrollingView.visibility = View.GONE

        // Same order as notifyPartnerListChanged: the partner list is updated before the skin is
        // requested.
        binding.mainSkinContainer.updatePartnerList()
        binding.mainSkinContainer.requestMainSkin()

        binding.mainProfileView.onBindView()
        // This must run before requestMainMenuIcon, which requests icons only when this step left
        // the menus view visible.
        updateMainViewsVisibility()
        requestMemorialInfo()
        requestMainMenuIcon()
        updateBannerVisibility()

        // When the shopping box is allowed, the info view waits for the carousel result, because
        // onCarouselAdResult calls updateMainInfoVisibility; otherwise it is shown or hidden here
        // right away.
        if (!adShoppingBoxUseCase.isAllowedShoppingBox()) {
            updateMainInfoVisibility()
        }

        // With the menus hidden no icon request goes out, so the ending-popup preload that the
        // menu and carousel paths would start is started here.
        if (binding.mainMenusView.visibility != View.VISIBLE) {
            mainViewModel.preloadEndingPopup()
        }

        initFocusableContainer()
    }

    /**
     * Adapter through which the menu-click code reaches the host. Every call goes through the
     * nullable mainActivity, so a detached fragment starts nothing and reports nothing. The
     * exceptions are the toast and dialog calls, which use requireActivity and throw when
     * detached.
     */
    private val mainMenuEventController = object : FragmentActions {
        // Builds the intent from three cases. Given both an intent and a class, the class is set
        // on that intent. Given only a class, a new intent is built. Given only an intent, it is
        // used unchanged. For example, key 14 passes KBrowserActivity with a nullable makeIntent
        // result, and a null result falls into the class-only case. When neither argument is
        // given, or no activity exists, nothing starts.
        override fun startActivity(activityClass: Class<*>?, intent: Intent?, requestCode: Int?) {
            var activityIntent: Intent? = intent
            if (intent != null && activityClass != null) {
                activityIntent = mainActivity?.let {
                    intent.setClass(it, activityClass)
                }
            } else if (activityClass != null) {
                activityIntent = mainActivity?.let {
                    Intent(it, activityClass)
                }
            }

            activityIntent?.let {
                // The lambda passed to safeStartActivity closes the host activity's progress
                // indicator.
                mainActivity?.safeStartActivity(it, requestCode) {
                    mainActivity?.closeProgress()
                }
            }
        }

        override fun reportGaEvent(category: String, action: String, label: String?, value: Long) {
            mainActivity?.reportGaEvent(category, action, label, value)
        }

        override fun reportTiaraEvent(
            page: String,
            event: String,
            verb: String,
            etcClick: String?
        ) {
        }

        // A null duration calls ToastPopup's overload without a duration, which leaves the length
        // to ToastPopup's default.
        override fun showToast(textResourceId: Int, duration: Int?) {
            if (duration == null) {
                ToastPopup.show(requireActivity(), textResourceId)
            } else {
                ToastPopup.show(requireActivity(), textResourceId, duration)
            }
        }

        override fun showToast(message: String, duration: Int?) {
            if (duration == null) {
                ToastPopup.show(requireActivity(), message)
            } else {
                ToastPopup.show(requireActivity(), message, duration)
            }
        }

        // The level string is passed through unchanged as the message key for
        // ConfirmDialog.showDefconAlertMessage.
        override fun showDialog(level: String) {
            ConfirmDialog.showDefconAlertMessage(requireActivity(), level)
        }

        override fun closeProgress() {
            mainActivity?.closeProgress()
        }

        // Returns null when there is no activity. Callers compare the result with == true, so a
        // null answer counts the same as a refused click.
        override fun assertDoClick(key: Int): Boolean? {
            return mainActivity?.assertDoClick(key)
        }
    }

    /**
     * Remote-config link that MainInfoActionHandler compares against an info URL to pick the FAQ
     * title.
     */
    private fun getHomeFaqLink(): String {
        return RemoteConfigManager.getInstance().homeFaqLink
    }

    /**
     * Parents get the parent information link and every other role gets the center link.
     * MainInfoActionHandler compares an info URL against this value to pick the information title.
     */
    private fun getInformationLink(): String {
        return if (InfoManager.amIParent()) {
            RemoteConfigManager.getInstance().informationLinkParent
        } else {
            RemoteConfigManager.getInstance().informationLinkCenter
        }
    }

    /**
     * Connects the header: a profile tap opens the drawer, the reported profile area is forwarded
     * to the activity controller, and a point tap opens the reward page.
     */
    private fun initProfileView() {
        binding.mainProfileView.apply {
            onProfileClick = {
                mMainActivityController.openDrawer()
            }
            onProfileAreaSet = {
                AppLog.d(TAG, "[profile] onProfileAreaSet : $it")
                mMainActivityController.onProfileAreaSet(it)
            }
            // The reward page URL is serviceWeb plus a fixed path. makeIntent may return null, and
            // then neither the analytics event nor the navigation happens.
            onPointClick = {
                val intent = KBrowserActivity.makeIntent(
                    requireContext(),
                    domainRepository.serviceWeb + "/reward/candypoint",
                    ttype = AppService.instance.applicationKey
                )
                if (intent != null) {
                    AnalyticsTrackers.reportEvent(getScreenName(), "홈_내포인트")
                    startActivity(intent)
                }
            }

            @Suppress("unused_variable")
            val headerArea = getArea()
        }
    }

    /**
     * All three callbacks are assigned before the init calls, so they are in place by the time the
     * skin and ad containers are initialised.
     */
    private fun initMainSkinContainer() {
        binding.mainSkinContainer.apply {
            onClickBirthday = { showTodayBirthdayDialogIfNeeded() }
            completed = { type: MainSkinType ->
                AppLog.v(TAG, "[skin] $type loadCompleted")
            }
            initSkinViewContainer()

            initSkinImage()

            initAdViewContainer()
        }
    }

    /**
     * The dialog needs all four conditions: appType is not 3, the selected child has a birthday
     * today, the user is not in trial, and the user is approved. checkChildrenBirthday runs over
     * the role headers before isTodayBirthday is asked about the selected child's id.
     */
    private fun showTodayBirthdayDialogIfNeeded() {
        val needStringHoliday = AppService.instance.appType == 3
        val eventChildrenBirthday = EventChildrenBirthday()
        eventChildrenBirthday.checkChildrenBirthday(MyApp.roleManager.roleHeaderList)
        val showBirthday = eventChildrenBirthday.isTodayBirthday(InfoManager.getSelectedChild().id)
        if (!needStringHoliday && showBirthday && !InfoManager.isTrial() && InfoManager.isUserApproved()) {
            eventChildrenBirthday.showTodayDialogIfNeedWhenSkinAreaClicked(requireActivity())
        }
    }

    /**
     * Click type 0 or 1 opens the report list or album list, click type 2 moves to the POD page,
     * and any other value does nothing.
     */
    private fun initMemoriesView() {
        binding.mainMemoriesView.apply {
            onClickButton = { clickType: Int ->
                when (clickType) {
                    0, 1 -> {
                        showReportListOrAlbumList(clickType)
                    }

                    2 -> {
                        showPastMemory()
                    }
                }
            }
            onBindView()
        }
    }

    /**
     * The add-role callback is wired only for a teacher with no group, which is the same case in
     * which updateMainViewsVisibility shows this panel. It is set once here and not again on
     * refreshData.
     */
    private fun initNotAssignedView() {
        val role = InfoManager.myRole
        if (role != null && role.amITeacher() && InfoManager.hasNotAnyGroup()) {
            binding.mainNotAssignedView.addRole = {
                addRoleByInvitation()
            }
        }
    }

    /**
     * A null role skips the lookup, but the click is still tracked. Otherwise the loop keeps the
     * last role header whose roleNo matches. If none matches, the user sees a toast and no
     * add-role screen opens.
     */
    private fun addRoleByInvitation() {
        val role = InfoManager.myRole
        if (role != null) {
            // Pick the role header with the same role number as the current role
            var theRole: Role? = null
            for (role2 in RoleManager.getInstance().roleHeaderList) {
                if (role.roleNo == role2.roleNo) {
                    theRole = role2
                }
            }
            if (theRole != null) {
                mMainActivityController.openAddRole(theRole)
            } else {
                ToastPopup.show(requireActivity(), R.string.kid_has_no_nursery, 3)
            }
        }
        AnalyticsTrackers.trackEvent(
            "main",
            "click",
            "addCenter|${InfoManager.whoAmI()}"
        )
    }

    /**
     * Emergency level 3 stops the action before anything else happens. Without a current role, a
     * toast is shown instead of any screen.
     */
    private fun showReportListOrAlbumList(clickType: Int) {
        if (RemoteConfigManager.getInstance().enableDefconLevel3()) {
            ConfirmDialog.showDefconAlertMessage(requireActivity(), "data_emergency_defcon_3")
            return
        }
        val role = InfoManager.myRole
        if (role != null) {
            val role2 = RoleManager.getInstance().findRole(role.roleNo)
            val roleHeaderListSize = RoleManager.getInstance().roleCount
            // The selected role is replaced only when roleCount is below 1 and findRole found a
            // role whose number differs from the current one.
            if (roleHeaderListSize < 1 && role2 != null && role2.roleNo != InfoManager.myRole.roleNo) {
                InfoManager.setSelectedRoll(role2)
            }
            // clickType 1 opens AlbumListActivity with the pastAlbum extra, and any other value
            // opens ReportListActivity with pastReport. So clickType 0 opens the report list with
            // pastReport set to true. The same key is used as the analytics category.
            val key = if (clickType == 1) "pastAlbum" else "pastReport"
            val intent = Intent(activity, if (clickType == 1) AlbumListActivity::class.java else ReportListActivity::class.java)
            intent.putExtra(key, true)
            intent.putExtra("child_id", role.roleNo)
            // Started from the fragment with request code 12, the same code the report, notice and
            // album menu entries use.
            startActivityForResult(intent, 12)

            val label = InfoManager.whoAmI()
            AnalyticsTrackers.trackEvent(key, "Click", label)
        } else {
            ToastPopup.show(requireActivity(), R.string.kid_has_no_nursery, 2)
        }
    }

    private fun showPastMemory() {
        mainActivity?.moveFragment(MainActivity.PAGE_POD)
    }

    private fun initMainMenusView(dummyViewHeight: Int) {
        binding.mainMenusView.apply {
            gaEventListener = { _, _, _, _, _ -> }
            // The menus view calls onRequest each time it asks for icons, and each call reports
            // one ad request under the menu-icon label.
            analyticsApiLogger = (object : AnalyticsCallback {
                override fun onRequest() {
                    AnalyticsTrackers.reportEventAdRequest(
                        getScreenName(),
                        ParamAdEvent("홈_메인아이콘")
                    )
                }
            })
            onMenuItemClick = { mainMenuItem: MenuItem ->
                onMainMenuClicked(mainMenuItem)
            }
            // The tap first passes the same assertDoClick gate as a menu tap. A chosen item in the
            // bottom sheet then runs through onMainMenuClicked like any other menu item.
            onEduInfoItemClick = { key: Int, eduInfoMenuList: ArrayList<MenuItem> ->
                if (mainMenuEventController.assertDoClick(key) == true) {
                    AnalyticsTrackers.logEvent(
                        "홈_플러스소식",
                        Bundle(),
                        "click",
                        "모션배너 타입 추가"
                    )
                    showEduInfoMenuDialog(eduInfoMenuList)
                }
            }

            // When the shopping box is allowed, the carousel and box are shown and attached, and
            // the info view stays hidden until onCarouselAdResult decides. When it is not allowed,
            // the info view is updated and the ending popup is preloaded right away, because no
            // carousel result will come.
            onMenusLoaded = {
                val shouldShowShoppingBox = adShoppingBoxUseCase.isAllowedShoppingBox()
                initFocusableContainerVisibility(shouldShowShoppingBox)
                if (shouldShowShoppingBox) {
                    binding.viewMainInfo.visibility = View.GONE
                } else {
                    updateMainInfoVisibility()
                    mainViewModel.preloadEndingPopup()
                }
            }

            // Add dummy view so that header can be scrolled behind menu area
            setDummyViewHeight(dummyViewHeight)

            // Restore old scroll position after re-creating instance
            if (savedScrollPosition > 0) {
                // scrollTo jumps directly to the offset with no animation.
                binding.scrollView.scrollTo(0, savedScrollPosition)
            }
        }
    }

    /**
     * Steps run in a fixed order: the click gate, the parent-confirmation check, the
     * emergency-level checks, the launch for the key, the first-use flags for keys 1000 and 1001,
     * and finally closeProgress. Every early return skips the later steps, including
     * closeProgress.
     */
    private fun onMainMenuClicked(menu: MenuItem) {
        if (mainMenuEventController.assertDoClick(menu.key) == true) {

            // Notice, schedule and meal need a confirmed child for parents
            if ((menu.key == 1 || menu.key == 3 || menu.key == 4) && InfoManager.amIParent() && !InfoManager.isSelectedBabyConfirmed()) {
                // A name that is blank after trimming counts as missing. For example, "  " becomes
                // null and the generic no-nursery message is used.
                val centerName = InfoManager.getMyCenterName()?.takeIf { it.trim().isNotEmpty() }
                val message = if (centerName != null) {
                    getString(R.string.waiting_to_accept_by_nursery, centerName)
                } else {
                    getString(R.string.kid_has_no_nursery)
                }
                mainMenuEventController.showToast(message, 3)
                return
            }
            // Key 1 is blocked only by emergency level 1. Keys 0 and 2 check level 1 first and
            // then level 2, so when both levels are on, the level 1 dialog is the one shown.
            when (menu.key) {
                1 -> {
                    if (RemoteConfigManager.getInstance().enableDefconLevel1()) {
                        mainMenuEventController.showDialog("data_emergency_defcon_1")
                        return
                    }
                }

                0, 2 -> {
                    if (RemoteConfigManager.getInstance().enableDefconLevel1()) {
                        mainMenuEventController.showDialog("data_emergency_defcon_1")
                        return
                    }
                    if (RemoteConfigManager.getInstance().enableDefconLevel2()) {
                        mainMenuEventController.showDialog("data_emergency_defcon_2")
                        return
                    }
                }
            }

            when (menu.key) {
                0 -> {
                    // The favourite program list is cleared before the report list opens; key 8
                    // clears it the same way.
                    InfoManager.mFavoriteProgramList?.clear()

                    AnalyticsTrackers.logEvent(
                        "홈_알림장",
                        Bundle(),
                        "click",
                        "모션배너 타입 추가"
                    )
                    // Both a class and an intent carrying the extra are passed, so startActivity
                    // sets the class on that intent.
                    mainMenuEventController.startActivity(
                        ReportListActivity::class.java,
                        Intent().putExtra("isFromMainMenu", true),
                        12
                    )
                }

                1 -> {
                    AnalyticsTrackers.logEvent(
                        "홈_공지사항",
                        Bundle(),
                        "click",
                        "모션배너 타입 추가"
                    )
                    mainMenuEventController.startActivity(
                        NoticeListActivity::class.java,
                        requestCode = 12
                    )
                }

                2 -> {
                    AnalyticsTrackers.logEvent(
                        "홈_앨범",
                        Bundle(),
                        "click",
                        "모션배너 타입 추가"
                    )
                    mainMenuEventController.startActivity(
                        AlbumListActivity::class.java,
                        requestCode = 12
                    )
                }

                3 -> {
                    AnalyticsTrackers.logEvent(
                        "홈_일정표",
                        Bundle(),
                        "click",
                        "모션배너 타입 추가"
                    )
                    mainMenuEventController.startActivity(CalendarListActivity::class.java)
                }

                4 -> {
                    AnalyticsTrackers.logEvent(
                        "홈_식단표",
                        Bundle(),
                        "click",
                        "모션배너 타입 추가"
                    )
                    mainMenuEventController.startActivity(MealListActivity::class.java)
                }

                1001 -> {
                    AnalyticsTrackers.logEvent(
                        "홈_원설정",
                        Bundle(),
                        "click",
                        "모션배너 타입 추가"
                    )
                    mainMenuEventController.reportGaEvent(
                        "main",
                        "click",
                        "adminSetting|mb_1:${InfoManager.whoAmI()}",
                        0L
                    )

                    // A teacher whose center does not enable admin settings for teachers gets
                    // AdminBabyActivity, and every other user gets AdminActivity. Both are started
                    // with request code 2.
                    val activityClass = if (InfoManager.amITeacher() && !InfoManager.getAttributesCenter().useAdminSettingForTeacher) {
                        AdminBabyActivity::class.java
                    } else AdminActivity::class.java
                    mainMenuEventController.startActivity(activityClass, requestCode = 2)
                }

                1003 -> {
                    // The icon link is turned into an in-app intent. When that returns null and no
                    // class is given, startActivity starts nothing.
                    val intent = SchemeUtil.getIntentByTalsaroScheme(
                        binding.root.context,
                        Uri.parse(menu.main_menu_icon_link),
                        null,
                        false
                    )
                    mainMenuEventController.startActivity(intent = intent)
                }

                7 -> {
                    mainMenuEventController.reportGaEvent(
                        "mainMenu",
                        "click",
                        "consBoardList",
                        0L
                    )
                    // No class is given, so this VIEW intent goes to the system to resolve the
                    // link, carrying con_name as an extra.
                    mainMenuEventController.startActivity(
                        intent = Intent("android.intent.action.VIEW")
                            .setData(Uri.parse(menu.main_menu_icon_link))
                            .putExtra(
                                "con_name",
                                menu.con_name
                            )
                    )
                }

                8 -> {
                    AnalyticsTrackers.logEvent(
                        "홈_교육프로그램",
                        Bundle(),
                        "click",
                        "모션배너 타입 추가"
                    )
                    InfoManager.mFavoriteProgramList?.clear()

                    // Anyone who is not an instructor opens the general education list right away.
                    if (!InfoManager.amIInstructor()) {
                        mainMenuEventController.reportGaEvent("ActivityList", "Click", InfoManager.whoAmI(), 0L)
                        mainMenuEventController.startActivity(EducationListActivity::class.java)
                        return
                    }

                    // An instructor must be approved, and the center's activity option must be
                    // exactly true; a null option fails too. The toast tells the two cases apart:
                    // an approved instructor sees the register-center text, and an unapproved one
                    // sees menu-not-allowed.
                    if (!InfoManager.isUserApproved() || InfoManager.getMyCenter()?.option?.activity != true) {
                        mainMenuEventController.showToast(if (InfoManager.isUserApproved()) R.string.plz_register_center_info_for_instructor else R.string.menu_not_allowed, 3)
                        mainMenuEventController.closeProgress()
                        return
                    }

                    val role = InfoManager.myRole
                    // Only an InstructorRole with a non-null activityModel opens the topic list,
                    // and the model is passed as JSON. Any other role, or a missing model, opens
                    // nothing, and closeProgress is skipped when the model is missing.
                    if (role is InstructorRole) {
                        val activityModel = role.activityModel ?: return
                        mainMenuEventController.reportGaEvent(
                            "ActivityDetail",
                            "Click",
                            InfoManager.whoAmI(),
                            0L
                        )
                        mainMenuEventController.startActivity(
                            EducationTopicListActivity::class.java,
                            Intent().putExtra("jsonActivityModel", CommonClass.toJson(activityModel))
                        )
                    }
                }

                9 -> {
                    mainMenuEventController.startActivity(UrgentNoticeActivity::class.java)
                    mainMenuEventController.reportGaEvent("emergency", "Click", InfoManager.whoAmI(), 0L)
                }

                10 -> {
                    AnalyticsTrackers.logEvent(
                        "홈_안심승하차",
                        Bundle(),
                        "click",
                        "모션배너 타입 추가"
                    )
                    // Trial users get a toast and no navigation. Otherwise the school bus URL
                    // opens in KBrowserActivity, and a null intent skips the launch.
                    if (InfoManager.isTrial()) {
                        mainMenuEventController.showToast(R.string.not_available_in_trial_mode, 2)
                        return
                    }
                    val intent = KBrowserActivity.makeIntent(
                        binding.root.context,
                        InfoManager.getSchoolBusUrl(),
                        "sbus",
                        true,
                        AppService.instance.applicationKey
                    )
                    if (intent != null) {
                        mainMenuEventController.startActivity(intent = intent)
                    }
                }

                11 -> {
                    AnalyticsTrackers.logEvent(
                        "홈_체온기록",
                        Bundle(),
                        "click",
                        "모션배너 타입 추가"
                    )
                    mainMenuEventController.reportGaEvent(
                        if (InfoManager.amIParent()) "temperatureParent" else "temperature",
                        "click",
                        "main",
                        0L
                    )

                    mainMenuEventController.reportTiaraEvent(
                        "main",
                        if (InfoManager.amIParent()) "temperatureParent" else "temperature",
                        "click",
                        "main"
                    )
                    // Nursery and teacher roles open the record screen and parents open the detail
                    // screen; any other role opens nothing, although the analytics above are
                    // already sent.
                    if (InfoManager.amINursery() || InfoManager.amITeacher()) {
                        mainMenuEventController.startActivity(BodyTemperatureRecordActivity::class.java)
                    } else if (InfoManager.amIParent()) {
                        mainMenuEventController.startActivity(BodyTemperatureDetailRecordActivity::class.java)
                    }
                }

                12 -> {
                    AnalyticsTrackers.logEvent(
                        "홈_열린소통",
                        Bundle(),
                        "click",
                        "모션배너 타입 추가"
                    )
                    mainMenuEventController.startActivity(OpenBoardListActivity::class.java)
                    mainMenuEventController.reportGaEvent(
                        "openboard",
                        "click",
                        "homeMain",
                        0L
                    )

                    mainMenuEventController.reportTiaraEvent(
                        "main",
                        "openboard",
                        "click",
                        "main"
                    )
                }

                13 -> {
                    AnalyticsTrackers.logEvent(
                        "홈_스마트주문",
                        Bundle(),
                        "click",
                        "모션배너 타입 추가"
                    )
                    // The smart contract scheme path depends on whether the user is a parent or
                    // not.
                    val path = if (InfoManager.amIParent()) "parents/parent-main" else "teachers/teacher-main"
                    mainMenuEventController.startActivity(
                        SmartContractActivity::class.java,
                        Intent().setData(Uri.parse(SchemeUtil.makeScheme("smartcontract", path)))
                    )
                    mainMenuEventController.reportGaEvent(
                        "smartcontract",
                        "click",
                        "homeMain",
                        0L
                    )

                    mainMenuEventController.reportTiaraEvent(
                        "main",
                        "smartcontract",
                        "click",
                        "main"
                    )
                }

                14 -> {
                    AnalyticsTrackers.logEvent(
                        "홈_원비결제",
                        Bundle(),
                        "click",
                        "모션배너 타입 추가"
                    )
                    AnalyticsTrackers.trackEvent("menu", "click", AnalyticsTrackers.getGaCustomLabel("menu|erpPayment"), true)
                    // Trial users get a demo page in KBrowserActivity. If makeIntent returns null,
                    // startActivity still opens KBrowserActivity through the class-only case.
                    // Other users open CnErpActivity with the cnerp scheme as data.
                    if (InfoManager.isTrial()) {
                        mainMenuEventController.startActivity(
                            KBrowserActivity::class.java,
                            KBrowserActivity.makeIntent(binding.root.context, "https://www.billing-demo.example/bill/send-demo")
                        )
                    } else {
                        mainMenuEventController.startActivity(
                            CnErpActivity::class.java,
                            Intent().setData(Uri.parse(SchemeUtil.makeScheme("cnerp")))
                        )
                    }
                }

                15 -> {
                    // Only parent, nursery and teacher roles go further. On the first entry the
                    // consent-form flag is written synchronously, and it is never reset here.
                    if (InfoManager.amIParent() || InfoManager.amINursery() || InfoManager.amITeacher()) {
                        val keyConsentForm = "consentform_menu_enter"
                        if (!KidsPreferences.getInstance().getBoolean(keyConsentForm, false)) {
                            KidsPreferences.getInstance().putBoolean(keyConsentForm, true).commit()
                        }
                        mainMenuEventController.startActivity(
                            intent = KBrowserActivity.makeIntent(
                                binding.root.context,
                                InfoManager.getConsentFormUrl(InfoManager.getCenterNo()),
                                ttype = AppService.instance.applicationKey
                            )
                        )
                    }
                }

                100 -> {
                    AnalyticsTrackers.logEvent(
                        "홈_투약의뢰서",
                        Bundle(),
                        "click",
                        "모션배너 타입 추가"
                    )
                    mainMenuEventController.startActivity(MedicationListActivity::class.java)
                }

                101 -> {
                    AnalyticsTrackers.logEvent(
                        "홈_귀가동의서",
                        Bundle(),
                        "click",
                        "모션배너 타입 추가"
                    )
                    mainMenuEventController.startActivity(ReturnHomeListActivity::class.java)
                }

                102 -> {
                    AnalyticsTrackers.logEvent(
                        "홈_출석부",
                        Bundle(),
                        "click",
                        "모션배너 타입 추가"
                    )

                    // A missing option counts as false, so those centers use the QR screens.
                    val simpleAttendanceEnabled = InfoManager.mNewCenterInfo.option?.simpleAttendance ?: false

                    // A nursery needs at least one class; with an empty class list it gets a toast
                    // instead. Other roles first clear both attendance caches and then open the
                    // simple or QR screen.
                    if (InfoManager.amINursery()) {
                        val mNewClassList = InfoManager.mNewClassList
                        if (!mNewClassList.isEmpty()) {
                            if (simpleAttendanceEnabled) {
                                mainMenuEventController.startActivity(SimpleAttendanceActivity::class.java)
                            } else {
                                mainMenuEventController.startActivity(QrRollBookSelectClassActivity::class.java)
                            }
                        } else {
                            mainMenuEventController.showToast(R.string.no_class_error_msg)
                        }
                    } else {
                        AttendanceCache.clearCheckAttendanceMap()
                        AttendanceCache.clearAttendanceMemberMap()
                        if (simpleAttendanceEnabled) {
                            mainMenuEventController.startActivity(SimpleAttendanceActivity::class.java)
                        } else {
                            mainMenuEventController.startActivity(QrRollBookMainActivity::class.java)
                        }
                    }
                }
            }

            // Keys 1000 and 1001 record that the menu was used. Key 1000 has no case in the launch
            // block above, so it only records the flag and closes progress. apply writes in the
            // background.
            if (menu.key == 1000 || menu.key == 1001) {
                val editor = KidsPreferences.getInstance().edit()
                val booleanKey = if (menu.key == 1000)
                    "hasShot_selectkid"
                else
                    "hasShot_admin"
                editor.putBoolean(booleanKey, true)
                editor.apply()
            }
            mainMenuEventController.closeProgress()
        }
    }

    /**
     * An empty list returns before any dialog is built.
     */
    private fun showEduInfoMenuDialog(list: ArrayList<MenuItem>) {
        if (list.isEmpty()) {
            return
        }

        // The sheet first opens at 40 percent of the height and skips the collapsed state when
        // dismissed.
        val dialogBuilder = BottomSheetContentDialog.BottomSheetBuilder(requireContext())
            .setTitle(R.string.consortium_details)
            .setPeekHeightPercent(40)
            .setSkipCollapsed(true)
            .extendTotalContainerToViewport()

        // Each row is inflated fresh. When icon_url is set, Glide loads it into the row. Without
        // it, a positive icon resource id is used, and otherwise the empty-partner placeholder is
        // shown.
        val callback = object : SingleChoiceAdapter.SelectionCallback<Any?> {
            override fun getView(
                convertView: View?,
                parent: ViewGroup?,
                isChecked: Boolean,
                obj: Any?
            ): View {
                val item = obj as MenuItem?
                val itemMainBottomSheetDialogListBinding = ItemMainBottomSheetDialogListBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    binding.root,
                    false
                )

                if (item != null) {
                    val target = item.icon_url?.let { icon ->
                        Glide.with(requireActivity())
                            .load(icon)
                            .apply(
                                RequestOptions()
                                    .placeholder(R.drawable.vic_partner_empty)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            ).into(itemMainBottomSheetDialogListBinding.imgMenu)
                    }
                    // target is null only when icon_url was null, since Glide's into returns a
                    // non-null target.
                    if (target == null) {
                        if (item.icon > 0) {
                            itemMainBottomSheetDialogListBinding.imgMenu.setImageResource(item.icon)
                        } else {
                            itemMainBottomSheetDialogListBinding.imgMenu.setImageResource(R.drawable.vic_partner_empty)
                        }
                    }
                    itemMainBottomSheetDialogListBinding.lblName.text = item.label ?: ""
                }

                return itemMainBottomSheetDialogListBinding.root
            }

            // Two items are equal when their con_code matches. A null on either side never equals
            // anything.
            override fun isEquals(obj1: Any?, obj2: Any?): Boolean {
                val item1 = obj1 as MenuItem?
                val item2 = obj2 as MenuItem?
                return if (item1 == null || item2 == null) {
                    false
                } else item1.con_code == item2.con_code
            }
        }

        val adapter = SingleChoiceAdapter(callback, list.toTypedArray(), null)

        // A null item at the chosen position is ignored. Otherwise the item goes through the
        // normal menu click handling before the sheet is dismissed.
        dialogBuilder.setContentView(adapter, false) { _, _, position, _ ->
            val item = adapter.getItem(position) as MenuItem? ?: return@setContentView
            onMainMenuClicked(item)
            dialogBuilder.bottomSheetDialog.dismiss()
        }.show()
    }

    private fun isVisibleCarouselBanner(): Boolean {
        // Both tests must pass. For example, a 400 px container with 180 px on screen is 45
        // percent visible, so this returns false.
        return isVisibleToWindow(binding.mainCarouselBannerContainer) && binding.mainCarouselBannerContainer.getVisiblePercentF() >= 50.0f
    }

    private fun hasToShowShoppingBoxScrollView(): Boolean {
        // Defaults to false, so the hint shows only after the flag has been written true; the
        // scroll listener writes it false.
        return KidsPreferences.getInstance().getBoolean("has_to_show_shopping_box_scroll_view", false)
    }

    private fun initFocusableContainer() {
        // nothing
    }

    /**
     * The skeleton shows only when the section is visible and the CDN config flag is exactly true;
     * a null config hides it. The final assignment repeats the visibility through the delegate and
     * attaches or detaches the carousel.
     */
    private fun initFocusableContainerVisibility(visible: Boolean) {
        binding.layoutShoppingBox.visibility = if (visible) View.VISIBLE else View.GONE
        binding.mainCarouselBannerContainer.visibility = if (visible) View.VISIBLE else View.GONE
        binding.layoutProgressCarouselLoading.visibility =
            if (visible) {
                if (CdnGlobalManager.getInstance().appConfig?.isShowSkeletonViewInShoppingBox == true)
                    View.VISIBLE
                else View.GONE
            } else View.GONE
        observeMainCarouselLifecycle = visible
    }

    /**
     * Setting this flag attaches the main banner container to the fragment's lifecycle, or detaches
     * it, so the banner asks for its ad on resume only while it is to be shown.
     */
    private var observeMainBannerLifecycle: Boolean by MainBannerObservableProperty(false, this)

    /**
     * Setting this flag shows or hides both the carousel and the shopping box layout together, and
     * attaches the carousel container to the fragment's lifecycle, or detaches it;
     * initFocusableContainerVisibility and notifyMainDataChanged depend on that coupling.
     */
    private var observeMainCarouselLifecycle: Boolean by MainCarouselObservableProperty(false, this)

    /**
     * The banner is hidden for trial users, memorial accounts, and an instructor or teacher with
     * no group. For example, a teacher with a group is visible. Assigning the flag attaches or
     * detaches the banner from the lifecycle to match.
     */
    private fun updateBannerVisibility() {
        val visible = !InfoManager.isTrial() && !InfoManager.isMemorial() && !(InfoManager.myRole.let {
            (it?.amIInstructor() == true || it?.amITeacher() == true) && InfoManager.hasNotAnyGroup()
        })
        binding.mainBannerContainer.visibility = if (visible) View.VISIBLE else View.GONE
        observeMainBannerLifecycle = visible
    }

    /**
     * The info view is shown unless the user is in trial or the account is memorial. refreshData
     * calls this only when the shopping box is not allowed.
     */
    private fun updateMainInfoVisibility() {
        binding.viewMainInfo.visibility =
            if (!InfoManager.isTrial() && !InfoManager.isMemorial()) View.VISIBLE else View.GONE
    }

    /**
     * Memories show only for a parent without a group, the not-assigned panel only for a non-trial
     * teacher without a group, and menus only when neither case holds. For example, a trial
     * teacher without a group sees none of the three.
     */
    private fun updateMainViewsVisibility() {
        val isParentWithoutGroup = InfoManager.myRole?.amIParent() == true && InfoManager.hasNotAnyGroup()
        val isTeacherWithoutGroup = InfoManager.myRole?.amITeacher() == true && InfoManager.hasNotAnyGroup()
        val isTeacherWithoutGroupForMenus = InfoManager.myRole?.amITeacher() == true && InfoManager.hasNotAnyGroup()
        val trial = InfoManager.isTrial()
        with(binding) {
            mainMemoriesView.visibility = if (isParentWithoutGroup) View.VISIBLE else View.GONE
            mainNotAssignedView.visibility = if (!trial && isTeacherWithoutGroup) View.VISIBLE else View.GONE
            mainMenusView.visibility =
                if (!isParentWithoutGroup && !isTeacherWithoutGroup && !isTeacherWithoutGroupForMenus) View.VISIBLE else View.GONE
        }
    }

    private fun requestMainMenuIcon() {
        // The icon request is made only when the menus view is visible, which is the state
        // updateMainViewsVisibility just set.
        if (binding.mainMenusView.visibility == View.VISIBLE) {
            binding.mainMenusView.requestIcon()
        }
    }

    /**
     * Reached from both the uiEvent collector and the showToolTip observer. Empty hides the point
     * UI, ShowUserPoint shows its value, and any other event is ignored.
     */
    private fun handlePointEvent(event: BaseViewModel.ViewEvent) {
        if (event is MainViewModel.Empty) {
            binding.mainProfileView.hidePointUI()
        } else if (event is MainViewModel.ShowUserPoint) {
            binding.mainProfileView.updatePoint(event.rewordPoint)
        }
    }

    private fun initBanner() {

        binding.mainBannerContainer.let { banner ->
            val impWaitMs = RemoteConfigManager.getInstance().remoteMainBannerImpWaitMs
            val impViewPercent = RemoteConfigManager.getInstance().remoteMainBannerImpViewPercent
            banner.setImpCondition(impWaitMs, impViewPercent)
            // Debug overlays need both the app debug mode and the AdOnDebugView debug preference.
            banner.debugMode = MyApp.mDebugMode && DebugPreferences.getInstance().getBoolean("AdOnDebugView", false)

            if (banner.debugMode)
                binding.lblRemoteConfigMainBannerImp.text = "main_banner_imp:$impWaitMs" +
                        "\nmain_banner_scroll:$impViewPercent"

            // Every callback here only writes a log line; the banner's analytics go through the
            // two listeners below.
            banner.kAdListener = object : AdEventExtendedListener {
                override fun onAdClicked(adModel: BaseAdModel) {
                    AppLog.d(TAG, "[banner_main] onAdClicked")
                }

                override fun onAdClickedEx(adModel: BaseAdModel, tag: String) {
                    AppLog.d(TAG, "[banner_main] onAdClickedEx")
                }

                override fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {
                    AppLog.d(TAG, "[banner_main] onAdFailed")
                }

                override fun onAdLoaded(adModel: BaseAdModel) {
                    AppLog.d(TAG, "[banner_main] onAdLoaded")
                }

                override fun onAdLoadedEx(adModel: BaseAdModel, tag: String) {
                    AppLog.d(TAG, "[banner_main] onAdLoadedEx")
                }
            }

            // Bundle-based events go to reportMainBannerGaEvent, and the older action, type and
            // kind events go to reportMainBannerDeprecatedGaEvent.
            banner.gaEventListener = object : GaEventListener {
                override fun reportGaEvent(bundle: Bundle) {
                    this@RenewedMainContentsFragment.reportMainBannerGaEvent(bundle)
                }
            }

            banner.deprecatedGaEventListener = object : GaEventReporter {

                override fun reportGaEvent(action: String, type: String?, adKind: String?) {
                    this@RenewedMainContentsFragment.reportMainBannerDeprecatedGaEvent(action, type, adKind)
                }

            }

            // On each video animation frame, a banner that is only partly on screen is scrolled
            // fully into view. With a 300 px banner and 200 px visible, a top aligned with the
            // root's top scrolls by -100, and a bottom at or past the root's bottom scrolls by
            // +100.
            banner.setBannerVideoInterface(object : AnimatorUpdateCallback {
                override fun onAnimatorUpdateListener() {
                    // Requires a live, unfinished activity; isFinishing is checked first, so
                    // requireActivity is reached only while it is still running.
                    if (!isFinishing() && !requireActivity().isDestroyed) {
                        val parentRect = Rect()
                        binding.root.getGlobalVisibleRect(parentRect)
                        val localRect = Rect()
                        binding.mainBannerContainer.getGlobalVisibleRect(localRect)

                        AppLog.w(TAG, "parentRect:$parentRect")
                        AppLog.w(TAG, "local Rect:$localRect")

                        val visibleHeight = localRect.bottom - localRect.top

                        if (visibleHeight < binding.mainBannerContainer.height) {
                            if (localRect.top == parentRect.top) {
                                val scrollByForTop: Int = visibleHeight - binding.mainBannerContainer.height

                                binding.scrollView.smoothScrollBy(0, scrollByForTop)
                            }

                            if (localRect.bottom >= parentRect.bottom) {
                                val scrollByForBottom: Int = binding.mainBannerContainer.height - visibleHeight
                                binding.scrollView.scrollBy(0, scrollByForBottom)

                                AppLog.d(TAG, "localRect:$localRect, visibleHeight:$visibleHeight, mainBannerContainer.height:${binding.mainBannerContainer.height}, scrollby:${binding.mainBannerContainer.height - visibleHeight}")
                            }
                        }
                    }
                }

            })
            banner.activityContext = requireActivity()
            // For appType 1 when the country code is neither "kr" nor "jp", the banner's skeleton
            // is set to null.
            if (AppService.instance.appType == 1 && !InfoManager.isEqualCountryCode("kr") && !InfoManager.isEqualCountryCode("jp")) {
                banner.skeleton = null
            }
        }
    }

    /**
     * The carousel reports bundle events to reportShoppingBoxGaEvent. Its load result decides the
     * shopping-box layout through onCarouselAdResult.
     */
    private fun initShoppingBox() {
        binding.mainCarouselBannerContainer.let { carousel ->
            carousel.debugMode = MyApp.mDebugMode && DebugPreferences.getInstance().getBoolean("AdOnDebugView", false)

            carousel.gaEventListener = object : GaEventListener {
                override fun reportGaEvent(bundle: Bundle) {
                    this@RenewedMainContentsFragment.reportShoppingBoxGaEvent(bundle)
                }
            }

            carousel.kAdListener = object : AdListener {
                override fun onAdClicked(adModel: BaseAdModel) {
                    AppLog.d(TAG, "##### onAdClicked")
                }

                override fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {
                    AppLog.d(TAG, "##### onCarouselAdFailed")
                    onCarouselAdResult(false)
                    // Every failure hides the box, but the failure analytics event is sent only
                    // for the API error code.
                    if (errorCode == AdError.ERROR_API.code) {
                        AnalyticsTrackers.logEvent(
                            "홈_쇼핑박스",
                            action = "fail",
                            projectName = "메인 고도화 및 쇼핑박스"
                        )
                    }
                }

                override fun onAdLoaded(adModel: BaseAdModel) {
                    AppLog.d(TAG, "##### onCarouselAdLoaded")
                    onCarouselAdResult(true)
                }
            }

            carousel.activityContext = requireActivity()
        }
    }

    /**
     * A loaded ad shows the box and, after the carousel's next layout, shows the scroll hint only
     * if the flag is set and the carousel is under half visible. A failure hides the hint. Both
     * outcomes update the info view, hide the skeleton and preload the ending popup.
     */
    private fun onCarouselAdResult(visible: Boolean) {
        with(binding) {
            layoutShoppingBox.visibility = if (visible) View.VISIBLE else View.GONE
            if (visible) {
                mainCarouselBannerContainer.doOnNextLayout {
                    if (visible && hasToShowShoppingBoxScrollView() && !isVisibleCarouselBanner()) {
                        lottieShoppingBoxInducingScrollingView.visibility = View.VISIBLE
                    }
                }
            } else {
                lottieShoppingBoxInducingScrollingView.visibility = View.GONE
            }
            updateMainInfoVisibility()
            layoutProgressCarouselLoading.visibility = View.GONE
        }
        mainViewModel.preloadEndingPopup()
    }

    private fun reportShoppingBoxGaEvent(bundle: Bundle) {
        // toString turns a missing action into the text "null", which matches none of the cases
        // below, so such an event is not reported at all.
        val action = bundle.getString("action").toString()
        if (action == "click" || action == "view") {
            val isProductKindMissing = bundle.getString("product_kind") == null
            val isClick = bundle.getString("action").toString() == "click"
            // A click without a product_kind is logged under the separate view-all category; every
            // other click or view is logged under the shopping-box category.
            AnalyticsTrackers.logEvent(
                if (isProductKindMissing && isClick) "홈_쇼핑박스_전체보기" else "홈_쇼핑박스",
                bundle,
                action,
                "메인 고도화 및 쇼핑박스"
            )
        }

        when (action) {
            "view" -> {
                AnalyticsTrackers.reportEventAdImp(
                    getScreenName(),
                    ParamAdEvent(
                        "홈_쇼핑박스",
                        bundle.getString("ad_kind"),
                        bundle.getString("ad_display"),
                        bundle.getString("ad_id"),
                        bundle.getString("ad_rnd")
                    )
                )
            }

            "click" -> {
                AnalyticsTrackers.reportEventAdClick(
                    getScreenName(),
                    ParamAdEvent(
                        "홈_쇼핑박스",
                        bundle.getString("ad_kind"),
                        bundle.getString("ad_display"),
                        bundle.getString("ad_id"),
                        bundle.getString("ad_rnd")
                    )
                )
            }

            "ad_request" -> {
                AnalyticsTrackers.reportEventAdRequest(
                    getScreenName(),
                    ParamAdEvent("홈_쇼핑박스")
                )
            }
        }
    }

    /**
     * Maps ad_display to a category and a normalised display value, and writes that value back
     * into the caller's bundle. For example, "mute" selects the muted-player category and the
     * bundle gets "video". A missing or unrecognised value becomes "unknown": it is not logged,
     * but the ad reports below still run.
     */
    private fun reportMainBannerGaEvent(bundle: Bundle) {
        val action = bundle.getString("action").toString()
        var category = "홈_배너"
        val adDisplay = when (bundle.getString("ad_display")) {
            "image" -> "image"

            "motion" -> "motion"

            "video" -> "video"

            "" -> {
                category = "홈_배너_동영상플레이어"
                ""
            }

            "mute" -> {
                category = "홈_배너_동영상플레이어_음소거"
                "video"
            }

            "link" -> {
                category = "홈_배너_동영상플레이어_자세히보기"
                "video"
            }

            "close" -> {
                category = "홈_배너_동영상플레이어_닫기"
                "video"
            }

            else -> {
                category = "unknown"
                "unknown"
            }
        }

        bundle.putString("ad_display", adDisplay)

        if (category != "unknown")
            AnalyticsTrackers.logEvent(
                category,
                bundle,
                action,
                "모션배너 타입 추가"
            )

        when (action) {
            "view" -> {
                AnalyticsTrackers.reportEventAdImp(
                    getScreenName(),
                    ParamAdEvent(
                        "홈_메인배너",
                        bundle.getString("ad_kind"),
                        bundle.getString("ad_display"),
                        bundle.getString("ad_id"),
                        bundle.getString("ad_rnd")
                    )
                )
            }

            "click" -> {
                AnalyticsTrackers.reportEventAdClick(
                    getScreenName(),
                    ParamAdEvent(
                        "홈_메인배너",
                        bundle.getString("ad_kind"),
                        bundle.getString("ad_display"),
                        bundle.getString("ad_id"),
                        bundle.getString("ad_rnd")
                    )
                )
            }

            "ad_request" -> {
                AnalyticsTrackers.reportEventAdRequest(
                    getScreenName(),
                    ParamAdEvent("홈_메인배너")
                )
            }
        }
    }

    private fun reportMainBannerDeprecatedGaEvent(action: String, type: String?, adKind: String?) {
        // Image and video types map to the banner category, and the empty string and the player
        // actions map to the player category. A null or other type gives "unknown", which is not
        // tracked.
        val category = when (type) {
            "image", "video" -> "mainBanner"

            "", "mute", "link", "close" -> "mainBannerVideoplayer"

            else -> "unknown"
        }

        // A non-empty type is prefixed to the label. For example, type "video" with kind "x" gives
        // "video|user_type:…|ad_kind:x", while an empty type leaves the prefix out.
        val info = if (!type.isNullOrEmpty()) {
            "$type|user_type:${InfoManager.whoAmI()}|ad_kind:$adKind"
        } else {
            "user_type:${InfoManager.whoAmI()}|ad_kind:$adKind"
        }

        if (category != "unknown")
            AnalyticsTrackers.trackEvent(category, action, info, true)
    }

    /**
     * The memorial check runs inside the launched coroutine, so non-memorial accounts make no
     * request.
     */
    private fun requestMemorialInfo() {
        mainCoroutineScope.launch {
            if (InfoManager.isMemorial()) {
                apiGetMemory()
            }
        }
    }

    /**
     * Keeps entries whose value is empty or equals today's yyyy-MM-dd string, and removes every
     * other stored value. The removals go out in one apply at the end.
     */
    private fun removeExpiredPreviewVideoPrefs() {
        val dateString = DateHelper.getCurrentDateString("yyyy-MM-dd")
        val sharedPref = requireContext().getSharedPreferences("PREF_PREVIEW_VIDEO", Context.MODE_PRIVATE)
        sharedPref?.apply {
            val edit: SharedPreferences.Editor = this.edit()
            val itens = this.all

            itens.keys.forEach {
                val value = this.getString(it, "")?.run {
                    this.ifEmpty {
                        null
                    }
                }
                if (value != null && value != dateString) {
                    edit.remove(it)
                }
            }
            edit.apply()
        }
    }

    private suspend fun apiGetMemory() {
        // A missing role sends -1 as the role number.
        val result = memoryRepository.getMemory(InfoManager.myRole?.roleNo ?: -1L)
        result.onSuccess {
            // The memories view is bound again before the result is passed on, so setMemories
            // fills the rebound view.
            binding.mainMemoriesView.onBindView()
            apiGetMemoryOnSuccess(this)
        }
        result.onFailure { apiGetMemoryOnFailure(this) }
    }

    /**
     * The info view starts hidden until a visibility update shows it. A null action is ignored,
     * and each click builds a new MainInfoActionHandler.
     */
    private fun initMainInfoContainer() {
        binding.viewMainInfo.apply {
            onInfoClick = { action: Int?, payload1: String?, payload2: String? ->
                action?.let { MainInfoActionHandler(this, this@RenewedMainContentsFragment).invoke(it, payload1, payload2) }
            }
            visibility = View.GONE
            onBindView(GlideHelper.with(requireActivity()))
        }
    }

    private suspend fun apiGetMemoryOnSuccess(success: ApiResult.Success) {
        // A null body does nothing. The profile view always gets the list, but the memories view
        // gets it only while it is visible.
        val memories = success.body as ArrayList<PostsInfo>?
        memories?.let {
            binding.mainProfileView.setMemoryList(it)
            if (binding.mainMemoriesView.isVisible == true) {
                binding.mainMemoriesView.setMemories(it)
            }
            AppLog.v(TAG, "[banner] apiGetMemory success")
        }
    }

    private suspend fun apiGetMemoryOnFailure(failure: ApiResult.Failure) {
        // A failure not marked as handled is rethrown as KApiException, which leaves the coroutine
        // started in requestMemorialInfo.
        if (!failure.isErrorHandle) throw KApiException(failure)
    }

    /**
     * Only ActivityNotFoundException leads to a toast, and only while the host activity exists;
     * any other exception produces nothing.
     */
    private inner class ActivityStartErrorHandler : (Exception) -> Unit {
        override fun invoke(exception: Exception) {
            if (exception is ActivityNotFoundException) {
                mainActivity?.let {
                    ToastPopup.show(it, StringRes.no_app_to_be_processed, 2)
                }
            }
        }
    }

    /**
     * On a layout change it shows the scroll hint when the box is allowed, the flag is set and the
     * carousel is under half visible, and hides it otherwise. It then removes itself from
     * mainCarouselBannerContainer, so it acts once when that is the view it was added to.
     */
    internal class ShoppingBoxLayoutChangeListener(
        private val binding: RenewedMainContentsBinding,
        private val shoppingBoxAllowed: Boolean,
        private val fragment: RenewedMainContentsFragment
    ) : View.OnLayoutChangeListener {

        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            if (shoppingBoxAllowed && fragment.hasToShowShoppingBoxScrollView() && !fragment.isVisibleCarouselBanner()) {
                binding.lottieShoppingBoxInducingScrollingView.visibility = View.VISIBLE
            } else {
                binding.lottieShoppingBoxInducingScrollingView.visibility = View.GONE
            }

            // 최초 1회만 실행
            binding.mainCarouselBannerContainer.removeOnLayoutChangeListener(this)
        }
    }

    /**
     * Maps an info-panel action number to a screen: 8 the guide, 3 my information, 4 app settings,
     * 2 the messenger, 9 the FAQ menu, and 1 a landing page. Any other number does nothing.
     */
    internal class MainInfoActionHandler(
        private val infoView: MainInfoView,
        private val fragment: RenewedMainContentsFragment
    ) : (Int, String?, String?) -> Unit {
        override fun invoke(action: Int, payload1: String?, payload2: String?) {
            when (action) {
                8 -> {
                    // 사용설명서
                    WebviewActivity.showGuide(infoView.context, InfoManager.amIParent())
                }
                3 -> {
                    // 상세정보
                    fragment.mainViewModel.openMyInformation()
                }
                4 -> {
                    // 세팅
                    fragment.mainViewModel.openAppSetting()
                }
                2 -> {
                    // 고객센터
                    with(FenvaTroHelper) {
                        fragment.requireActivity().showMessenger(fragment.defaultScreenName)
                    }
                }
                9 -> {
                    // FAQ
                    WebviewActivity.showMenuFAQ(infoView.context)
                }
                1 -> {
                    // 인포메이션
                    val landing = payload2
                    landing?.let {
                        val uri = Uri.parse(landing)
                        val appLanding =
                            SchemeUtil.getIntentByTalsaroScheme(
                                infoView.context,
                                uri,
                                null,
                                false
                            )
                        appLanding?.let {
                            infoView.context.safeStartActivity(appLanding)
                            return
                        }
                    }

                    // payload1 opens in a webview titled by comparison: the information link gets
                    // the information title, the FAQ link gets the FAQ title, and any other URL
                    // gets no title.
                    payload1?.let { url ->
                        var title: String? = null
                        if (url == fragment.getInformationLink()) {
                            title = infoView.context.getString(StringRes.information_landing_title)
                        } else if (url == fragment.getHomeFaqLink()) {
                            title = infoView.context.getString(StringRes.uv_faq)
                        }
                        val intent = WebviewActivity.makeIntent(infoView.context, url, title = title)
                        if (intent != null) {
                            infoView.context.startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call reports the same event three ways: a tracked label, a logged bundle, and an
     * impression or click ad report for "view" or "click". A null adKind is written as "null", so
     * display "image" gives the label "image|user_type:…|ad_kind:null".
     */
    private object MainMenuAdTracker : (String, String?, String?, Long, String?) -> Unit {
        override fun invoke(
            action: String,
            adDisplay: String?,
            adKind: String?,
            adId: Long,
            referrer: String?
        ) {
            AnalyticsTrackers.trackEvent(
                "mainicon",
                action,
                "$adDisplay|user_type:${InfoManager.whoAmI()}|ad_kind:${adKind ?: "null"}",
                true
            )

            val bundle = Bundle().apply {
                putString("ad_kind", "$adKind")
                putString("ad_display", "$adDisplay")
                putString("ad_id", adId.toString())
            }
            AnalyticsTrackers.logEvent(
                "홈_메인아이콘",
                bundle,
                action,
                "모션배너 타입 추가"
            )
            if (action == "view") {
                AnalyticsTrackers.reportEventAdImp(
                    "홈",
                    ParamAdEvent(
                        "홈_메인아이콘",
                        adKind,
                        adDisplay,
                        adId.toString(),
                        referrer
                    )
                )
            } else if (action == "click") {
                AnalyticsTrackers.reportEventAdClick(
                    "홈",
                    ParamAdEvent(
                        "홈_메인아이콘",
                        adKind,
                        adDisplay,
                        adId.toString(),
                        referrer
                    )
                )
            }
        }
    }

    /**
     * afterChange runs on every assignment, but the container is re-registered only when the value
     * actually changes. Removing before adding means the container is never registered twice.
     * Nothing happens while the fragment is finishing.
     */
    internal class MainBannerObservableProperty(
        initialValue: Boolean,
        private val fragment: RenewedMainContentsFragment
    ) : ObservableProperty<Boolean>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            if (!fragment.isFinishing()) {
                fragment.binding.also {
                    if (oldValue != newValue) {
                        it.mainBannerContainer.removeLifeCycleInContainer(fragment.lifecycle)
                        if (newValue) {
                            it.mainBannerContainer.addLifeCycleInContainer(fragment.lifecycle)
                        }
                    }
                }
            }
        }
    }

    internal class MainCarouselObservableProperty(
        initialValue: Boolean,
        private val fragment: RenewedMainContentsFragment
    ) : ObservableProperty<Boolean>(initialValue) {
        /**
         * Visibility of the carousel and the shopping-box layout follows the new value on every
         * assignment, even while finishing. The lifecycle registration changes only when the value
         * differs and the fragment is not finishing.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            fragment.binding.mainCarouselBannerContainer.visibility = if (newValue) View.VISIBLE else View.GONE
            fragment.binding.layoutShoppingBox.visibility = if (newValue) View.VISIBLE else View.GONE
            if (!fragment.isFinishing()) {
                fragment.binding.also {
                    if (oldValue != newValue) {
                        it.mainCarouselBannerContainer.removeLifeCycleInContainer(fragment.lifecycle)
                        if (newValue) {
                            it.mainCarouselBannerContainer.addLifeCycleInContainer(fragment.lifecycle)
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes each uiEvent emission to handlePointEvent, the same handler the showToolTip observer
     * uses.
     */
    private inner class ViewModelEventCollector : FlowCollector<BaseViewModel.ViewEvent> {
        override suspend fun emit(value: BaseViewModel.ViewEvent) {
            handlePointEvent(value)
        }
    }
}
