/*
 * Shows a full-screen dialog that lists classes with check marks under a select-all header, and
 * reports the selection to a callback. The header's expandable children are radio options.
 * onCreate builds the view binding and an inner adapter over the caller's class models. The
 * adapter puts a synthetic header model first and flips the models' checked flags in place as rows
 * are tapped. The chosen radio index lives in the adapter, and the OK handler reads it together
 * with the checked classes. Companion factories build and show the dialog; the open-board variant
 * then edits the title and info text, which needs the binding created during show().
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.presentation.core.TouchTrackingAppCompatDialog
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.util.StringUtil

import app.databinding.DialogExpandableListBinding

/**
 * onConfirm gets the ids of checked classes and whether the first header option was chosen. It may
 * be null, in which case OK just dismisses.
 */
class ClassSelectDialog(
    context: Context,
    themeResId: Int,
    private val classList: ArrayList<ClassModel>,
    private val nursery: Boolean,
    private val headerChildLabel: Array<IntArray>,
    private val onConfirm: ((List<Long>, Boolean) -> Unit)?
) : TouchTrackingAppCompatDialog(context, themeResId) {
    /**
     * Group 0 is a select-all header whose children are radio rows described by childLabels, and
     * groups 1..n are the class models. Each childLabels entry holds two string resource ids: a
     * label at index 0 and a detail at index 1.
     */
    private inner class ClassListAdapter(
        private val listView: ExpandableListView,
        list: ArrayList<ClassModel>,
        nursery: Boolean,
        private val childLabels: Array<IntArray>
    ) : BaseExpandableListAdapter() {
        /**
         * Holds the header model followed by the same ClassModel objects as the input list.
         * Toggling checked here therefore also changes the dialog's classList, which onOkClicked
         * reads.
         */
        private val groupList = ArrayList<ClassModel>()
        private var headerType = 0
        private val childType = 1
        /**
         * Index of the chosen header radio. 0 means the first option, which onOkClicked reports as
         * true.
         */
        private var selectedIndex = 0
        /**
         * Group ids come from the model ids, with -1 for the header.
         */
        override fun hasStableIds(): Boolean {
            return true
        }

        /**
         * Two group types keep the header layout and the class-row layout from being recycled into
         * each other's convertView.
         */
        override fun getGroupTypeCount(): Int {
            return 2
        }

        override fun getGroupType(groupPosition: Int): Int {
            return if (groupPosition == 0) headerType else childType
        }

        override fun getGroupCount(): Int {
            return groupList.size
        }

        /**
         * Only the header has children, one radio row per childLabels entry, so class rows never
         * expand.
         */
        override fun getChildrenCount(groupPosition: Int): Int {
            return if (groupPosition == 0) childLabels.size else 0
        }

        override fun getGroup(groupPosition: Int): ClassModel {
            return groupList[groupPosition]
        }

        /**
         * Child rows are bound directly from childLabels in getChildView, so no child object is
         * returned.
         */
        override fun getChild(groupPosition: Int, childPosition: Int): Any? = null

        override fun getGroupId(groupPosition: Int): Long {
            return groupList[groupPosition].id
        }

        override fun getChildId(groupPosition: Int, childPosition: Int): Long {
            return 0
        }

        fun getSelectedHeaderChildIndex(): Int {
            return selectedIndex
        }

        override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
            return true
        }

        /**
         * Reuses convertView when one is given, and caches the label and check image on the row
         * with keyed tags as a holder. It then binds the model's name and checked state.
         */
        override fun getGroupView(
            groupPosition: Int,
            isExpanded: Boolean,
            convertView: View?,
            parent: ViewGroup?,
        ): View {
            var view = convertView
            val group: ClassModel
            val check: Boolean
            if (getGroupType(groupPosition) == headerType) {
                if (view == null) {
                    val inflater = LayoutInflater.from(getContext())
                    view = inflater.inflate(LayoutIds.item_notice_expandablelist_header, null)
                    view.setTag(ViewIdConstants.lblClass, view.findViewById<View>(ViewIdConstants.lblClass))
                    view.setTag(ViewIdConstants.imgCheck, view.findViewById<View>(ViewIdConstants.imgCheck))
                }
            } else {
                if (view == null) {
                    val inflater = LayoutInflater.from(getContext())
                    view = inflater.inflate(LayoutIds.item_notice_expandablelist_class, null)
                    view.setTag(ViewIdConstants.lblClass, view.findViewById<View>(ViewIdConstants.lblClass))
                    view.setTag(ViewIdConstants.imgCheck, view.findViewById<View>(ViewIdConstants.imgCheck))
                }
            }
            group = getGroup(groupPosition)
            (view!!.getTag(ViewIdConstants.lblClass) as TextView).setText(group.name)
            check = group.checked
            (view.getTag(ViewIdConstants.imgCheck) as ImageView).isSelected = check
            // onGroupClick reads this position tag to find the row's model.
            view.setTag(groupPosition)
            view.setOnClickListener { v -> onGroupClick(this@ClassListAdapter, v) }
            // A checked header expands whenever it is bound. Collapsing happens only in
            // onGroupClick, when the header is unchecked.
            if (groupPosition == 0 && group.isChecked()) {
                listView.expandGroup(0)
            }
            return view
        }

        override fun getChildView(
            groupPosition: Int, childPosition: Int,
            isLastChild: Boolean, convertView: View?, parent: ViewGroup?
        ): View {
            var view = convertView
            // Only header children within childLabels' range are bound. The radio shows on for the
            // row whose index equals selectedIndex.
            if (groupPosition == 0 && childPosition >= 0 && childPosition < childLabels.size) {
                if (view == null) {
                    val inflater = LayoutInflater.from(getContext())
                    view = inflater.inflate(LayoutIds.item_notice_expandablelist_type, null)
                    view.setTag(ViewIdConstants.lblType, view.findViewById<View>(ViewIdConstants.lblType))
                    view.setTag(
                        ViewIdConstants.lblTypeDetail,
                        view.findViewById<View>(ViewIdConstants.lblTypeDetail)
                    )
                    view.setTag(ViewIdConstants.imgRadio, view.findViewById<View>(ViewIdConstants.imgRadio))
                }
                val lbl1 = view!!.getTag(ViewIdConstants.lblType) as TextView
                val lbl2 = view.getTag(ViewIdConstants.lblTypeDetail) as TextView
                lbl1.setText(childLabels[childPosition][0])
                lbl2.setText(childLabels[childPosition][1])
                val imgRadio = view.getTag(ViewIdConstants.imgRadio) as ImageView
                imgRadio.setImageResource(
                    if (selectedIndex == childPosition) DrawableResources.vic_radio_on else DrawableResources.vic_radio_off
                )
                // onHeaderClick reads this child index tag and stores it as selectedIndex.
                view.setTag(childPosition)
                view.setOnClickListener { v -> onHeaderClick(this@ClassListAdapter, v) }
            }
            return view!!
        }

        /**
         * Flips the tapped row's checked flag and keeps the header in step with the class rows.
         * Example: with three classes all checked, unchecking class 2 makes allSelected false
         * while the header is still true. The header is then cleared to false, selectedIndex
         * becomes 1 and group 0 collapses.
         */
        private fun onGroupClick(adapter: ClassListAdapter, v: View) {
            val index = v.getTag() as Int
            val group = adapter.getGroup(index)
            val selected = group.isChecked()
            val checked = !selected
            group.checked = checked
            // Tapping the header gives every class its new state. It picks radio 0 when checking
            // and radio 1 when unchecking.
            if (index == 0) {
                if (checked) {
                    adapter.selectedIndex = 0
                    adapter.listView.expandGroup(0)
                } else {
                    adapter.selectedIndex = 1
                    adapter.listView.collapseGroup(0)
                }
                for (i in 1 until adapter.groupList.size) adapter.groupList[i].checked = checked
            } else {
                // Recomputes whether every class row is now checked. The header changes only when
                // its flag disagrees with this result.
                var allSelected = true
                for (i in 1 until adapter.groupList.size) {
                    if (!adapter.groupList[i].isChecked()) {
                        allSelected = false
                        break
                    }
                }
                if (adapter.groupList[0].checked != allSelected) {
                    adapter.groupList[0].checked = checked
                    if (allSelected) {
                        adapter.selectedIndex = 0
                        adapter.listView.expandGroup(0)
                        // Scrolls to the top so the newly expanded header options are visible.
                        adapter.listView.smoothScrollToPosition(0)
                    } else {
                        adapter.selectedIndex = 1
                        adapter.listView.collapseGroup(0)
                    }
                }
            }
            // Rebinds all rows so the check marks, radio images and header expansion show the new
            // state.
            adapter.notifyDataSetChanged()
        }

        /**
         * Chooses a radio option without touching any class's checked flag.
         */
        private fun onHeaderClick(adapter: ClassListAdapter, v: View) {
            val selectedSub = v.getTag() as Int
            adapter.selectedIndex = selectedSub
            adapter.notifyDataSetChanged()
        }

        /**
         * The header starts checked only when every input class is checked, so an empty list
         * leaves it checked. The nursery flag sets the starting radio: 0 when true, 1 otherwise.
         */
        init {
            val selectAll = ClassModel()
            selectAll.id = -1L
            selectAll.name = getContext().getString(StringResourceIds.select_all)
            var allSelected = true
            run {
                var i = 0
                while (i < list.size) {
                    if (!list[i].checked) {
                        allSelected = false
                        break
                    }
                    i++
                }
            }
            selectAll.checked = allSelected
            groupList.add(selectAll)
            groupList.addAll(list)
            if (nursery) {
                selectedIndex = 0
            } else {
                selectedIndex = 1
            }
        }
    }

    /**
     * Both are assigned in onCreate, which runs during show(), so neither can be used before the
     * dialog is shown.
     */
    private lateinit var binding: DialogExpandableListBinding
    private lateinit var adapter: ClassListAdapter

    companion object {
        fun showNotice(
            activity: Activity,
            classList: ArrayList<ClassModel>,
            nursery: Boolean,
            headerChildLabel: Array<IntArray>,
            onConfirm: ((List<Long>, Boolean) -> Unit)?
        ) {
            val dialog = ClassSelectDialog(activity, StyleIds.Theme_Dialog_Nude, classList, nursery, headerChildLabel, onConfirm)
            dialog.show()
        }

        fun showOpenBoard(
            activity: Activity,
            classList: ArrayList<ClassModel>,
            nursery: Boolean,
            headerChildLabel: Array<IntArray>,
            openBoardNursery: Boolean,
            onConfirm: ((List<Long>, Boolean) -> Unit)?
        ) {
            val dialog = ClassSelectDialog(activity, StyleIds.Theme_Dialog_Nude, classList, nursery, headerChildLabel, onConfirm)
            dialog.show()
            // Must run after show(), because it writes to binding, which onCreate assigns during
            // show().
            dialog.updateOpenBoardInfo(openBoardNursery)
        }

        fun showPoll(
            activity: Activity,
            classList: ArrayList<ClassModel>,
            nursery: Boolean,
            headerChildLabel: Array<IntArray>,
            onConfirm: ((List<Long>, Boolean) -> Unit)?
        ) {
            val dialog = ClassSelectDialog(activity, StyleIds.Theme_Dialog_Nude, classList, nursery, headerChildLabel, onConfirm)
            dialog.show()
            dialog.applyPollMode()
        }
    }

    /**
     * Collects ids from classList rather than the adapter's groupList, so the synthetic header
     * with id -1 is never reported. nurseryChecked is true only when the first header radio is
     * selected.
     */
    private fun onOkClicked(v: View) {
        val selectedClassIds = ArrayList<Long>()
        for (model in classList){
            if (model.isChecked())
                selectedClassIds.add(model.id)
        }
        val nurseryChecked = adapter.getSelectedHeaderChildIndex() == 0
        onConfirm?.invoke(selectedClassIds, nurseryChecked)
        dismiss()
    }

    private fun onCancelClicked(v: View) {
        // Closes the dialog without invoking onConfirm.
        cancel()
    }

    /**
     * Switches the title and reveals the info row. It uses the nursery wording for the info text
     * when openBoardNursery is true.
     */
    private fun updateOpenBoardInfo(openBoardNursery: Boolean) {
        binding.lblTitle.text = StringUtil.toCapWords(StringResourceIds.open_board_select_receiver)
        binding.openBoardInfoLine.visibility = View.VISIBLE
        binding.openBoardInfo.visibility = View.VISIBLE
        if (openBoardNursery) {
            binding.tvOpenBoardInfo.setText(StringResourceIds.open_board_select_receiver_info_nursery)
        } else {
            binding.tvOpenBoardInfo.setText(StringResourceIds.open_board_select_receiver_info)
        }
    }

    private fun applyPollMode() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(getContext())
        binding = DialogExpandableListBinding.inflate(inflater)
        setContentView(binding.getRoot())
        // The adapter gets binding.list1 so it can expand and collapse group 0 itself.
        adapter = ClassListAdapter(binding.list1, classList, nursery, headerChildLabel)

        binding.lblTitle.text = StringUtil.toCapWords(StringResourceIds.select_class)
        val divColor = ContextCompat.getColor(getContext(), ColorResources.list_divider)
        val dr = ColorDrawable(divColor)
        binding.list1.setDivider(dr)
        binding.list1.setChildDivider(dr)
        // The height is in pixels, giving 1px lines in the list_divider color between groups and
        // between children.
        binding.list1.dividerHeight = 1
        binding.list1.setAdapter(adapter)
        binding.btnOk.setOnClickListener { v: View -> onOkClicked(v) }
        binding.btnCancel.setOnClickListener { v: View -> onCancelClicked(v) }
        // The back button cancels the dialog, but a touch outside it does not.
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(false)
        // Stretches the window to fill the screen and sets the full-screen flag, which hides the
        // status bar.
        val lp = getWindow()!!.getAttributes()
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        getWindow()?.setAttributes(lp)
        getWindow()?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
