/*
 * Shows a full-screen dialog that lists classes as expandable groups, with each class's approved
 * enrollments as children that can be checked. Checked state is not kept in the adapter; it is
 * written onto the shared class and enrollment models in InfoManager. setData must run before the
 * dialog is first shown, because onCreate reads the header state that setData computes. Child,
 * group and check-all clicks change the models, recompute the class and header checks, and then
 * refresh the list. OK turns the checked enrollments into a list of ids for ChildSelectCallback,
 * and the cancel paths report whether the cancel button was used.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import app.databinding.DialogExpandableListBinding
import app.databinding.ItemExpandableListHeaderBinding
import app.databinding.ExpandableClassItemBinding
import app.databinding.ExpandableKidItemBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.util.StringUtil
import logging.AppLog

/** 반별로 원아를 선택하는 다이얼로그 */
class KidSelectDialog(context: Context, theme: Int, private val useIdAsKey:Boolean, private val showNoticeGuide:Boolean = false) : Dialog(context, theme) {

    /**
     * Callback told of the result; when it is null the dialog still closes but nobody is notified.
     */
    private var listener: ChildSelectCallback? = null

    companion object {
        const val TAG = "NurserySelectKidsDialog"
        /**
         * Calls setData before show(), so onCreate, which runs on the first show, can read the
         * checkedRoot and checkedInAllCount that setData set.
         */
        fun show(activity: Activity, list:ArrayList<Long>?, useIdAsKey:Boolean, listener: ChildSelectCallback?, showNoticeGuide : Boolean = false) {
            KidSelectDialog(activity, StyleIds.Theme_Dialog_Nude, useIdAsKey, showNoticeGuide).apply {
                setData(list)
                setListener(listener)
            }.show()
        }
    }


    /**
     * Both bindings are inflated when the dialog is constructed, so the adapter and the click
     * handlers can use them before onCreate runs.
     */
    private val binding = DataBindingUtil.inflate<DialogExpandableListBinding>(LayoutInflater.from(context), LayoutIds.dialog_expandable_list, null, false)
    private val headerBinding = DataBindingUtil.inflate<ItemExpandableListHeaderBinding>(LayoutInflater.from(context), LayoutIds.item_expandablelist_header, null, false)
    /**
     * The adapter's group views update headerBinding.lblCount, so the adapter and the header are
     * tied together through this inner class.
     */
    private val adapter = ClassKidAdapter(context, binding.list1, useIdAsKey)
    /**
     * Used only for the first header text in onCreate; after that, getGroupView recomputes the
     * header count from the models.
     */
    private var checkedInAllCount = 0
    /**
     * True only when setData found at least one class and every class came out checked; it starts
     * the check-all button in onCreate.
     */
    var checkedRoot = false

    fun setListener(listener: ChildSelectCallback?) {
        this.listener = listener
    }

    /**
     * Makes a tap anywhere on the header row go through the same toggle as the check-all image.
     */
    private fun onRootLayoutClick(v: View) {
        headerBinding.imgCheckAll.performClick()
    }

    private fun onCheckAllClick(v: View) {
        // The new state is the opposite of the image's current selection, so repeated taps
        // alternate between all and none.
        val checked = !v.isSelected
        headerBinding.imgCheckAll.isSelected = checked

        // Sets every class and every enrollment, including unapproved ones; the header count text
        // is then refreshed when the visible group views rebind.
        InfoManager.mNewClassList.forEach { category -> category.checked = checked }
        InfoManager.mEnrollmentList.forEach { kid -> kid.checked = checked }
        adapter.notifyDataSetChanged()
    }

    /**
     * Fills the list handed over from onCreate and passes it to onCompleted after the dialog has
     * been dismissed.
     */
    private fun onOkClick(childList: ArrayList<Long>, v: View) {
        dismiss()

        //체크된 원아 수동으로 계산하기
        for (kid in InfoManager.mEnrollmentList) {
            // A kid is only included when approved, checked and holding a name that is not empty
            // after trimming control characters and spaces; a null name excludes the kid.
            if (kid.isApproved && kid.checked && kid.child_name?.trim { it <= ' ' }?.isNotEmpty() == true) {
                // With useIdAsKey each enrollment id is added; otherwise the child value is added
                // once, so a child enrolled in two checked classes yields one entry.
                if (useIdAsKey) {
                    childList.add(kid.getId())
                } else {
                    if (-1 == childList.indexOf(kid.getChild())) {
                        childList.add(kid.getChild())
                    }
                }
            }
        }

        listener?.onCompleted(childList)
    }

