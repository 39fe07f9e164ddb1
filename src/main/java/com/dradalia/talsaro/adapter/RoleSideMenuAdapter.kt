/*
 * Builds the views of a sectioned side menu of roles. Each section is a header Role, and its rows
 * come from a flat items list. setData stores both lists and counts, for each section, how many
 * items share its roleNo. Those counts feed getCountForSection, and getAdapterIndex uses them to
 * turn a (section, position) pair into an index into items. Rows and headers are coloured and
 * marked by comparing their role with InfoManager.myRole. The constructor's click listener is
 * attached to the delete, add, setting and past-time views, with the matching role stored in the
 * view tag.
 */
package com.dradalia.talsaro.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.date.DateHelper
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.MainActivity
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.role.AdminRole
import com.dradalia.talsaro.role.InstructorRole
import com.dradalia.talsaro.role.ParentRole
import com.dradalia.talsaro.role.Role
import com.dradalia.talsaro.role.Role.STATUS_APPROVED
import com.dradalia.talsaro.role.TeacherRole
import com.dradalia.talsaro.util.ImageRequestOptions
import logging.AppLog
import java.util.Calendar
import java.util.Locale

/**
 * Header and row lookups only line up when items is ordered section by section, in the same order
 * as sections. getAdapterIndex adds up earlier sections' counts and does not search by roleNo. The
 * two flags only ever make the add-role and past-time header buttons visible; they never hide
 * them.
 */
