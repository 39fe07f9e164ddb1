/*
 * Shows a centre's children and pending parent invitations as three ViewPager pages (members,
 * waiting children, invitations) and runs the actions on them. The fetch functions build query
 * maps from pageNumbers and selectedClassNo, call the repositories on apiCoroutineScope, and hand
 * each result on the main thread to handlers such as applyChildList and ApiInviteListSuccess.
 * ViewPagerAdapter turns the three counters into each page's header, empty text and class-action
 * button. Class selection and returned activity results reset the page counters, call queryPopup
 * first and then reload through the same fetch functions. Two top-level extensions move a child's
 * enrollment and resend an invitation, refreshing the pager on the main thread.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import adapter.BaseBindingAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MenuIds as MenuResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.enrollment.EnrollMentMove
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.network.model.invite.InviteModel
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaActivity
import com.dradalia.talsaro.presentation.invite.InviteUserActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.widget.listview.CustomListView
import app.databinding.AdminBabyBinding
import app.databinding.AdminBabyItemBinding
import app.databinding.FragmentListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.CenterApi
import repository.ChildApi
import repository.ClassApi
import repository.EnrollmentApi
import repository.InviteRepository
import java.util.Vector

/**
 * 아이 관리 (원장, 교사): the centre's children in three pages, approved (0), waiting for approval (1)
 * and invited parents (2); pageNumbers and loadedPages hold each page's requested and next page.
 */
class AdminBabyActivity : AdminBabyActivityBase(), View.OnClickListener {

    /**
     * The repositories must be assigned before any fetch runs, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException. They are public so the top-level
     * extensions at the end of the file can reach them.
     */
    lateinit var classRepository: ClassApi
    lateinit var childRepository: ChildApi
    lateinit var centerRepository: CenterApi
    lateinit var inviteRepository: InviteRepository
    lateinit var enrollmentRepository: EnrollmentApi

    /**
     * memberAdapter backs page 0, approvalAdapter page 1 and invitingAdapter page 2, as wired in
     * instantiateItem. Being lazy, each adapter is created on first access, so ChildAdapter's
     * Glide.with call happens only then.
     */
    val memberAdapter by lazy { ChildAdapter() }
    val approvalAdapter by lazy { ChildAdapter() }
    val invitingAdapter by lazy { InvitingAdapter() }
    /**
     * These counts, not the adapter sizes, decide each page's header text and whether its list is
     * shown (see updatePagerUI). The only change to them in the code shown is apiInviteCreate
     * incrementing invitingCount.
     */
    var memberCount = 0
    var unauthorizedCount = 0
    var invitingCount = 0
    lateinit var mPageAdapter: ViewPagerAdapter

    /**
     * Both arrays are indexed by page: 0 members, 1 waiting, 2 invitations. pageNumbers is the
     * "page" value sent with each request, and getItemPosition also reads it to decide whether a
     * page view is kept.
     */
    val pageNumbers = intArrayOf(1, 1, 1)
    val loadedPages = intArrayOf(1, 1, 1)

    /** -1 means every class: no "cls" filter is sent and invites are not filtered. */
    var selectedClassNo = -1L

    /**
     * Makes the completion callback registered in onCreate pick a starting page only once, even
     * though the callback itself can run many times.
     */
    private var tabSelected = false

    override val bindingInflater: (LayoutInflater) -> AdminBabyBinding
        get() = adminBabyActivityBindingInflater

    /**
     * Worked example: index 1, flag "is_waiting", selectedClassNo 7 and pageNumbers[1] = 2 give
     * {page_size=20, page=2, is_waiting=True, cls=7}. With selectedClassNo -1, cls is left out.
     */
    private fun childListParams(index: Int, flag: String): HashMap<String, String> {
        val param: HashMap<String, String> = HashMap()
        param["page_size"] = "20"
        param["page"] = pageNumbers[index].toString()
        param[flag] = "True"
        if (selectedClassNo != -1L) {
            param["cls"] = selectedClassNo.toString()
        }
        return param
    }

    /**
     * The request runs in the caller's context, and only the result handling switches to Main.
     * Success and Failure are checked separately, so a result that is neither is ignored.
     */
    suspend fun apiChildList() {
        val result = childRepository.getChildListInCenter(InfoManager.getCenterNo(), childListParams(0, "is_approved"))
        withContext(Dispatchers.Main) {
            if (result is ApiResult.Success) applyChildList(result)
            if (result is ApiResult.Failure) checkChildListFailure(result)
        }
    }

