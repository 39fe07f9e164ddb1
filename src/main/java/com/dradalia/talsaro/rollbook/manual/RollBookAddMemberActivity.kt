/*
 * Shows and edits which children are on one class's roll book for one month. onCreate needs the
 * class id and month calendar from the intent and reads the cached member list. When the month has
 * no members yet, it opens the child picker at once. Picks made in the full-screen picker and
 * deletions from the main list both go through updateGatheringData, which fills the shared
 * createRequest from selectedChildIds, the listed rows and pendingDeleteChildId. The API methods
 * then create, update or delete the book, store returned members in AttendanceCache and rebuild
 * the list from that cache.
 */
package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.extension.UIExtension.getCompatColor
import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.AttendanceCache
import com.dradalia.talsaro.manager.CenterStrings
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.attendance.AttendanceCreateMember
import com.dradalia.talsaro.network.model.attendance.AttendanceMember
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.presentation.core.TouchTrackingDialog
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.popup.ChildSelectCallback
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.KidSelectAdapter
import com.dradalia.talsaro.presentation.popup.ToastPopup
import app.databinding.ItemExpandableListHeaderBinding
import app.databinding.RollbookAddMemberBinding
import app.date.DateHelper
import logging.AppLog
import repository.AttendanceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.Collator
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * Also acts as the click listener for the submit button and every row's delete label, and as the
 * item-click listener for the member list.
 */
