/*
 * Shows the children registered in the roll book for one class and month, and lets the user add
 * children through a full-screen selection dialog or remove one after a confirmation.
 * initializeViews checks the calendar and class, then calls viewModel.getChildList. uiEventCollect
 * routes the InitChildList event to setupList, which creates the list adapter and header. It
 * routes the add, update and delete events to handlers that reload the rows from AttendanceCache.
 * selectedChildIds and deletingChildId are shared with updateGatheringData, which builds
 * viewModel.attendanceCreateItem.children before addMemberComplete or deleteMemberComplete is
 * called. setupList must run before any handler that touches childListAdapter or
 * listHeaderBinding.
 */
package com.dradalia.talsaro.rollbook.qr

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
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.dradalia.talsaro.R
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.AttendanceCache
import com.dradalia.talsaro.manager.CenterStrings
import com.dradalia.talsaro.network.model.attendance.AttendanceMember
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ChildSelectCallback
import com.dradalia.talsaro.presentation.popup.KidSelectAdapter
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.presentation.core.TouchTrackingDialog

import java.text.Collator
import java.text.DateFormatSymbols
import java.util.ArrayList
import java.util.Calendar

import app.date.DateHelper

import app.databinding.RollbookAddMemberBinding
import app.databinding.ItemExpandableListHeaderBinding

import logging.AppLog

import kotlin.collections.sortWith