    /**
     * Unlike the member list, this also notifies the pager itself after a success, which refreshes
     * only the page currently shown.
     */
    suspend fun apiChildWaitList() {
        val result = childRepository.getChildListInCenter(InfoManager.getCenterNo(), childListParams(1, "is_waiting"))
        withContext(Dispatchers.Main) {
            if (result is ApiResult.Success) {
                applyChildWaitList(result)
                mPageAdapter.notifyDataSetChanged()
            }
            if (result is ApiResult.Failure) checkChildWaitListFailure(result)
        }
    }

    /**
     * Builds the same kind of map as childListParams, but sends type=parent instead of a flag and
     * queries the centre's invitations rather than its children. Each handler object is built and
     * invoked at once.
     */
    suspend fun apiChildInvitingList() {
        val param: HashMap<String, String> = HashMap()
        param["page_size"] = "20"
        param["page"] = pageNumbers[2].toString()
        param["type"] = "parent"
        if (selectedClassNo != -1L) {
            param["cls"] = selectedClassNo.toString()
        }
        val result = centerRepository.getCenterInvitations(InfoManager.getCenterNo(), param)
        withContext(Dispatchers.Main) {
            if (result is ApiResult.Success) ApiInviteListSuccess(result, this@AdminBabyActivity)()
            if (result is ApiResult.Failure) ApiInviteListFailure(result)()
        }
    }

    /**
     * Shows the progress popup before launching, and an invite with no id is sent to deleteInvite
     * as -1. Both handlers receive the model, so they know which row was targeted.
     */
    private fun apiUserInviteRemove(selectedInviteModel: InviteModel) {
        queryPopup()
        apiCoroutineScope.launch {
            val result = inviteRepository.deleteInvite(selectedInviteModel.id ?: -1)
            withContext(Dispatchers.Main) {
                if (result is ApiResult.Success) ApiUserInviteRemoveSuccess(result, this@AdminBabyActivity, selectedInviteModel)()
                if (result is ApiResult.Failure) ApiUserInviteRemoveFailure(result, this@AdminBabyActivity, selectedInviteModel)()
            }
        }
    }

    /** Returns every page to page 1 and empties the lists before a reload. */
    private fun resetPages() {
        for (i in pageNumbers.indices) {
            pageNumbers[i] = 1
            loadedPages[i] = 1
        }
        // The rows loaded under the previous class filter are dropped here, before reloadAll
        // fetches the new ones.
        memberAdapter.clearItems()
        approvalAdapter.clearItems()
        invitingAdapter.clearItems()
    }

    /**
     * Every entry point that reloads everything goes through here: the progress popup comes up
     * before loadAllOnClick is launched on apiCoroutineScope.
     */
    private fun reloadAll() {
        queryPopup()
        apiCoroutineScope.launch { loadAllOnClick() }
    }

    fun updateUI() {
        mPageAdapter.getItemPosition(PagerAdapter.POSITION_NONE)
        // This refreshes the current page's adapter and header, then makes the ViewPager ask
        // getItemPosition for every live page, so a page still on its first request page is
        // rebuilt.
        mPageAdapter.notifyDataSetChanged()
    }

    /**
     * A negative id (the -1 default used when an extra is missing) skips the search. Otherwise the
     * first role that matches both centre and class goes to setSelectedRoll, and if none matches
     * the selection is left as it was.
     */
    fun changeRole(centerNo: Long, classNo: Long) {
        if (centerNo < 0 || classNo < 0) return
        for (role in InfoManager.getRoleList()) {
            if (role.centerNo == centerNo && role.classNo == classNo) {
                InfoManager.setSelectedRoll(role)
                break
            }
        }
    }

    private fun showNoClassDialog() {
        // Confirming closes this screen and opens TalvaRiaActivity, where a class can be
        // registered. Cancelling only dismisses, and touching outside does not close the dialog.
        ConfirmDialog.Builder()
                .with(this)
                .title(StringResourceIds.notification)
                .content(StringResourceIds.register_class_for_inviting_parents)
                .cancel(StringResourceIds.cancel_no)
                .confirm(StringResourceIds.confirm_yes) {
                    finish()
                    startActivity(TalvaRiaActivity.newIntent(this@AdminBabyActivity))
                }
                .cancelOnTouchOutside(false)
                .build()
                .show()
    }