    /**
     * dismiss() does not fire the cancel listener, so this path reports onCancelled(true) only
     * once, while a back-key cancel goes through onDialogCancel and reports false.
     */
    private fun onCancelClick(v: View) {
        dismiss()
        listener?.onCancelled(true)
    }

    private fun onDialogCancel(di: DialogInterface?) {
        listener?.onCancelled(false)
    }
    /**
     * Group positions index InfoManager.mNewClassList; child positions count only the approved
     * enrollments of that class, in list order.
     */
    inner class ClassKidAdapter(private val context: Context, private val listView: ExpandableListView, private val useIdAsKey:Boolean) : BaseExpandableListAdapter() {

        /**
         * Toggles one kid, then rebuilds two derived flags: the class check, meaning all its
         * approved kids are checked, and the header check, meaning every approved kid in every
         * class is checked.
         */
        private fun onChildCheckClick(model: EnrollmentModel, adapter: ClassKidAdapter, groupPosition: Int, dialog: KidSelectDialog, v: View) {
            model.checked = !model.checked

            val category = adapter.getGroup(groupPosition)
            val categoryId = category.getId()

            //같은 반 친구들 다 선택하였으면.
            var checked = true
            // For example, a class with approved kids A (checked) and B (unchecked) stops at B and
            // leaves the class unchecked.
            for (kid in InfoManager.mEnrollmentList) {
                if (kid.is_approved != null && kid.is_approved && kid.belong_to_class == categoryId && !kid.checked) {
                    checked = false
                    break
                }
            }
            category.checked = checked

            // The same flag is reused for the global pass, which ignores class membership.
            checked = true
            for (kid in InfoManager.mEnrollmentList) {
                if (kid.is_approved != null && kid.is_approved && !kid.checked) {
                    checked = false
                    break
                }
            }
            dialog.headerBinding.imgCheckAll.isSelected = checked
            adapter.notifyDataSetChanged()
        }

        /**
         * Uses the negated class state as the new value for all approved kids in that class;
         * unapproved kids keep their state.
         */
        private fun onGroupCheckClick(category: ClassModel, categoryId: Long?, adapter: ClassKidAdapter, dialog: KidSelectDialog, v: View) {
            AppLog.debug(TAG, "[imgCheck] onClick() <--- S")
            val canChecked = !category.isChecked
            category.checked = canChecked

            for (kid in InfoManager.mEnrollmentList) {
                if (kid.is_approved != null && kid.is_approved && kid.belong_to_class == categoryId) {
                    kid.checked = canChecked
                }
            }
            // Refreshes the list before recomputing the header flag; the header image is a plain
            // view that is set directly and does not depend on the refresh.
            adapter.notifyDataSetChanged()

            var checked = true
            for (kid in InfoManager.mEnrollmentList) {
                if (kid.is_approved != null && kid.is_approved && !kid.checked) {
                    checked = false
                    break
                }
            }
            dialog.headerBinding.imgCheckAll.isSelected = checked
            AppLog.debug(TAG, "[imgCheck] onClick() E --->")
        }

        /**
         * Tapping the class row toggles expansion; the arrow image is updated on the next
         * getGroupView, which chooses up or down from isGroupExpanded.
         */
        private fun onGroupExpandClick(adapter: ClassKidAdapter, groupPosition: Int, v: View) {
            AppLog.debug(TAG, "[btnMore] onClick() <--- S")
            if (adapter.listView.isGroupExpanded(groupPosition)) {
                adapter.listView.collapseGroup(groupPosition)
            } else {
                adapter.listView.expandGroup(groupPosition)
            }
            AppLog.debug(TAG, "[btnMore] onClick() E --->")
        }

        /**
         * groupPosition 은 선택한 반의 위치값이고, childPosition 은 그 반 안에서 아이의 위치값이다. (0부터 시작)
         *
         * getChild()는 groupPosition 에 해당하는 반에 속한 승인된 아이들 중 childPosition 번째 아이를 찾아 반환한다.
         */
        override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
            // Row views are recycled through the tag, which holds the binding set when the row was
            // first inflated.
            val itemBinding: ExpandableKidItemBinding
            if (convertView == null) {
                itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.item_expandablelist_kid, parent, false)
            } else {
                itemBinding = convertView.tag as ExpandableKidItemBinding
            }

