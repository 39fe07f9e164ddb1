package com.dradalia.talsaro

import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import android.app.Activity
import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.databinding.ActivityMainBinding
import app.network.api.AdReportService
import app.network.api.LoginUseCase
import app.network.api.LogoutService
import com.dradalia.talsaro.adapter.MainActivityController
import com.dradalia.talsaro.adapter.RoleSideMenuAdapter
import com.dradalia.talsaro.alarmcenter.AlarmAndNewsFragment
import com.dradalia.talsaro.alarmcenter.AlarmCenterListener
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.datacall.MainDataCallFragment
import com.dradalia.talsaro.fragment.MainErpFragment
import com.dradalia.talsaro.fragment.MainNewsFragment
import com.dradalia.talsaro.fragment.MainPhotoMallFragment
import com.dradalia.talsaro.fragment.MainStoreFragment
import com.dradalia.talsaro.fragment.RenewedMainContentsFragment
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.myinfo.MyInfoActivity
import com.dradalia.talsaro.network.model.clients.SettingModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.invite.InviteList
import com.dradalia.talsaro.network.model.invite.InviteModel
import com.dradalia.talsaro.network.model.menu.MenuModel
import com.dradalia.talsaro.presentation.login.LoginActivity
import com.dradalia.talsaro.presentation.livedata.observeEvent
import com.dradalia.talsaro.presentation.miscsub.MiscSubActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.role.Role
import com.dradalia.talsaro.role.RoleManager
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.widget.PinnedHeaderListView
import com.dradalia.talsaro.widget.ads.MainAdPopupDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import logging.AppLog

/**
 * The main screen: a tab for each menu that the server's settings name (home, store, pod,
 * notification, news, erp, datacall), and a drawer with the user's roles to switch between.
 */
class MainActivity : MainInjectingActivity<ActivityMainBinding>(), View.OnClickListener, MainActivityController {

    /**
     * Implemented by the tab fragments; the activity hands results, data changes and back presses
     * down to them.
     */
    interface MainEventListener {
        fun onMainActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
        fun notifyMainDataChanged()
        fun notifyPartnerListChanged()
        fun onMainBackPressed(): Boolean
        fun scrollToTop()
    }

    /** A page of the main pager that may consume a back press. */
    interface MainPageListener {
        fun onMainBackPressed(): Boolean
    }

    @Inject lateinit var mNotiMgr: NotificationManagerCompat
    @Inject lateinit var loginUsecase: LoginUseCase
    @Inject lateinit var logoutUseCase: LogoutService
    @Inject lateinit var adReportUseCase: AdReportService

    override val viewModel: MainViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityMainBinding
        get() = ActivityMainBinding::inflate

    private val mainBinding: ActivityMainBinding
        get() = binding

    override val trackScreenName: String
        get() = "홈"

    /** Set when the tabs show icons (the "testMain" group in the analytics labels). */
    @JvmField
    var enableMainTabIcon = false

    val layoutAppbar: AppBarLayout?
        get() = mainBinding.layoutAppbar

    /** Header of the drawer's role list that holds the pending invitations. */
    var layoutInvite: LinearLayout? = null
        private set

    private var alarmCenterListener: AlarmCenterListener? = null
    private var sideMenuAdapter: RoleSideMenuAdapter? = null
    private var profileArea: RectF? = null
    private val menus = ArrayList<MenuModel>()
    private val pagerAdapter by lazy { MainPagerAdapter(supportFragmentManager) }
    private var lastClickKey = -1
    private var lastClickTime = 0L
    /** The invitation whose screen is open; a 501 from that screen (rejected) deletes it. */
    private var answeredInviteId = -1L

    // region - life cycle

    override fun initializeData() {
        // A scheme that has chosen the role (see SchemeUtil) keeps it for this start only.
        if (disableRoleInit) {
            disableRoleInit = false
        } else {
            RoleManager.getInstance().selectSavedRole()
        }
    }

