/*
 * Presents a full-screen dialog for choosing children from a given list of enrollments. The
 * adapter is built lazily and receives the same list, so every check mark is written directly into
 * the caller's models. A row check makes the adapter report the checked count, and the dialog
 * updates the count text and the select-all box from it. Select-all goes the other way, setting
 * every model through the adapter and writing the count itself. Confirm passes the adapter's list,
 * checked and unchecked alike, back to the caller.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.dialogChildAdd

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.presentation.core.BaseDialogB
import com.dradalia.talsaro.util.getString
import app.databinding.DialogSimpleAttdRollbookAddChildBinding

/**
 * filteredList is handed to the adapter by reference, so toggling a row or select-all changes the
 * checked flags on these objects.
 */
class SimpleAttdRollbookAddChildDialog(context: Context,
                                       theme: Int = StyleIds.Theme_Dialog_Nude,
                                       val filteredList: List<EnrollmentModel>,
                                       val onConfirmClick: (List<EnrollmentModel>) -> Unit
) : BaseDialogB<ViewBinding>(context, theme) {

    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = DialogSimpleAttdRollbookAddChildBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun show() {
        super.show()
        // The size is applied only after super.show(), once the window is showing, and stretches
        // the dialog to fill the screen in both directions.
        window?.let { window ->
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT

            window.attributes = params
        }
    }

    override fun initializeDialog() {
        super.initializeDialog()

        //region 자식 리스트

        (binding as DialogSimpleAttdRollbookAddChildBinding).rvChildList.apply {
            // This first access creates the lazy adapter, whose callback reads binding, so it must
            // not run before the binding exists.
            adapter = childListAdapter
        }

        // Items are set after the adapter is attached; the selected-count callback otherwise fires
        // only on a user check, so it is called once here for the models' existing check marks.
        childListAdapter.setData(filteredList)
        childListAdapter.onAllCheck(filteredList.count { it.checked })
        //endregion
    }

    override fun initializeListener() {
        super.initializeListener()

        (binding as DialogSimpleAttdRollbookAddChildBinding).apply {
            tvCancel.setOnClickListener(this@SimpleAttdRollbookAddChildDialog::onCancelClick)
            tvConfirm.setOnClickListener(this@SimpleAttdRollbookAddChildDialog::onConfirmButtonClick)

            // Tapping the header flips the select-all box and applies that state to every row.
            layoutHeader.setOnClickListener { view ->
                cbCheckAll.isChecked = !cbCheckAll.isChecked
                childListAdapter.setAllChecked(cbCheckAll.isChecked)
                // Since every item takes the same state, the count is the whole list or zero, for
                // example 7 or 0 for seven children.
                tvSelectedCnt.text = getString(StringRes.num_of_unit, if (cbCheckAll.isChecked) filteredList.size else 0)
            }

            // By the time this click listener runs, the checkbox has already toggled itself, so
            // its new state is applied as it is.
            cbCheckAll.setOnClickListener { view ->
                childListAdapter.setAllChecked(cbCheckAll.isChecked)
                tvSelectedCnt.text = getString(StringRes.num_of_unit, if (cbCheckAll.isChecked) filteredList.size else 0)
            }
        }
    }

    ///////////////////////////////////////////////////////
    /// Start Regions Adapter
    ///////////////////////////////////////////////////////
    //region 자식 선택 어댑터
    private val childListAdapter: SimpleAttdRollbookAddChildDialogAdapter by lazy {
        // Receives the number of checked items: with 5 children, a count of 3 shows "3" and clears
        // select-all, while a count of 5 ticks it; an empty list gives 0 == 0 and ticks it.
        SimpleAttdRollbookAddChildDialogAdapter {
            (binding as DialogSimpleAttdRollbookAddChildBinding).tvSelectedCnt.text = getString(StringRes.num_of_unit, it)
            (binding as DialogSimpleAttdRollbookAddChildBinding).cbCheckAll.isChecked = it == filteredList.size
        }
    }

    //endregion
    ///////////////////////////////////////////////////////
    /// End Regions Adapter
    ///////////////////////////////////////////////////////


    ///////////////////////////////////////////////////////
    /// Start Regions Button Listener
    ///////////////////////////////////////////////////////
    //region 버튼 처리

    private fun onCancelClick(view: View) {
        // Dismisses without calling onConfirmClick, but check marks made while the dialog was open
        // stay on the models.
        dismiss()
    }

    private fun onConfirmButtonClick(view: View) {
        // Passes the whole list, so the caller must read each model's checked flag to find the
        // selection.
        onConfirmClick.invoke(childListAdapter.getItems())
        dismiss()
    }
    //endregion
    ///////////////////////////////////////////////////////
    /// End Regions Button Listener
    ///////////////////////////////////////////////////////


}