class RoleSideMenuAdapter(
    private val mContext: Context,
    private val clickListener: View.OnClickListener?,
    private val showAddRole: Boolean = true,
    private val showPastTimeButton: Boolean = true
) : SectionedAdapter() {
    /**
     * Resolved again on every getItemView call and kept in a field, so it is only valid during and
     * after a row bind.
     */
    private var selectedColor = 0
    private var arrowIcon = 0
    /**
     * Set from the bound item's roleType on every row bind and read later in the same bind; the
     * value is not kept between rows.
     */
    private var approvedStatus: STATUS_APPROVED? = null
    /**
     * Header roles; each one's mAssignCount is written by countAssignments and read as that
     * section's row count.
     */
    private var sections: ArrayList<Role>? = null
    /**
     * Flat list of row roles. Section s owns the next mAssignCount entries after all earlier
     * sections' entries.
     */
    private var items: ArrayList<Role>? = null
    @JvmField
    var mCurrentPosition: Int = 0

    /**
     * Needed before recounting, because the counts live on the Role objects themselves and would
     * otherwise add up across repeated setData calls.
     */
    private fun resetAssignCounts() {
        sections?.forEach { it.mAssignCount = 0 }
    }

    /**
     * Every item adds one to every section with the same roleNo. For example, sections with roleNo
     * [5, 7] and items with roleNo [5, 5, 7] give counts 2 and 1. An item that matches no section
     * adds nothing. An item with a duplicated section roleNo counts in both sections. An item that
     * is not roleType -2 and fails all four role checks is skipped.
     */
    private fun countAssignments(sections: ArrayList<Role>, items: ArrayList<Role>) {
        resetAssignCounts()
        for (role in items) {
            // roleType -2 is tested first, so such an item is counted by roleNo even if one of the
            // role checks below would also accept it.
            if (role.roleType == -2) {
                for (section in sections) {
                    if (section.roleNo == role.roleNo) {
                        section.mAssignCount++
                    }
                }
            } else if (role.amIAdmin()) {
                // The cast only succeeds if amIAdmin() being true means the object is an
                // AdminRole; otherwise it throws ClassCastException. The same holds for the
                // teacher, parent and instructor casts below.
                val temp = role as AdminRole
                for (section in sections) {
                    if (section.roleNo == temp.roleNo) {
                        section.mAssignCount++
                    }
                    // Logs every section on each admin item, not only the section that matched.
                    AppLog.i(TAG, "adminRoll=" + section.userName + " assign=" + section.mAssignCount)
                }
            } else if (role.amITeacher()) {
                val temp = role as TeacherRole
                for (section in sections) {
                    if (section.roleNo == temp.roleNo) {
                        section.mAssignCount++
                    }
                    AppLog.i(TAG, "teacher=" + section.userName + " assign=" + section.mAssignCount)
                }
                AppLog.i(TAG, "teacher role")
            } else if (role.amIParent()) {
                val temp = role as ParentRole
                for (section in sections) {
                    if (section.roleNo == temp.roleNo) {
                        section.mAssignCount++
                    }
                }
            } else if (role.amIInstructor()) {
                val temp = role as InstructorRole
                for (section in sections) {
                    if (section.roleNo == temp.roleNo) {
                        section.mAssignCount++
                    }
                    AppLog.i(TAG, "instructorRollNo=" + section.roleNo + " assign=" + section.mAssignCount)
                }
                AppLog.i(TAG, "InstructorRoll role")
            }
        }
    }

    /**
     * Adds the counts of all sections before the given one to the position. With counts [2, 1, 3],
     * section 2 and position 1 give 1 + 2 + 1 = 4. A section outside the list, or a null sections
     * list, returns the position unchanged.
     */
    fun getAdapterIndex(section: Int, position: Int): Int {
        var index = position
        val sectionLocal = sections
        if (sectionLocal != null) {
            if (section in sectionLocal.indices) {
                for (i in 0 until section) {
                    index += sectionLocal[i].mAssignCount
                }
            }
        }
        return index
    }

    /**
     * Gives 0 when sections is null or the index is out of range, so such a section shows no rows.
     */
    override fun getCountForSection(section: Int): Int {
        return sections?.let { data ->
            data.getOrNull(section)?.mAssignCount
        } ?: 0
    }

    /**
     * The id is the flat index into items, so ids stay stable only until setData changes the
     * lists.
     */
    override fun getItemId(section: Int, position: Int): Long {
        val index = getAdapterIndex(section, position)
        return index.toLong()
    }

    override fun getItemView(section: Int, position: Int, convertView: View?, parent: ViewGroup?): View {
        // Returns the recycled view, or a blank View, when there is no data or no header for this
        // section, so the list never gets null.
        val data = sections ?: return convertView ?: View(mContext)

        val itemParent = data.getOrNull(section) ?: return convertView ?: View(mContext)

        // A new view is inflated only when nothing is recycled. A recycled view is used as it is,
        // so this relies on the list handing back a view of the same item type.
        val convertViewResult = convertView ?: if (getItemViewType(section, position) == 0) {
            View.inflate(mContext, LayoutIds.item_assign_cardview, null)
        } else  View.inflate(mContext, LayoutIds.item_addrole_view, null)

        selectedColor = ContextCompat.getColor(mContext, ColorResources.selected_roll_parent)
        arrowIcon = DrawableResources.vic_arrow_right_enable

        // Falls back to an empty Role when items is empty or null, so the roleType checks below
        // still have an object to read.
        val item = getItem(section, position)

        // Only teacher (1), parent (2) and instructor (3) rows carry their own approval status. -3
        // is treated as approved, and any other type gets APPROVED_NOTFOUND. Only APPROVED_WAITING
        // changes the row below.
        approvedStatus = when (item.roleType) {
            1 -> (item as TeacherRole).userApproved
            2 -> (item as ParentRole).userApproved
            3 -> (item as InstructorRole).userApproved
            -3 -> STATUS_APPROVED.APPROVED_TRUE
            else -> STATUS_APPROVED.APPROVED_NOTFOUND
        }

        // Type 0 is a normal assignment row; type 1, used for roleType -2, is handled in the
        // branch further down.
        if (getItemViewType(section, position) == 0) {
            val layoutSelected = convertViewResult.findViewById<View>(ViewIdConstants.layoutSelected)
            val lblCenterName = convertViewResult.findViewById<TextView>(ViewIdConstants.lblRoleCenterName)
            val lblClassName = convertViewResult.findViewById<TextView>(ViewIdConstants.lblClassName)
            val lblTeacherClassAccpted = convertViewResult.findViewById<TextView>(ViewIdConstants.lblIsApproved)
            val img = convertViewResult.findViewById<ImageView>(ViewIdConstants.imgDeleteRole)

            // Cleared on every bind because the view may be recycled from a row that was selected.
            convertViewResult.isSelected = false

            // Trimming with `<= ' '` strips spaces and control characters. A null name gives null
            // rather than false, so null and blank names both take the else branch.
            val centerNameIsEmpty = item.centerName?.trim { it <= ' ' }?.isEmpty()
            if (centerNameIsEmpty == false) {
                // Names may hold HTML markup, so they are rendered with legacy HTML parsing
                // instead of being shown as raw text.
                lblCenterName.text = HtmlCompat.fromHtml(item.centerName, HtmlCompat.FROM_HTML_MODE_LEGACY)
                lblCenterName.visibility = View.VISIBLE
                // A TextView's selected state is what lets marquee ellipsizing scroll; it is only
                // set when not already set.
                if (!lblCenterName.isSelected) {
                    lblCenterName.isSelected = true
                }
            } else {
                lblCenterName.visibility = View.INVISIBLE
                lblCenterName.isSelected = false
            }

            val classNameIsEmpty = item.className?.trim { it <= ' ' }?.isEmpty()
            if (classNameIsEmpty == false) {
                lblClassName.text = HtmlCompat.fromHtml(item.className, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // The class name is hidden when the center's attributes say it uses a single
                // class, even though the text is still filled in.
                lblClassName.visibility = if (InfoManager.getAttributesCenter().useSingleClass) View.GONE else View.VISIBLE
                if (!lblClassName.isSelected) {
                    lblClassName.isSelected = true
                }
            } else {
                lblClassName.visibility = View.INVISIBLE
                lblClassName.isSelected = false
                // An admin row with no class name shows the user's nickname in the class slot
                // instead of leaving it blank.
                if(item.amIAdmin()){
                    lblClassName.text = InfoManager.getUserNickname()
                    lblClassName.visibility = View.VISIBLE
                }
            }

            // Reset to hidden on every bind; only the current role's row makes it visible again
            // below.
            layoutSelected.visibility = View.INVISIBLE
            img.visibility = View.VISIBLE
            img.tag = item

            // A waiting approval shows the wait label and the delete icon. The icon is replaced
            // again by the highlight branch below, unless the row is the current role.
            if (approvedStatus == STATUS_APPROVED.APPROVED_WAITING) {
                lblTeacherClassAccpted.setText(StringResourceIds.approve_status_wait)
                lblTeacherClassAccpted.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        ColorResources.selected_roll_approved
                    )
                )
                lblTeacherClassAccpted.visibility = View.VISIBLE
                img.setImageResource(DrawableResources.role_delete)
            } else {
                lblTeacherClassAccpted.visibility = View.GONE
            }

            // The listener is cleared on every bind because views are recycled. Only the current,
            // still-waiting row gets it back, so that is the only row whose icon can be tapped.
            img.setOnClickListener(null)
            img.isClickable = false

            // Cleared so a tint left from an earlier highlighted row does not colour this row's
            // icon.
            img.imageTintList = null

            // There are three cases. The same roleNo and assignNo means this row is the current
            // assignment and is highlighted. The same roleNo with another assignNo shows normal
            // colours with a disabled arrow. Anything else shows disabled colours.
            val myRole = InfoManager.myRole

            if (myRole != null && myRole.roleNo == item.roleNo) {
                if (myRole.assignNo == item.assignNo) {
                    lblCenterName.setTextColor(selectedColor)
                    lblClassName.setTextColor(selectedColor)
                    lblTeacherClassAccpted.setTextColor(selectedColor)
                    layoutSelected.setBackgroundColor(selectedColor)
                    layoutSelected.visibility = View.VISIBLE

                    // The selected arrow comes first and is swapped for the delete icon just below
                    // when approval is still waiting.
                    img.setImageResource(arrowIcon)
                    img.imageTintList = ColorStateList.valueOf(selectedColor)
                    if (approvedStatus == STATUS_APPROVED.APPROVED_WAITING) {
                        img.setImageResource(DrawableResources.role_delete)
                        lblTeacherClassAccpted.setTextColor(
                            ContextCompat.getColor(mContext, ColorResources.selected_roll_approved)
                        )
                        img.setOnClickListener(clickListener)
                        img.isClickable = true
                    }
                } else {
                    // A row under the current role that is not the current assignment keeps the
                    // disabled arrow, even if it is waiting approval.
                    img.setImageResource(DrawableResources.vic_arrow_right_disable)
                    lblCenterName.setTextColor(
                        ContextCompat.getColor(mContext, ColorResources.selected_roll_center)
                    )
                    lblClassName.setTextColor(
                        ContextCompat.getColor(mContext, ColorResources.selected_roll_class)
                    )
                }
            } else { // 암것도 아님
                img.setImageResource(DrawableResources.vic_arrow_right_disable)
                lblCenterName.setTextColor(
                    ContextCompat.getColor(mContext, ColorResources.selected_roll_disable_center)
                )
                lblClassName.setTextColor(
                    ContextCompat.getColor(mContext, ColorResources.selected_roll_disable_class)
                )
            }
        } else if (1 == getItemViewType(section, position)) {
            // Type 1 rows keep the add-role container hidden. Its listener and tag are still set,
            // so the tag points at this item if the container is ever shown.
            val tView = convertViewResult.findViewById<LinearLayout>(ViewIdConstants.lblAddRole)
            tView.visibility = View.GONE
            tView.setOnClickListener(clickListener)
            tView.tag = item
        }
        return convertViewResult
    }

    /**
     * Only roleType -2 selects layout type 1; every other role, including the empty fallback Role,
     * uses type 0.
     */
    override fun getItemViewType(section: Int, position: Int): Int {
        val item = getItem(section, position) as? Role?
        return item?.let { role ->
            if (role.roleType == -2) 1 else 0
        } ?: 0
    }

    /**
     * Must match the two layouts that getItemView inflates, so recycled views of one type are not
     * handed to the other.
     */
    override fun getItemViewTypeCount(): Int {
        return 2
    }

    /**
     * A null sections list gives zero sections, which also means no rows are asked for.
     */
    override fun getSectionCount(): Int {
        return sections?.size ?: 0
    }

    override fun getSectionHeaderView(
        section: Int, convertView: View?, parent: ViewGroup?
    ): View {
        var convertViewMedia = convertView
        // Logs the requested section against the current size, which helps trace out-of-range
        // requests.
        AppLog.v(TAG, "section:$section, sectionSize:${sections?.size}")
        sections?.let { data ->
            data.getOrNull(section) ?: run {
                // A section with no header role returns the recycled view, or a blank View,
                // without binding anything.
                return convertViewMedia ?: View(mContext)
            }

            // The tag keyed by imgKidPhoto marks a view inflated here. A recycled view without it,
            // such as a blank fallback View, is replaced with a fresh header layout.
            if (convertViewMedia?.getTag(ViewIdConstants.imgKidPhoto) == null) {
                convertViewMedia = View.inflate(mContext, LayoutIds.item_parent_roll, null)
                convertViewMedia.setTag(
                    ViewIdConstants.imgKidPhoto,
                    convertViewMedia.findViewById<View>(ViewIdConstants.imgKidPhoto)
                )
            }

            // Every section after the first shows its divider. The first section shows it only
            // when the hosting MainActivity's layoutInvite has children. If the context is not a
            // MainActivity, the divider keeps whatever visibility it had.
            convertViewMedia?.findViewById<View>(ViewIdConstants.list_divider)?.also { dividerView ->
                if (section > 0) {
                    dividerView.visibility = View.VISIBLE
                } else {
                    (mContext as? MainActivity)?.also { activity ->
                        val visibility = activity.layoutInvite?.childCount?.let { childCount ->
                            if (childCount > 0) View.VISIBLE else View.GONE
                        } ?: View.GONE

                        dividerView.visibility = visibility
                    }
                }
            }

            val tvChildName =
                convertViewMedia?.findViewById<TextView>(ViewIdConstants.lblChildName)
            val tvAge = convertViewMedia?.findViewById<TextView>(ViewIdConstants.lblAge)
            val tvBirthday = convertViewMedia?.findViewById<TextView>(ViewIdConstants.lblBirthday)
            val tvPasttime =
                convertViewMedia?.findViewById<TextView>(ViewIdConstants.lblViewMemory)
            val tvAddRole = convertViewMedia?.findViewById<TextView>(ViewIdConstants.lblAddRole)
            val tvStatusMsg =
                convertViewMedia?.findViewById<TextView>(ViewIdConstants.lblStatusMessage)
            val tvPosition = convertViewMedia?.findViewById<TextView>(ViewIdConstants.lblPosition)
            val selectView =
                convertViewMedia?.findViewById<ImageView>(ViewIdConstants.imgSelectedChild)
            val settingView =
                convertViewMedia?.findViewById<FrameLayout>(ViewIdConstants.layoutSetting)

            val kidPhoto = convertViewMedia?.findViewById<ImageView>(ViewIdConstants.imgKidPhoto)

            // Age, birthday and past-time are hidden for every role that is not a parent, because
            // the parent branch is the only one that shows them again.
            data.getOrNull(section)?.let { role ->
                if (!role.amIParent()) {
                    tvAge?.visibility = View.GONE
                    tvBirthday?.visibility = View.GONE
                    tvPasttime?.visibility = View.GONE
                }
                when {
                    role.amIParent() -> {
                        val pRole = role as ParentRole
                        val kidRole = pRole.child
                        val sPithumb = kidRole.picture?.thumbnailUrl
                        // The `!!` throws if the inflated header has no imgKidPhoto view; the same
                        // applies to the other three role branches.
                        GlideHelper.with(mContext).safeGlide {
                            it.load(sPithumb)
                                .apply(ImageRequestOptions.getDIOThumbChild())
                                .into(kidPhoto!!)
                        }
                        // Name, age and birthday start hidden and are shown again only when the
                        // child's data has a value.
                        tvChildName?.visibility = View.GONE
                        tvAge?.visibility = View.GONE
                        tvBirthday?.visibility = View.GONE
                        kidRole.name?.let {
                            if (it.trim { c -> c <= ' ' }.isNotEmpty()) {
                                tvChildName?.text = kidRole.name
                                tvChildName?.visibility = View.VISIBLE
                            }
                        }
                        // The selected state is set even when the name stays hidden, so a shown
                        // name can marquee.
                        if (tvChildName?.isSelected == false) {
                            tvChildName?.isSelected = true
                        }
                        // The age is taken from total months: 26 months gives year 2 and month_cnt
                        // 2, which uses the years-and-months format, while 8 months gives year 0
                        // and uses the months-only format.
                        if (kidRole.date_birth != null) {
                            val nowCalendar = Calendar.getInstance()
                            val baby = DateHelper.getCalendar(kidRole.date_birth, "yyyy-MM-dd")
                            val month =
                                DateHelper.getMonthDiffFloor(baby, nowCalendar) // total months
                            val year = month / 12
                            val month_cnt = month % 12
                            if (year > 0) {
                                tvAge?.text =
                                    "(" + mContext.getString(
                                        StringResourceIds.kid_age_format_1_short,
                                        year,
                                        month_cnt
                                    ) + ")"
                            } else {
                                tvAge?.text =
                                    "(" + mContext.getString(
                                        StringResourceIds.kid_age_format_2,
                                        month_cnt
                                    ) + ")"
                            }
                            tvAge?.visibility = View.VISIBLE
                            // The age stays visible only when the country code is Korea or Japan;
                            // the birthday is shown in every country.
                            if (!InfoManager.isEqualCountryCode(Locale.KOREA.country) && !InfoManager.isEqualCountryCode(
                                    Locale.JAPAN.country
                                )
                            ) tvAge?.visibility = View.GONE
                            tvBirthday?.text =
                                DateHelper.format(
                                    baby,
                                    mContext.getString(StringResourceIds.date_short_yMd)
                                )
                            tvBirthday?.visibility = View.VISIBLE
                        } else {
                            // INVISIBLE, not GONE, keeps the age and birthday slots taking space
                            // when there is no birth date.
                            tvAge?.visibility = View.INVISIBLE
                            tvBirthday?.visibility = View.INVISIBLE
                        }
                        // When the flag is false the button is not hidden here, so a parent header
                        // keeps the visibility the view already had.
                        if (showPastTimeButton) {
                            tvPasttime?.visibility = View.VISIBLE
                        }
                        tvPasttime?.setOnClickListener(clickListener)
                        tvPasttime?.tag = pRole
                        // The selected state and white icon are reset on each bind before the
                        // check below turns them on again.
                        tvPasttime?.isSelected = false
                        tvPasttime?.setCompoundDrawablesWithIntrinsicBounds(
                            DrawableResources.ic_pasttime,
                            0,
                            0,
                            0
                        )
                        val myRole = InfoManager.myRole
                        // The past-time button is marked only when the current role is a roleType
                        // -2 role with this parent's roleNo.
                        if (myRole != null && myRole.roleType == -2 && myRole.roleNo == pRole.roleNo) {
                            tvPasttime?.isSelected = true
                            tvPasttime?.setCompoundDrawablesWithIntrinsicBounds(
                                DrawableResources.ic_pasttime_white,
                                0,
                                0,
                                0
                            )
                        }
                        tvStatusMsg?.visibility = View.GONE
                        settingView?.tag = pRole
                        settingView?.setOnClickListener(clickListener)

                        // The blue circle marks the header whose roleNo matches the current role;
                        // every other header gets the plain circle. The same rule repeats in each
                        // role branch.
                        selectView?.setImageResource(DrawableResources.shape_profile_circle)
                        val myRole1 = InfoManager.myRole
                        if (myRole1 != null && myRole1.roleNo == pRole.roleNo) {
                            selectView?.setImageResource(DrawableResources.shape_profile_circle_blue)
                        }
                    }

                    role.amITeacher() -> {
                        val tRole = role as TeacherRole
                        val teacherPicture = tRole.picture?.thumbnailUrl
                        val teacherName = tRole.name
                        if (teacherName != null) {
                            if (teacherName.trim { it <= ' ' }.isNotEmpty()) {
                                tvChildName?.text = tRole.name
                                tvChildName?.visibility = View.VISIBLE
                            }
                        }
                        tvPosition?.text = tRole.userNickName
                        tvPosition?.visibility = View.VISIBLE
                        GlideHelper.with(mContext).safeGlide {
                            it.load(teacherPicture)
                                .apply(ImageRequestOptions.getDIOThumbAdult())
                                .into(kidPhoto!!)
                        }
                        tvStatusMsg?.visibility = View.GONE
                        settingView?.tag = tRole
                        settingView?.setOnClickListener(clickListener)

                        selectView?.setImageResource(DrawableResources.shape_profile_circle)
                        val myRole1 = InfoManager.myRole
                        if (myRole1 != null && myRole1.roleNo == tRole.roleNo) {
                            selectView?.setImageResource(DrawableResources.shape_profile_circle_blue)
                        }
                    }

                    role.amIInstructor() -> {
                        val instructorRole = role as InstructorRole
                        val instructorPicture = instructorRole.picture?.thumbnailUrl
                        val instructorName = instructorRole.name
                        if (instructorName != null) {
                            if (instructorName.trim { it <= ' ' }.isNotEmpty()) {
                                tvChildName?.text = instructorRole.name
                                tvChildName?.visibility = View.VISIBLE
                            }
                        }
                        tvPosition?.text = instructorRole.userNickName
                        tvPosition?.visibility = View.VISIBLE
                        GlideHelper.with(mContext).safeGlide {
                            it.load(instructorPicture)
                                .apply(ImageRequestOptions.getDIOThumbAdult())
                                .into(kidPhoto!!)
                        }
                        // An instructor header with no assigned rows shows a prompt to register
                        // center information; once any row exists, the message is hidden.
                        if (getCountForSection(section) < 1) {
                            tvStatusMsg?.visibility = View.VISIBLE
                            tvStatusMsg?.text =
                                mContext.getString(StringResourceIds.plz_register_center_info_for_instructor)
                        } else {
                            tvStatusMsg?.visibility = View.GONE
                        }
                        settingView?.tag = instructorRole
                        settingView?.setOnClickListener(clickListener)

                        selectView?.setImageResource(DrawableResources.shape_profile_circle)
                        val myRole1 = InfoManager.myRole
                        if (myRole1 != null && myRole1.roleNo == instructorRole.roleNo) {
                            selectView?.setImageResource(DrawableResources.shape_profile_circle_blue)
                        }
                    }

                    // Admin headers set no status message prompt; like teachers and parents, their
                    // message is always hidden.
                    role.amIAdmin() -> {
                        val adminRole = role as AdminRole
                        val adminPicture = adminRole.picture?.thumbnailUrl
                        val adminName = adminRole.name
                        if (adminName != null) {
                            if (adminName.trim { it <= ' ' }.isNotEmpty()) {
                                tvChildName?.text = adminRole.name
                                tvChildName?.visibility = View.VISIBLE
                            }
                        }
                        tvPosition?.text = adminRole.userNickName
                        tvPosition?.visibility = View.VISIBLE
                        GlideHelper.with(mContext).safeGlide {
                            it.load(adminPicture)
                                .apply(ImageRequestOptions.getDIOThumbAdult())
                                .into(kidPhoto!!)
                        }
                        tvStatusMsg?.visibility = View.GONE
                        settingView?.tag = adminRole
                        settingView?.setOnClickListener(clickListener)
                        selectView?.setImageResource(DrawableResources.shape_profile_circle)
                        val myRole1 = InfoManager.myRole
                        if (myRole1 != null && myRole1.roleNo == adminRole.roleNo) {
                            selectView?.setImageResource(DrawableResources.shape_profile_circle_blue)
                        }
                    }
                }
                // The add-role button always gets the listener and tag. It is shown when
                // showAddRole is true, but an admin or instructor header hides it in any case.
                tvAddRole?.setOnClickListener(clickListener)
                tvAddRole?.tag = role
                tvAddRole?.isSelected = false
                if (showAddRole) tvAddRole?.visibility = View.VISIBLE
                if (role.amIAdmin() || role.amIInstructor()) tvAddRole?.visibility = View.GONE // 원장님, 강사님이면 요거 숨김
            }
            // Returns the bound view; a blank View is only a fallback in case the view is still
            // null.
            return convertViewMedia ?: View(mContext)
        } ?: run {
            return convertViewMedia ?: View(mContext)
        }
    }

    /**
     * Both lists are kept even when one is null, but counting then stops early. The Role objects
     * keep whatever mAssignCount they already held, and the counts decide how many rows each
     * section shows.
     */
    fun setData(sections: ArrayList<Role>?, items: ArrayList<Role>?) {
        this.sections = sections
        this.items = items
        countAssignments(
            this.sections ?: return,
            this.items ?: return
        )
    }

    /**
     * Null or empty items gives a fresh empty Role. A flat index past the end of a non-empty list
     * throws instead, which happens if the counts and the list disagree.
     */
    override fun getItem(section: Int, position: Int): Role {
        return items?.takeIf { it.isNotEmpty() }?.let { data ->
            data[getAdapterIndex(section, position)]
        } ?: Role()
    }

    companion object {
        /**
         * Tag used by every AppLog call in this adapter.
         */
        private val TAG = RoleSideMenuAdapter::class.java.simpleName
    }
}
