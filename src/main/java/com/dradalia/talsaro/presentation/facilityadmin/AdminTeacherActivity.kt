/*
 * Runs a facility admin's teacher management screen with three pager tabs: approved teachers
 * (index 0), teachers waiting for approval (index 1) and pending teacher invitations (index 2).
 * Each tab has a list adapter that is filled through paged repository calls with 20 rows per page.
 * Those calls run in apiCoroutineScope and hand each Success or Failure result to a handler on
 * Dispatchers.Main. The shared pages array holds each tab's page value, and the three count fields
 * drive each tab's header label. Opening a teacher or creating an invite starts another activity
 * for a result, and onActivityResult reloads the affected lists when it returns.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import adapter.BaseBindingAdapter
import android.app.Activity
import android.app.AlertDialog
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
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.MenuIds as MenuResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.network.model.employments.EmployMentModel
import com.dradalia.talsaro.network.model.invite.InviteModel
import com.dradalia.talsaro.network.model.teacher.TeacherModel
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaActivity
import com.dradalia.talsaro.presentation.invite.InviteUserActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.widget.listview.CustomListView
import app.databinding.ActivityAdminTeacherBinding
import app.databinding.AdminBabyItemBinding
import app.databinding.FragmentListBinding
import repository.CenterApi
import repository.EmploymentApi
import repository.InviteRepository
import repository.TeacherApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Vector

/**
 * Because the activity is its own View.OnClickListener, the tab buttons and the per-row class
 * buttons all go through onClick, which tells them apart by view id or by view identity.
 */
class AdminTeacherActivity : AdminTeacherActivityBase(), View.OnClickListener {

    /**
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException, and
     * the first load in onCreate already uses teacherRepository and centerRepository.
     */
    lateinit var centerRepository: CenterApi
    lateinit var employmentRepository: EmploymentApi
    lateinit var inviteRepository: InviteRepository
    lateinit var teacherRepository: TeacherApi

    /**
     * Each adapter is built on first access, for example from instantiateItem or from the
     * completion callback. They are inner classes so they can reach the activity's layoutInflater
     * and Glide.
     */
    val approvalAdapter by lazy { WaitingTeacherAdapter() }
    val memberAdapter by lazy { MemberAdapter() }
    val invitingAdapter by lazy { InvitingAdapter() }
    /**
     * updatePagerUI reads these counts to build each tab's header. A value of 0 or below hides
     * that tab's list and shows an "empty" label instead. onCreate resets all three to 0.
     */
    var authorizedCount = 0
    var unauthorizedCount = 0
    var invitingCount = 0
    lateinit var mPageAdapter: ViewPagerAdapter

    /**
     * Makes sure the completion callback switches tabs automatically only the first time it runs.
     */
    private var tabSelected = false

    /**
     * Holds the page value for each tab, using the tab index. A blank entry leaves out the "page"
     * query parameter. A non-blank entry also lets ViewPagerAdapter.getItemPosition keep that
     * tab's view in place.
     */
    val pages = arrayOf("", "", "")
    /**
     * Kept in step with pages and cleared next to it in resetPages.
     */
    internal val pageCursors = arrayOf("", "", "")

    /**
     * The arguments go to apiEmployUpdate in the opposite order: the update model first, then the
     * original. The member-class dialog passes the row's original model together with a new model
     * that carries only the id, class id and class name.
     */
    private fun updateEmployment(authModel: EmployMentModel, updateModel: EmployMentModel) {
        queryPopup()
        apiCoroutineScope.launch {
            apiEmployUpdate(updateModel, authModel)
        }
    }

    /**
     * Used for the "invite again" choice, which sends the existing InviteModel unchanged.
     */
    private fun createInvite(inviteModel: InviteModel) {
        queryPopup()
        apiCoroutineScope.launch {
            apiInviteCreate(inviteModel)
        }
    }