class RollBookAddMemberActivity : RollBookAddMemberActivityBase(), View.OnClickListener,
    AdapterView.OnItemClickListener {

    /**
     * Adapter for the registered-children list. It is assigned only in setupList, so reading it
     * before the InitChildList event throws UninitializedPropertyAccessException.
     */
    private lateinit var childListAdapter: MemberAdapter
    /**
     * Header of the main list, showing the class name and the registered count. It is set in
     * setupList under the same rule as childListAdapter.
     */
    private lateinit var listHeaderBinding: ItemExpandableListHeaderBinding

    override val viewModel: RollBookAddMemberViewModel by viewModels()

    /**
     * Child that the user has asked to delete, with -1 meaning none. onClick sets it, the confirm
     * dialog's cancel path resets it, and updateGatheringData removes it from the outgoing list
     * and then resets it.
     */
    private var deletingChildId: Long = -1
    /**
     * IDs picked in the selection dialog. They are held only until updateGatheringData merges them
     * into attendanceCreateItem and clears them. onCancelled checks whether this list is empty.
     */
    private val selectedChildIds = ArrayList<Long>()

    /**
     * Row adapter for the selection dialog. It shows the check mark and hides the delete label, so
     * tapping a row selects it rather than deleting it.
     */
    private class AddMemberAdapter(
        var activity: Activity,
        withAllCheck: Boolean,
    ) : KidSelectAdapter(activity, withAllCheck) {
        private val glideHelper = GlideHelper.with(activity)

        override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
            // When a row is first inflated, its child views are stored as tags keyed by their own
            // IDs, so recycled rows skip findViewById.
            val v = view ?: activity.layoutInflater.inflate(R.layout.item_rollbook_add_member, parent, false).apply {
                setTag(R.id.layoutDelivered, findViewById(R.id.layoutDelivered))
                setTag(R.id.lblName, findViewById(R.id.lblName))
                setTag(R.id.imgCheck, findViewById(R.id.imgCheck))
                setTag(R.id.imgKidPhoto, findViewById(R.id.imgKidPhoto))
                setTag(R.id.lblDelete, findViewById(R.id.lblDelete))
            }

            val item = getItem(position)
            // If no item exists at this position, the recycled row keeps its previous content.
            item?.let {
                val imgPhoto = v.getTag(R.id.imgKidPhoto) as ImageView
                val txtName = v.getTag(R.id.lblName) as TextView
                val txtDelete = v.getTag(R.id.lblDelete) as TextView
                val imgCheck = v.getTag(R.id.imgCheck) as ImageView

                glideHelper.safeGlide {
                    it.load(item.thumb)
                        .apply(ImageRequestOptions.getDIOThumbChild())
                        .into(imgPhoto)
                }
                txtName.text = item.lblName
                // The check image's selected state mirrors the item's isChecked flag.
                imgCheck.isSelected = item.isChecked
                txtDelete.visibility = View.GONE
                imgCheck.visibility = View.VISIBLE
            }

            return v
        }
    }

    /**
     * Row adapter for the registered list. It is an inner class so the delete label can use the
     * enclosing activity as its click listener.
     */
    private inner class MemberAdapter(
        var activity: Activity,
        withAllCheck: Boolean,
    ) : KidSelectAdapter(activity, withAllCheck) {
        private val glideHelper = GlideHelper.with(activity)
        override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
            val v = view ?: activity.layoutInflater.inflate(R.layout.item_rollbook_add_member, parent, false).apply {
                setTag(R.id.layoutDelivered, findViewById(R.id.layoutDelivered))
                setTag(R.id.lblName, findViewById(R.id.lblName))
                setTag(R.id.imgCheck, findViewById(R.id.imgCheck))
                setTag(R.id.imgKidPhoto, findViewById(R.id.imgKidPhoto))
                setTag(R.id.lblDelete, findViewById(R.id.lblDelete))
            }

            val item = getItem(position)
            item?.let {
                val imgPhoto = v.getTag(R.id.imgKidPhoto) as ImageView
                val txtName = v.getTag(R.id.lblName) as TextView
                val txtDelete = v.getTag(R.id.lblDelete) as TextView
                val imgCheck = v.getTag(R.id.imgCheck) as ImageView

                glideHelper.safeGlide {
                    it.load(item.thumb)
                        .apply(ImageRequestOptions.getDIOThumbChild())
                        .into(imgPhoto)
                }
                txtName.text = item.lblName
                imgCheck.isSelected = item.isChecked
                txtDelete.visibility = View.VISIBLE
                // A delete-label click reaches the activity's onClick, which matches it by the
                // lblDelete ID. The KidItem stored in the tag identifies which child to delete.
                txtDelete.setOnClickListener(this@RollBookAddMemberActivity)
                txtDelete.tag = item
                imgCheck.visibility = View.GONE
            }

            return v
        }
    }

    /**
     * This method is called when the activity is initially created.
     *
     * @param savedInstanceState The saved instance state bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    /**
     * Initializes the data required for the activity.
     */
    override fun initializeData() {
        // Delegates all data setup to the view model before the views are initialised.
        viewModel.init()
    }

    override val bindingInflater: (LayoutInflater) -> RollbookAddMemberBinding
        get() = RollbookAddMemberBinding::inflate

    /**
     * Initializes the views and UI elements of the activity.
     */
    override fun initializeViews() {
        // Both a calendar and a class (where -1L means none) are required. Without them the screen
        // logs an error, returns RESULT_CANCELED and closes.
        if (viewModel.calendar != null && viewModel.selectedClass != -1L) {
            with(binding) {
                layoutSubmit.setOnClickListener(this@RollBookAddMemberActivity)
            }
            updateUIToolbar(
                binding.includedToolbar.toolbar,
                getString(
                    R.string.rollbook_member_list_title,
                    DateFormatSymbols().months[viewModel.calendar!!.get(Calendar.MONTH)]
                ),
                R.color.tool_bar_font_common,
                R.color.tool_bar_background1,
                R.drawable.btn_title_back_xml
            )

            AppLog.i(TAG, "cal=" + DateHelper.format(viewModel.calendar, R.string.dateformat_iso_8601_yyyyMM))

            // Attendance member data is initialised before isNewPost decides whether the add popup
            // opens straight away.
            viewModel.initAttendanceMember()
            binding.lblAddChild.text = CenterStrings.getStringSA(R.string.add_child2, true)

            // For a new post, the selection popup opens immediately. Otherwise only the list-view
            // analytics event is sent.
            if (viewModel.isNewPost()) {
                showAddMemberPopup()
            } else {
                AnalyticsTrackers.trackEvent("attendance", "view", "attendanceChildList")
            }

            // The result comes back through the InitChildList UI event, which calls setupList.
            viewModel.getChildList()

        } else {
            AppLog.i(TAG, getString(R.string.error_occurred))
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Sets up the children list UI with the provided initial list.
     *
     * @param initialList The initial list of enrollment models.
     */
    private fun setupList(initialList: ArrayList<EnrollmentModel>) {
        // The second argument of setData is the ID list that showChildSelectDialog's doc calls
        // disabledList. Here it receives selectedChildIds.
        childListAdapter = MemberAdapter(this, withAllCheck = false).apply {
            setData(initialList, selectedChildIds, null, false)
        }

        // The check-all and expand icons are hidden because this header only labels the class and
        // shows the count.
        listHeaderBinding = ItemExpandableListHeaderBinding.inflate(layoutInflater).apply {
            imgCheckAll.visibility = View.GONE
            imgExpanded.visibility = View.GONE
            lblClass.text = InfoManager.getNewClassName(viewModel.selectedClass)
        }

        binding.list.apply {
            divider = ColorDrawable(getCompatColor(R.color.list_divider))
            dividerHeight = 1
            // The header takes ListView position 0, which is why onItemClick subtracts 1 to reach
            // adapter indices.
            addHeaderView(listHeaderBinding.root)
            adapter = childListAdapter
            onItemClickListener = this@RollBookAddMemberActivity
        }

        updateUIMemberCount()
    }

    /**
     * Called after a new member is added. Updates the UI list and shows a toast message.
     *
     * @param result The result of the add member action.
     */
    private fun onMemberAdded(result: AttendanceMember) {
        // The adapter still holds the old rows at this point, so a larger server list means
        // children were added. For example, 3 rows and 5 returned children give the "registered"
        // toast with 5. An equal or smaller count shows the deleted message.
        if (childListAdapter.count < result.children.size) {
            val format = getString(R.string.kids_registered_in_rollbook, result.children.size)
            showToast(format, Toast.LENGTH_LONG)
        } else {
            showToast(R.string.kid_in_rollbook_deleted, Toast.LENGTH_LONG)
        }

        // The list is rebuilt from AttendanceCache first, so the count that follows reflects the
        // new rows.
        updateUIList()
        updateUIMemberCount()
        setResult(304)
        // In the new-post flow the screen closes as soon as members are added. When editing, it
        // stays open.
        if (viewModel.isNewPost()) {
            finish()
        }
    }

    /**
     * Called after a member is deleted. Updates the UI list and shows a toast message.
     */
    private fun onMemberDeleted() {
        showToast(R.string.kid_in_rollbook_deleted, Toast.LENGTH_LONG)
        updateUIList()
        updateUIMemberCount()
        // A deletion returns RESULT_OK, while add and update set result code 304.
        setResult(Activity.RESULT_OK)
    }

    /**
     * Called after a member is updated. Updates the UI list and shows a toast message.
     *
     * @param result The result of the update member action.
     */
    private fun onMemberUpdated(result: AttendanceMember) {
        // Uses the same toast rule as onMemberAdded, but never finishes the activity.
        if (childListAdapter.count < result.children.size) {
            val format = getString(R.string.kids_registered_in_rollbook, result.children.size)
            showToast(format, Toast.LENGTH_LONG)
        } else {
            showToast(R.string.kid_in_rollbook_deleted, Toast.LENGTH_LONG)
        }
        updateUIList()
        updateUIMemberCount()
        setResult(304)
    }

    /**
     * Sets up and displays a popup to add members to the list.
     * It filters out already added members and shows a dialog to select kids.
     * If no kids are available to add, an alert toast is displayed.
     * On completion, the selected IDs are added.
     * On cancellation, the activity checks if the list was new (set to add member), and if no selection was made, it sets result to canceled and finishes the activity.
     */
    private fun showAddMemberPopup() {
        // Offers only approved enrollments of the selected class that are not already in the roll
        // book.
        val enrollList = ArrayList<EnrollmentModel>().apply {
            for (model in InfoManager.mEnrollmentList) {
                if (model.belong_to_class == viewModel.selectedClass &&
                    !viewModel.isAlreadyAdded(model.child) && model.isApproved
                ) {
                    add(model)
                }
            }
        }
        // When nothing is left to add, a toast is shown instead of the dialog.
        if (enrollList.size == 0) {
            showAlertToast(R.string.all_kids_already_registered_)
        } else {
            val c = object : ChildSelectCallback {
                override fun onCompleted(result: ArrayList<Long>) {
                    if (result.isNotEmpty()) {
                        selectedChildIds.clear()
                        selectedChildIds.addAll(result)
                        // selectedChildIds must be filled before updateGatheringData, which merges
                        // and then clears it. Only after that does addMemberComplete run.
                        updateGatheringData()
                        viewModel.addMemberComplete()
                    }
                }

                // Runs for the Cancel button (true) or a back-press cancel (false). In a new post
                // with nothing selected, the screen closes with RESULT_CANCELED, because there is
                // no roll book list to show.
                override fun onCancelled(clickedCancel: Boolean) {
                    if (viewModel.isNewPost()) {
                        if (selectedChildIds.size < 1) {
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }
                    }
                }
            }
            // The calendar was checked for null in initializeViews before this popup can be
            // reached.
            showChildSelectDialog(enrollList, null, c, viewModel.calendar!!.get(Calendar.MONTH))
            AnalyticsTrackers.trackEvent("attendanceChildList", "view", "childSelect")
        }
    }

    /**
     * Rebuilds the children of `attendanceCreateItem` from the newly selected IDs and
     * the current list, drops the child pending deletion and sets the month and class.
     */
    private fun updateGatheringData() {
        // Builds the full member list to send: the newly selected IDs, then every row currently
        // shown, minus the pending deletion. For example, selecting [7, 9] with rows [3, 5] and
        // deletingChildId 5 gives [7, 9, 3].
        with(viewModel) {
            attendanceCreateItem.children = ArrayList()

            attendanceCreateItem.children.clear()
            if (selectedChildIds.isNotEmpty()) {
                attendanceCreateItem.children.addAll(selectedChildIds)
            }

            for (i in 0 until childListAdapter.getCount()) {
                val item = childListAdapter.getItem(i)
                // Assumes every adapter position up to getCount holds an item.
                attendanceCreateItem.children.add(item!!.childId)
            }

            // Remove the child pending deletion
            if (deletingChildId != -1L) {
                // remove on a Long list removes the first matching element, not the element at
                // that index.
                attendanceCreateItem.children.remove(deletingChildId)
                // Reset so that a later add does not drop the same child again.
                deletingChildId = -1
            }

            // Set the month and class
            attendanceCreateItem.setDateMonth(calendar)
            attendanceCreateItem.attend_class = selectedClass
            // Cleared so the next selection starts from an empty list.
            selectedChildIds.clear()
        }
    }

    ///////////////////////////////////////////////////////////////////
    // UI
    ///////////////////////////////////////////////////////////////////
    private fun updateUIMemberCount() {
        // Shows the number of rows in the main adapter.
        listHeaderBinding.lblCount.text = getString(R.string.rollbook_registered_in_attendance, childListAdapter.getCount())
    }

    /**
     * Rebuilds the rows from the cached attendance member for the current calendar and class. Each
     * child detail becomes an EnrollmentModel, the list is sorted by name, and it replaces the
     * adapter data.
     */
    fun updateUIList() {
        val members = ArrayList<EnrollmentModel>().apply {
            val result = AttendanceCache.getAttendanceMember(viewModel.calendar, viewModel.selectedClass)
            for (detail in result.children) {
                EnrollmentModel().apply {
                    setChild(detail.id)
                    child_name = detail.name
                    child_picture = detail.picture
                    parent_name = detail.parent_name
                    belong_to_class = viewModel.selectedClass
                    add(this)
                }
            }
        }
        members.sortWith { lhs: EnrollmentModel?, rhs: EnrollmentModel? -> compareAttendanceByName(lhs, rhs) }

        for (pos in members.indices) {
            AppLog.i(TAG, "pos=" + members[pos].child_name)
        }
        childListAdapter.clear()
        // No ID list is passed here, unlike setupList, which passes selectedChildIds.
        childListAdapter.setData(members, null, null, false)
        childListAdapter.notifyDataSetChanged()
    }

    /**
     * Called when the add child submit layout or a delete label is clicked.
     */
    override fun onClick(v: View) {
        // The submit area reopens the add popup, and a row's delete label starts the delete
        // confirmation.
        if (v == binding.layoutSubmit) {
            AnalyticsTrackers.trackEvent("attendanceChildList", "click", "addChild")
            showAddMemberPopup()
        } else if (v.id == R.id.lblDelete) {
            val item: KidSelectAdapter.KidItem? = v.tag as? KidSelectAdapter.KidItem
            // child 삭제 확인
            if (item != null) {
                // Recorded before the dialog opens. On confirm, updateGatheringData drops this
                // child from the list it sends. On cancel, it is reset to -1.
                deletingChildId = item.childId
                // Member data is initialised again before the confirmation, as in initializeViews.
                viewModel.initAttendanceMember()
                val deleteMsg = getString(R.string.delete_rollbook_member_confirm_msg, item.lblName)
                ConfirmDialog.Builder()
                    .with(this)
                    .delete()
                    .title(R.string.rollbook)
                    .content(deleteMsg)
                    .onConfirmed {
                        updateGatheringData()
                        viewModel.deleteMemberComplete()
                    }
                    .onCancelled { deletingChildId = -1 }
                    .build()
                    .show()
            }
        }
    }

    /**
     * Handles item clicks in the list.
     *
     * @param parent   The AdapterView where the click happened.
     * @param view     The view that was clicked.
     * @param position The position of the clicked item.
     * @param id       The row ID of the clicked item.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // ListView positions count the header as 0, so position 1 maps to adapter item 0. The
        // header count is refreshed after the adapter handles the click.
        childListAdapter.onClick(position - 1)
        updateUIMemberCount()
    }

    /**
     * Suspends while collecting view-model events and dispatches each event type to its handler on
     * this activity.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is RollBookAddMemberViewModel.InitChildList -> setupList(event.childList)
                is RollBookAddMemberViewModel.MemberAdd -> onMemberAdded(event.member)
                is RollBookAddMemberViewModel.MemberUpdate -> onMemberUpdated(event.member)
                is RollBookAddMemberViewModel.MemberDeleted -> onMemberDeleted()
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////
    // Popup
    /////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Shows the child select dialog.
     * @param initList - The initial list of enrollment models.
     * @param disabledList - The ID list handed on to the adapter.
     * @param callback - The callback interface for child select.
     * @param month - The month shown in the header title.
     */
    private fun showChildSelectDialog(
        initList: ArrayList<EnrollmentModel>,
        disabledList: ArrayList<Long>?,
        callback: ChildSelectCallback?,
        month: Int,
    ) = TouchTrackingDialog(
        this,
        R.style.Theme_Dialog_Nude
    ).run {
        // Inflates the dialog layout and builds a fresh AddMemberAdapter each time, so selections
        // never carry over between openings.
        val popupView = this@RollBookAddMemberActivity.layoutInflater.inflate(R.layout.dialog_teacher_select_child, null)
        val lv = popupView.findViewById<ListView>(R.id.list1)
        val adapter = AddMemberAdapter(this@RollBookAddMemberActivity, false)
        val header = this@RollBookAddMemberActivity.layoutInflater.inflate(R.layout.item_expandablelist_rollbook_header, null)
        header.findViewById<View>(R.id.imgExpanded).visibility = View.GONE
        // Titles the header with the month name for the given zero-based month index.
        val lblTitle = header.findViewById<TextView>(R.id.lblHeaderTitle).apply { text = getString(R.string.rollbook_select_child_popup_title, DateFormatSymbols().months[month]) }
        val lblCount = header.findViewById<TextView>(R.id.lblCount)

        header.findViewById<TextView>(R.id.lblClass).apply {
            setText(R.string.select_all)
            CenterTermManager.getInstance().changeTextChildToMember(lblTitle)
        }
        // The Boolean in the check image's tag holds the current select-all state, starting as
        // false. Each press flips it, applies it to every row through setCheckedAll, and refreshes
        // the selected count.
        header.findViewById<View>(R.id.btnMore).apply {
            val img = header.findViewById<ImageView>(R.id.imgCheck)
            img.tag = false
            val activity = this@RollBookAddMemberActivity
            setOnClickListener { view: View? ->
                val isSelected = !(img.tag as Boolean)
                adapter.setCheckedAll(isSelected)
                img.isSelected =
                    isSelected
                img.tag =
                    isSelected
                lblCount.text = activity.getString(
                    R.string.x_kids_of_all_selected,
                    adapter.getSelectedCount()
                )
                CenterTermManager.getInstance()
                    .changeTextChildToMember(lblCount)
            }
        }
        lv.apply {
            divider = ColorDrawable(ContextCompat.getColor(this@RollBookAddMemberActivity, R.color.list_divider))
            dividerHeight = 1
            addHeaderView(header)
            this.adapter = adapter

            // Toggles the row (header offset removed), then syncs the check-all image and its tag
            // with adapter.isCheckedAll. This keeps the next select-all press flipping from the
            // real state, and the count is refreshed too.
            setOnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                adapter.onClick(position - 1)
                val selectedAll = adapter.isCheckedAll()
                header.findViewById<ImageView>(R.id.imgCheck).isSelected = selectedAll
                header.findViewById<ImageView>(R.id.imgCheck).tag = selectedAll
                header.findViewById<TextView>(R.id.lblCount).text = getString(
                    R.string.x_kids_of_all_selected,
                    adapter.getSelectedCount()
                )
                CenterTermManager.getInstance().changeTextChildToMember(header.findViewById(R.id.lblCount) as TextView)
            }
        }
        // The dialog is kept in the button's tag. With no selection, a toast appears and the
        // dialog stays open. Otherwise the dialog is dismissed and the callback receives the
        // selected IDs.
        popupView.findViewById<TextView>(R.id.btnOk).apply {
            tag = this@run
            setOnClickListener {
                if (adapter.getSelectedIdList().isEmpty()) {
                    ToastPopup.show(this@RollBookAddMemberActivity, R.string.select_kid_please, 2)
                    return@setOnClickListener
                }
                (tag as? Dialog)?.dismiss()
                callback?.onCompleted(adapter.getSelectedIdList())
            }
        }
        // dismiss does not fire the OnCancelListener, so this path calls onCancelled(true) exactly
        // once.
        popupView.findViewById<TextView>(R.id.btnCancel).apply {
            tag = this@run
            setOnClickListener {
                (tag as? Dialog)?.dismiss()
                callback?.onCancelled(true)
            }
        }
        val popupTitle = popupView.findViewById<TextView>(R.id.lblTitle).apply {
            text = toCapWords(R.string.select_kid)
            CenterTermManager.getInstance().changeTextChildToMember(this)
        }

        setContentView(popupView)
        // Back press cancels the dialog and leads to onCancelled(false), while touches outside it
        // are ignored.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        setOnCancelListener { callback?.onCancelled(false) }
        // Stretches the dialog window to fill the screen and hides the status bar.
        val window = window
        if (window != null) {
            val wlp = window.attributes
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
            wlp.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = wlp
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        popupTitle.text = toCapWords(R.string.select_kid)
        CenterTermManager.getInstance().changeTextChildToMember(popupTitle)

        setContentView(popupView)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        setOnCancelListener { callback?.onCancelled(false) }
        val wnd = window
        if (wnd != null) {
            val wlp = wnd.attributes
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
            wlp.height = ViewGroup.LayoutParams.MATCH_PARENT
            wnd.attributes = wlp
            wnd.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        // Sorts the caller's list in place by child name before handing it to the adapter.
        initList.sortWith { lhs: EnrollmentModel?, rhs: EnrollmentModel? -> compareEnrollmentsByName(lhs, rhs) }
        adapter.setData(initList, disabledList, null, false)
        // Sets the header's check-all state and count for the initial data before the dialog is
        // shown.
        val selectedAll = adapter.isCheckedAll()
        header.findViewById<ImageView>(R.id.imgCheck).isSelected = selectedAll
        header.findViewById<ImageView>(R.id.imgCheck).tag = selectedAll
        header.findViewById<TextView>(R.id.lblCount).text = getString(
            R.string.x_kids_of_all_selected,
            adapter.getSelectedCount()
        )
        CenterTermManager.getInstance().changeTextChildToMember(header.findViewById(R.id.lblCount) as TextView)
        show()
    }

    /**
     * Orders the registered list by child name using the default-locale Collator. A name counts as
     * present only if something remains after trimming characters up to and including space. For
     * example, "Ann" vs "  " gives -1, null vs "Bo" gives 1, and two blank names give 0. A null
     * model falls through to the checks below.
     */
    private fun compareAttendanceByName(enrollment1: EnrollmentModel?, enrollment2: EnrollmentModel?): Int {
        if (enrollment1 != null && enrollment2 != null && enrollment1.child_name
                ?.trim { it <= ' ' }?.isNotEmpty() == true
        ) {
            return if (enrollment2.child_name?.trim { it <= ' ' }?.isNotEmpty() == true) {
                // The untrimmed names are compared, so leading spaces still affect the order.
                val collator = Collator.getInstance()
                collator.compare(enrollment1.child_name, enrollment2.child_name)
            } else {
                -1
            }
        }
        // Named entries sort ahead of blank or missing ones, and two blank or missing entries
        // compare as equal.
        return if (enrollment2?.child_name?.trim { it <= ' ' }?.isNotEmpty() == true) {
            1
        } else if (enrollment1?.child_name?.trim { it <= ' ' }?.isNotEmpty() == true) {
            -1
        } else {
            0
        }
    }

    /**
     * Applies the same name ordering to the selection dialog's list: Collator order for two names,
     * named entries first, and blank or missing names equal.
     */
    private fun compareEnrollmentsByName(enrollment1: EnrollmentModel?, enrollment2: EnrollmentModel?): Int {
        if (enrollment1 != null && enrollment2 != null && enrollment1.child_name
                ?.trim { it <= ' ' }?.isNotEmpty() == true
        ) {
            return if (enrollment2.child_name?.trim { it <= ' ' }?.isNotEmpty() == true) {
                val collator = Collator.getInstance()
                collator.compare(enrollment1.child_name, enrollment2.child_name)
            } else {
                -1
            }
        }
        return if (enrollment2?.child_name?.trim { it <= ' ' }?.isNotEmpty() == true) {
            1
        } else if (enrollment1?.child_name?.trim { it <= ' ' }?.isNotEmpty() == true) {
            -1
        } else {
            0
        }
    }

}
