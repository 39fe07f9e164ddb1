/*
 * Screen for managing who is listed in a simple attendance rollbook for one class and date. The
 * navigation arguments are copied into the view model in onCreateView. The view model's flows then
 * drive the screen: a positive date triggers loading the rollbook, and the child list flow updates
 * the count text and the member adapter. Deleting a member goes through a confirmation dialog.
 * Adding a member starts from the menu, and a ShowAddDialog event opens the add dialog. Both paths
 * save through updateSimpleAttendanceBook, and ShowToast events report the result.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import app.databinding.FragmentSimpleAttdRollbookManageBinding
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.dialogChildAdd.SimpleAttdRollbookAddChildDialog
import kotlinx.coroutines.launch

class SimpleAttdRollbookManageFragment :
    RollbookManageFragmentBase<FragmentSimpleAttdRollbookManageBinding, SimpleAttdRollbookManageViewModel>() {

    override val viewModel by viewModels<SimpleAttdRollbookManageViewModel>()
    val mArgs by navArgs<SimpleAttdRollbookManageFragmentArgs>()

    /**
     * These are lazy, so the navigation arguments are first read in onCreateView, when they are
     * pushed into the view model.
     */
    val className by lazy { mArgs.className }
    val classId by lazy { mArgs.classId }
    val date by lazy { mArgs.date }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSimpleAttdRollbookManageBinding
        get() =
        FragmentSimpleAttdRollbookManageBinding::inflate

    override fun initializeListener() {
        super.initializeListener()
        mainCoroutineScope.launch {
            launch {
                viewModel.sfCurrentDate.collect {
                    // Only a date above zero loads the rollbook, so a zero or negative date leaves
                    // the list unloaded.
                    if (it > 0L)
                        viewModel.getRollbookList()
                }
            }
            launch {
                viewModel.sfChildList.collect {
                    // A null list, or a list with null children, shows a count of 0, and the
                    // adapter still receives that value.
                    binding.tvChildCnt.text =
                        getString(StringResourceIds.rollbook_registered_in_attendance, it?.children?.size ?: 0)
                    rollbookManageAdapter.setData(it)
                }
            }
        }
    }

    override fun initializeViews() {
        super.initializeViews()
        binding.apply {
            setViewModel(this@SimpleAttdRollbookManageFragment.viewModel)
            rvChildList.adapter = rollbookManageAdapter
        }
    }

    /**
     * Lazy, so initializeViews and the list collector share one adapter instance. Clicking a
     * member asks for confirmation. On confirm, the member list without that child is saved, with
     * no count passed, so the toast shows the deleted message.
     */
    private val rollbookManageAdapter: MemberAdapter by lazy {
        MemberAdapter {
            ConfirmDialog.Builder().with(requireActivity()).title(StringResourceIds.rollbook).cancelable(true)
                .content(getString(StringResourceIds.delete_rollbook_member_confirm_msg, it.name))
                .colorConfirm(ColorResources.r500)
                .confirm(StringResourceIds.delete) { _ ->
                    viewModel.updateSimpleAttendanceBook(
                        viewModel.removeClassMembers(it)
                    )
                    AnalyticsTrackers.reportEvent(defaultScreenName, "출석부_설정_출결명단관리_삭제")
                }
                .colorCancel(ColorResources.n500)
                .cancel(StringResourceIds.cancel).build().show()
        }
    }

    override val defaultScreenName: String
        get() = "출석부_설정_출결명단관리"

    /**
     * Only the add item is handled. Any other item returns false, so it is left to other handlers.
     */
    override fun menuItemSelected(menuItem: MenuItem): Boolean {
        var handled = false
        when (menuItem.itemId) {
            ViewIdConstants.menu_add -> {
                viewModel.filteredEnrollmentChildList()

                handled = true
            }
        }
        return handled
    }

    override fun createMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(MenuIds.menu_simple_attd_rollbook_manage, menu)
    }

    /**
     * The view model is filled before super so that class name, date and id are set before the
     * listeners start collecting.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.sfClassName.value = className
        viewModel.sfCurrentDate.value = date
        viewModel.classId = classId
        updateToolbar(getString(StringResourceIds.keypad_attendance_list_management))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override suspend fun onUiEvent(event: BaseViewModel.ThrottleEvent) {
        when (event) {
            is ShowToast -> {
                // A non-null count means children were added, and the count goes into the
                // registered message. A null count comes from deletion and shows the deleted
                // message. The second argument is passed through unchanged to showToast.
                showToast(
                    if (event.count != null)
                        getString(StringResourceIds.kids_registered_in_rollbook, event.count)
                            ?: getString(StringResourceIds.kid_in_rollbook_deleted) else
                        (getString(StringResourceIds.kid_in_rollbook_deleted)),
                    1
                )
            }

            is ShowAddDialog -> showAddChildDialog(event.enrollmentList)

            else -> {
            }
        }
    }

    /**
     * There are three outcomes. No members and no candidates shows the no-kids toast. Existing
     * members but no candidates shows the all-already-registered alert. Otherwise the dialog
     * opens.
     */
    private fun showAddChildDialog(list: ArrayList<EnrollmentModel>) {
        if (rollbookManageAdapter.getItemCount() == 0 && list.isEmpty()) {
            showToast(StringResourceIds.no_registered_kids)
            return
        }
        if (list.isEmpty()) {
            viewModel.showAlertToast(StringResourceIds.all_kids_already_registered_)
            return
        }
        AnalyticsTrackers.reportEvent(defaultScreenName, "출석부_설정_출결명단관리_추가")
        SimpleAttdRollbookAddChildDialog(requireContext(), filteredList = list) {
            // The count is the number of checked children. For example, checking 2 of 4 offered
            // children makes the toast report 2.
            viewModel.updateSimpleAttendanceBook(
                viewModel.addClassMembers(it),
                it.filter { child -> child.checked }.size
            )
        }.show()
    }

}
