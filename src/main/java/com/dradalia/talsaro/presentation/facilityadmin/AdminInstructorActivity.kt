/*
 * Runs the facility admin's instructor screen as a two-page ViewPager: the first page lists
 * approved instructors and the second lists pending instructor invitations. onCreate builds both
 * pages. One coroutine on apiCoroutineScope then loads the center, the instructor list and the
 * invite list, in that order. Each successful fetch replaces its adapter's items, copies the
 * adapter count into a field that updatePagerUI reads for the page label, and refreshes the page
 * view found by its position tag. Row taps open the instructor detail screen or a cancel/re-invite
 * choice, and returning from the detail or invite screens reloads data through onActivityResult.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.network.model.invite.InviteList
import com.dradalia.talsaro.network.model.afterschool.InstructorList
import adapter.BaseBindingAdapter
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.ViewIdConstants as IdRes
import com.dradalia.talsaro.MenuIds as MenuResources
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.afterschool.InstructorModel
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.invite.InviteModel
import com.dradalia.talsaro.presentation.invite.InviteUserActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.widget.listview.CustomListView
import app.databinding.ActivityAdminInstructorBinding
import app.databinding.AdminBabyItemBinding
import app.databinding.FragmentListBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.CenterApi
import repository.ContractApi
import repository.InviteRepository
import java.util.HashMap
import java.util.Vector

/**
 * Also serves as the click listener for the two tab buttons and for each page's btnAcceptAll;
 * clicks on btnAcceptAll match neither branch in onClick, so they change nothing.
 */
class AdminInstructorActivity : AdminInstructorActivityBase(), View.OnClickListener {

    /**
     * Server-reported invitation total from the last successful fetchInviteList; set to 0 in
     * onCreate.
     */
    private var totalCount: Int = 0

    @Inject
    lateinit var centerRepository: CenterApi

    @Inject
    lateinit var contractsRepository: ContractApi

    @Inject
    lateinit var inviteRepository: InviteRepository


    /**
     * Assigned in onCreate before the first coroutine is launched; the fetch methods and updateUI
     * dereference it, so that order must be kept.
     */
    lateinit var mPageAdapter: ViewPagerAdapter
    /**
     * Copied from the adapter count after each successful fetch; updatePagerUI uses these counts
     * to choose between the list with a count label and the empty-state message.
     */
    var invitingTeacherCount = 0
    var approvedTeacherCount = 0
    /**
     * Indexed by page position. Slot 2 is sent as the invite "page" parameter when it is not
     * blank, and getItemPosition reads slots 0 and 1.
     */
    val pageTokens = arrayOf<String?>("", "", "")
    /**
     * Slot 0 is sent as the instructor "page" parameter whenever it is non-null, so it starts as
     * null. Slot 2 records the invite list's next page, or "done".
     */
    val nextPageTokens = arrayOf(null, "", "")

    /**
     * Makes the initial page jump in handleIntentTarget happen at most once per activity instance.
     */
    private var hasShownInitialPage = false

    /**
     * Created on first access, which may come from instantiateItem or from a fetch; both lists
     * keep using the same instance afterwards.
     */
    internal val memberAdapter: MemberAdapter by lazy {
        MemberAdapter()
    }
    internal val invitingAdapter: InvitingAdapter by lazy {
        InvitingAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, toCapWords(StringRes.admin_manage_instructor_title), ColorRes.tool_bar_font_common, ColorRes.tool_bar_background1, DrawableRes.btn_title_back_xml)
        binding.includedActivityFragmentLayout.btnApproval.visibility = View.GONE
        binding.includedActivityFragmentLayout.btnMember.setOnClickListener(this)
        binding.includedActivityFragmentLayout.btnInviting.setOnClickListener(this)

        // The counts are zeroed before the pages are built, so the first updatePagerUI call shows
        // the empty-state messages until data arrives.
        invitingTeacherCount = 0
        totalCount = 0
        approvedTeacherCount = 0

        // If mRequestStatus is null, no callback is registered, and handleIntentTarget does not
        // run from here.
        mRequestStatus?.setCompleteCallback({ handleIntentTarget(this) }, 800, 2700, 1200)

        // Both pages use the same layout. Their order in the Vector sets their positions, which
        // must match ADMIN_PAGE_MEMBERS (0) and ADMIN_PAGE_INVITING (1).
        val pageMembers = FragmentListBinding.inflate(layoutInflater)
        val pageInviting = FragmentListBinding.inflate(layoutInflater)