    /**
     * Builds the query {page_size=20, type=teacher}, adds page=pages[2] when that entry is not
     * blank, and fetches invitations for the current center. A result that is neither Success nor
     * Failure calls no handler.
     */
    suspend fun apiInviteList() {
        val param: HashMap<String, String> = HashMap()
        param["page_size"] = "20"
        param["type"] = "teacher"
        if (!pages.get(2).isNullOrBlank()) {
            param["page"] = pages.get(2)
        }

        val result = centerRepository.getCenterInvitations(InfoManager.getCenterNo(), param)

        if (result is ApiResult.Success) {
            // The handlers run on Dispatchers.Main, away from the coroutine's own dispatcher.
            withContext(Dispatchers.Main) {
                apiInviteListSuccess(result)
            }
        }

        if (result is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                apiInviteListFailure(result)
            }
        }
    }

    /**
     * For example, with pages[0]="3" the query is {page_size=20, is_approved=True, page=3}. With a
     * blank pages[0] the page key is left out.
     */
    suspend fun apiTeacherList() { //현재 선생님 목록 호출
        val param: HashMap<String, String> = HashMap()
        param["page_size"] = "20"
        param["is_approved"] = "True"
        if (!pages.get(0).isNullOrBlank()) {
            param["page"] = pages.get(0)
        }

        val result = teacherRepository.getTeacherListInCenter(InfoManager.getCenterNo(), param)

        if (result is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                apiTeacherListOnSuccess(result)
            }
        }

        if (result is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                apiTeacherListOnFailure(result)
            }
        }
    }

    /**
     * Calls the same endpoint as apiTeacherList but filters with is_waiting=True and pages the
     * results with pages[1]. Because the query is a HashMap, the order in which keys are added
     * does not matter.
     */
    suspend fun apiTeacherWaitList() { //아직 선생님으로 승인되지 않은 선생님들의 목록 호출
        val param: HashMap<String, String> = HashMap()
        param["is_waiting"] = "True"
        if (!pages.get(1).isNullOrBlank()) {
            param["page"] = pages.get(1)
        }
        param["page_size"] = "20"

        val result = teacherRepository.getTeacherListInCenter(InfoManager.getCenterNo(), param)

        if (result is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                apiTeacherWaitListOnSuccess(result)
            }
        }

        if (result is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                apiTeacherWaitListOnFailure(result)
            }
        }
    }

    /**
     * A null invite id is sent as -1. Both handlers receive the selected model so they can tell
     * which row the call was about.
     */
    private fun apiUserInviteRemove(selectedInviteModel: InviteModel) {
        queryPopup()
        apiCoroutineScope.launch {
            val result = inviteRepository.deleteInvite(selectedInviteModel.id ?: -1)

            val activity = this@AdminTeacherActivity
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    activity.apiUserInviteRemoveOnSuccess(result, selectedInviteModel)
                }
            }

            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    activity.apiUserInviteRemoveOnFailure(result, selectedInviteModel)
                }
            }
        }
    }

    /**
     * The loop covers indices 0 and 1, the same two tabs whose adapters are emptied below. The
     * invitation tab's page value and list stay as they are. This runs before the reload in
     * onActivityResult.
     */
    private fun resetPages() {
        for (i in 0 until pages.size - 1) {
            pages[i] = ""
            pageCursors[i] = ""
        }
        approvalAdapter.clearItems()
        memberAdapter.clearItems()
    }

    /**
     * Confirming finishes this screen and then opens TalvaRiaActivity. Touching outside the dialog
     * does not dismiss it, so the user has to choose a button.
     */
    private fun showNoClassDialog() {
        ConfirmDialog.Builder()
                .with(this)
                .title(StringResourceIds.notification)
                .content(StringResourceIds.register_class_for_inviting_teachers)
                .cancel(StringResourceIds.cancel_no)
                .confirm(StringResourceIds.confirm_yes) {
                    finish()
                    val intent = Intent(this@AdminTeacherActivity, TalvaRiaActivity::class.java)
                    startActivity(intent)
                }
                .cancelOnTouchOutside(false)
                .build()
                .show()
    }

    /**
     * Hands the base class the inflate function for this screen's binding.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityAdminTeacherBinding
        get() = ActivityAdminTeacherBinding::inflate

    /**
     * Request code 0 comes from the invite screen, and only RESULT_OK reloads the invitation list.
     * Returns from the teacher detail screen reset the approved and waiting tabs and reload them
     * one after the other in one coroutine. closeProgress runs only after both loads finish.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0) { //초대 등록 후 리스트 업데이트
            if (resultCode == Activity.RESULT_OK) {
                queryPopup()
                apiCoroutineScope.launch {
                    apiInviteList()
                    closeProgress()
                }
            }
        } else if (requestCode == MODE_MODIFY_TEACHER) { //별도의 페이지에서 정보 업데이트후 페이지 리스트 최신화
            // Result code 201 is passed up to this screen's caller, and the screen then closes
            // without reloading.
            if (resultCode == 201) {
                setResult(resultCode)
                finish()
                return
            }
            resetPages()
            queryPopup()
            apiCoroutineScope.launch {
                apiTeacherWaitList()
                apiTeacherList()
                closeProgress()
            }
        }
    }


    /**
     * Relies on the overridden notifyDataSetChanged below. It refreshes only the visible tab's
     * adapter and header, then lets the pager check each page through getItemPosition.
     */
    fun updateUI() {
        mPageAdapter.getItemPosition(PagerAdapter.POSITION_NONE)
        mPageAdapter.notifyDataSetChanged()
    }

    /**
     * Negative ids are ignored. The first role whose center and class both match becomes selected,
     * and if none matches the selection stays the same. Bundle.getLong returns 0 for a missing
     * key, so missing extras get past the guard.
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

    /**
     * The result is set before super finishes the activity, so the caller always receives
     * RESULT_OK on back.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }


    /**
     * Clicks are ignored while the activity is finishing or isProgressShowing() returns true.
     */
    override fun onClick(v: View) {
        if (isFinishing || isProgressShowing()) {
            return
        }
        // The chosen index is used on both the name array and mNewClassList, so the two must be in
        // the same order. A pick only writes class_in_charge into the EmployMentModel held in the
        // button's tag and changes the button text. No request is sent here.
        if (v.id == ViewIdConstants.btnApprovalClass) {
            val classNames = InfoManager.getClassNameArray() ?: run {
                showAlertToast(StringResourceIds.no_class)
                return@onClick
            }
            val btnApprovalClass = v as Button
            val builder = CustomAlertDialog.Builder(this)
            builder.setTitle(StringResourceIds.select_class)
            builder.setItems(arrayOf<CharSequence?>(*classNames)) { dialog, which ->
                val model = InfoManager.mNewClassList[which]
                val origModel = btnApprovalClass.tag as EmployMentModel
                origModel.class_in_charge = model.id.toLong()
                btnApprovalClass.text = model.name
            }
            builder.show()
        } else if (v.id == ViewIdConstants.btnMemberClass) {
            // Builds parallel name and id arrays from mNewClassList and preselects the class the
            // row already has, or -1 if none matches. For example, with classes A (id 5) and B (id
            // 9) and class_in_charge 9, B is preselected. Choosing A sends id=model.id,
            // class_in_charge=5 and class_name "A".
            val size = InfoManager.mNewClassList.size
            if (size == 0) {
                showAlertToast(StringResourceIds.no_class)
                return@onClick
            }

            val model = v.tag as EmployMentModel

            val classNames = arrayOfNulls<String>(size)
            val classIDs = LongArray(size)
            var preSelectedItem = -1
            for (i in 0 until size) {
                val cm = InfoManager.mNewClassList[i]
                classNames[i] = cm.name
                classIDs[i] = cm.id.toLong()
                if (classIDs[i] == model.class_in_charge) {
                    preSelectedItem = i
                }
            }
            val builder = CustomAlertDialog.Builder(this)
            builder.setTitle(StringResourceIds.select_class)
            builder.setSingleChoiceItems(arrayOf<CharSequence?>(*classNames), preSelectedItem, null)
            builder.setPositiveButton(StringResourceIds.confirm) positive@{ dialog, which ->
                val checked = (dialog as AlertDialog).listView.checkedItemPosition
                // Nothing is sent if no item is checked.
                if (checked < 0) return@positive
                val sendModel = EmployMentModel()
                sendModel.id = model.id
                sendModel.class_in_charge = classIDs[checked]
                sendModel.class_name = classNames[checked]
                updateEmployment(model, sendModel)
            }
            builder.setNegativeButton(StringResourceIds.cancel, null)
            builder.show()
        } else if (v == binding.includedActivityFragmentLayout.btnApproval) {
            (binding as ActivityAdminTeacherBinding).includedActivityFragmentLayout.pager.setCurrentItem(1)
        } else if (v == binding.includedActivityFragmentLayout.btnMember) {
            (binding as ActivityAdminTeacherBinding).includedActivityFragmentLayout.pager.setCurrentItem(0)
        } else if (v == binding.includedActivityFragmentLayout.btnInviting) {
            (binding as ActivityAdminTeacherBinding).includedActivityFragmentLayout.pager.setCurrentItem(2)
        }
    }

    /**
     * Setup order matters. Listeners and counters are set first, then the completion callback,
     * then any role change from a notification. After that the pages and pager are built, the tab
     * from the "target" extra is applied, and only then does the first load start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, toCapWords(StringResourceIds.admin_manage_teacher_title), ColorResources.tool_bar_font_common, ColorResources.tool_bar_background1, DrawableResources.btn_title_back_xml)

        (binding as ActivityAdminTeacherBinding).includedActivityFragmentLayout.btnApproval.setOnClickListener(this)
        (binding as ActivityAdminTeacherBinding).includedActivityFragmentLayout.btnMember.setOnClickListener(this)
        (binding as ActivityAdminTeacherBinding).includedActivityFragmentLayout.btnInviting.setOnClickListener(this)

        authorizedCount = 0
        unauthorizedCount = 0
        invitingCount = 0


        // When mRequestStatus is null, no callback is registered. On its first run the callback
        // selects the waiting tab if that list has rows, otherwise the inviting tab if it has
        // rows. On every run it refreshes the pager.
        mRequestStatus?.setCompleteCallback({
            if (!tabSelected) {
                tabSelected = true
                if (approvalAdapter.count != 0) {
                    (binding as ActivityAdminTeacherBinding).includedActivityFragmentLayout.pager.currentItem = 1
                } else if (invitingAdapter.count != 0) {
                    (binding as ActivityAdminTeacherBinding).includedActivityFragmentLayout.pager.currentItem = 2
                }
            }
            updateUI()
        }, 306, 307, 1200)


        // Extras from a notification switch the selected role to the center and class they name.
        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey("notification_id")) {
                changeRole(extras.getLong("center_id"), extras.getLong("class_id"))
            }
        }


        // The order in viewList sets the tab indices: members 0, approval 1, invitations 2. These
        // match the pages entries and every position-based when branch.
        val mMemberView = FragmentListBinding.inflate(layoutInflater)
        val mApprovalView = FragmentListBinding.inflate(layoutInflater)
        val mInviteView = FragmentListBinding.inflate(layoutInflater)

        val viewList = Vector<View>()
        viewList.add(mMemberView.root)
        viewList.add(mApprovalView.root)
        viewList.add(mInviteView.root)
        mPageAdapter = ViewPagerAdapter(this, viewList)
        (binding as ActivityAdminTeacherBinding).includedActivityFragmentLayout.pager.adapter = mPageAdapter
        (binding as ActivityAdminTeacherBinding).includedActivityFragmentLayout.indicator.setFades(false)
        (binding as ActivityAdminTeacherBinding).includedActivityFragmentLayout.indicator.setSelectedColor(getCompatColor(ColorResources.essential_tab_indicator))
        (binding as ActivityAdminTeacherBinding).includedActivityFragmentLayout.indicator.setViewPager((binding as ActivityAdminTeacherBinding).includedActivityFragmentLayout.pager)

        (binding as ActivityAdminTeacherBinding).includedActivityFragmentLayout.indicator.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            // Every tab label is first set back to black, then the selected tab gets the highlight
            // colour. An index other than 0–2 leaves all three black.
            override fun onPageSelected(i: Int) {
                binding.includedActivityFragmentLayout.btnMember.setTextColor(Color.BLACK)
                binding.includedActivityFragmentLayout.btnApproval.setTextColor(Color.BLACK)
                binding.includedActivityFragmentLayout.btnInviting.setTextColor(Color.BLACK)
                when (i) {
                    0 -> {
                        binding.includedActivityFragmentLayout.btnMember.setTextColor(getCompatColor(ColorResources.essential_tab_selected_text))
                    }
                    1 -> {
                        binding.includedActivityFragmentLayout.btnApproval.setTextColor(getCompatColor(ColorResources.essential_tab_selected_text))
                    }
                    2 -> {
                        binding.includedActivityFragmentLayout.btnInviting.setTextColor(getCompatColor(ColorResources.essential_tab_selected_text))
                    }
                    else -> {
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Compared without regard to case: "teacher_accept" opens tab 0 and "teacher_join" opens
        // tab 1. A blank or different value leaves the pager where it is.
        val target = intent.getStringExtra("target")
        target?.let {
            if (it.trim().isNotEmpty()) {
                if (it.equals("teacher_accept", true)) {
                    (binding as ActivityAdminTeacherBinding).includedActivityFragmentLayout.pager.setCurrentItem(0)
                } else if (it.equals("teacher_join", true)) {
                    (binding as ActivityAdminTeacherBinding).includedActivityFragmentLayout.pager.setCurrentItem(1)
                }
            }
        }

        // Loads approved teachers, then waiting teachers, then invitations, in order in one
        // coroutine. closeProgress waits until all three finish.
        queryPopup()
        apiCoroutineScope.launch {
            apiTeacherList()
            apiTeacherWaitList()
            apiInviteList()
            closeProgress()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.menu_admin_teacher, menu)
        return super.onCreateOptionsMenu(menu)
    }


    /**
     * Writes the adapters' loaded row counts, not the count fields, into the shared center info
     * held by InfoManager. If that info is null, nothing is written.
     */
    override fun onPause() {
        val mNewCenterInfo = InfoManager.mNewCenterInfo
        if (mNewCenterInfo != null) {
            mNewCenterInfo.approved_teachers = memberAdapter.count
            mNewCenterInfo.waiting_teachers = approvalAdapter.count
        }
        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * The invite item opens InviteUserActivity with mode 0 and request code 0, which the first
     * branch of onActivityResult handles. When there are no classes, the no-class dialog is shown
     * instead. Other items go to the base class.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {

        val mid = item.itemId

        if (mid == ViewIdConstants.menu_invite) {
            if (InfoManager.mNewClassList.isEmpty()) {
                showNoClassDialog()
                return true
            }
            val intent = Intent(this, InviteUserActivity::class.java)
            intent.putExtra("mode", 0)
            startActivityForResult(intent, 0)
            return true
        }
        return super.selectOptionsItem(item)
    }

    companion object {
        /**
         * Builds an explicit intent for this activity. It adds no extras.
         */
        fun newIntent(packageContext: Context): Intent {
            return Intent(packageContext, AdminTeacherActivity::class.java)
        }

        var RESULT_MYSELF_RETIRE = 0
        /**
         * The request code used when opening AdminTeacherDetailActivity, and the value
         * onActivityResult checks for.
         */
        var MODE_MODIFY_TEACHER = 100
    }

    /* 리스트 관련 페이지 클래스 */
    inner class MemberAdapter internal constructor() : BaseBindingAdapter<AdminBabyItemBinding, TeacherModel>() {
        /**
         * Glide.with(activity) ties the image loads to this activity's lifecycle.
         */
        private val requestManager: RequestManager = Glide.with(this@AdminTeacherActivity)

        override fun setupViewBinding(): AdminBabyItemBinding {
            return AdminBabyItemBinding.inflate(layoutInflater)
        }

            /**
             * Shows the member part of the shared row layout and hides the invite part. A null
             * item loads a null URL and shows no name. The "new" badge shows only when
             * has_new_employment is exactly true.
             */
            override fun bindData(binding: AdminBabyItemBinding, item: TeacherModel?, position: Int) {
                with(binding) {
                    layoutMember.visibility = View.VISIBLE
                    layoutInvite.visibility = View.GONE


                    requestManager.load(item?.picture?.thumbnailUrl)
                            .apply(ImageRequestOptions.getDIOThumbAdult())
                            .into(imgMemberThumb)

                    lblMemberName.text = item?.name
                    imgNewChild.visibility = if (item?.has_new_employment == true) View.VISIBLE else View.GONE
                }
        }
    }

    inner class WaitingTeacherAdapter internal constructor() : BaseBindingAdapter<AdminBabyItemBinding, TeacherModel>() {
        private val requestManager: RequestManager = Glide.with(this@AdminTeacherActivity)

        override fun setupViewBinding(): AdminBabyItemBinding {
            return AdminBabyItemBinding.inflate(layoutInflater)
        }

            /**
             * Binds the same way as MemberAdapter. isNew is true only when has_new_employment is
             * non-null and true.
             */
            override fun bindData(binding: AdminBabyItemBinding, item: TeacherModel?, position: Int) {
                with(binding) {
                    layoutMember.visibility = View.VISIBLE
                    layoutInvite.visibility = View.GONE
                    var isNew = false
                    val im = item?.has_new_employment
                    isNew = im != null && im

                    requestManager.load(item?.picture?.thumbnailUrl)
                            .apply(ImageRequestOptions.getDIOThumbAdult())
                            .into(imgMemberThumb)

                    lblMemberName.text = item?.name
                    imgNewChild.visibility = if (isNew) View.VISIBLE else View.GONE
                }
        }
    }

    inner class InvitingAdapter internal constructor() :
            BaseBindingAdapter<AdminBabyItemBinding, InviteModel>() {

        /**
         * Worked out once, when the adapter is built. For example, on a 1080 px wide screen where
         * dp2px(8) returns 24, the limit is 540 − 24 = 516 px.
         */
        val maxWidthClassName: Int = DeviceUtil.mScreenWidth / 2 - dp2px(8)

        override fun setupViewBinding(): AdminBabyItemBinding {
            return AdminBabyItemBinding.inflate(layoutInflater)
        }

        /**
         * Visibility is switched before the null check, so a null item still shows an empty invite
         * layout. When the nursery country is "kr" the contact shown is the phone number,
         * otherwise the email.
         */
        override fun bindData(binding: AdminBabyItemBinding, item: InviteModel?, position: Int) {
            val context = this@AdminTeacherActivity
            binding.layoutInvite.setVisibility(View.VISIBLE)
            binding.layoutMember.setVisibility(View.GONE)
            val model = item ?: return

            val name = model.name
            val email = if (InfoManager.getMyNurseryCountry().equals("kr", ignoreCase = true)) {
                model.phone
            } else {
                model.email
            }
            // A null class id becomes -1 before it is passed to getNewClassName.
            val cno = model.cls ?: -1
            val hostName = if (model.invited_by != null) model.invited_by?.name else ""
            // The trim lambda removes characters up to and including space, like Java's trim. With
            // a name, the row shows the name and then "(contact)". Without one, the contact takes
            // the name slot and the second label is hidden.
            if (name != null && !name.trim { it <= ' ' }.isEmpty()) {
                binding.lblInviteeName.setText(name)
                binding.lblInviteePhone.setText("($email)")
                binding.lblInviteePhone.setVisibility(View.VISIBLE)
            } else {
                binding.lblInviteeName.setText(email)
                binding.lblInviteePhone.setVisibility(View.GONE)
            }
            binding.lblInviteeClass.setMaxWidth(maxWidthClassName)
            binding.lblInviteeClass.setText(InfoManager.getNewClassName(cno))
            // lblHostName is set only when the inviter's name is not blank. Otherwise the label is
            // not touched.
            if (hostName != null && !hostName.trim { it <= ' ' }.isEmpty()) {
                binding.lblHostName.setText(context.getString(StringResourceIds.invited_by_name, hostName))
            }
        }
    }

    /**
     * Wraps a fixed list of three page views. The views array records which positions are
     * currently attached to the pager.
     */
    inner class ViewPagerAdapter(private val context: Context, private val pages: Vector<View>) : PagerAdapter() {

        private val views = SparseArray<View>()

        /**
         * Removing the position from the views array means notifyDataSetChanged will not update
         * this detached view.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
            views.remove(position)
        }

        override fun getCount(): Int {
            return pages.size
        }

        /**
         * For example, with pages = ["2","",""] the member view keeps position 0, while the
         * waiting and invitation views return POSITION_NONE. The pager then removes those two and
         * creates them again on the next data change.
         */
        override fun getItemPosition(`object`: Any): Int {
            var index = pages.indexOf(`object`)
            if (index >= 0) {
                // the page number stored for this tab decides whether it keeps its position
                val page = this@AdminTeacherActivity.pages[index]
                if (page != null && !page.trim { it <= ' ' }.isEmpty()) {
                    return index
                }
            }
            return POSITION_NONE
        }

        /**
         * The child views are stored as tags on the page view, keyed by their own ids, so
         * updatePagerUI can find them without searching the view tree again. Each time a page is
         * created it gets a new adapter, a new scroll listener and a new click listener.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val pageView = pages[position]
            if (views.get(position) == null) { // A little optimization to cache view
                pageView.setTag(ViewIdConstants.lblCount, pageView.findViewById<View>(ViewIdConstants.lblCount))
                pageView.setTag(ViewIdConstants.btnAcceptAll, pageView.findViewById<View>(ViewIdConstants.btnAcceptAll))
                pageView.setTag(ViewIdConstants.list, pageView.findViewById<View>(ViewIdConstants.list))
                pageView.setTag(ViewIdConstants.btnMoveClass, pageView.findViewById<View>(ViewIdConstants.btnMoveClass))
                pageView.setTag(ViewIdConstants.btnHelp, pageView.findViewById<View>(ViewIdConstants.btnHelp))
            }
            val list = pageView.getTag(ViewIdConstants.list) as CustomListView

            when (position) {
                0 -> {
                    list.adapter = memberAdapter
                    list.setOnScrollListener(MemberScrollListener(this@AdminTeacherActivity))
                    // Opens the detail screen with the teacher serialized as JSON. A null item is
                    // ignored.
                    list.setOnItemClickListener { parent, view, position, rowid ->
                        if (memberAdapter.count < position) {
                            return@setOnItemClickListener
                        }
                        val item = memberAdapter.getItem(position)
                                ?: return@setOnItemClickListener
                        val intent = Intent(this@AdminTeacherActivity, AdminTeacherDetailActivity::class.java)
                        intent.putExtra("teacher", item.toJson())
                        startActivityForResult(intent, MODE_MODIFY_TEACHER)
                    }
                }
                1 -> {
                    list.adapter = approvalAdapter
                    list.setOnScrollListener(WaitingScrollListener(this@AdminTeacherActivity))
                    list.setOnItemClickListener { parent, view, position, rowid ->
                        if (approvalAdapter.count < position) {
                            return@setOnItemClickListener
                        }

                        // Waiting teachers open the same detail screen and use the same request
                        // code as approved ones.
                        val waitingTeacher = approvalAdapter.getItem(position) as TeacherModel
                        val intent = Intent(this@AdminTeacherActivity, AdminTeacherDetailActivity::class.java)
                        intent.putExtra("teacher", waitingTeacher.toJson())
                        startActivityForResult(intent, MODE_MODIFY_TEACHER)
                    }
                }
                2 -> {
                    list.adapter = invitingAdapter
                    list.setOnScrollListener(InvitingScrollListener(this@AdminTeacherActivity))
                    // Builds a two-option dialog. Choice 0 cancels the invitation and any other
                    // choice sends it again. The position is checked only when an option is
                    // picked, because the list can change while the dialog is open.
                    list.setOnItemClickListener { parent, view, position, rowid ->

                        val items = arrayOf<CharSequence?>(getString(StringResourceIds.cancel_invitation), getString(StringResourceIds.invite_again))
                        val builder = CustomAlertDialog.Builder(this@AdminTeacherActivity)
                        builder.setItems(items) { dialog, index ->
                            if (position >= invitingAdapter.count || position < 0) {
                                return@setItems
                            }
                            val invitingTeacher = invitingAdapter.getItem(position) ?: return@setItems
                            if (index == 0) {
                                apiUserInviteRemove(invitingTeacher)
                            } else {
                                createInvite(invitingTeacher)
                            }
                        }
                        val dialog = builder.create()
                        dialog.setCanceledOnTouchOutside(true)
                        dialog.show()
                    }
                }
            }
            // Sets up the header before the page is attached, then records the page in the views
            // array so notifyDataSetChanged can find it.
            updatePagerUI(pageView, position)


            container.addView(pageView)
            views.put(position, pageView)
            return pageView
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * Only the visible tab's list adapter is notified and its header rebuilt. super then makes
         * the pager ask getItemPosition about every page.
         */
        override fun notifyDataSetChanged() {
            val index = (binding as ActivityAdminTeacherBinding).includedActivityFragmentLayout.pager.currentItem
            val view = views.get(index)
            when (index) {
                1 -> approvalAdapter.notifyDataSetChanged()

                2 -> invitingAdapter.notifyDataSetChanged()

                0 -> memberAdapter.notifyDataSetChanged()
            }
            updatePagerUI(view, index)
            super.notifyDataSetChanged()
        }

        /**
         * A null view means that tab is not attached, so nothing is updated. For example, with
         * authorizedCount 3, tab 0 shows the authorized label, then " : ", then count_of_persons2
         * formatted with 3.
         */
        fun updatePagerUI(view: View?, index: Int) {
            if (view == null) return
            val btnMoveClass = view.getTag(ViewIdConstants.btnMoveClass) as Button
            val btnHelp = view.getTag(ViewIdConstants.btnHelp) as ImageView
            btnHelp.visibility = View.GONE
            btnMoveClass.visibility = View.GONE
            val lblCount = view.getTag(ViewIdConstants.lblCount) as TextView
            val btnAcceptAll = view.getTag(ViewIdConstants.btnAcceptAll) as Button
            btnAcceptAll.setOnClickListener(this@AdminTeacherActivity)
            val list = view.getTag(ViewIdConstants.list) as ListView
            when (index) {
                0 -> {
                    btnAcceptAll.visibility = View.INVISIBLE
                    if (authorizedCount <= 0) {
                        list.visibility = View.GONE
                        lblCount.setText(StringResourceIds.no_authorized_teacher)
                    } else {
                        list.visibility = View.VISIBLE
                        var label = getString(StringResourceIds.authorized_teacher)
                        label += " : " + getString(StringResourceIds.count_of_persons2, authorizedCount)
                        lblCount.text = label
                    }
                }
                1 -> {
                    if (unauthorizedCount <= 0) {
                        list.visibility = View.GONE
                        lblCount.setText(StringResourceIds.no_unauthorized_teacher)
                    } else {
                        list.visibility = View.VISIBLE
                        var label = getString(StringResourceIds.unauthorized_teacher)
                        label += " : " + getString(StringResourceIds.count_of_persons2, unauthorizedCount)
                        lblCount.text = label
                    }
                }
                2 -> {
                    btnAcceptAll.visibility = View.INVISIBLE
                    if (invitingCount <= 0) {
                        list.visibility = View.GONE
                        lblCount.setText(StringResourceIds.no_inviting_teacher)
                    } else {
                        list.visibility = View.VISIBLE
                        var label = getString(StringResourceIds.teacher_being_invited)
                        label += " : " + getString(StringResourceIds.count_of_persons2, invitingCount)
                        lblCount.text = label
                    }
                }
            }
            // This line leaves btnAcceptAll invisible on every tab, whatever the branches above
            // set.
            btnAcceptAll.visibility = View.INVISIBLE
        }
    }


}