            val view = convertView ?: itemBinding.root.apply { tag = itemBinding }


            val kid = getChild(groupPosition, childPosition)
            // getChild returns null when the position is past the class's approved kids, and the
            // row then shows the no-kids text with no photo and no check.
            if (kid == null) {
                itemBinding.imgKidPhoto.visibility = View.GONE
                itemBinding.lblName.text = itemBinding.lblName.context.getString(StringResourceIds.no_kids_in_class)
                CenterTermManager.getInstance().changeTextChildToMember(itemBinding.lblName)
                itemBinding.imgCheck.visibility = View.GONE
            } else {
                itemBinding.imgKidPhoto.visibility = View.VISIBLE
                // Loads the thumbnail through Glide with the shared child thumbnail options; a
                // null picture passes a null URL to load().
                Glide.with(context).load(kid.child_picture?.getThumbnailUrl()).apply(ImageRequestOptions.getDIOThumbChild()).into(itemBinding.imgKidPhoto)
                itemBinding.lblName.text = kid.child_name
                itemBinding.imgCheck.visibility = View.VISIBLE
                itemBinding.imgCheck.isSelected = kid.checked
                itemBinding.groupItem.setBackgroundColor(ContextCompat.getColor(context, ColorResources.n10))
                // The click handler captures this kid and groupPosition, and it is replaced each
                // time the row is rebound.
                itemBinding.groupItem.setOnClickListener { v ->
                    onChildCheckClick(kid, this@ClassKidAdapter, groupPosition, this@KidSelectDialog, v)
                }
            }