        val pages = Vector<View>()
        pages.add(pageMembers.root)
        pages.add(pageInviting.root)

        mPageAdapter = ViewPagerAdapter(pages)

        binding.includedActivityFragmentLayout.pager.adapter = mPageAdapter

        binding.includedActivityFragmentLayout.indicator.setFades(false)
        binding.includedActivityFragmentLayout.indicator.setSelectedColor(getCompatColor(ColorRes.essential_tab_indicator))
        binding.includedActivityFragmentLayout.indicator.setViewPager(binding.includedActivityFragmentLayout.pager)
        binding.includedActivityFragmentLayout.indicator.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            // All three tab labels are first reset to black, so only the selected page's label
            // ends up highlighted. The hidden approval button is reset as well.
            override fun onPageSelected(i: Int) {
                val layoutMenu = binding.includedActivityFragmentLayout
                layoutMenu.btnMember.setTextColor(Color.BLACK)
                layoutMenu.btnApproval.setTextColor(Color.BLACK)
                layoutMenu.btnInviting.setTextColor(Color.BLACK)

                if (i == ADMIN_PAGE_MEMBERS) {
                    layoutMenu.btnMember.setTextColor(getCompatColor(ColorRes.essential_tab_selected_text))
                } else if (i == ADMIN_PAGE_INVITING) {
                    layoutMenu.btnInviting.setTextColor(getCompatColor(ColorRes.essential_tab_selected_text))
                }

            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })

        queryPopup()
        // The calls run one after another. On success fetchInviteList closes the progress itself;
        // on failure the fetches do nothing, so the closing closeProgress call is what hides the
        // progress.
        apiCoroutineScope.launch {
            apiCenterList()
            fetchInstructorList()
            fetchInviteList()
            closeProgress()
        }
    }

    /**
     * Runs only when the intent has no "target" extra, or one that is blank after trimming; in
     * either case the UI is refreshed through updateUI afterwards.
     */
    private fun handleIntentTarget(activity: AdminInstructorActivity) {
        val targetName = intent.getStringExtra("target")
        if (targetName == null || targetName.trim { it <= ' ' }.isEmpty()) {
            if (!activity.hasShownInitialPage) {
                activity.hasShownInitialPage = true
                // The page jump happens only if the inviting list already has rows when the
                // callback fires.
                if (invitingAdapter.count != 0) {
                    binding.includedActivityFragmentLayout.pager.currentItem = 2
                }
            }
        }
        updateUI()
    }

    /**
     * The response body is not read. Success closes the progress on the main thread, and failure
     * leaves it to the caller's final closeProgress.
     */
    private suspend fun apiCenterList() {
        when (val response = centerRepository.getCenter(InfoManager.getCenterNo())) {
            is ApiResult.Success -> withContext(Dispatchers.Main) {
                closeProgress()
            }
            is ApiResult.Failure -> withContext(Dispatchers.Main) {
            }
        }
    }

    suspend fun fetchInstructorList() {
        val params = HashMap<String, String>()

        // Null means the first page. resetPages restores null because any non-null value,
        // including "", is sent as "page".
        val next = nextPageTokens[0]
        if (null != next) {
            params["page"] = next
        }
        when (val response = contractsRepository.getInstructorListInCenter(InfoManager.getCenterNo(), params)) {
            is ApiResult.Success -> withContext(Dispatchers.Main) {
                // A null body or null results leaves the adapter, approvedTeacherCount and the
                // label unchanged.
                val centerData = response.body as InstructorList?
                if (centerData?.results != null) {
                    // Items are cleared before adding, so the list holds only this response's
                    // results; nothing is appended across pages.
                    memberAdapter.clearItems()
                    val iter = centerData.results!!.iterator()
                    while (iter.hasNext()) {
                        val item = iter.next()
                        memberAdapter.addItem(item)
                    }
                    approvedTeacherCount = memberAdapter.count
                    memberAdapter.notifyDataSetChanged()
                    // findViewWithTag(0) matches the page whose tag instantiateItem set to
                    // position 0. If that page is not attached, it returns null and updatePagerUI
                    // returns early.
                    mPageAdapter.updatePagerUI(binding.includedActivityFragmentLayout.pager.findViewWithTag(0), 0)
                }
            }
            is ApiResult.Failure -> withContext(Dispatchers.Main) {
            }
        }
    }


    /**
     * Reached from the inviting list's "invite again" choice. It shows the progress popup and
     * continues in apiInviteCreate on apiCoroutineScope.
     */
    private fun createInvite(invite: InviteModel) {
        queryPopup()
        apiCoroutineScope.launch {
            apiInviteCreate(invite)
        }
    }

    private suspend fun apiInviteCreate(invite: InviteModel) {
        withContext(Dispatchers.Main) {
            closeProgress()
        }
    }

    suspend fun fetchInviteList() {

        val params = HashMap<String, String>()

        // Requests at most 10 invitations of type "instructor" for the current center.
        params["page_size"] = "10"
        params["type"] = "instructor"

        val page = pageTokens[2]
        // pageTokens[2] starts as "" and resetPages never touches slot 2, so a blank value here
        // requests the first page.
        if (page != null && page.trim { it <= ' ' }.isNotEmpty()) {
            params["page"] = page
        }
        when (val response = centerRepository.getCenterInvitations(InfoManager.getCenterNo(), params)) {
            is ApiResult.Success -> withContext(Dispatchers.Main) {
                val inviteList = response.body as InviteList?
                if (inviteList != null) {
                    totalCount = inviteList.count
                }
                if (inviteList?.results != null) {
                    invitingAdapter.clearItems()
                    invitingAdapter.addItems(inviteList.results!!)
                    invitingTeacherCount = invitingAdapter.count
                    invitingAdapter.notifyDataSetChanged()
                    mPageAdapter.updatePagerUI(binding.includedActivityFragmentLayout.pager.findViewWithTag(ADMIN_PAGE_INVITING), ADMIN_PAGE_INVITING)
                }
                // For example, next = 2 stores "2", while a null list or next <= 0 stores "done".
                if (inviteList != null && inviteList.next > 0) {
                    nextPageTokens[2] = inviteList.next.toString()
                } else {
                    nextPageTokens[2] = "done"
                }
                withContext(Dispatchers.Main) {
                    closeProgress()

                }
            }
            is ApiResult.Failure -> withContext(Dispatchers.Main) {

            }
        }
    }

    private fun removeInvite(invite: InviteModel) {
        queryPopup()
        apiCoroutineScope.launch {
            // A missing invite id is sent as -1.
            when (val response = inviteRepository.deleteInvite(invite.id ?: -1)) {
                is ApiResult.Success -> {
                    // The list is reloaded after a successful delete, so the adapter,
                    // invitingTeacherCount and the label match the server before the progress
                    // closes.
                    fetchInviteList()
                    withContext(Dispatchers.Main) {
                        closeProgress()
                    }
                }
                is ApiResult.Failure -> withContext(Dispatchers.Main) {
                    closeProgress()
                }
            }

        }
    }


    // Interface
    override val bindingInflater: (LayoutInflater) -> ActivityAdminInstructorBinding
        get() = ActivityAdminInstructorBinding::inflate

    // View.OnClickListener
    override fun onClick(v: View) {
        // Tab clicks are ignored while the activity is finishing or a request's progress is shown.
        if (isFinishing || isProgressShowing()) {
            return
        }

        val menu = binding.includedActivityFragmentLayout

        if (v === menu.btnMember) {
            menu.pager.currentItem = ADMIN_PAGE_MEMBERS
        } else if (v === menu.btnInviting) {
            menu.pager.currentItem = ADMIN_PAGE_INVITING
        }
    }


    private fun resetPages() {
        // The bound is size - 2 = 1, so only slots 0 and 1 are reset; slot 2 of both arrays keeps
        // its invite paging state.
        for (i in 0..pageTokens.size - 2) {
            pageTokens[i] = ""
            nextPageTokens[i] = ""
        }
        // Set again after the loop because the loop writes "" to slot 0, and fetchInstructorList
        // treats any non-null value as a page to request.
        nextPageTokens[0] = null
        // The adapters are cleared without a notify; the reload that follows in onActivityResult
        // refreshes the pages.
        memberAdapter.clearItems()
        invitingAdapter.clearItems()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.menu_admin_instructor, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        val id: Int = item.getItemId()

        if (id == IdRes.menu_invite) {
            // With no registered classes, a dialog offers to leave the screen instead of opening
            // the invite flow.
            if (InfoManager.mActivityModelList.isEmpty()) {
                showNoClassDialog()
                return true
            }

            val intent = Intent(this, InviteUserActivity::class.java)

            // Request code 2 is the value onActivityResult checks to reload the invite list.
            intent.putExtra("mode", 2)
            startActivityForResult(intent, 2)

            return true
        }

        return super.selectOptionsItem(item)
    }

    override fun onPause() {
        val centerInfo = InfoManager.mNewCenterInfo
        // If mNewCenterInfo is null, nothing is written. Otherwise the current list sizes are
        // stored as the center's approved and waiting teacher counts.
        centerInfo?.approved_teachers = memberAdapter.count
        centerInfo?.waiting_teachers = invitingAdapter.count
        super.onPause()
    }


    private fun showNoClassDialog() {
        // Confirming finishes this activity. Touches outside the dialog do not dismiss it.
        ConfirmDialog.Builder()
                .with(this)
                .title(StringRes.notification)
                .content(StringRes.register_class_for_inviting_teachers)
                .cancel(StringRes.cancel_no)
                .confirm(StringRes.confirm_yes)
                .onConfirmed { finish() }
                .cancelOnTouchOutside(false)
                .build()
                .show()
    }

    fun updateUI() {
        mPageAdapter.getItemPosition(PagerAdapter.POSITION_NONE)
        // The overridden notifyDataSetChanged refreshes the current page's list and label, then
        // lets the pager re-query getItemPosition.
        mPageAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The invite list is reloaded only when the invite screen returns RESULT_OK.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                queryPopup()
                apiCoroutineScope.launch {
                    fetchInviteList()
                    closeProgress()
                }
            }
        } else if (requestCode == MODE_MODIFY_INSTRUCTOR) {
            // Returning from the detail screen clears both lists and the instructor paging, then
            // reloads the center, the instructors and the invite list.
            resetPages()
            queryPopup()
            apiCoroutineScope.launch {
                apiCenterList()
                fetchInstructorList()
                fetchInviteList()
                closeProgress()
            }
        }
    }

    /**
     * Holds the two page views from onCreate and caches the ones currently attached in views,
     * keyed by position.
     */
    inner class ViewPagerAdapter(private val pages: Vector<View>) : PagerAdapter() {
        private val views: android.util.SparseArray<View> = android.util.SparseArray()

        override fun getCount(): Int = pages.size

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun instantiateItem(container: ViewGroup, pos: Int): Any {
            val v: View = pages[pos]
            // The integer tag is what findViewWithTag(0) and findViewWithTag(ADMIN_PAGE_INVITING)
            // look up in the fetch methods.
            v.tag = pos

            // Child views are cached once per attach as keyed tags, and updatePagerUI reads them
            // back from there. View.setTag(int, Object) requires resource-id keys.
            if (views[pos] == null) {
                v.setTag(IdRes.lblCount, v.findViewById<View>(IdRes.lblCount))
                v.setTag(IdRes.btnAcceptAll, v.findViewById<View>(IdRes.btnAcceptAll))
                v.setTag(IdRes.list, v.findViewById<View>(IdRes.list))
                v.setTag(IdRes.btnMoveClass, v.findViewById<View>(IdRes.btnMoveClass))
                v.setTag(IdRes.btnHelp, v.findViewById<View>(IdRes.btnHelp))
            }

            val listMembers = v.getTag(IdRes.list) as CustomListView

            if (pos == ADMIN_PAGE_MEMBERS) {
                listMembers.adapter = memberAdapter
                listMembers.setOnScrollListener(object : AbsListView.OnScrollListener {
                    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                    }

                    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                    }
                })
                // Each page's list gets its own adapter and row handler. The scroll listeners do
                // nothing.
                listMembers.setOnItemClickListener { adapterView, view, i, l -> onMemberItemClick(this@AdminInstructorActivity, adapterView, view, i, l) }
            } else if (pos == ADMIN_PAGE_INVITING) {
                listMembers.adapter = invitingAdapter
                listMembers.setOnScrollListener(object : AbsListView.OnScrollListener {
                    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                    }

                    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                    }
                })
                listMembers.setOnItemClickListener { adapterView, view, i, l ->
                    onInvitingItemClick(this@AdminInstructorActivity, adapterView, view, i, l)
                }
            }

            // The label and list visibility are set from the current counts before the view is
            // added to the container.
            updatePagerUI(v, pos)

            container.addView(v)
            views.put(pos, v)

            return v
        }

        private fun onMemberItemClick(activity: AdminInstructorActivity, adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val item = activity.memberAdapter.getItem(position)
            if (item != null) {
                val intent = Intent(activity, AdminInstructorDetailActivity::class.java)
                // The tapped instructor is passed as JSON, and MODE_MODIFY_INSTRUCTOR makes
                // onActivityResult reset and reload everything on return.
                intent.putExtra("jsonInstructorModel", item.toJson())
                activity.startActivityForResult(intent, MODE_MODIFY_INSTRUCTOR)
            }
        }

        private fun onInvitingItemClick(activity: AdminInstructorActivity, adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Item index 0 is "cancel invitation" and index 1 is "invite again";
            // onInviteActionSelected receives that index as which.
            val items = arrayOf<CharSequence?>(activity.getString(StringRes.cancel_invitation), activity.getString(StringRes.invite_again))
            val builder = CustomAlertDialog.Builder(activity)
            builder.setItems(items) { dialogInterface, which -> onInviteActionSelected(position, activity, dialogInterface, which) }
            val dialog: Dialog = builder.create()
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }

        // which == 0 cancels the invitation, otherwise it is sent again
        private fun onInviteActionSelected(position: Int, activity: AdminInstructorActivity, dialogInterface: DialogInterface?, which: Int) {
            // The position was captured when the row was tapped, so it is checked against the
            // current adapter size before use.
            if (position < activity.invitingAdapter.count && position >= 0) {
                val item = activity.invitingAdapter.getItem(position)
                if (item != null) {
                    if (which == 0) {
                        activity.removeInvite(item)
                    } else {
                        activity.createInvite(item)
                    }
                }
            }
        }

        override fun getItemPosition(`object`: Any): Int {
            // With pageTokens[0] and [1] blank, each page returns POSITION_NONE. The pager then
            // destroys and re-instantiates that page on notifyDataSetChanged, which rebinds its
            // list and label.
            val index = pages.indexOf(`object`)

            return if (0 <= index && pageTokens[index]?.trim { it <= ' ' }?.isNotEmpty() == true) {
                index
            } else {
                POSITION_NONE
            }
        }

        /**
         * A null view, such as a page that is not attached, is ignored. Both modes hide the help
         * button, the move button and btnAcceptAll.
         */
        fun updatePagerUI(v: View?, mode: Int) {

            if (v == null) {
                return
            }

            val menu: Button = v.getTag(IdRes.btnMoveClass) as Button
            val btnHelp: ImageView = v.getTag(IdRes.btnHelp) as ImageView
            btnHelp.visibility = View.GONE
            menu.visibility = View.GONE
            val lblCount: TextView = v.getTag(IdRes.lblCount) as TextView
            val btnAcceptAll: Button = v.getTag(IdRes.btnAcceptAll) as Button
            btnAcceptAll.setOnClickListener(this@AdminInstructorActivity)
            val listMembers: CustomListView = v.getTag(IdRes.list) as CustomListView

            if (mode == ADMIN_PAGE_MEMBERS) {
                btnAcceptAll.visibility = View.INVISIBLE
                // For example, with approvedTeacherCount = 3 the label reads the
                // authorized_instructor text, " : ", then count_of_persons2 formatted with 3. With
                // 0, the list is hidden and the empty text is shown.
                if (approvedTeacherCount > 0) {
                    listMembers.visibility = View.VISIBLE
                    lblCount.text = getString(StringRes.authorized_instructor) + " : " +
                            getString(StringRes.count_of_persons2, approvedTeacherCount)
                } else {
                    listMembers.visibility = View.GONE
                    lblCount.setText(StringRes.no_authorized_teacher)
                }
            } else if (mode == ADMIN_PAGE_INVITING) {
                btnAcceptAll.visibility = View.INVISIBLE
                if (invitingTeacherCount > 0) {
                    listMembers.visibility = View.VISIBLE
                    lblCount.text = getString(StringRes.instructor_being_invited) + " : " +
                            getString(StringRes.count_of_persons2, invitingTeacherCount)
                } else {
                    listMembers.visibility = View.GONE
                    lblCount.setText(StringRes.no_inviting_teacher)
                }
            }
        }

        override fun notifyDataSetChanged() {
            val currentItem = binding.includedActivityFragmentLayout.pager.currentItem
            // This is null if the current page is not cached, in which case only the list adapter
            // is notified.
            var currentView = views.get(currentItem)

            when (currentItem) {
                ADMIN_PAGE_MEMBERS -> memberAdapter.notifyDataSetChanged()
                ADMIN_PAGE_INVITING -> invitingAdapter.notifyDataSetChanged()
            }
            updatePagerUI(currentView, currentItem)

            // super triggers the pager's getItemPosition pass, which can destroy and recreate
            // pages.
            super.notifyDataSetChanged()
        }

        override fun destroyItem(container: ViewGroup, pos: Int, `object`: Any) {
            container.removeView(`object` as View)
            // Removing the cache entry makes the next instantiateItem for this position re-cache
            // the child-view tags.
            views.remove(pos)
        }
    }

    /**
     * Binds approved instructors into the shared row layout, showing only its member section.
     */
    inner class MemberAdapter : BaseBindingAdapter<AdminBabyItemBinding, InstructorModel>() {

        /**
         * Glide.with(activity) ties the image loads to this activity's lifecycle.
         */
        private val requestManager: RequestManager = Glide.with(this@AdminInstructorActivity)

        override fun setupViewBinding(): AdminBabyItemBinding {
            return AdminBabyItemBinding.inflate(layoutInflater)
        }

        override fun bindData(binding: AdminBabyItemBinding, item: InstructorModel?, position: Int) {
            binding.layoutMember.visibility = View.VISIBLE
            binding.layoutInvite.visibility = View.GONE

            val picture: ImageInfo? = item?.picture
            val pictureUrl: String? = picture?.thumbnailUrl

            requestManager.load(pictureUrl)
                    .apply(ImageRequestOptions.getDIOThumbAdult())
                    .into(binding.imgMemberThumb)

            binding.lblMemberName.text = item?.name
            binding.imgNewChild.visibility = View.GONE
            // The new-contract badge shows only when has_new_contract is true; it is hidden for
            // null or false.
            if (null != item?.has_new_contract) {
                if (item.has_new_contract) {
                    binding.imgNewChild.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Binds invitations into the same row layout as the member list, showing only its invite
     * section.
     */
    inner class InvitingAdapter : BaseBindingAdapter<AdminBabyItemBinding, InviteModel>() {

        var maxWidthClassName = 0

        init {
            // Caps the class label at half the screen width minus 8dp; for example, a 1080-pixel
            // screen where dp2px(8) is 24 gives 516 pixels.
            maxWidthClassName = DeviceUtil.mScreenWidth / 2 - dp2px(8)
        }


        override fun setupViewBinding(): AdminBabyItemBinding {
            return AdminBabyItemBinding.inflate(layoutInflater)
        }

        override fun bindData(binding: AdminBabyItemBinding, item: InviteModel?, position: Int) {
            val context: Context = this@AdminInstructorActivity

            binding.layoutInvite.visibility = View.VISIBLE
            binding.layoutMember.visibility = View.GONE

            if (null != item) {
                val name = item.name
                var strPhone = ""

                // For a "kr" center (case-insensitive) the invitee's phone is shown; otherwise
                // their email is.
                if (InfoManager.getMyNurseryCountry().equals("kr", ignoreCase = true)) {
                    strPhone = item.phone
                } else {
                    strPhone = item.email
                }

                if (null != name && name.trim { it <= ' ' }.isNotEmpty()) {
                    binding.lblInviteeName.text = name
                }

                // With a non-blank name, the row shows the name plus the contact in parentheses.
                // Otherwise the contact takes the name's place and the second label is hidden.
                if (null != name && name.trim { it <= ' ' }.isNotEmpty()) {
                    binding.lblInviteeName.text = name
                    binding.lblInviteePhone.text = String.format("(%s)", strPhone)
                    binding.lblInviteePhone.visibility = View.VISIBLE
                } else {
                    binding.lblInviteeName.text = strPhone
                    binding.lblInviteePhone.visibility = View.GONE
                }

                binding.lblInviteeClass.maxWidth = maxWidthClassName
                binding.lblInviteeClass.text = InfoManager.getActivityName(item.activity)

                val host = item.invited_by

                // lblHostName is written only when the inviter has a non-blank name.
                if (null != host.name && host.name.trim { it <= ' ' }.isNotEmpty()) {
                    binding.lblHostName.text = context.getString(StringRes.invited_by_name, item.invited_by.name)
                }
            }
        }

    }

    /**
     * The page indices must match the order of the pages Vector built in onCreate.
     */
    companion object {
        var ADMIN_PAGE_MEMBERS = 0
        var ADMIN_PAGE_INVITING = 1
        var ADMIN_PAGE_COUNT = 2

        // For onActivityResult
        var RESULT_MYSELF_RETIRE = 0
        /**
         * Request code for the instructor detail screen; onActivityResult reloads all lists when
         * it returns, whatever the result code.
         */
        var MODE_MODIFY_INSTRUCTOR = 100
    }
}