class RollBookAddMemberActivity : RollBookAddMemberBaseActivity(), View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Row adapter for the picker dialog: each row shows a photo, a name and a check mark whose
     * selected state follows item.isChecked, and the delete label stays hidden. It is nested
     * rather than inner, so the only activity it holds is the one passed in.
     */
    class AddMemberAdapter (activity: Activity, internal: Boolean) : KidSelectAdapter(activity, internal) {

        private var activity : Activity
        private val glideHelper : GlideHelper = GlideHelper.with(activity)

        fun getActivity(): Activity {
            return activity
        }


        fun setActivity(activity: Activity) {
            this.activity = activity
        }

        init{

            this.activity = activity
        }

        /**
         * A recycled row is reused as is. A new row is inflated once, and its child views are
         * stored as tags keyed by their own ids, so later binds read the tags instead of searching
         * the view tree.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var convertView = convertView

            if (convertView == null) {
                convertView = activity.layoutInflater.inflate(R.layout.item_rollbook_add_member, parent, false)
                convertView!!.setTag(R.id.layoutDelivered, convertView.findViewById<View>(R.id.layoutDelivered))
                convertView.setTag(R.id.lblName, convertView.findViewById<View>(R.id.lblName))
                convertView.setTag(R.id.imgCheck, convertView.findViewById<View>(R.id.imgCheck))
                convertView.setTag(R.id.imgKidPhoto, convertView.findViewById<View>(R.id.imgKidPhoto))
                convertView.setTag(R.id.lblDelete, convertView.findViewById<View>(R.id.lblDelete))
            }

            val item = getItem(position)
            // When getItem gives null, the row is returned without being rebound.
            if (item != null) {
                val imageView = convertView!!.getTag(R.id.imgKidPhoto) as ImageView
                val lblName = convertView.getTag(R.id.lblName) as TextView
                val lblDelete = convertView.getTag(R.id.lblDelete) as TextView
                val imgCheck = convertView.getTag(R.id.imgCheck) as ImageView

                glideHelper.safeGlide { glide ->
                    glide.load(item.thumb).into(imageView)
                }

                lblName.text = item.lblName
                imgCheck.isSelected = item.isChecked

                // Both visibilities are set on every bind, so a recycled row never keeps another
                // layout's state.
                lblDelete.visibility = View.GONE
                imgCheck.visibility = View.VISIBLE
            }

            return convertView
        }

    }

    /**
     * Row adapter for the activity's own member list, using the same row layout with the check
     * mark hidden and the delete label shown. It is inner so the delete label can use the
     * enclosing activity as its click listener.
     */
    internal inner class MemberAdapter internal constructor(activity: Activity, internal: Boolean) : KidSelectAdapter(activity, internal) {

        private var activity : Activity
        private val glideHelper: GlideHelper = GlideHelper.with(activity)

        fun getActivity(): Activity {
            return activity
        }


        fun setActivity(activity: Activity) {
            this.activity = activity
        }

        init{

            this.activity = activity
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var convertView = convertView

            if (convertView == null) {
                convertView = activity.layoutInflater.inflate(R.layout.item_rollbook_add_member,
                        parent, false)
                convertView!!.setTag(R.id.layoutDelivered, convertView.findViewById<View>(R.id.layoutDelivered))
                convertView.setTag(R.id.lblName, convertView.findViewById<View>(R.id.lblName))
                convertView.setTag(R.id.imgCheck, convertView.findViewById<View>(R.id.imgCheck))
                convertView.setTag(R.id.imgKidPhoto, convertView.findViewById<View>(R.id.imgKidPhoto))
                convertView.setTag(R.id.lblDelete, convertView.findViewById<View>(R.id.lblDelete))
            }

            val item = getItem(position)
            if (item != null) {
                val imageView = convertView!!.getTag(R.id.imgKidPhoto) as ImageView
                val lblName = convertView.getTag(R.id.lblName) as TextView
                val lblDelete = convertView.getTag(R.id.lblDelete) as TextView
                val imgCheck = convertView.getTag(R.id.imgCheck) as ImageView

                glideHelper.safeGlide { glide ->
                    glide.load(item.thumb).into(imageView)
                }

                lblName.text = item.lblName
                imgCheck.isSelected = item.isChecked

                // The row's KidItem is stored in the label's tag, and onClick reads it back to
                // learn which child to remove; it is reset on every bind because recycled rows
                // change item.
                lblDelete.visibility = View.VISIBLE
                lblDelete.setOnClickListener(this@RollBookAddMemberActivity)
                lblDelete.tag = item

                imgCheck.visibility = View.GONE
            }

            return convertView
        }


    }

    /**
     * True while the month has no saved members. It decides whether a picker result creates the
     * book or updates it, and whether cancelling the picker closes the screen. apiMemberAdd clears
     * it on success.
     */
    var isNewPost = false

    /**
     * Being lateinit, it must be assigned before any API method runs, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var attendanceRepository: AttendanceApi
    private lateinit var listHeaderBinding : ItemExpandableListHeaderBinding

    /**
     * Tells the base activity to inflate RollbookAddMemberBinding, the layout that `binding`
     * refers to below.
     */
    override val bindingInflater: (LayoutInflater) -> RollbookAddMemberBinding
        get() = RollbookAddMemberBinding::inflate

    /**
     * Class id from the "cls" extra; -1 means none was given, and onCreate then cancels.
     */
    var mSelectedClass : Long = -1
    /**
     * Child id the user confirmed for removal, or -1 for none. updateGatheringData drops it from
     * the request and resets it; cancelling the confirm dialog also resets it.
     */
    private var pendingDeleteChildId: Long = -1

    /**
     * Ids chosen in the last completed picker. updateGatheringData merges them into the request
     * once, then clears them.
     */
    private val selectedChildIds = ArrayList<Long>()

    /**
     * One request body, reused for create, for update and for the empty check before a delete;
     * updateGatheringData rebuilds its child list before each use.
     */
    private val createRequest = AttendanceCreateMember()

    /**
     * Cached members for this class and month; isChildRegistered reads it to keep registered
     * children out of the picker. It is refreshed before a delete and from each successful create
     * or update.
     */
    internal var classMembers : AttendanceMember? = null

    /**
     * Month being edited, from the "cal" extra; its year and month key the cache and the API
     * calls.
     */
    var mCalendar: Calendar? = null

    /**
     * Created in initMemberList, so everything that reads it depends on onCreate having got that
     * far.
     */
    internal lateinit var childListAdapter: MemberAdapter

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.layoutSubmit.setOnClickListener(this)

        val intent = intent

        // Both extras are required: a missing class id reads as -1 and a missing calendar as null.
        mSelectedClass = intent.getLongExtra("cls", -1)
        mCalendar = intent.getSerializableExtra("cal") as Calendar?

        if (mCalendar == null || mSelectedClass == -1L) {
            AppLog.i(TAG, getString(R.string.error_occurred))

            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }

        val toolbar = binding.includedToolbar.toolbar

        // Calendar.MONTH and DateFormatSymbols months are both zero-based. So MONTH 2 picks
        // months[2], which is March in an English locale.
        updateUIToolbar(toolbar, getString(R.string.rollbook_member_list_title, DateFormatSymbols().months[mCalendar!!.get(Calendar.MONTH)]), R.color.tool_bar_font_common,
                R.color.tool_bar_background1, R.drawable.btn_title_back_xml)

        AppLog.i(TAG, "cal=" + DateHelper.format(mCalendar, R.string.dateformat_iso_8601_yyyyMM))


        classMembers = AttendanceCache.getAttendanceMember(mCalendar, mSelectedClass)
        // No cached children means this month's book doesn't exist yet; classMembers is asserted
        // non-null here.
        isNewPost = classMembers!!.children == null || classMembers!!.children.isEmpty()

        binding.lblAddChild.text = CenterStrings.getStringSA(R.string.add_child2, true)

        // Here the picker is only shown. Its callbacks run on later user taps, by which time
        // initMemberList below has created childListAdapter.
        if (isNewPost) {
            showAddMemberPopup()
        }else{
            AnalyticsTrackers.trackEvent("attendance", "view", "attendanceChildList")
        }

        initMemberList()
    }

    /**
     * Converts each cached member into an EnrollmentModel tied to this class, sorts the rows by
     * name, and adds a header with the class name and member count. The header takes list position
     * 0, which is why the click handlers subtract one.
     */
    private fun initMemberList() {
        val children = ArrayList<EnrollmentModel>()

        val members = AttendanceCache.getAttendanceMember(mCalendar, mSelectedClass)
        // A null children list is read as empty, giving an empty list.
        for (child in members.children.orEmpty()) {
            val model = EnrollmentModel()
            model.child = child.id
            model.child_name = child.name
            model.child_picture = child.picture
            model.parent_name = child.parent_name
            model.belong_to_class = mSelectedClass
            children.add(model)
        }


        children.sortWith(Comparator(this::compareChildNames))

        childListAdapter = MemberAdapter(this, false)
        childListAdapter.setData(children, selectedChildIds, null, false)

        listHeaderBinding = ItemExpandableListHeaderBinding.inflate(layoutInflater)

        // This list has no selection or grouping, so the header's select-all and expand icons are
        // hidden.
        listHeaderBinding.imgCheckAll.visibility = View.GONE
        listHeaderBinding.imgExpanded.visibility = View.GONE
        listHeaderBinding.lblClass.text = InfoManager.getNewClassName(mSelectedClass)


        val divColor = getCompatColor(R.color.list_divider)
        val d = ColorDrawable(divColor)
        binding.list.divider = d
        binding.list.dividerHeight = 1
        binding.list.addHeaderView(listHeaderBinding.root)
        binding.list.adapter = childListAdapter
        binding.list.onItemClickListener = this

        updateUIMemberCount()

    }

    // Names that are missing or blank (after trimming control characters and spaces) sort first,
    // and compare equal to each other.
    private fun compareChildNames(o1: EnrollmentModel?, o2: EnrollmentModel?): Int {
        val blank1 = o1?.child_name?.trim { it <= ' ' }.isNullOrEmpty()
        val blank2 = o2?.child_name?.trim { it <= ' ' }.isNullOrEmpty()
        if (blank1 || blank2) {
            // Booleans order false before true. With only o1 blank this is false.compareTo(true) =
            // -1, so o1 sorts first; with both blank it is 0.
            return blank2.compareTo(blank1)
        }

        // The collator follows the default locale's language rules rather than raw character
        // codes.
        val collator = Collator.getInstance()
        return collator.compare(o1!!.child_name, o2!!.child_name)
    }

    override fun onClick(v: View) {
        if (v == binding.layoutSubmit) {
            AnalyticsTrackers.trackEvent("attendanceChildList", "click", "addChild")
            showAddMemberPopup()
        } else if (v.id == R.id.lblDelete) {
            // The tag comes from MemberAdapter; any other tag makes the click do nothing.
            val item = v.tag as? KidSelectAdapter.KidItem
            if (item == null) {
                return
            }

            pendingDeleteChildId = item.childId
            classMembers = AttendanceCache.getAttendanceMember(mCalendar, mSelectedClass)

            val confirmMsg = this.getString(R.string.delete_rollbook_member_confirm_msg, item.lblName)
            ConfirmDialog.Builder().with(this)
                    .delete()
                    .title(R.string.rollbook)
                    .content(confirmMsg)
                    .onConfirmed {
                        // Gathering removes the pending child from the request. If nobody is left,
                        // the whole month's book is deleted rather than updated with an empty
                        // list. Example: rows [1, 2] with 2 deleted send an update with [1]; row
                        // [2] alone deletes the book.
                        updateGatheringData()

                        apiCoroutineScope.launch {
                            if (createRequest.children.isEmpty()) {
                                apiMemberDelete()
                            } else {
                                apiMemberUpdate()
                            }
                        }
                    }
                    .onCancelled {
                        // Cleared so the next gathering keeps that child.
                        pendingDeleteChildId = -1
                    }
                    .build().show()
        }
    }

    /**
     * A null children list counts as no members; classMembers must already be set, which onCreate
     * does.
     */
    private fun isChildRegistered(childId: Long): Boolean {
        if (classMembers!!.children == null) {
            return false
        }

        for (member in classMembers!!.children) {
            if (member.id == childId) {
                return true
            }
        }

        return false
    }

    /**
     * Offers only approved enrollments of this class whose child isn't on the book yet. When none
     * qualify, it shows a toast and opens nothing.
     */
    fun showAddMemberPopup() {
        val children = ArrayList<EnrollmentModel>()
        for (enrollment in InfoManager.mEnrollmentList) {
            if (enrollment.belong_to_class != mSelectedClass) {
                continue
            }

            if (!isChildRegistered(enrollment.child) && enrollment.isApproved) {
                children.add(enrollment)
            }
        }

        if (children.size == 0) {
            showAlertToast(R.string.all_kids_already_registered_)
            return
        }

        val classTitle = InfoManager.getNewClassName(mSelectedClass)

        val callback = object: ChildSelectCallback {
            override fun onCancelled(result: Boolean) {
                // Cancelling the first picker of a new book with nothing chosen leaves nothing to
                // show, so the screen closes as cancelled. The flag passed by the dialog isn't
                // read.
                if (isNewPost && selectedChildIds.size < 1) {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }

            override fun onCompleted(childIdList: ArrayList<Long>) {
                // The OK button already refuses an empty pick; this check also keeps an empty list
                // from replacing selectedChildIds.
                if (childIdList.isNotEmpty()) {
                    selectedChildIds.clear()
                    selectedChildIds.addAll(childIdList)

                    apiCoroutineScope.launch {
                        updateGatheringData()
                        // A new book is created from the picked children alone; an existing one is
                        // updated with the picks plus the rows already listed.
                        if (isNewPost) {
                            apiMemberAdd()
                        } else {
                            apiMemberUpdate()
                        }
                    }
                }
            }
        }

        // No ids are passed as preselected; the month index only labels the dialog header.
        showChildSelectDialog(classTitle, children, null, callback, mCalendar!!.get(Calendar.MONTH))

        AnalyticsTrackers.trackEvent("attendanceChildList", "view", "childSelect")
    }

    /**
     * Builds a full-screen dialog that lists the children with check marks, a header with a
     * select-all toggle and a running count, and OK and Cancel buttons that report through
     * callback.
     */
    private fun showChildSelectDialog(title: String, children: ArrayList<EnrollmentModel>, selectedIds: ArrayList<Long>?,
                                      callback: ChildSelectCallback?, month: Int) {
        val dialog = TouchTrackingDialog(this, R.style.Theme_Dialog_Nude)

        val view = layoutInflater.inflate(R.layout.dialog_teacher_select_child, null)

        val list = view.findViewById<ListView>(R.id.list1)
        val listAdapter = AddMemberAdapter(this, false)

        val headerView = layoutInflater.inflate(R.layout.item_expandablelist_rollbook_header, null)

        headerView.findViewById<View>(R.id.imgExpanded).visibility = View.GONE
        val lblHeaderTitle = headerView.findViewById<TextView>(R.id.lblHeaderTitle)
        lblHeaderTitle.text = getString(R.string.rollbook_select_child_popup_title, DateFormatSymbols().months[month])
        val lblCount = headerView.findViewById<TextView>(R.id.lblCount)
        val lblClass = headerView.findViewById<TextView>(R.id.lblClass)
        lblClass.setText(R.string.select_all)
        CenterTermManager.getInstance().changeTextChildToMember(lblHeaderTitle)
        val btnMore = headerView.findViewById<View>(R.id.btnMore)
        val imgCheck = headerView.findViewById<ImageView>(R.id.imgCheck)
        // The header check's tag holds the select-all state as a Boolean; it starts false and each
        // tap on btnMore flips it.
        imgCheck.tag = false

        val activity = this
        btnMore.setOnClickListener {
            var checked = imgCheck.tag as Boolean
            checked = !checked
            if (checked) {
                listAdapter.setCheckedAll(true)
            } else {
                listAdapter.setCheckedAll(false)
            }

            imgCheck.isSelected = checked
            imgCheck.tag = checked
            lblCount.text = activity.getString(R.string.x_kids_of_all_selected, listAdapter.getSelectedCount())
            CenterTermManager.getInstance().changeTextChildToMember(lblCount)
        }

        val divColor = ContextCompat.getColor(this, R.color.list_divider)
        val d = ColorDrawable(divColor)
        list.divider = d
        list.dividerHeight = 1
        list.addHeaderView(headerView)
        list.adapter = listAdapter

        // Position 0 is the header, so row index is position - 1. After each tap, the select-all
        // check mirrors whether every row is now checked.
        list.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            listAdapter.onClick(position - 1)

            val checked = listAdapter.isCheckedAll()
            imgCheck.isSelected = checked
            imgCheck.tag = checked

            lblCount.text = activity.getString(R.string.x_kids_of_all_selected, listAdapter.getSelectedCount())
            CenterTermManager.getInstance().changeTextChildToMember(lblCount)
        }

        val btnOk = view.findViewById<TextView>(R.id.btnOk)
        // The dialog is kept in the button's tag so the listener can dismiss it.
        btnOk.tag = dialog
        btnOk.setOnClickListener { v ->
            if (listAdapter.getSelectedIdList().isEmpty()) {
                ToastPopup.show(activity, R.string.select_kid_please, 2)
                return@setOnClickListener
            }

            val dlg = v.tag as? Dialog
            dlg?.dismiss()

            if (callback != null) {
                callback.onCompleted(listAdapter.getSelectedIdList())
            }
        }

        val btnCancel = view.findViewById<TextView>(R.id.btnCancel)
        btnCancel.tag = dialog
        btnCancel.setOnClickListener { v ->
            val dlg = v.tag as? Dialog
            dlg?.dismiss()

            // The Cancel button reports true and a back-press cancel reports false. dismiss()
            // doesn't fire the cancel listener, so each path calls back only once.
            callback?.onCancelled(true)
        }

        val lblTitle = view.findViewById<TextView>(R.id.lblTitle)
        lblTitle.text = toCapWords(R.string.select_kid)
        CenterTermManager.getInstance().changeTextChildToMember(lblTitle)

        dialog.setContentView(view)
        dialog.setCancelable(true)
        // Back press cancels the dialog; touches outside it don't.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnCancelListener { dialog1 ->
            callback?.onCancelled(false)
        }

        // Widens the window to fill the screen in both directions and hides the status bar.
        if (dialog.window != null) {
            val layoutParams = dialog.window!!.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window!!.attributes = layoutParams
            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        lblTitle.text = toCapWords(R.string.select_kid)
        CenterTermManager.getInstance().changeTextChildToMember(lblTitle)

        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnCancelListener { dialog1 ->
            callback?.onCancelled(false)
        }

        if (dialog.window != null) {
            val layoutParams = dialog.window!!.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window!!.attributes = layoutParams
            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        // The children are sorted by the same name rule as the main list before the adapter gets
        // them.
        children.sortWith(Comparator(this::compareChildNames))

        listAdapter.setData(children, selectedIds, null, false)

        // The header check and count are set from the adapter's starting state before the dialog
        // shows.
        val checked = listAdapter.isCheckedAll()
        imgCheck.isSelected = checked
        imgCheck.tag = checked

        lblCount.text = getString(R.string.x_kids_of_all_selected, listAdapter.getSelectedCount())
        CenterTermManager.getInstance().changeTextChildToMember(lblCount)

        dialog.show()
    }



    /**
     * Creates this month's book from createRequest. On success the returned members go into the
     * cache and classMembers, and isNewPost clears so later picks send updates. The list and count
     * are then rebuilt from the cache.
     */
    suspend fun apiMemberAdd() : Unit {
        val response = attendanceRepository.attendance_book_create(createRequest)

        if (response is ApiResult.Success) {
            // The views are changed here, so this work is moved to the main thread.
            withContext(Dispatchers.Main) {
                (response.body as? AttendanceMember)?.let { classMembers = AttendanceCache.updateAttendanceMember(it) }
                isNewPost = false
                setResult(Activity.RESULT_OK)
                updateUIList()
                updateUIMemberCount()
            }
        }
        if (response is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
            }
        }
    }

    /**
     * Deletes the whole book for this class, year and month, and on success ends the activity with
     * RESULT_OK. The year and month from DateHelper are asserted non-null.
     */
    suspend fun apiMemberDelete() : Unit {
        val year = DateHelper.getYear(mCalendar!!)!!
        val month = DateHelper.getMonth(mCalendar!!)!!

        val response = attendanceRepository.attendance_book_delete(mSelectedClass, year, month)

        if (response is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        if (response is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
            }
        }
    }

    /**
     * Replaces the member list of an existing book with createRequest; on success it refreshes the
     * cache, classMembers, the list and the count just as creation does.
     */
    suspend fun apiMemberUpdate () : Unit {
        val year = DateHelper.getYear(mCalendar!!)!!
        val month = DateHelper.getMonth(mCalendar!!)!!

        val response = attendanceRepository.attendance_book_update(mSelectedClass, year, month, createRequest)

        if (response is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                (response.body as? AttendanceMember)?.let { classMembers = AttendanceCache.updateAttendanceMember(it) }
                setResult(Activity.RESULT_OK)
                updateUIList()
                updateUIMemberCount()
            }
        }
        if (response is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
            }
        }

    }

    /**
     * The header occupies position 0, so the row index is position - 1; the count is refreshed
     * after each tap.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        childListAdapter.onClick(position - 1)
        updateUIMemberCount()
    }

    /**
     * Rebuilds the main list from the cache, which a successful API call has just updated. When
     * the cache holds no children it shows a toast and leaves the old rows in place.
     */
    fun updateUIList() {
        val children = ArrayList<EnrollmentModel>()

        val members = AttendanceCache.getAttendanceMember(mCalendar, mSelectedClass)
        for (child in members.children) {
            val model = EnrollmentModel()
            model.child = child.id
            model.child_name = child.name
            model.child_picture = child.picture
            model.parent_name = child.parent_name
            model.belong_to_class = mSelectedClass
            children.add(model)
        }


        children.sortWith(Comparator(this::compareChildNames))

        val size = children.size
        if (size == 0) {
            showAlertToast(R.string.all_kids_already_registered_)

            AppLog.i(TAG, "enollsize=" + InfoManager.mEnrollmentList.size + " childslit=" + InfoManager.mChildList.size)
            return
        }

        for (i in 0..size - 1) {
            AppLog.i(TAG, "pos=" + children[i].child_name)
        }


        // The old rows are cleared before the sorted ones are set, and the ListView is then told
        // to redraw.
        childListAdapter.clear()
        childListAdapter.setData(children, null, null, false)
        childListAdapter.notifyDataSetChanged()
    }

    fun updateUIMemberCount() {
        // getCount counts only the adapter's rows, so the header row is not included.
        listHeaderBinding.lblCount.text = MyApp.get().getString(R.string.rollbook_registered_in_attendance, childListAdapter.getCount())
    }

    /**
     * Request order is the picked ids, then every listed row, minus the pending deletion. Example:
     * picks [5, 7], rows [1, 2], pending 2 gives [5, 7, 1].
     */
    fun updateGatheringData() {
        createRequest.children = ArrayList<Long>()
        createRequest.children.clear()

        if (!selectedChildIds.isEmpty()) {
            createRequest.children.addAll(selectedChildIds)
        }

        val size = childListAdapter.getCount()
        // With no rows, size - 1 is -1 and the range 0..-1 is empty, so nothing is added.
        for (i in 0..size - 1) {
            val item = childListAdapter.getItem(i)
            createRequest.children.add(item!!.childId)
        }

        if (pendingDeleteChildId != -1L) {
            // The argument is a Long, so this removes that child id by value, not the item at that
            // index.
            createRequest.children.remove(pendingDeleteChildId)
            pendingDeleteChildId = -1
        }

        createRequest.setDateMonth(mCalendar)
        createRequest.attend_class = mSelectedClass

        // Cleared so the same picks are never sent twice.
        selectedChildIds.clear()
    }


}