            return view
        }

        override fun getChildrenCount(groupPosition: Int): Int {
            val category = InfoManager.mNewClassList[groupPosition]
            val categoryId = category.id
            // The count comes from InfoManager rather than from the getChild scan; getChildView
            // handles a count larger than the scan by showing the placeholder row. The id must not
            // be null here.
            val number = InfoManager.getEnrollChildCount(categoryId!!)
            return number
        }

        override fun getGroup(groupPosition: Int): ClassModel {
            AppLog.info(TAG, "[GetChild!!] GetGROUP!!!!!!!!!  =  $groupPosition")
            return InfoManager.mNewClassList[groupPosition]
        }

        override fun getGroupCount(): Int {
            return InfoManager.mNewClassList.size
        }

        override fun getGroupId(groupPosition: Int): Long {
            return groupPosition.toLong()
        }

        override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {

            val itemBinding: ExpandableClassItemBinding
            if (convertView == null) {
                itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.item_expandablelist_class, parent, false)
            } else {
                itemBinding = convertView.tag as ExpandableClassItemBinding
            }

            // The tag is set only on a freshly inflated root; a recycled view already carries it.
            val view = convertView ?: itemBinding.root.apply { tag = itemBinding }

            val category = getGroup(groupPosition)
            val categoryId = category.id
            itemBinding.lblClass.text = category.name

            // count is the number of approved kids in this class and canCount the number of
            // checked ones; kidNameList gathers checked kids from all classes for the header
            // total.
            var count = 0
            var canCount = 0
            var kidNameList = ArrayList<Long>()
            for (_kid in InfoManager.mEnrollmentList) {
                if (_kid.is_approved != null && _kid.is_approved) {
                    if (_kid.belong_to_class == categoryId) {
                        count++

                        if (_kid.checked) {
                            canCount++
                        }
                    }

                    // Uses the same name filter and key rule as onOkClick, so the header total
                    // matches what OK would return.
                    if (_kid.checked && _kid.child_name?.trim { it <= ' ' }?.isNotEmpty() == true) {
                        if (useIdAsKey) {
                            kidNameList.add(_kid.getId())
                        } else {
                            if (-1 == kidNameList.indexOf(_kid.getChild())) {
                                kidNameList.add(_kid.getChild())
                            }
                        }
                    }
                }
            }
            itemBinding.imgExpanded.visibility = View.VISIBLE

            // For example, a class with 3 approved kids and 1 checked shows "x_kids_selected" with
            // 1; with 0 kids the arrow is hidden and the no-kids text is shown.
            if (count == 0) {
                itemBinding.lblCount.setTextColor(ContextCompat.getColor(context, ColorResources.text_no_kids))
                itemBinding.lblCount.text = itemBinding.lblCount.context.getString(StringResourceIds.no_kids)
                CenterTermManager.getInstance().changeTextChildToMember(itemBinding.lblCount)

                itemBinding.imgExpanded.visibility = View.GONE

            } else if (canCount == 0) {
                // Reached when the class has kids but none of them is checked.
                itemBinding.lblCount.setTextColor(ContextCompat.getColor(context, ColorResources.common_text_color_sub))
                itemBinding.lblCount.setText(StringResourceIds.not_selected)
            } else {
                itemBinding.lblCount.setTextColor(ContextCompat.getColor(context, ColorResources.common_text_color_sub))
                itemBinding.lblCount.text = MyApp.get().getString(StringResourceIds.x_kids_selected, canCount)
            }

            // Every group rebind rewrites the header total, so it stays current after any
            // notifyDataSetChanged.
            headerBinding.lblCount.text = context.getString(StringResourceIds.x_kids_of_all_selected, kidNameList.size)
            CenterTermManager.getInstance().changeTextChildToMember(headerBinding.lblCount)
            // setData marks a class with no approved kids as checked, because no kid fails the
            // test, so count > 0 keeps such a class's check image off.
            itemBinding.imgCheck.isSelected = count > 0 && category.isChecked
            itemBinding.imgCheck.setOnClickListener { v ->
                onGroupCheckClick(category, categoryId, this@ClassKidAdapter, this@KidSelectDialog, v)
            }

            itemBinding.imgExpanded.setImageResource(if (this@ClassKidAdapter.listView.isGroupExpanded(groupPosition)) DrawableResources.vic_expandable_list_up else DrawableResources.vic_expandable_list_down)
            itemBinding.rootLayout.setOnClickListener { v ->
                onGroupExpandClick(this@ClassKidAdapter, groupPosition, v)
            }

            return view
        }

        /**
         * Linear scan: returns the childPosition-th approved enrollment whose belong_to_class
         * equals the class id, counting from 0; a class with kids X and Y gives Y for position 1
         * and null for position 2.
         */
        override fun getChild(groupPosition: Int, childPosition: Int): EnrollmentModel? {
            AppLog.info(TAG, "[GetChild!!] GETCHILD!!!!!!!!!  =  Parent =" + groupPosition + " Child=" + childPosition)
            var currentPosition = 0
            val groupId = InfoManager.mNewClassList[groupPosition].getId()
            for (kid in InfoManager.mEnrollmentList) {
                if (kid.isApproved && kid.belong_to_class == groupId) {
                    if (currentPosition == childPosition) {
                        return kid
                    } else {
                        currentPosition++
                    }
                }
            }
            return null
        }

        override fun getChildId(groupPosition: Int, childPosition: Int): Long {
            return 0L
        }

        override fun hasStableIds(): Boolean {
            return true
        }

        override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
            return true
        }


    }

    /**
     * Builds the header and list and wires every handler; runs on the first show(), after setData
     * has prepared the models.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // One result list is created here and handed to the OK handler.
        val childList = arrayListOf<Long>()

        if(showNoticeGuide == true){
            binding.layoutNoticeTalkGuide.root.visibility = View.VISIBLE
        }

        headerBinding.lblClass.apply {
            setText(StringResourceIds.select_all)
            setTextColor(ContextCompat.getColor(this@KidSelectDialog.context, ColorResources.text_normal))
        }
        headerBinding.lblCount.apply {
            text = this@KidSelectDialog.context.getString(StringResourceIds.x_kids_of_all_selected, checkedInAllCount)
            CenterTermManager.getInstance().changeTextChildToMember(this)
        }
        headerBinding.rootLayout.setOnClickListener { v ->
            onRootLayoutClick(v)
        }
        // Starts the check-all image from the state setData computed; later changes come from the
        // click handlers.
        headerBinding.imgCheckAll.isSelected = checkedRoot
        headerBinding.imgCheckAll.setOnClickListener{v -> onCheckAllClick(v)}
        headerBinding.imgExpanded.visibility = View.GONE

        binding.lblTitle.apply {
            text = StringUtil.toCapWords(StringResourceIds.select_kid)
            CenterTermManager.getInstance().changeTextChildToMember(this)
        }

        val divider = ColorDrawable(ContextCompat.getColor(context, ColorResources.list_divider))
        binding.list1.setDivider(divider)
        binding.list1.setChildDivider(divider)
        binding.list1.setDividerHeight(1)
        // The header is added before the adapter is attached, the order that older platform
        // versions of ListView require.
        binding.list1.addHeaderView(headerBinding.root)
        binding.list1.setAdapter(adapter)

        binding.btnOk.setOnClickListener {v -> onOkClick(childList, v)}
        binding.btnCancel.setOnClickListener{v -> onCancelClick(v)}

        // Back cancels the dialog and fires onDialogCancel, while outside touches are ignored.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        setOnCancelListener{di -> onDialogCancel(di)}

        // -1 is MATCH_PARENT for both dimensions, so the dialog window fills the screen.
        window?.setLayout(-1, -1)

        // The status bar is recolored only when the context is a TemplateAppCompatActivity with a
        // positive color resource id.
        if (((context as? TemplateAppCompatActivity)?.statusBarColorResId ?: 0) > 0) {
            (context as TemplateAppCompatActivity).statusBarColorResId.let { window?.setStatusBarColor(ContextCompat.getColor(context, it)) }
        }
    }

    /**
     * Clears every check, then checks each approved enrollment whose key (id or child, chosen by
     * useIdAsKey) appears in the list; a null list leaves everything unchecked and checkedRoot
     * unchanged.
     */
    fun setData(list: ArrayList<Long>?) {
        InfoManager.mNewClassList.forEach { category -> category.checked = false }
        InfoManager.mEnrollmentList.forEach { kid -> kid.checked = false }

        list?.also {
            InfoManager.mEnrollmentList.forEach { kid ->
                if (kid.isApproved) {
                    var exist = false
                    for (checkedKidId in it) {
                        // For example, with useIdAsKey and list [5], the approved enrollment with
                        // id 5 is checked, one with id 7 is not, and checkedInAllCount rises by 1.
                        if (checkedKidId == if (useIdAsKey) kid.getId() else kid.getChild()) {
                            exist = true
                            break
                        }
                    }
                    kid.checked = exist
                    // The count is added to and not reset, so it counts every match made by calls
                    // to setData.
                    if (exist) checkedInAllCount++
                }
            }

            // A class is checked when none of its approved kids is unchecked, so classes without
            // approved kids come out checked.
            InfoManager.mNewClassList.forEach { category ->
                var checkedInClass = true
                InfoManager.mEnrollmentList.forEach { kid ->
                    if (kid.isApproved) {
                        if (kid.belong_to_class == category.id) {
                            if (!kid.checked) checkedInClass = false
                        }
                    }
                }
                category.checked = checkedInClass
            }
            // checkedRoot is first set true for a non-empty class list, then cleared by any
            // unchecked class, so an empty class list leaves it unchanged.
            if (InfoManager.mNewClassList.isNotEmpty()) checkedRoot = true
            InfoManager.mNewClassList.forEach { category ->
                if (!category.checked) checkedRoot = false
            }
        }
    }
}
