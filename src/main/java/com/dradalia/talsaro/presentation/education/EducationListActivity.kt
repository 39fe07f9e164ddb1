/*
 * Shows a center's education activities in a swipe-menu list, filled either from approved
 * contracts cached in InfoManager (for instructors) or from the after-school repository through
 * coroutine calls that page with a server token. Admins (nursery or teacher) can open a second
 * instance of this screen with the isModeAdmin extra; that instance shows per-row swipe menus, a
 * settings bar and a one-time guide overlay. All loading paths feed the shared activities list,
 * which updateUIList hands to the inner adapter before choosing between the list, the empty
 * layout, a coming-soon dialog or finishing. The flags isAdmin, isModeAdmin and isCallerMe survive
 * recreation through the saved state, while the list and paging fields are rebuilt by reloadList.
 * Results from child screens under request codes 0, 1, 4 and 5 lead to reloads or further
 * navigation.
 */
package com.dradalia.talsaro.presentation.education

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import androidx.appcompat.widget.Toolbar
import adapter.BaseBindingAdapter
import app.databinding.ActivityListBinding
import app.databinding.EducationItemBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.afterschool.ActivityModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorActivity
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.invite.InviteUserActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuListView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import repository.AfterSchoolRepository
import repository.ContractApi
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenu
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuCreator
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuItem

/**
 * Acts as its own click, item-click, swipe-menu-creator and menu-click listener, so each of these
 * callbacks tells its events apart by view identity or by index.
 */
class EducationListActivity : EducationListActivityBase(), View.OnClickListener, AdapterView.OnItemClickListener, SwipeMenuCreator, SwipeMenuListView.OnMenuItemClickListener {

    /**
     * Both repositories are lateinit and are assigned nowhere in this class, so they must be set
     * before any API call runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var afterSchoolRepository: AfterSchoolRepository
    lateinit var contractsRepository: ContractApi
    internal lateinit var binding: ActivityListBinding
    /**
     * True when this instance was started for result by another instance of the same class.
     * updateUIList then finishes it on an empty list instead of showing the empty layout.
     */
    private var isCallerMe = false
    private var isAdmin = false//nursery or teacher.
    /**
     * Read only through isModeAdmin(), which also requires isAdmin, so a caller's intent extra
     * alone never turns admin mode on.
     */
    private var isModeAdmin = false//local override.
    /**
     * Paging token sent as the "page" query option. The scroll listener requests more only while
     * it is non-null and differs from previousPage, so the same token is never requested twice in
     * a row.
     */
    internal var page: String? = null
    private var previousPage: String? = null
    /**
     * Reset to 1 by reloadList and raised once per scroll-triggered load.
     */
    internal var pageNumber: Int = 0
    /**
     * The single backing list: updateUIList assigns it to the adapter, and it may also be
     * published as InfoManager.mActivityModelList by reference, so additions through either name
     * show up in both.
     */
    internal val activities = ArrayList<ActivityModel>()
    /**
     * On the JVM the property getter would also be named getListAdapter and clash with the
     * explicit getListAdapter() below, so the getter is renamed.
     */
    @get:JvmName("listAdapterOf")
    internal val listAdapter by lazy { MyListAdapter() }
    /**
     * Set by the third swipe-menu item and cleared when the delete dialog is cancelled. The delete
     * and instructor-list calls read it and do nothing while it or its id is null.
     */
    internal var selectedActivity: ActivityModel? = null

