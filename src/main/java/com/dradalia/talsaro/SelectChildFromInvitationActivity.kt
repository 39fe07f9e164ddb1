/*
 * Lets a user pick which of their children to enroll through an invitation to a center and class,
 * or add a new child instead. onCreate reads the center and the role list as JSON from the intent,
 * turns each role into a parent role, sorts the roles and shows them through RoleAdapter above an
 * add-child footer. Tapping a row asks for confirmation, then creates an enrollment, first
 * cancelling a pending one for the same child, center and class. A successful create selects the
 * new role, refreshes all login info and finishes with a result code. The enrollment and
 * selectedRoleNo fields carry the request from the click handler into the coroutine API calls.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.DrawableRes as DrawableResources
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.data.retrofit.ApiResult
import app.databinding.SelectChildByInvitationBinding
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.RejectInvitationPopup
import com.dradalia.talsaro.role.ParentRole
import com.dradalia.talsaro.role.Role
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.util.StringUtil
import dagger.hilt.android.AndroidEntryPoint
import app.date.DateHelper
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import com.google.gson.reflect.TypeToken
import repository.EnrollmentApi
import app.network.api.LoginUseCase

@AndroidEntryPoint
class SelectChildFromInvitationActivity : SelectChildFromInvitationHiltBase(), View.OnClickListener, AdapterView.OnItemClickListener {
    @Inject
    lateinit var loginUseCase: LoginUseCase
    @Inject
    lateinit var enrollmentRepository: EnrollmentApi
    /**
     * Invitation target parsed from the "mCenterItem" extra; it stays null when the extra is
     * missing, and later reads of its class and token then fall back to -1 and an empty string.
     */
    var center: CenterModel? = null
    /**
     * Holds the raw roles until createParentRoles replaces them with sorted parent roles; the
     * adapter and onItemClick both index into this list, so its order is the display order.
     */
    private var roleList: ArrayList<Role>? = null
    @Inject
    lateinit var mNotiMgr: NotificationManagerCompat
    private var addChildLayout: LinearLayout? = null
    /**
     * Role number sent with createEnrollment; it is -1 until one of the create paths sets it just
     * before the call.
     */
    var selectedRoleNo: Long = -1
    /**
     * Request body that is reset and filled before each create call, then replaced by the server's
     * copy on success so apiGetInfo can read its ids.
     */
    var enrollment: EnrollmentModel = EnrollmentModel()
    /**
     * onCreate casts binding to SelectChildByInvitationBinding, so this inflater must stay in step
     * with that cast.
     */
    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = SelectChildByInvitationBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = this.binding as SelectChildByInvitationBinding
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            StringUtil.toCapWords(CenterTermManager.getInstance().getTextChildToMember(getString(StringResourceIds.select_child))),
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background1,
            DrawableResources.btn_title_back_xml
        )

        // 새 아이 추가 버튼이 있는 푸터
        val m_footer1 = layoutInflater.inflate(LayoutIds.footer_select_child_by_invitation, null)
        // Kept as a field so onClick can recognise the add-child footer by identity.
        addChildLayout = m_footer1.findViewById<View?>(ViewIdConstants.layoutAddNewChild) as LinearLayout?
        addChildLayout?.setOnClickListener(this)

        binding.listview.setOnItemClickListener(this)
        // The footer becomes the last list row, at position roleList.size, which is why
        // onItemClick bounds-checks the position.
        binding.listview.addFooterView(m_footer1)

        // set view
        val i = intent
        enrollment = EnrollmentModel()
        val strCenter = i.getStringExtra("mCenterItem")
        if (strCenter != null) {
            center = CommonClass.fromJSon<CenterModel>(CenterModel::class.java, strCenter)
            binding.lblInviteCenterName.setText(center?.name ?: "")
            // In single-class centers the class line is hidden, matching the single-class wording
            // chosen in buildInviteMessage.
            if (InfoManager.getAttributesCenter().useSingleClass) {
                binding.lblInviteClassName.visibility = View.GONE
            } else {
                binding.lblInviteClassName.setText(center?.class_name)
            }
        }

        // set listview
        val roleList_str = i.getStringExtra("roleList")
        if (roleList_str != null) {
            // The TypeToken keeps the generic ArrayList<Role> type, so Gson parses the JSON array
            // into Role elements.
            roleList = CommonClass.fromArrayJson(object : TypeToken<ArrayList<Role>>() { }.type, roleList_str) as ArrayList<Role>
            // Must run before the adapter is set, because sortRoles and onItemClick cast every
            // entry to ParentRole.
            createParentRoles()
            binding.listview.setAdapter(RoleAdapter())
        }
    }

    /**
     * Builds a new list with MyApp.roleManager.createParent for each entry, sorts it and stores it
     * back in roleList; a null or empty list is left unchanged.
     */
    private fun createParentRoles() {
        if (roleList != null && !roleList!!.isEmpty()) {
            var result = ArrayList<Role>()

            val list: Iterable<Role>? = roleList

            if (list != null) {
                val destination: MutableCollection<Role> = ArrayList<Role>(10)

                for (r in list) {
                    destination.add(MyApp.roleManager.createParent(r))
                }

                result = ArrayList<Role>(destination)
            }

            sortRoles(result)

            roleList = result
        }
    }

    private fun sortRoles(list: ArrayList<Role>) {
        // Every entry must be a ParentRole or the cast throws. A child with no birth date (null or
        // only blanks) is ordered ahead. Otherwise the yyyy-MM-dd strings are compared in reverse,
        // so younger children come first: with r1 born "2020-05-01" and r2 born "2018-03-02",
        // "2018-03-02".compareTo("2020-05-01") is negative, so r1 sorts before r2.
        list.sortWith(Comparator { r1: Role, r2: Role ->
            val c1 = (r1 as ParentRole).child
            val c2 = (r2 as ParentRole).child

            if (c1.date_birth == null) {
                return@Comparator -1
            } else if (c1.date_birth!!.trim { it <= ' ' }.length == 0) {
                return@Comparator -1
            } else if (c2.date_birth == null) {
                return@Comparator 1
            } else if (c2.date_birth!!.trim { it <= ' ' }.length == 0) {
                return@Comparator 1
            }

            c2.date_birth!!.compareTo(c1.date_birth!!)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_select_child_from_invitation, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Shows the reject popup with the center name. Its confirm callback returns result code 501 to
     * the caller and closes this screen. The trailing null passes no second callback.
     */
    private fun showRejectDialog() {
        RejectInvitationPopup.show(2,
            center?.name ?: "",
            this,
            { dialogInterface, i ->
                this@SelectChildFromInvitationActivity.setResult(501)

                this@SelectChildFromInvitationActivity.finish()
            },
            null)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // While the screen is closing or a progress popup is up, menu actions are reported as
        // handled but do nothing.
        if (isFinishing || isProgressShowing()) {
            return true
        }

        when (item.getItemId()) {
            android.R.id.home -> {
                finish()
                return true
            }

            ViewIdConstants.menu_reject -> {
                showRejectDialog()
                return true
            }
        }

        return super.selectOptionsItem(item)
    }

    override fun onClick(view: View) {
        // Clicks are ignored while closing or while a progress popup is showing.
        if (isFinishing || isProgressShowing()) {
            return
        }

        if ((view === addChildLayout)) {
            // A parent who already has 10 or more children gets a toast instead of the register
            // screen.
            if (InfoManager.amIParent() && (InfoManager.getBabyCount() >= 10)) {
                showAlertToast(StringResourceIds.kids_count_max_10)
                return
            }
            // Opens child registration with the same center JSON and mode 103; request code 4 is
            // matched in onActivityResult.
            val i = Intent(this@SelectChildFromInvitationActivity, BabyRegisterActivity::class.java)
            i.putExtra("mCenterItem", center?.toJson())
            i.putExtra("mode", 103)
            startActivityForResult(i, 4)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, i: Intent?) {
        super.onActivityResult(requestCode, resultCode, i)
        // Whatever the registration screen returns, including a cancel, is passed straight up to
        // this screen's caller, and this screen closes.
        if (requestCode == 4) {
            setResult(resultCode)
            finish()
        }
    }

    /**
     * Picks the single-class text (center and child name) or the class text (center, class and
     * child name), following the same center attribute that onCreate uses.
     */
    private fun buildInviteMessage(model: CenterModel?, childName: String): String {
        val isSingleClass = InfoManager.getAttributesCenter().useSingleClass
        val message = if (isSingleClass) getString(
            StringResourceIds.invitation_register_senior_desc,
            model?.name,
            childName
        )
        else getString(
            StringResourceIds.invitation_register_child_desc,
            model?.name,
            model?.class_name,
            childName
        )

        return message
    }

    override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, l: Long) {
        // Ignores the footer row, whose position equals roleList.size, and every position when
        // roleList is null.
        if ((position < 0) || (position >= (roleList?.size ?: 0))) {
            return
        }

        val selectedRole = roleList?.get(position) as ParentRole

        // Dialog.
        ConfirmDialog.Builder()
            .with(this)
            .title(toCapWords(StringResourceIds.invitation_register_child_title))
            .content(buildInviteMessage(center, selectedRole.childName))
            .cancel(StringResourceIds.cancel_no)
            .confirm(StringResourceIds.confirm_yes)
            .onConfirmed {
                var alreadyEnrolledRole: ParentRole? = null

                // Scans the user's current roles, skipping roleType -2, for one with the picked
                // role number; if several match, the last one wins.
                for (user in InfoManager.getRoleList()) {
                    if (user.roleType == -2) {
                        continue
                    }

                    if ((selectedRole.roleNo == user.roleNo)) {
                        alreadyEnrolledRole = user as ParentRole
                    }
                }

                // 같은 원/반에 승인 대기 중인 신청이 있으면 취소한 뒤 다시 신청함.
                if ((alreadyEnrolledRole != null) &&
                    (alreadyEnrolledRole.isUserApproved == Role.STATUS_APPROVED.APPROVED_WAITING) &&
                    (center != null) &&
                    (alreadyEnrolledRole.centerNo == center!!.id) &&
                    (center != null) &&
                    (alreadyEnrolledRole.classNo == center!!.cls)
                ) {
                    // A request for this same center and class is still waiting for approval, so
                    // it is cancelled first; apiCancelEnrollment then resubmits it on its own
                    // coroutine. A progress popup covers the cancel call.
                    apiCoroutineScope.launch {
                        queryPopup(-1)

                        apiCancelEnrollment(alreadyEnrolledRole)

                        closeProgress()
                    }
                } else {
                    // Fresh request: the body is reset, then filled with the class, the invitation
                    // token and the child from the picked role. With no center, the class is -1
                    // and the token is empty.
                    enrollment.requestInit()

                    selectedRoleNo = selectedRole.roleNo
                    enrollment.belong_to_class = center?.cls ?: -1
                    enrollment.invitation_token = center?.token ?: ""
                    enrollment.setChild(selectedRole.roleNo)

                    apiCoroutineScope.launch {
                        queryPopup(401)

                        apiCreateEnrollment()

                        closeProgress()
                    }
                }
            }
            .build()
            .show()
    }

    // 참여신청
    private suspend fun apiCreateEnrollment() {
        AppLog.i(TAG, "item=" + enrollment.toJson())
        // createEnrollment receives the body and selectedRoleNo, both set by the caller just
        // before this call.
        val result = enrollmentRepository.createEnrollment(enrollment, selectedRoleNo)

        if (result is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                // A success without a body stops here, so nothing further happens.
                if (result.body == null) {
                    return@withContext
                }

                val enrollmentModel = result.body as EnrollmentModel

                // The server's enrollment replaces the local one, so apiGetInfo builds the
                // selected role from its center, class, child and id.
                this@SelectChildFromInvitationActivity.enrollment = enrollmentModel
                apiGetInfo()
            }
        }

        // Every failure is shown as the duplicate child name message, whatever its cause.
        if (result is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                ConfirmDialog.show(
                    this@SelectChildFromInvitationActivity,
                    StringResourceIds.join_duplicating_child_name
                )
            }
        }
    }

    private suspend fun apiCancelEnrollment(existingRole: ParentRole?) {
        // existingRole must be non-null; onItemClick calls this only after checking it. assignNo
        // is the enrollment number that gets cancelled.
        val enrollmentNo = existingRole!!.assignNo
        val result = enrollmentRepository.updateEnrollmentCancel((enrollmentNo))

        if (result is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                AppLog.i(TAG, "cancel enroll=" + result.code)
                this@SelectChildFromInvitationActivity.enrollment.requestInit()
                // On success the request is rebuilt from the existing role, the same way the else
                // branch in onItemClick builds it, and then sent again.
                this@SelectChildFromInvitationActivity.selectedRoleNo = existingRole.roleNo
                this@SelectChildFromInvitationActivity.enrollment.belong_to_class = center?.cls ?: -1
                this@SelectChildFromInvitationActivity.enrollment.invitation_token = center?.token ?: ""
                this@SelectChildFromInvitationActivity.enrollment.setChild(existingRole.roleNo)

                // The resubmit runs as a separate coroutine with its own progress popup, and this
                // function returns without waiting for it.
                apiCoroutineScope.launch {
                    queryPopup(401)
                    apiCreateEnrollment()
                    closeProgress()
                }
            }
        }
    }

    // 새로 생성된 아이로 자동선택
    private suspend fun apiGetInfo() {
        // Selects a ParentRole built from the returned enrollment's center, class, child and id
        // before all info is refreshed.
        InfoManager.setSelectedRoll(
            ParentRole(
                enrollment.getCenter_id(), enrollment.getBelong_to_class(), enrollment.getChild(),
                enrollment.getId()
            )
        )
        // A mode of -1 means the screen was opened without a "mode" extra.
        val mode = intent.getIntExtra("mode", -1)

        // When the refresh reports 200, a caller without a mode gets the target screen started and
        // result 201, and any other mode is echoed back as the result. The screen finishes on
        // every code, but no result is set when the code is not 200.
        loginUseCase.updateAllInfo(apiCoroutineScope, false, false, { code ->
            if (code == 200) {
                if (mode == -1) {
                    val i = LoginModel.processingTargetActivity(this@SelectChildFromInvitationActivity)
                    startActivity(i)
                }

                setResult(if (mode == -1) 201 else mode)
            }

            finish()
        })
    }

    /**
     * List adapter over roleList; each row is built from the child of a parent role.
     */
    private inner class RoleAdapter: BaseAdapter() {
        private val requestManager: RequestManager?

        init {
            // Glide request manager tied to this activity, used to load child thumbnails.
            requestManager = Glide.with(this@SelectChildFromInvitationActivity)
        }

        override fun getCount(): Int {
            return if (roleList != null) roleList!!.size else 0
        }

        override fun getItem(index: Int): Role? {
            // Out-of-range indexes, such as the footer, return null instead of throwing.
            return if ((index < 0) || (index >= getCount())) null else roleList!![index]
        }

        override fun getItemId(index: Int): Long {
            return index.toLong()
        }

        override fun getView(index: Int, view: View?, parent: ViewGroup?): View? {
            var view: View? = view

            // Row views are cached in tags keyed by their own ids. A row without the photo tag is
            // inflated fresh and gets all of its tags set once.
            if (view?.getTag(ViewIdConstants.imgKidPhoto) == null) {
                view = View.inflate(this@SelectChildFromInvitationActivity, LayoutIds.item_parent_roll_invite, null)

                view!!.setTag(ViewIdConstants.list_divider, view.findViewById<View?>(ViewIdConstants.list_divider))
                view.setTag(ViewIdConstants.imgKidPhoto, view.findViewById<View?>(ViewIdConstants.imgKidPhoto))
                view.setTag(ViewIdConstants.lblChildName, view.findViewById<View?>(ViewIdConstants.lblChildName))
                view.setTag(ViewIdConstants.lblAge, view.findViewById<View?>(ViewIdConstants.lblAge))
                view.setTag(ViewIdConstants.lblBirthday, view.findViewById<View?>(ViewIdConstants.lblBirthday))
                view.setTag(
                    ViewIdConstants.imgSelectedChild,
                    view.findViewById<View?>(ViewIdConstants.imgSelectedChild)
                )
                view.setTag(ViewIdConstants.layoutPast, view.findViewById<View?>(ViewIdConstants.layoutPast))
                view.setTag(ViewIdConstants.imgSetting, view.findViewById<View?>(ViewIdConstants.imgSetting))
            }

            if (view == null) {
                return view
            }

            // 구분선 숨김.
            (view.getTag(ViewIdConstants.list_divider) as View).visibility = View.GONE

            val lblChildName = view.getTag(ViewIdConstants.lblChildName) as TextView
            val lblAge = view.getTag(ViewIdConstants.lblAge) as TextView
            val lblBirthday = view.getTag(ViewIdConstants.lblBirthday) as TextView
            val imgSelectedChild = view.getTag(ViewIdConstants.imgSelectedChild) as ImageView
            val imgSetting = view.getTag(ViewIdConstants.imgSetting) as ImageView
            val imgKidPhoto = view.getTag(ViewIdConstants.imgKidPhoto) as ImageView
            val role = roleList?.get(index)

            if ((role != null) && role.amIParent()) {
                val parentRole = role as ParentRole?
                val child = parentRole!!.child

                if (child != null) {
                    requestManager!!.load(child.picture?.thumbnailUrl)
                        .apply(ImageRequestOptions.getDIOThumbChild())
                        .into(imgKidPhoto)

                    // Labels start hidden and are shown only when their data exists, because the
                    // row may be recycled from another child.
                    lblChildName.visibility = View.GONE
                    lblAge.visibility = View.GONE
                    lblBirthday.visibility = View.GONE

                    if (child.name != null && child.name!!.trim { it <= ' ' }.length > 0) {
                        lblChildName.text = child.name
                        lblChildName.visibility = View.VISIBLE
                    }

                    if (!lblChildName.isSelected) {
                        // Selecting the label starts its marquee scroll for long names.
                        lblChildName.isSelected = true // marquee
                    }

                    if (child.date_birth != null) {
                        // 아이 나이.
                        val today = Calendar.getInstance()
                        val birthDay = DateHelper.getCalendar(
                            child.date_birth,
                            "yyyy-MM-dd"
                        )
                        var age = 0
                        // Age is built from whole months. For example, 29 months gives age 2 with
                        // 5 remaining months, shown with format 1; 7 months gives age 0, shown
                        // with format 2 using months only.
                        val month = DateHelper.getMonthDiffFloor(birthDay, today)
                        age = month / 12
                        val resultMonth = month % 12

                        if (age > 0) {
                            lblAge.text = "(" + getString(
                                StringResourceIds.kid_age_format_1,
                                age,
                                resultMonth
                            ) + ")"
                        } else {
                            lblAge.text =
                                "(" + getString(StringResourceIds.kid_age_format_2, resultMonth) + ")"
                        }

                        lblAge.visibility = View.VISIBLE

                        // The age label stays visible only when the country code is Korea or
                        // Japan; the birthday is still shown everywhere.
                        if (!InfoManager.isEqualCountryCode(Locale.KOREA.country) && !InfoManager.isEqualCountryCode(
                                Locale.JAPAN.country
                            )
                        ) {
                            lblAge.visibility = View.GONE
                        }

                        // 생년월일.
                        val format = getString(StringResourceIds.date_short_yMd)
                        lblBirthday.text = DateHelper.format(
                            birthDay,
                            format
                        )
                        lblBirthday.visibility = View.VISIBLE
                    } else {
                        // With no birth date, INVISIBLE keeps the labels' space in the row instead
                        // of collapsing it.
                        lblAge.visibility = View.INVISIBLE
                        lblBirthday.visibility = View.INVISIBLE
                    }

                    imgSetting.visibility = View.INVISIBLE
                    imgSelectedChild.setBackgroundResource(DrawableResources.item_child_selector)
                }
            }

            return view
        }
    }
}