    override fun initializeViews() {
        setSupportActionBar(mainBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setToolbar(mainBinding.toolbar)

        layoutInvite = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        mainBinding.listDrawer.addHeaderView(layoutInvite)
        sideMenuAdapter = RoleSideMenuAdapter(this, this)
        mainBinding.listDrawer.adapter = sideMenuAdapter

        mainBinding.viewPager.adapter = pagerAdapter
        mainBinding.layoutTab.setupWithViewPager(mainBinding.viewPager)

        updateTrialView()
        updateToolbarTitle()
        initSideMenu()
        initTabs()
    }

    override fun initializeListener() {
        mainBinding.listDrawer.setOnItemClickListener(object : PinnedHeaderListView.OnItemClickListener() {
            override fun onItemClick(adapterView: AdapterView<*>?, view: View?, section: Int, position: Int, id: Long) {
                val adapter = sideMenuAdapter ?: return
                val role = adapter.getItem(section, position)
                viewModel.roleItemClick(role, section, adapter.getAdapterIndex(section, position))
            }

            override fun onSectionClick(adapterView: AdapterView<*>?, view: View?, section: Int, id: Long) {}
        })
        mainBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                menus.getOrNull(position)?.let { reportScreenView(it.menu) }
            }
        })
        mainBinding.layoutTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {
                (pagerAdapter.fragmentAt(tab.position) as? MainEventListener)?.scrollToTop()
            }
        })
        mainBinding.alarmCenterImageView.setOnClickListener(this)
        mainBinding.switchAccountImageView.setOnClickListener(this)
        mainBinding.cvTrialExit.setOnClickListener(this)
        mainBinding.cvTrialJoin.setOnClickListener(this)
    }

    override fun observeViewModel() {
        viewModel.moveLoginActivity.observeEvent(this) {
            viewModel.doExit()
            startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
            finish()
        }
        viewModel.moveSearchAdminActivity.observeEvent(this) {
            startActivity(Intent(this, SearchAdminActivity::class.java).putExtra("type", SEARCH_TYPE_PARENT))
        }
        viewModel.startSearchActivityForAddRole.observeEvent(this) { role -> openAddRole(role) }
        viewModel.queryPopup.observeEvent(this) { queryPopup() }
        viewModel.closeProgress.observeEvent(this) { closeProgress() }
        viewModel.updateUI.observeEvent(this) { updateUI() }
        viewModel.fragmentUpdateUI.observeEvent(this) { notifyFragmentsDataChanged() }
        viewModel.updateUITabView.observeEvent(this) { initTabs() }
        viewModel.updateUISidebar.observeEvent(this) { initSideMenu() }
        // Emitted once the new centre of a switched role has arrived: its name is the title.
        viewModel.initSideMenuAdapter.observeEvent(this) { initSideMenu(); updateToolbarTitle() }
        viewModel.updateUIToolbarTitle.observeEvent(this) { updateToolbarTitle() }
        viewModel.updateUIToolbarOptionMenu.observeEvent(this) { invalidateOptionsMenu() }
        viewModel.deleteInviteCompleted.observeEvent(this) { closeProgress(); initSideMenu() }
        viewModel.closeDrawer.observeEvent(this) { animate ->
            mainBinding.layoutDrawer.closeDrawer(GravityCompat.START, animate)
        }
        viewModel.updateRoleCurrentPosition.observeEvent(this) { position ->
            sideMenuAdapter?.mCurrentPosition = position.second
            sideMenuAdapter?.notifyDataSetChanged()
            updateToolbarTitle()
            notifyFragmentsDataChanged()
        }
        viewModel.moveHomeFragment.observeEvent(this) { moveFragment(PAGE_HOME) }
        viewModel.showApproveWaitingDialog.observeEvent(this) { showApproveWaitingDialog() }
        viewModel.showDeleteRoleDialog.observeEvent(this) { role ->
            ConfirmDialog.Builder()
                .with(this)
                .content(R.string.cancel_aprroved_wait_confirm_msg)
                .onConfirmed { _ ->
                    if (role.amIParent()) viewModel.updateEnrollmentCancel() else viewModel.updateEmploymentCancel()
                }
                .build()
                .show()
        }
        viewModel.requestShowDialogData.observeEvent(this) { closeProgress() }
        viewModel.showToast.observeEvent(this) { event ->
            when (event) {
                MainViewModel.ToastEvent.KID_HAS_NO_NURSERY -> ToastPopup.show(this, R.string.kid_has_no_nursery, 2)
                MainViewModel.ToastEvent.KIDS_COUNT_MAX_10 -> ToastPopup.show(this, R.string.kids_count_max_10, 2)
            }
        }
        viewModel.landingPopup.observeEvent(this) { MainAdPopupDialog(this).show() }
        viewModel.endingPopup.observeEvent(this) {
            startActivityForResult(Intent(this, EndingInterstitialAdsPopup::class.java), REQUEST_ENDING_POPUP)
        }
        viewModel.openMyInformation.observeEvent(this) { startActivityForResult(MyInfoActivity.newIntent(this, 0), REQUEST_MY_INFO) }
        viewModel.openAppSetting.observeEvent(this) { startActivity(Intent(this, MiscSubActivity::class.java).putExtra("key", 209)) }
        viewModel.processScheme.observeEvent(this) { processScheme() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return

        viewModel.checkPushToken()
        viewModel.getWorkTimeList()
        // The splash or login has just fetched the landing popup, so within its six-hour window a
        // new request would return at once without calling back: the fetched popup is shown.
        if (viewModel.isToBoShownLandingPopup()) {
            viewModel.showLandingPopup()
        }
        viewModel.requestEndingPopup(false, true, {}, { _, _ -> })
        processScheme()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ENDING_POPUP) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.doExit()
                finish()
            }
            return
        }
        if (requestCode == REQUEST_INVITATION) {
            // 501: the invitation was rejected; 201: the screen has opened the next one itself.
            when (resultCode) {
                501 -> { queryPopup(); viewModel.removeInvite(answeredInviteId) }
                201 -> finish()
                else -> initSideMenu()
            }
            return
        }
        // My info ends with 201 when the user has logged out or left: the login screen follows.
        if (requestCode == REQUEST_MY_INFO && resultCode == 201) {
            startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
            finish()
            return
        }
        // Every page hears the result, as the request may have come from any of them.
        for (i in 0 until pagerAdapter.count) {
            (pagerAdapter.fragmentAt(i) as? MainEventListener)?.onMainActivityResult(requestCode, resultCode, data)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (mainBinding.layoutDrawer.isDrawerOpen(GravityCompat.START)) {
            mainBinding.layoutDrawer.closeDrawer(GravityCompat.START)
            return
        }
        val current = pagerAdapter.fragmentAt(mainBinding.viewPager.currentItem)
        if ((current as? MainEventListener)?.onMainBackPressed() == true) {
            return
        }
        if (mainBinding.viewPager.currentItem != indexOfPage(PAGE_HOME) && indexOfPage(PAGE_HOME) >= 0) {
            moveFragment(PAGE_HOME)
            return
        }
        if (viewModel.isToBeShownEndingPopup()) {
            viewModel.showEndingPopup()
            return
        }
        super.onBackPressed()
    }

    override fun processSchemeImpl(): Boolean {
        // A link stored while signed out (SchemeActivity, TemplateAppCompatActivity) opens once
        // the user is in, as SchemeActivity opens it when signed in; a link to a tab is this screen's.
        InfoManager.mStoredIntent?.let { stored ->
            InfoManager.mStoredIntent = null
            SchemeUtil.getIntentByTalsaroScheme(this, stored.data, stored)?.let { next ->
                if (next.component?.className == MainActivity::class.java.name) intent = next else startActivity(next)
            }
        }
        val root = SchemeUtil.getRootScheme(intent) ?: return false
        // A scheme naming a tab opens that tab; other schemes are left to the screens they name.
        val page = PAGE_NAMES.indexOf(root)
        if (page >= 0) {
            moveFragment(page)
        }
        return false
    }

    // endregion

    // region - views

    private fun updateTrialView() {
        mainBinding.layoutTrial.visibility = if (InfoManager.isTrial()) View.VISIBLE else View.GONE
    }

    private fun updateToolbarTitle() {
        mainBinding.toolbarTitleTextView.text = InfoManager.getMyCenterName() ?: getString(R.string.app_name)
    }

    private fun updateUI() {
        updateTrialView()
        updateToolbarTitle()
        initSideMenu()
        initTabs()
        notifyFragmentsDataChanged()
    }

    private fun initSideMenu() {
        viewModel.initRoleList()
        sideMenuAdapter?.setData(viewModel.roleHeaderList, viewModel.roleList)
        sideMenuAdapter?.notifyDataSetChanged()
        viewModel.getInviteList { success, result ->
            val invites = ((result as? ApiResult.Success)?.body as? InviteList)?.results
            if (success) {
                layoutInvite?.removeAllViews()
                invites?.forEach { addInviteRow(it) }
                // The first role row's divider shows only below invitations (see RoleSideMenuAdapter).
                sideMenuAdapter?.notifyDataSetChanged()
            }
        }
    }

    /** A row of the drawer's header for a pending invitation; a tap opens the screen that answers it. */
    private fun addInviteRow(invite: InviteModel) {
        val row = layoutInflater.inflate(R.layout.item_invite_drawerinfo, layoutInvite, false)
        row.findViewById<TextView>(R.id.lblCenterName).text = invite.centerName
        row.findViewById<TextView>(R.id.tvInviteDetailContent).text = invite.className
        row.setOnClickListener { openInvitation(invite) }
        layoutInvite?.addView(row)
    }

    /**
     * A parent who has children picks the child that the invitation is for (or adds one there); a
     * parent without one registers the child, a teacher or instructor asks to join.
     */
    private fun openInvitation(invite: InviteModel) {
        val intent = Intent().putExtra("mCenterItem", invite.convertInviteToCenter().toJson())
        val parentRoles = InfoManager.getRoleList().filter { it.amIParent() && it.roleType != Role.USER_TYPE_GRADUTION }
        when (invite.invitation_type) {
            "parent" -> if (parentRoles.isNotEmpty()) {
                intent.setClass(this, SelectChildFromInvitationActivity::class.java)
                intent.putExtra("roleList", CommonClass.toArrayJson(parentRoles))
            } else {
                invite.inviteChildModel?.let { intent.putExtra("inviteChildModel", it.toJson()) }
                intent.setClass(this, BabyRegisterActivity::class.java)
            }
            "teacher" -> intent.setClass(this, TeacherRegisterActivity::class.java)
            "instructor" -> intent.setClass(this, InstructorRegisterActivity::class.java)
            else -> {
                ConfirmDialog.show(this, R.string.invite_not_found_info)
                return
            }
        }
        answeredInviteId = invite.id ?: -1L
        startActivityForResult(intent, REQUEST_INVITATION)
    }

    /** Builds a tab for each menu of the settings that has a page; home is always there. */
    private fun initTabs() {
        val newMenus = ArrayList<MenuModel>()
        InfoManager.mSettingModel.menus?.forEach { menu ->
            if (menu?.menu != null && PAGE_NAMES.contains(menu.menu) && newMenus.none { it.menu == menu.menu }) {
                newMenus.add(menu)
            }
        }
        if (newMenus.none { it.menu == SettingModel.TAB_HOME }) {
            newMenus.add(0, MenuModel(SettingModel.TAB_HOME))
        }
        if (newMenus.map { it.menu } == menus.map { it.menu }) {
            return
        }
        menus.clear()
        menus.addAll(newMenus)
        pagerAdapter.notifyDataSetChanged()
        for (i in menus.indices) {
            updateTabBadge(i)
        }
    }

    private fun updateTabBadge(position: Int) {
        val menu = menus.getOrNull(position) ?: return
        val tab = mainBinding.layoutTab.getTabAt(position) ?: return
        val title = pagerAdapter.getPageTitle(position)
        // A new menu shows its badge text after the title.
        tab.text = if (hasNewBadge(menu)) "$title ${menu.badge.getTextByLanguage()}" else title
    }

    /** A menu shows its badge while its timestamp is newer than the one stored when it was last seen. */
    private fun hasNewBadge(menu: MenuModel): Boolean {
        if (menu.badge == null || menu.timestamp.isNullOrEmpty()) return false
        return menu.timestamp != KidsPreferences.getInstance().getString(BADGE_KEY_PREFIX + menu.menu, null)
    }

    private fun notifyFragmentsDataChanged() {
        for (i in 0 until pagerAdapter.count) {
            (pagerAdapter.fragmentAt(i) as? MainEventListener)?.notifyMainDataChanged()
        }
    }

    private fun showApproveWaitingDialog() {
        ConfirmDialog.show(this, R.string.waiting_for_approval)
    }

    // endregion

    // region - called by the pages

    fun setOnAlarmCenterListener(listener: AlarmCenterListener?) {
        alarmCenterListener = listener
    }

    /** Stores the timestamp of the page's menu as seen, and hides its badge. */
    fun updateBadgeTimeStamp(arguments: Bundle?) {
        val menu = arguments?.getString("menu") ?: return
        val timestamp = arguments.getString("timestamp") ?: return
        KidsPreferences.getInstance().putString(BADGE_KEY_PREFIX + menu, timestamp).commit()
        val position = menus.indexOfFirst { it.menu == menu }
        if (position >= 0) updateTabBadge(position)
    }

    /** Shows the alarm center's badge again, after new alarms have come in. */
    /** Reloads the user's info (the push service calls this when a join request was answered). */
    fun apiGetinfo() {
        lifecycleScope.launch { viewModel.updateAllInfo() }
    }

    fun createBadgeAlarmCenter() {
        val position = menus.indexOfFirst { it.menu == SettingModel.TAB_ALARMCENTER }
        if (position >= 0) {
            KidsPreferences.getInstance().remove(BADGE_KEY_PREFIX + SettingModel.TAB_ALARMCENTER).commit()
            updateTabBadge(position)
        }
        alarmCenterListener?.onUpdateAlarmCenter()
    }

    /** Selects the tab of the page (PAGE_*), if the settings give that tab. */
    fun moveFragment(page: Int) {
        val index = indexOfPage(page)
        if (index >= 0) {
            mainBinding.viewPager.currentItem = index
        }
    }

    private fun indexOfPage(page: Int): Int {
        val name = PAGE_NAMES.getOrNull(page) ?: return -1
        return menus.indexOfFirst { it.menu == name }
    }

    fun reportScreenView(screenName: String?) {
        AppLog.v(TAG, "reportScreenView:$screenName")
        reportGaEvent(if (enableMainTabIcon) "testMain" else "main", "view", screenName, 0L)
    }

    /**
     * False while the selected role still waits for approval (the waiting dialog shows instead) or
     * while the same menu was clicked less than a second ago.
     */
    fun assertDoClick(key: Int): Boolean {
        if (InfoManager.myRole?.isUserApproved() == Role.STATUS_APPROVED.APPROVED_WAITING) {
            showApproveWaitingDialog()
            return false
        }
        val now = System.currentTimeMillis()
        if (key == lastClickKey && now - lastClickTime < 1000L) {
            return false
        }
        lastClickKey = key
        lastClickTime = now
        return true
    }

    /** Asks before logging out; to change the account, the login screen follows the logout. */
    fun showLogoutAccountDialog(isChangeAccount: Boolean) {
        ConfirmDialog.Builder()
            .with(this)
            .title(if (isChangeAccount) R.string.change_account else R.string.logout)
            .content(if (isChangeAccount) R.string.change_account_confirm_msg else R.string.logout_confirm_msg)
            .onConfirmed { _ ->
                queryPopup()
                viewModel.logout()
            }
            .build()
            .show()
    }

    fun showViewMemoriesGuide() {
        ConfirmDialog.show(this, R.string.memories_guide)
    }

    override fun openDrawer() {
        mainBinding.layoutDrawer.openDrawer(GravityCompat.START)
    }

    override fun onProfileAreaSet(area: RectF) {
        profileArea = area
    }

    override fun openAddRole(role: Role) {
        // The search screen's type: 2 looks for a centre as a parent, 1 as a teacher.
        val type = if (role.amIParent()) SEARCH_TYPE_PARENT else SEARCH_TYPE_TEACHER
        startActivity(Intent(this, SearchAdminActivity::class.java).putExtra("type", type))
    }

    // endregion

    override fun onClick(v: View) {
        when {
            v === mainBinding.alarmCenterImageView -> moveFragment(PAGE_ALARMCENTER)
            v === mainBinding.switchAccountImageView -> showLogoutAccountDialog(true)
            v === mainBinding.cvTrialExit -> {
                viewModel.doExit()
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
            v === mainBinding.cvTrialJoin -> {
                viewModel.doExit()
                startActivity(Intent(this, LoginActivity::class.java).putExtra("join", true))
                finish()
            }
            v.id == ViewIdConstants.imgDeleteRole -> viewModel.deleteRole(v.tag as? Role)
            v.id == ViewIdConstants.lblAddRole -> if (v.tag == null) viewModel.addChild() else viewModel.addRole(v.tag as? Role)
            v.id == ViewIdConstants.lblViewMemory -> viewModel.showMemory(v.tag as? Role)
            v.id == ViewIdConstants.layoutSetting -> viewModel.openMyInformation()
        }
    }

    /** One page per menu; each page gets its menu as arguments (see MenuModel.toBundle). */
    private inner class MainPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val fragments = HashMap<Int, Fragment>()

        override fun getCount(): Int = menus.size

        override fun getItem(position: Int): Fragment {
            val menu = menus[position]
            val fragment: Fragment = when (menu.menu) {
                SettingModel.TAB_STORE -> MainStoreFragment()
                SettingModel.TAB_POD -> MainPhotoMallFragment()
                SettingModel.TAB_ALARMCENTER -> AlarmAndNewsFragment()
                SettingModel.TAB_NEWS -> MainNewsFragment.newInstance()
                SettingModel.TAB_ERP -> MainErpFragment()
                SettingModel.TAB_DATACALL -> MainDataCallFragment()
                else -> RenewedMainContentsFragment()
            }
            fragment.arguments = (fragment.arguments ?: Bundle()).apply { putAll(menu.toBundle()) }
            return fragment
        }

        // Pages are told apart by their menu, so a changed menu list rebuilds the pages that moved.
        override fun getItemId(position: Int): Long = PAGE_NAMES.indexOf(menus[position].menu).toLong()

        override fun getItemPosition(item: Any): Int {
            val index = fragments.entries.firstOrNull { it.value === item }?.key ?: return POSITION_NONE
            return if (index < menus.size && item is Fragment && item.arguments?.getString("menu") == menus[index].menu) index else POSITION_NONE
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            fragments[position] = fragment
            // A page fills itself with the data once it is added (see MainBaseFragment.notifyMainDataChanged).
            (fragment as? MainEventListener)?.notifyMainDataChanged()
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence {
            val index = PAGE_NAMES.indexOf(menus[position].menu)
            return getString(PAGE_TITLES.getOrElse(index) { R.string.main_tab_home })
        }

        fun fragmentAt(position: Int): Fragment? = fragments[position]
    }

    companion object {
        const val PAGE_HOME = 0
        const val PAGE_STORE = 1
        const val PAGE_POD = 2
        const val PAGE_ALARMCENTER = 3
        const val PAGE_NEWS = 4
        const val PAGE_ERP = 5
        const val PAGE_DATACALL = 6

        private const val REQUEST_ENDING_POPUP = 9100
        private const val REQUEST_MY_INFO = 9101
        private const val REQUEST_INVITATION = 9102
        private const val SEARCH_TYPE_TEACHER = 1
        private const val SEARCH_TYPE_PARENT = 2
        private const val BADGE_KEY_PREFIX = "main_tab_badge_"

        /** The settings' tab name of each PAGE_* (SettingModel.TAB_*). */
        private val PAGE_NAMES = listOf(
            SettingModel.TAB_HOME, SettingModel.TAB_STORE, SettingModel.TAB_POD, SettingModel.TAB_ALARMCENTER,
            SettingModel.TAB_NEWS, SettingModel.TAB_ERP, SettingModel.TAB_DATACALL
        )
        private val PAGE_TITLES = listOf(
            R.string.main_tab_home, R.string.main_tab_store, R.string.photo_mall, R.string.notification,
            R.string.main_tab_news, R.string.main_tab_erp, R.string.main_tab_datacall
        )

        /** Set by a scheme that has already selected the role, so the main screen keeps it. */
        @JvmStatic
        var disableRoleInit = false
    }
}