    inner class MyListAdapter : BaseBindingAdapter<EducationItemBinding, ActivityModel>() {
        /**
         * One Glide helper per adapter, bound to the activity's lifecycle, reused for every row.
         */
        private val glideHelper = GlideHelper.with(this@EducationListActivity)
        override fun setupViewBinding(): EducationItemBinding {
            val itemBinding = EducationItemBinding.inflate(layoutInflater)
            return itemBinding
        }

        /**
         * A null item skips all binding. The more icon is decided on each bind, so a change of
         * mode shows only after the list is redrawn.
         */
        override fun bindData(binding: EducationItemBinding, item: ActivityModel?, position: Int) {
            item?.run {
                if (isModeAdmin()) {
                    binding.imgMore.visibility = View.VISIBLE
                } else {
                    binding.imgMore.visibility = View.GONE
                }
                binding.lblName.text = item.name
                // The original image URL, which is null when the item has no image, is passed with
                // the row binding to the helper's safe loader.
                glideHelper.safeGlide(MyListAdapterBindDataLambda(kotlin.jvm.internal.Ref.ObjectRef<String?>().apply { element = item.image?.originalImageUrl }, binding))

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // All listener and view setup is skipped if the activity is already finishing after the
        // base onCreate.
        if (!isFinishing) {
            binding.btnAddActivityEmpty.setOnClickListener(this)
            binding.btnAddActivity.setOnClickListener(this)
            binding.btnManageInstructor.setOnClickListener(this)

            val toolbar: Toolbar = binding.includedToolbar.toolbar
            updateUIToolbar(toolbar, "", ColorResources.tool_bar_font_common, ColorResources.tool_bar_background1, DrawableResources.btn_title_back_xml)

            binding.layoutActivityEmpty.visibility = View.GONE

            binding.layoutGuide.visibility = View.GONE

            // Pull-to-refresh discards all pages and loads from the start through reloadList.
            binding.SwipeRefresh.setOnRefreshListener { reloadList() }

            binding.listView.adapter = listAdapter
            // Loads the next page only once scrolling stops with the last row in view. For
            // example, with 20 rows and lastVisiblePosition 19, 20 <= 20 holds, so the next page
            // is fetched if the token is new.
            binding.listView.setOnScrollListener(object : AbsListView.OnScrollListener {
                override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                    if (view != null && view.isShown && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        if (listAdapter.count <= view.lastVisiblePosition + 1
                            && page != null
                            && page != previousPage) {
                            // previousPage is recorded before the request starts, so further idle
                            // events that arrive before the response cannot fetch the same token
                            // again.
                            previousPage = page
                            pageNumber++
                            getActivityList2()
                        }
                    }
                }

                override fun onScroll(
                    view: AbsListView?, firstVisibleItem: Int,
                    visibleItemCount: Int,
                    totalItemCount: Int

                ) {
                }
            })

            // Pull-to-refresh is disabled for the duration of a row swipe and turned back on when
            // the swipe ends.
            binding.listView.setOnSwipeListener(object : SwipeMenuListView.OnSwipeListener {
                override fun onSwipeEnd(position: Int) {
                    binding.SwipeRefresh.isEnabled = true
                }

                override fun onSwipeStart(position: Int) {
                    binding.SwipeRefresh.isEnabled = false
                }
            })
            binding.listView.setOnItemClickListener(this)
            binding.listView.setMenuCreator(this)
            binding.listView.setOnMenuItemClickListener(this)

            // A fresh start derives the flags from the caller and the intent; a recreated activity
            // restores them from the bundle instead.
            if (savedInstanceState == null) {
                // callingActivity is non-null only for startActivityForResult launches, so this is
                // true for the admin instance that switchMode opens.
                isCallerMe = callingActivity?.className == componentName.className
                // Drops any list cached by a previous screen before loading.
                InfoManager.mActivityModelList = null
                if (InfoManager.amINursery() || InfoManager.amITeacher()) {
                    isAdmin = true
                    // Only admins read the extra; for everyone else isAdmin and isModeAdmin stay
                    // false.
                    isModeAdmin = intent.getBooleanExtra("isModeAdmin", false)
                }
            } else {
                isCallerMe = savedInstanceState.getBoolean("isCallerMe", false)
                isAdmin = savedInstanceState.getBoolean("isAdmin")
                isModeAdmin = savedInstanceState.getBoolean("isModeAdmin")
            }
            reloadList()
            updateTitle()
        }
    }


    override val trackScreenName: String
        get() {
        // Fixed screen-name string given to the base class's tracking.
        return "교육프로그램_목록"
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_activity_list, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The settings entry is shown only to an admin outside admin mode and only when the list is
     * non-empty. updateUIList and updateTitle call invalidateOptionsMenu so this is re-evaluated.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(ViewIdConstants.menu_settings)
        if (item != null) {
            var active = false
            if (!isModeAdmin() && isAdmin) {
                active = !activities.isEmpty()
            }
            item.isVisible = active
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * While finishing or while progress is shown, every item is consumed and ignored by returning
     * true.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (!isFinishing) {
            if (!isProgressShowing()) {
                val itemId = item.itemId
                if (itemId == android.R.id.home) {
                    finish()
                    return true
                } else if (itemId == ViewIdConstants.menu_settings) {
                    switchMode(true)
                    return true
                }
                return super.selectOptionsItem(item)
            }
        }
        return true
    }

    /**
     * Only the three flags are saved. The list and paging state are rebuilt because onCreate
     * always calls reloadList.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("isCallerMe", isCallerMe)
        outState.putBoolean("isAdmin", isAdmin)
        outState.putBoolean("isModeAdmin", isModeAdmin)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Builds the launch intent. switchMode uses it with true to open the admin instance.
         */
        fun newIntent(packageContext: Context, isModeAdmin: Boolean): Intent {
            val intent = Intent(packageContext, EducationListActivity::class.java)
            intent.putExtra("isModeAdmin", isModeAdmin)
            return intent
        }
    }

    /**
     * Clears paging and list state first, so every path starts from page 1 with no token.
     * Instructors get a synchronous list built from cached contracts; other users load
     * asynchronously.
     */
    private fun reloadList() {
        pageNumber = 1
        previousPage = null
        page = null
        activities.clear()
        listAdapter.notifyDataSetChanged()
        InfoManager.mActivityModelList = null

        if (InfoManager.amIInstructor()) {
            activities.clear()
            listAdapter.notifyDataSetInvalidated()
            InfoManager.mContractList?.run {
                for (contract in this) {
                    // Keeps a contract only if it is approved, has an activity id and has a name
                    // that is not blank after trimming characters up to space. For example, a name
                    // of "  " is skipped.
                    if (contract.is_approved == true && contract.activity != null && contract.activity_name?.trim { it <= ' ' }.orEmpty().isNotEmpty()) {
                        val activityModel = ActivityModel()
                        activityModel.id = contract.activity
                        activityModel.name = contract.activity_name
                        activityModel.image = contract.activity_image
                        activities.add(activityModel)
                    }
                }
            }
            // Instructors receive no further pages, so the refresh spinner is stopped here
            // directly.
            updateUIList()
            binding.SwipeRefresh.isRefreshing = false
        } else {
            // reloadListCoroutine runs on the IO dispatcher, and closeProgress runs only after it
            // returns.
            apiCoroutineScope.launch {
                queryPopup()
                withContext(Dispatchers.IO) {
                    reloadListCoroutine()
                }
                closeProgress()
            }
        }
    }

    /**
     * Sends the current token when one is set. Success and Failure are each handled on the main
     * dispatcher; any other ApiResult is ignored.
     */
    internal suspend fun apiActivityList() {
        val opions = HashMap<String, String>()
        page?.let {
            opions["page"] = it
        }
        val response = afterSchoolRepository.getActivityList(InfoManager.getCenterNo(), opions)
        val activity = this@EducationListActivity
        if (response is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                activity.onApiActivityListSuccess(response)
            }
        }

        if (response is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                activity.onApiActivityListFailure(response)
            }
        }

    }

    /**
     * Callback form of the same request. An empty result leaves the current list untouched, while
     * a non-empty one replaces it completely and is cached by reference in InfoManager.
     */
    internal suspend fun apiActivityListAll() {
        val opions = HashMap<String, String>()
        page?.let {
            opions["page"] = it
        }
        afterSchoolRepository.getActivityList(InfoManager.getCenterNo(), opions) { activityModelList ->
            binding.SwipeRefresh.isRefreshing = false
            if (!activityModelList.isEmpty()) {
                activities.clear()
                listAdapter.notifyDataSetInvalidated()
                activities.addAll(activityModelList)
                InfoManager.mActivityModelList = activities
            }
            updateUIList()
            false
        }
    }

    /**
     * Requires the selected activity to have an id, which is converted to Long for the request.
     * The result is handled on the main dispatcher in the same way as the list calls.
     */
    private fun apiActivityDelete() {
        if (selectedActivity?.id != null) {
            apiCoroutineScope.launch {
                queryPopup()
                val response = afterSchoolRepository.deleteActivity(selectedActivity!!.id!!.toLong())
                val activity = this@EducationListActivity
                if (response is ApiResult.Success) {
                    withContext(Dispatchers.Main) {
                        activity.onDeleteSuccess(response)
                    }
                }
                if (response is ApiResult.Failure) {
                    withContext(Dispatchers.Main) {
                        activity.onDeleteFailure(response)
                    }
                }

            }
        }
    }

    /**
     * Fetches the page named by the current token, after the scroll listener has advanced
     * pageNumber and previousPage.
     */
    private fun getActivityList2() {
        apiCoroutineScope.launch {
            queryPopup()
            withContext(Dispatchers.IO) {
                getActivityListCoroutine()
            }
            closeProgress()
        }

    }

    /**
     * Asks for the center's instructors, filtered by the selected activity's id as a string
     * option.
     */
    private fun apiInstructorList() {
        if (selectedActivity?.id != null) {
            apiCoroutineScope.launch {
                queryPopup()
                val options = HashMap<String, String>()
                options["activity"] = selectedActivity!!.id.toString()
                val response = contractsRepository.getInstructorListInCenter(InfoManager.getCenterNo(), options)
                val activity = this@EducationListActivity
                if (response is ApiResult.Success) {
                    withContext(Dispatchers.Main) {
                        activity.onInstructorListSuccess(response)
                    }
                }
                if (response is ApiResult.Failure) {
                    withContext(Dispatchers.Main) {
                        activity.onInstructorListFailure(response)
                    }
                }

            }
        }
    }

    private fun loadInstructors() {
        apiInstructorList()
    }

    /**
     * Explicit accessor whose JVM name required renaming the property getter above.
     */
    internal fun getListAdapter(): MyListAdapter {
        return this@EducationListActivity.listAdapter
    }

    /**
     * Empty list: the admin instance opened by another instance finishes; any other admin-mode
     * view or admin shows the empty layout; a non-admin gets a dialog that finishes the screen on
     * confirm. Non-empty list: the list is shown, plus the settings bar in admin mode.
     */
    internal fun updateUIList() {
        listAdapter.items = activities
        listAdapter.notifyDataSetChanged()

        if (activities.isEmpty()) {
            if (isModeAdmin()) {
                if (isCallerMe)
                    finish()
                else {
                    binding.SwipeRefresh.visibility = View.GONE
                    binding.layoutActivityEmpty.visibility = View.VISIBLE
                    binding.layoutSettings.visibility = View.GONE
                }
            } else {
                if (isAdmin) {
                    binding.SwipeRefresh.visibility = View.GONE
                    binding.layoutActivityEmpty.visibility = View.VISIBLE
                } else {
                    // 서비스 준비중 alert
                    ConfirmDialog.Builder()
                        .with(this)
                        .title(getActionBarTitle())
                        .content(StringResourceIds.coming_soon_3)
                        .confirm(StringResourceIds.confirm) { finish() }
                        .build()
                        .show()
                }
            }
        } else {
            if (isModeAdmin()) {
                binding.layoutSettings.visibility = View.VISIBLE
            }
            binding.SwipeRefresh.visibility = View.VISIBLE
            binding.layoutActivityEmpty.visibility = View.GONE
        }
        invalidateOptionsMenu()
    }

    /**
     * true opens the admin instance under request 5, whose return triggers a reload. false closes
     * an admin instance, or otherwise only refreshes the title.
     */
    private fun switchMode(toAdminMode: Boolean) {
        if (toAdminMode) {
            val intent = newIntent(this@EducationListActivity, true)
            startActivityForResult(intent, 5)
        } else if (isModeAdmin()) {
            finish()
        } else {
            updateTitle()
        }
    }

    /**
     * Admin mode shows the settings bar, enables swiping and uses the "setting" title; normal mode
     * hides the bar and blocks swiping. Each mode picks the kindergarten wording when the nursery
     * kind matches case-insensitively.
     */
    private fun updateTitle() {
        val title: String
        if (isModeAdmin()) {
            // The guide appears at most once per install, and only in an admin instance opened by
            // another instance.
            if (!KidsPreferences.getInstance().getBoolean("tipsActivitySettings", false) && isCallerMe) {
                val layoutParams = findViewById<View>(ViewIdConstants.layoutSettingsDummy).layoutParams

                // MeasureSpec.UNSPECIFIED is 0, so passing it directly is the same as a spec of
                // size 0 in unspecified mode, and the bar reports its natural height. The dummy
                // view is then sized to that height.
                binding.layoutSettings.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                val height = binding.layoutSettings.measuredHeight
                layoutParams.height = height
                AppLog.verbose(TAG, "params.height:$height")

                binding.layoutGuide.visibility = View.VISIBLE
                binding.layoutGuide.setOnClickListener(this)

                // The flag is committed at once, so the guide is not shown again even if the
                // screen is recreated.
                KidsPreferences.getInstance().putBoolean("tipsActivitySettings", true)
                KidsPreferences.getInstance().commit()
            } else {
                binding.layoutGuide.visibility = View.GONE
            }

            binding.listView.setBlockSwipe(false)
            binding.layoutSettings.visibility = View.VISIBLE

            title = if ("kindergarten".equals(InfoManager.getMyNurseryKind(), ignoreCase = true)) {
                toCapWords(StringResourceIds.activities_kindergarten_setting)
            } else {
                toCapWords(StringResourceIds.activities_setting)
            }
        } else {
            binding.listView.setBlockSwipe(true)
            binding.layoutSettings.visibility = View.GONE
            title = if ("kindergarten".equals(InfoManager.getMyNurseryKind(), ignoreCase = true)) {
                toCapWords(StringResourceIds.activities_kindergarten)
            } else {
                toCapWords(StringResourceIds.activities)
            }
        }

        supportActionBar?.title = title
        invalidateOptionsMenu()
    }

    /**
     * Confirm runs the delete for selectedActivity, and cancel clears the selection.
     */
    internal fun showDeleteConfirmDialog() {
        ConfirmDialog.Builder()
            .with(this)
            .delete()
            .title(StringResourceIds.activity_manage_delete_title)
            .content(StringResourceIds.activity_manage_delete_message)
            .onConfirmed {
                apiActivityDelete()
            }
            .onCancelled {
                selectedActivity = null
            }
            .build()
            .show()
    }

    /**
     * Clicks are ignored while finishing or while progress is shown. Any open swipe menu is closed
     * after navigating away.
     */
    override fun onClick(v: View) {
        if (!isFinishing && !isProgressShowing()) {
            if (v === binding.btnManageInstructor) {
                startActivity(Intent(this, AdminInstructorActivity::class.java))
                binding.listView.smoothCloseOpenedMenu()
            } else if (v === binding.btnAddActivityEmpty || v === binding.btnAddActivity) {
                // Request 0 comes back in onActivityResult with the created activity's JSON.
                startActivityForResult(Intent(this, EducationManageActivity::class.java), 0)
                binding.listView.smoothCloseOpenedMenu()
            } else if (v === binding.layoutGuide) {
                binding.layoutGuide.visibility = View.GONE
            }
        }
    }

    /**
     * An open guide overlay takes the first back press, which only hides it.
     */
    override fun onBackPressed() {
        if (binding.layoutGuide.visibility == View.VISIBLE) {
            binding.layoutGuide.visibility = View.GONE
            return
        }
        super.onBackPressed()
    }

    /**
     * In admin mode a tap opens the row's swipe menu. Otherwise the activity is serialized to JSON
     * and passed to the topic list.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        AppLog.verbose(TAG, "SwipeMenu onItemClick, position:$position")
        if (isModeAdmin()) {
            AppLog.verbose(TAG, "SwipeMenu onItemClick, childCount:" + binding.listView.childCount)
            binding.listView.smoothOpenMenu(position)
        } else {
            val activityModel = listAdapter.getItem(position)
            if (activityModel != null) {
                reportGaEvent("ActivityDetail", "Click", InfoManager.whoAmI(), 0)
                val intent = Intent(this, EducationTopicListActivity::class.java)
                intent.putExtra("jsonActivityModel", CommonClass.toJson(activityModel))
                startActivity(intent)
            }
        }
    }

    /**
     * Adds three items whose order gives the indices 0, 1 and 2 handled in onMenuItemClick.
     * Nothing is added for a null menu or a negative position.
     */
    override fun create(menu: SwipeMenu?, position: Int) {
        var item: SwipeMenuItem
        if (menu != null && position >= 0) {
            AppLog.verbose(TAG, "SwipeMenu create, position:$position")

            item = SwipeMenuItem(this)
            item.background = ColorDrawable(getCompatColor(ColorResources.activity_swipe_menuitem_change))
            item.icon = getCompatDrawable(DrawableResources.icon_change_w)
            item.setTitle(StringResourceIds.afterschool_activity_submenu_edit)
            item.width = binding.listView.menuItemWidth
            item.height = binding.listView.menuItemHeight
            item.titleColor = binding.listView.menuItemTextColor
            item.titleSize = binding.listView.menuItemTextSizeSp
            menu.addMenuItem(item)

            item = SwipeMenuItem(this)
            item.background = ColorDrawable(getCompatColor(ColorResources.activity_swipe_menuitem_invite))
            item.icon = getCompatDrawable(DrawableResources.icon_invite_w)
            item.setTitle(StringResourceIds.afterschool_activity_submenu_invite)
            item.width = binding.listView.menuItemWidth
            item.height = binding.listView.menuItemHeight
            item.titleColor = binding.listView.menuItemTextColor
            item.titleSize = binding.listView.menuItemTextSizeSp
            menu.addMenuItem(item)

            item = SwipeMenuItem(this)
            item.background = ColorDrawable(getCompatColor(ColorResources.activity_swipe_menuitem_delete))
            item.icon = getCompatDrawable(DrawableResources.icon_delete_w)
            item.setTitle(StringResourceIds.afterschool_activity_submenu_delete)
            item.width = binding.listView.menuItemWidth
            item.height = binding.listView.menuItemHeight
            item.titleColor = binding.listView.menuItemTextColor
            item.titleSize = binding.listView.menuItemTextSizeSp
            menu.addMenuItem(item)
        }
    }

    /**
     * Index 0 edits under request 1, index 1 opens the invite screen with the activity, and index
     * 2 stores the selection and loads that activity's instructors.
     */
    override fun onMenuItemClick(position: Int, menu: SwipeMenu, index: Int): Boolean {
        AppLog.verbose(TAG, "SwipeMenu onMenuItemClick, position:$position")
        val activityModel: ActivityModel?
        var intent: Intent?
        when (index) {
            0 -> {
                activityModel = listAdapter.getItem(position)
                if (activityModel != null) {
                    intent = Intent(this, EducationManageActivity::class.java)
                    intent.putExtra("jsonActivityModel", CommonClass.toJson(activityModel))
                    startActivityForResult(intent, 1)
                }
            }
            1 -> {
                activityModel = listAdapter.getItem(position)
                if (activityModel != null) {
                    intent = Intent(this, InviteUserActivity::class.java)
                    intent.putExtra("mode", 2)
                    intent.putExtra("jsonActivityModel", CommonClass.toJson(activityModel))
                    startActivity(intent)
                }
            }
            2 -> {
                selectedActivity = listAdapter.getItem(position)
                if (selectedActivity != null) {
                    loadInstructors()
                }
            }
        }
        return false
    }

    /**
     * Requests 4 and 5 are handled whatever the result code is; the remaining codes act only on
     * RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Returning from the topic list opened after creation: the admin instance finishes,
            // while a normal instance reloads.
            4 -> {
                switchMode(false)
                if (!isModeAdmin()) {
                    reloadList()
                }
            }

            5 -> {
                reloadList()
            }
        }

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> reloadList()

                // Adds the created activity to the cached list. When that cache is null it first
                // becomes the activities list itself, so the add also lands in activities. The
                // topic list is then opened under request 4.
                0 -> {
                    if (data != null) {
                        if (data.hasExtra("jsonActivityModel")) {
                            val jsonActivityModel = data.getStringExtra("jsonActivityModel")
                            if (jsonActivityModel?.trim { it <= ' ' }.orEmpty().isNotEmpty()) {
                                val activityModel = CommonClass.fromJSon(ActivityModel::class.java, jsonActivityModel)
                                if (InfoManager.mActivityModelList == null) {
                                    InfoManager.mActivityModelList = activities
                                }
                                InfoManager.mActivityModelList.add(activityModel)
                            }

                            val intent = Intent(this, EducationTopicListActivity::class.java)
                            intent.putExtra("jsonActivityModel", data.getStringExtra("jsonActivityModel"))
                            intent.putExtra("isCreatedActivity", true)
                            startActivityForResult(intent, 4)
                        }
                    }
                }
            }
        }
    }

    /**
     * Admin mode needs both the role flag and the local mode flag.
     */
    fun isModeAdmin(): Boolean {
        return isAdmin && isModeAdmin
    }
}