    /**
     * Builds two parallel arrays with "all classes" in slot 0 (id -1). For example, classes [A id
     * 5, B id 9] with selectedClassNo 9 give names [all, A, B], ids [-1, 5, 9] and a checked slot
     * of 2. An id that matches no class leaves slot 0 checked.
     */
    private fun showSelectClassDialog() {
        val classes = InfoManager.mNewClassList
        val names = arrayOfNulls<CharSequence>(classes.size + 1)
        val ids = LongArray(classes.size + 1)
        names[0] = getString(StringResourceIds.all_class)
        ids[0] = -1L
        var selected = 0
        for (i in classes.indices) {
            names[i + 1] = classes[i].name
            ids[i + 1] = classes[i].id.toLong()
            if (ids[i + 1] == selectedClassNo) selected = i + 1
        }
        val builder = CustomAlertDialog.Builder(this)
        builder.setTitle(StringResourceIds.select_class)
        builder.setSingleChoiceItems(names, selected) { dialog, which ->
            dialog.dismiss()
            // Picking an entry updates the filter and the button label, clears every page and
            // reloads, even if the same entry is picked again.
            selectedClassNo = ids[which]
            binding.btnSelectClass.text = names[which]
            resetPages()
            reloadAll()
        }
        builder.show()
    }

    /** The member page's class button: move children between classes, add them to a class, or let them leave. */
    private fun showClassActionDialog() {
        // The button's current label is captured so the next screen receives the class name the
        // user is looking at, along with the class id and member count.
        val title = binding.btnSelectClass.text.toString()
        val items = arrayOf<CharSequence?>(getString(StringResourceIds.select_move_classes), getString(StringResourceIds.add_classes), getString(StringResourceIds.admin_leaving))
        val builder = CustomAlertDialog.Builder(this)
        builder.setItems(items) { dialog, which ->
            val target = when (which) {
                0 -> MoveClassesActivity::class.java
                1 -> AddClassesActivity::class.java
                else -> ChildGraduationActivity::class.java
            }
            // Moving needs at least two classes. This check runs after the target is chosen, and
            // it shows a toast and returns before any activity starts. Adding and leaving are not
            // checked.
            if (which == 0 && InfoManager.mNewClassList.size < 2) {
                showAlertToast(StringResourceIds.no_class)
                return@setItems
            }
            val intent = Intent(this, target)
            intent.putExtra("sourceClass", selectedClassNo)
            intent.putExtra("title", title)
            intent.putExtra("childCnt", memberCount)
            // Adding uses MODE_ADD_CLASSES, while moving and leaving share MODE_MOVE_CLASSES.
            // onActivityResult handles all of these the same way.
            startActivityForResult(intent, if (which == 1) MODE_ADD_CLASSES else MODE_MOVE_CLASSES)
        }
        builder.show()
    }

