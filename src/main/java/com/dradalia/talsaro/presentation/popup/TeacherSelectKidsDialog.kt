/*
 * Lets a teacher pick children from an enrollment list in a full-screen dialog with a "select all"
 * header row, then returns the chosen ids through a callback. The companion show builds the
 * dialog, passes the list and pre-checked ids to the adapter, sets the callback and shows it.
 * Views are built in onCreate, which runs on show, after the data is already set. Check state
 * lives in the adapter, and the header's icon and count label are refreshed from it after every
 * tap. Confirm, the cancel button and a back press each end in one callback call.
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
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ItemExpandableListHeaderBinding
import app.databinding.TeacherSelectChildDialogBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.util.StringUtil

class TeacherSelectKidsDialog(
    context: Context,
    theme: Int,
    useEnrollId: Boolean,
    private val showNoticeGuide: Boolean = false,
) : Dialog(context, theme) {

    /**
     * The adapter is created with the dialog so setData can run before onCreate inflates any
     * views.
     */
    private val adapter = KidSelectAdapter(context, useEnrollId)
    /**
     * Assigned only in onCreate, so updateCheckAllState must not run before the dialog is shown.
     */
    private lateinit var bindingHeader: ItemExpandableListHeaderBinding
    private var listener: ChildSelectCallback? = null

    companion object {
        const val TAG = "TeacherSelectKidsDialog"

        /**
         * Shows the child selector when the given list has entries.
         */
        fun show(
            activity: Activity,
            list: ArrayList<EnrollmentModel>?,
            checkedIds: ArrayList<Long>?,
            encodedEnrollIds: ArrayList<Long>?,
            useEnrollId: Boolean,
            listener: ChildSelectCallback?,
            showNoticeGuide: Boolean = false,
        ) {
            // For a null or empty list, nothing is shown and the listener is never called.
            if (list.isNullOrEmpty()) {
                return
            }

            val dialog = TeacherSelectKidsDialog(
                activity,
                StyleIds.Theme_Dialog_Nude,
                useEnrollId,
                showNoticeGuide,
            )
            dialog.setData(list, checkedIds, encodedEnrollIds)
            dialog.setListener(listener)
            dialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindingLayout = DataBindingUtil.inflate<TeacherSelectChildDialogBinding>(
            LayoutInflater.from(context),
            LayoutIds.dialog_teacher_select_child,
            null,
            false,
        )
        setContentView(bindingLayout.root)

        // The header is inflated on its own and added as a list header, which shifts item
        // positions by one.
        bindingHeader = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.item_expandablelist_header,
            null,
            false,
        )
        if (showNoticeGuide) {
            bindingLayout.layoutNoticeTalkGuide.root.visibility = View.VISIBLE
        }
        bindingHeader.lblClass.setText(StringResourceIds.select_all)
        bindingHeader.imgExpanded.visibility = View.GONE
        bindingHeader.rootLayout.setOnClickListener { onCheckAllClick(it) }

        val divider = ColorDrawable(
            ContextCompat.getColor(context, ColorResources.list_divider),
        )
        bindingLayout.list1.setDivider(divider)
        // The divider height is 1 pixel, drawn in the list divider color.
        bindingLayout.list1.setDividerHeight(1)
        // The header is added before setAdapter, the order ListView has long required for header
        // views.
        bindingLayout.list1.addHeaderView(bindingHeader.root)
        bindingLayout.list1.setAdapter(adapter)
        bindingLayout.list1.setOnItemClickListener { parent, view, position, id ->
            onItemClick(parent, view, position, id)
        }
        bindingLayout.btnOk.setOnClickListener { onConfirmClick(it) }
        bindingLayout.btnCancel.setOnClickListener { onCancelClick(it) }
        bindingLayout.lblTitle.setText(StringUtil.toCapWords(StringResourceIds.select_kid))
        CenterTermManager.getInstance().changeTextChildToMember(bindingLayout.lblTitle)
        // A back press cancels the dialog and reports onCancelled(false); the cancel button
        // reports true instead.
        setOnCancelListener { onDismissCancel(it) }
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        // Stretches the window to full screen in both directions.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The header starts in step with ids pre-checked through setData.
        updateCheckAllState(adapter.isCheckedAll())
    }

    fun setData(list: ArrayList<EnrollmentModel>?, checkedIds: ArrayList<Long>?, encodedEnrollIds: ArrayList<Long>?) {
        adapter.setData(list, checkedIds, encodedEnrollIds)
    }

    fun setListener(listener: ChildSelectCallback?) {
        this.listener = listener
    }

    private fun updateCheckAllState(isChecked: Boolean) {
        bindingHeader.imgCheckAll.isSelected = isChecked
        // The adapter's current selected count is formatted into the label.
        val label = context.getString(StringResourceIds.x_kids_of_all_selected, adapter.getSelectedCount())
        bindingHeader.lblCount.text = label
        CenterTermManager.getInstance().changeTextChildToMember(bindingHeader.lblCount)
    }

    private fun onCheckAllClick(view: View) {
        // The new state is the inverse of the header icon's current state, not a value read back
        // from the adapter.
        val isChecked = bindingHeader.imgCheckAll.isSelected.not()
        adapter.setCheckedAll(isChecked)
        updateCheckAllState(isChecked)
    }

    // Position 0 is the "select all" header row, so the adapter index is shifted by one.
    private fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        adapter.onClick(position - 1)
        // The header is recomputed because one tap can complete or break the all-selected state.
        updateCheckAllState(adapter.isCheckedAll())
    }

    private fun onConfirmClick(view: View) {
        // Dismiss does not fire the cancel listener, so confirming yields only onCompleted with
        // the adapter's selected ids.
        dismiss()
        listener?.onCompleted(adapter.getSelectedIdList())
    }

    private fun onCancelClick(view: View) {
        dismiss()
        // True marks the explicit cancel button, as opposed to the false sent by onDismissCancel
        // on a back press.
        listener?.onCancelled(true)
    }

    private fun onDismissCancel(view: DialogInterface) {
        listener?.onCancelled(false)
    }
}