    override fun onClick(v: View) {
        // Taps are ignored while the screen is finishing or a progress popup is up, so no second
        // request starts during a load.
        if (isFinishing || isProgressShowing()) {
            return
        }
        val fragmentLayout = binding.includedActivityFragmentLayout
        when {
            v == binding.btnSelectClass -> showSelectClassDialog()
            // btnMoveClass lives inside each page view, not in this activity's binding, so it is
            // matched by id. updatePagerUI sets this activity as its listener.
            v.id == ViewIdConstants.btnMoveClass -> showClassActionDialog()
            v == fragmentLayout.btnMember -> fragmentLayout.pager.currentItem = 0
            v == fragmentLayout.btnApproval -> fragmentLayout.pager.currentItem = 1
            v == fragmentLayout.btnInviting -> fragmentLayout.pager.currentItem = 2
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The nursery kind "academy" switches the title here, and later the waiting page's texts
        // and whether teachers may change class.
        val academy = "academy" == InfoManager.getMyNurseryKind()
        val titleId = if (academy) StringResourceIds.admin_manage_baby_title_academy else StringResourceIds.admin_manage_baby_title
        updateUIToolbar(binding.includedToolbar.toolbar, toCapWords(titleId), ColorResources.tool_bar_font_common, ColorResources.tool_bar_background1, DrawableResources.btn_title_back_xml)

        val fragmentLayout = binding.includedActivityFragmentLayout
        fragmentLayout.btnMember.setOnClickListener(this)
        fragmentLayout.btnApproval.setOnClickListener(this)
        fragmentLayout.btnInviting.setOnClickListener(this)
        binding.btnSelectClass.setOnClickListener(this)
        binding.btnSelectClass.text = getString(StringResourceIds.all_class)

        // A teacher sees their own class; an academy teacher can't change it.
        if (InfoManager.amITeacher()) {
            // A teacher's lists are filtered to their own class from the first fetch on.
            selectedClassNo = InfoManager.getMyClassNo()
            binding.btnSelectClass.text = InfoManager.getMyClassName()
            binding.btnSelectClass.isEnabled = !academy
        }

        val extras = intent.extras
        // When opened from a notification, the role for the centre and class in the extras is
        // selected before the reloadAll at the end of onCreate runs.
        if (extras != null && extras.containsKey("notification_id")) {
            changeRole(extras.getLong("center_id", -1), extras.getLong("class_id", -1))
        }

        // After the first complete load the waiting page, or else the inviting page, is shown first.
        mRequestStatus?.setCompleteCallback({
            // The first time the callback runs, the waiting page is preferred, then the invitation
            // page, and the member page stays if both are empty. updateUI runs on every call.
            if (!tabSelected) {
                tabSelected = true
                if (approvalAdapter.count != 0) {
                    fragmentLayout.pager.currentItem = 1
                } else if (invitingAdapter.count != 0) {
                    fragmentLayout.pager.currentItem = 2
                }
            }
            updateUI()
        }, 600, 606, 1200)

        // Three identical page views are inflated up front, and instantiateItem reuses these same
        // View objects every time a page is created again.
        val viewList = Vector<View>()
        repeat(3) { viewList.add(FragmentListBinding.inflate(layoutInflater).root) }
        mPageAdapter = ViewPagerAdapter(viewList)
        fragmentLayout.pager.adapter = mPageAdapter
        fragmentLayout.indicator.setFades(false)
        fragmentLayout.indicator.setSelectedColor(getCompatColor(ColorResources.essential_tab_indicator))
        fragmentLayout.indicator.setViewPager(fragmentLayout.pager)
        // Only onPageSelected does work: the selected tab's label gets the highlight colour and
        // the other two are painted black.
        fragmentLayout.indicator.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageSelected(i: Int) {
                val tabs = arrayOf(fragmentLayout.btnMember, fragmentLayout.btnApproval, fragmentLayout.btnInviting)
                tabs.forEachIndexed { index, tab ->
                    tab.setTextColor(if (index == i) getCompatColor(ColorResources.essential_tab_selected_text) else Color.BLACK)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // A missing extra gives null, which equals neither value, so the pager stays where it is.
        // Case is ignored in the comparison.
        val target = intent.getStringExtra("target")
        if (target.equals("child_accept", true)) {
            fragmentLayout.pager.currentItem = 0
        } else if (target.equals("child_join", true)) {
            fragmentLayout.pager.currentItem = 1
        }

        reloadAll()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.menu_admin_baby, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Inviting parents requires at least one registered class; without one, the no-class dialog is
     * shown instead.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == ViewIdConstants.menu_invite) {
            if (InfoManager.mNewClassList.isEmpty()) {
                showNoClassDialog()
                return true
            }
            startActivityForResult(InviteUserActivity.newIntent(this, InviteUserActivity.MODE_INVITE_PARENT), MODE_INVITE)
            return true
        }
        return super.selectOptionsItem(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only an OK result reloads, and only the invitation page, starting again from page 1.
            // The child lists are left untouched.
            MODE_INVITE -> if (resultCode == Activity.RESULT_OK) {
                pageNumbers[2] = 1
                queryPopup()
                apiCoroutineScope.launch {
                    apiChildInvitingList()
                    closeProgress()
                }
            }
            MODE_MOVE_CLASSES, MODE_ADD_CLASSES, MODE_MODIFY_CHILD -> {
                // Both child lists start again from page 1; their first pages replace the old rows.
                for (i in 0..1) {
                    pageNumbers[i] = 1
                    loadedPages[i] = 1
                }
                queryPopup()
                // The two lists are fetched one after the other in a single coroutine, so progress
                // closes only after both finish. This branch runs whatever resultCode came back.
                apiCoroutineScope.launch {
                    apiChildList()
                    apiChildWaitList()
                    closeProgress()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Going back always reports RESULT_OK to the caller.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    companion object {
        /**
         * Request codes for startActivityForResult, matched in onActivityResult.
         */
        const val MODE_INVITE = 1
        const val MODE_MOVE_CLASSES = 100
        const val MODE_ADD_CLASSES = 101
        const val MODE_MODIFY_CHILD = 102

        fun newIntent(packageContext: Context): Intent {
            return Intent(packageContext, AdminBabyActivity::class.java)
        }
    }

    inner class ChildAdapter internal constructor() : BaseBindingAdapter<AdminBabyItemBinding, ChildModel>() {
        /**
         * Glide.with(Activity) ties the thumbnail loads to this activity's lifecycle.
         */
        private val requestManager: RequestManager = Glide.with(this@AdminBabyActivity)

        override fun setupViewBinding(): AdminBabyItemBinding {
            return AdminBabyItemBinding.inflate(layoutInflater)
        }

        /**
         * Both adapters inflate the same row layout, so each bind shows the member half and hides
         * the invite half. The new-enrollment marker appears only when has_new_enrollment is
         * exactly true.
         */
        override fun bindData(binding: AdminBabyItemBinding, item: ChildModel?, position: Int) {
            with(binding) {
                layoutMember.visibility = View.VISIBLE
                layoutInvite.visibility = View.GONE
                requestManager.load(item?.picture?.thumbnailUrl)
                        .apply(ImageRequestOptions.getDIOThumbChild())
                        .into(imgMemberThumb)
                lblMemberName.text = item?.name
                imgNewChild.visibility = if (item?.has_new_enrollment == true) View.VISIBLE else View.GONE
            }
        }
    }

    inner class InvitingAdapter internal constructor() : BaseBindingAdapter<AdminBabyItemBinding, InviteModel>() {
        /**
         * Computed once per adapter: half the screen width minus 8dp. For example, with a screen
         * width of 1080 and dp2px(8) returning 24, the class label is capped at 516 pixels.
         */
        private val maxWidthClassName: Int = DeviceUtil.mScreenWidth / 2 - dp2px(8)

        override fun setupViewBinding(): AdminBabyItemBinding {
            return AdminBabyItemBinding.inflate(layoutInflater)
        }

        override fun bindData(binding: AdminBabyItemBinding, item: InviteModel?, position: Int) {
            binding.layoutInvite.visibility = View.VISIBLE
            binding.layoutMember.visibility = View.GONE
            // For a null item only the layout visibilities change, and the row's texts are not
            // set.
            val model = item ?: return
            val name = model.name
            // Korean centres show the invite's phone number, the others its email.
            val contact = if (InfoManager.getMyNurseryCountry().equals("kr", ignoreCase = true)) model.phone else model.email
            // A named invite shows the name with the contact in parentheses on a second label.
            // Without a name, the contact takes the name label and the second label is hidden.
            if (!name.isNullOrBlank()) {
                binding.lblInviteeName.text = name
                binding.lblInviteePhone.text = "($contact)"
                binding.lblInviteePhone.visibility = View.VISIBLE
            } else {
                binding.lblInviteeName.text = contact
                binding.lblInviteePhone.visibility = View.GONE
            }
            binding.lblInviteeClass.maxWidth = maxWidthClassName
            // An invite without a class passes -1 to getNewClassName.
            binding.lblInviteeClass.text = InfoManager.getNewClassName(model.cls ?: -1)
            val hostName = model.invited_by?.name
            // The host line is written only when a host name exists, and is otherwise left
            // unchanged.
            if (!hostName.isNullOrBlank()) {
                binding.lblHostName.text = getString(StringResourceIds.invited_by_name, hostName)
            }
        }
    }

    inner class ViewPagerAdapter(private val pages: Vector<View>) : PagerAdapter() {

        /**
         * Maps a position to its live page view. notifyDataSetChanged reads it to find the current
         * page, and an entry is missing when that page is not instantiated, in which case
         * updatePagerUI returns early.
         */
        private val views = SparseArray<View>()

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
            views.remove(position)
        }

        override fun getCount(): Int = pages.size

        /** A page keeps its place only once it has loaded more than its first page. */
        override fun getItemPosition(`object`: Any): Int {
            // For example, page 0 with pageNumbers[0] = 1 returns POSITION_NONE, so after
            // notifyDataSetChanged the ViewPager destroys it and calls instantiateItem again,
            // which rebinds the list, its listeners and the header. With pageNumbers[0] = 3 it
            // returns 0 and the view stays.
            val index = pages.indexOf(`object`)
            return if (index >= 0 && pageNumbers[index] > 1) index else POSITION_NONE
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val pageView = pages[position]
            // The child views are cached as tags keyed by their own view ids; View.setTag(int,
            // Object) requires a resource id as the key. Because destroyItem removes the map
            // entry, the tags are set again after each destroy, from the same view.
            if (views.get(position) == null) {
                pageView.setTag(ViewIdConstants.lblCount, pageView.findViewById<View>(ViewIdConstants.lblCount))
                pageView.setTag(ViewIdConstants.btnAcceptAll, pageView.findViewById<View>(ViewIdConstants.btnAcceptAll))
                pageView.setTag(ViewIdConstants.list, pageView.findViewById<View>(ViewIdConstants.list))
                pageView.setTag(ViewIdConstants.btnMoveClass, pageView.findViewById<View>(ViewIdConstants.btnMoveClass))
                pageView.setTag(ViewIdConstants.btnHelp, pageView.findViewById<View>(ViewIdConstants.btnHelp))
            }
            val list = pageView.getTag(ViewIdConstants.list) as CustomListView
            val activity = this@AdminBabyActivity
            when (position) {
                // Tapping a child on page 0 or 1 opens its detail screen with the child as JSON.
                // Its return (MODE_MODIFY_CHILD) reloads both child lists.
                0, 1 -> {
                    val adapter = if (position == 0) memberAdapter else approvalAdapter
                    list.adapter = adapter
                    list.setOnScrollListener(if (position == 0) BabyMemberScrollListener(activity) else ApprovalScrollListener(activity))
                    list.setOnItemClickListener { _, _, index, _ ->
                        val child = adapter.getItem(index) ?: return@setOnItemClickListener
                        val intent = Intent(activity, AdminBabyDetailActivity::class.java)
                        intent.putExtra("child", child.toJson())
                        startActivityForResult(intent, MODE_MODIFY_CHILD)
                    }
                }
                2 -> {
                    list.adapter = invitingAdapter
                    list.setOnScrollListener(BabyInvitingScrollListener(activity))
                    list.setOnItemClickListener { _, _, index, _ ->
                        val items = arrayOf<CharSequence?>(getString(StringResourceIds.cancel_invitation), getString(StringResourceIds.invite_again))
                        val builder = CustomAlertDialog.Builder(activity)
                        // The index is checked again when an option is chosen, because the adapter
                        // can change while the dialog is open.
                        builder.setItems(items) { _, which ->
                            if (index >= invitingAdapter.count || index < 0) return@setItems
                            val invite = invitingAdapter.getItem(index) ?: return@setItems
                            if (which == 0) {
                                // Option 0 cancels the invitation; the other option resends it
                                // through apiInviteCreate after the progress popup comes up.
                                apiUserInviteRemove(invite)
                            } else {
                                queryPopup()
                                apiCoroutineScope.launch { apiInviteCreate(invite) }
                            }
                        }
                        val dialog = builder.create()
                        dialog.setCanceledOnTouchOutside(true)
                        dialog.show()
                    }
                }
            }
            // The header is set before the view is attached, and the view is recorded in views so
            // later refreshes can find it.
            updatePagerUI(pageView, position)
            container.addView(pageView)
            views.put(position, pageView)
            return pageView
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        /** Only the shown page's list and header are refreshed; the others are rebuilt when instantiated. */
        override fun notifyDataSetChanged() {
            // Only the shown page's adapter is notified. super then makes the ViewPager query
            // getItemPosition for every page.
            val index = binding.includedActivityFragmentLayout.pager.currentItem
            when (index) {
                0 -> memberAdapter.notifyDataSetChanged()
                1 -> approvalAdapter.notifyDataSetChanged()
                2 -> invitingAdapter.notifyDataSetChanged()
            }
            updatePagerUI(views.get(index), index)
            super.notifyDataSetChanged()
        }

        /**
         * Resets the three buttons each time before deciding. For example, page 1 with
         * unauthorizedCount 3 shows the list and the label followed by " : " and the formatted
         * count, while a count of 0 or less hides the list and shows the empty text instead.
         */
        fun updatePagerUI(view: View?, index: Int) {
            if (view == null) return
            val btnMoveClass = view.getTag(ViewIdConstants.btnMoveClass) as Button
            val btnHelp = view.getTag(ViewIdConstants.btnHelp) as ImageView
            val btnAcceptAll = view.getTag(ViewIdConstants.btnAcceptAll) as Button
            val lblCount = view.getTag(ViewIdConstants.lblCount) as TextView
            val list = view.getTag(ViewIdConstants.list) as ListView
            btnHelp.visibility = View.GONE
            // INVISIBLE keeps the accept-all button's space in the layout, whereas the other two
            // are GONE.
            btnAcceptAll.visibility = View.INVISIBLE
            btnMoveClass.visibility = View.GONE
            btnMoveClass.setOnClickListener(this@AdminBabyActivity)
            val academy = "academy" == InfoManager.getMyNurseryKind()
            val (count, emptyId, labelId) = when (index) {
                0 -> Triple(memberCount, StringResourceIds.no_authorized_kids, StringResourceIds.all_kids)
                1 -> Triple(unauthorizedCount,
                        if (academy) StringResourceIds.no_unauthorized_kids_academy else StringResourceIds.no_unauthorized_kids,
                        if (academy) StringResourceIds.unauthorized_kids_academy else StringResourceIds.unauthorized_kids)
                else -> Triple(invitingCount, StringResourceIds.no_inviting_parent, StringResourceIds.parents_being_invited)
            }
            if (count <= 0) {
                list.visibility = View.GONE
                lblCount.setText(emptyId)
            } else {
                list.visibility = View.VISIBLE
                lblCount.text = getString(labelId) + " : " + getString(StringResourceIds.count_of_persons2, count)
                // Academy teachers can't move children between classes.
                if (index == 0 && !(InfoManager.amITeacher() && academy)) {
                    btnMoveClass.visibility = View.VISIBLE
                }
            }
        }
    }
}

/**
 * Builds an EnrollMentMove from the enrollment's id and target class and sends it for the current
 * centre. On success the pager refreshes, a toast is shown and progress closes, all on Main; on
 * failure progress closes first.
 */
suspend fun AdminBabyActivity.apiEnrollMoveClasses(movedEnrollmentModel: EnrollmentModel) {
    val enrollmentMove = EnrollMentMove()
    enrollmentMove.setEnrollment(movedEnrollmentModel.id)
    enrollmentMove.belong_to_class = movedEnrollmentModel.belong_to_class

    var result = enrollmentRepository.updateEnrollmentMoveClasses(InfoManager.getCenterNo(), enrollmentMove)
    if(result is ApiResult.Success) {
        withContext(Dispatchers.Main) {
            mPageAdapter.notifyDataSetChanged()
            showToast(StringResourceIds.class_changed, 1)
            closeProgress()
        }
    }
    if (result is ApiResult.Failure) {
        withContext(Dispatchers.Main) {
            closeProgress()
            // errors the response already handled are not rethrown
            if (!result.isErrorHandle()) {
                // Thrown inside withContext, the exception leaves this suspend function and
                // reaches the coroutine that called it.
                throw KApiException(result)
            }
        }
    }
}

/**
 * requestCreate is called on the model before it is sent alone, in a one-item list, as a parent
 * invitation.
 */
suspend fun AdminBabyActivity.apiInviteCreate(selectedInviteModel: InviteModel) {
    selectedInviteModel.requestCreate()
    var invites = ArrayList<InviteModel>()
    invites.add(selectedInviteModel)

    var result = inviteRepository.createInvite(invites, "parent")
    if(result is ApiResult.Success) {
        withContext(Dispatchers.Main) {
            val invites = result.body as ArrayList<InviteModel>?
            if (invites != null) {
                // On a non-null body the counter goes up by one, the returned invites are appended
                // to the invitation page, and the current page refreshes.
                invitingCount++

                invitingAdapter.addItems(invites)
                mPageAdapter.notifyDataSetChanged()

                showToast(StringResourceIds.sent_invitation, 1)
                closeProgress()
            }
        }
    }
    if (result is ApiResult.Failure) {
        withContext(Dispatchers.Main) {
            closeProgress()
            // errors the response already handled are not rethrown
            if (!result.isErrorHandle()) {
                throw KApiException(result)
            }
        }
    }
}
