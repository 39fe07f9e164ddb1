/*
 * Shows the center's menu settings as a list, lets a director switch menus on or off and pick
 * per-menu options, and saves the result through AdminMenuViewModel. On each click the adapter
 * passes a key name, a click id, the item and a callback. The activity stores that callback in
 * itemClickListener and later calls it with the edited CenterMenuItem once a dialog or bottom
 * sheet is confirmed. The view model drives the screen through uiEvent: it supplies the list, asks
 * for option dialogs or turn-off popups, and reports whether a save succeeded or was rejected.
 * Saving and leaving both call updateGatheringData first, so that requestCenterUpdate and
 * isChanged work on the current state.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import app.picker.MealOptionDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.center.CenterMenuItem
import com.dradalia.talsaro.network.model.center.CenterScheduledCount
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.adapter.AdminMenuAdapter
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.widget.bottomsheet.AttendanceOptionBottomSheet
import com.dradalia.talsaro.widget.recyclerview.ItemDividerDecoration
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AdminMenuBinding
import app.databinding.TurnOffReportBinding
import javax.inject.Inject

@AndroidEntryPoint
class AdminMenuActivity : HiltAdminMenuActivity() {
    override val viewModel: AdminMenuViewModel by viewModels()
    /**
     * Stays -1 until onCreate loads the current center number from InfoManager.
     */
    private var centerNo = -1L
    override val bindingInflater: (LayoutInflater) -> AdminMenuBinding = AdminMenuBinding::inflate
    @Inject
    lateinit var adminMenuAdapter: AdminMenuAdapter
    /**
     * Replaced on every adapter click with the callback for that click. Every dialog that edits an
     * item reports back through it. Until the first click it is null, and the safe calls below
     * then do nothing.
     */
    private var itemClickListener: ((CenterMenuItem) -> Unit)? = null

    /**
     * Pending edits are gathered first so that isChanged compares the latest data. When something
     * changed, the screen closes only if the user confirms; cancelling keeps it open.
     */
    override fun onBackPressed() {
        viewModel.updateGatheringData()
        if (viewModel.isChanged()) {
            ConfirmDialog.Builder()
                .with(this)
                .title(supportActionBar?.title)
                .content(StringResourceIds.cancel_editing_confirm_msg_2)
                .cancel(StringResourceIds.cancel_no)
                .confirm(StringResourceIds.confirm_yes)
                .onConfirmed { super.onBackPressed() }
                .build()
                .show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            // Teachers still see the list, but they get a director-only notice at once. The
            // adapter's amITeacher flag then blocks their option taps further down.
            if (InfoManager.amITeacher()) {
                showAlertToast(StringResourceIds.menu_settings_director_only_msg)
            }

            updateUIToolbar(
                includedToolbar.toolbar,
                StringResourceIds.menu_settings,
                ColorResources.tool_bar_font_common,
                ColorResources.tool_bar_background1,
                DrawableResources.btn_title_back_xml
            )
            centerNo = InfoManager.getCenterNo()

            // The divider is 1dp converted to pixels, drawn with no inset in the n20 color.
            recyclerviewAdminList.addItemDecoration(ItemDividerDecoration(dp2px(1).toFloat(), 0f, getColor(ColorResources.n20)))
            recyclerviewAdminList.adapter = adminMenuAdapter.apply {
                amITeacher = InfoManager.amITeacher()
                // The setOnItemClick label lets the early returns below leave only this lambda,
                // not onCreate.
                onItemClick = setOnItemClick@{ keyname, clickId, centerMenuItem, itemClick ->
                    itemClickListener = itemClick

                    // 0: the menu item itself was toggled, 1: its option button was tapped
                    when(clickId) {
                        // A plain toggle is passed to the view model. It may answer with an
                        // UpdateItem event or with one of the turn-off popups handled in
                        // uiEventCollect.
                        0 -> {
                            viewModel.updateListItem(centerMenuItem)
                        }
                        1 -> {
                            // This amITeacher is the adapter property set just above, so teachers
                            // get the same notice instead of an option dialog.
                            if (amITeacher){
                                showAlertToast(StringResourceIds.menu_settings_director_only_msg)
                                return@setOnItemClick
                            }
                            when (keyname) {
                                "mealphoto" -> {
                                    showMealOptionBottomSheet(centerMenuItem)
                                }
                                "attendance" -> {
                                    // Centers that have a partner cannot change attendance options
                                    // here. A toast explains this and nothing opens.
                                    if (viewModel.getHasPartner()) {
                                        showToast(getString(StringResourceIds.center_used_electronic_attendance))
                                        return@setOnItemClick
                                    }
                                    // Because of the return above, hasPartner is false here.
                                    // showRollbookOptionDialog can therefore only open its bottom
                                    // sheet or switch the item on directly.
                                    showRollbookOptionDialog(centerMenuItem, viewModel.getHasPartner())
                                }
                                else -> return@setOnItemClick
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuIds.menu_admin_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val saveItem = menu?.findItem(ViewIdConstants.menu_save)
        // Save is hidden for teachers. This uses the view model's amITeacher, while onCreate uses
        // InfoManager.
        saveItem?.isVisible = !viewModel.amITeacher()
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIdConstants.menu_save -> {
                // Gathering runs before the request so that the latest edits are sent. The outcome
                // comes back later as UpdateSuccess, which closes the screen, or as
                // UpdateRejected.
                viewModel.updateGatheringData()
                viewModel.requestCenterUpdate()
                return true
            }
        }
        return super.selectOptionsItem(item)
    }

    /**
     * Asks for confirmation only when the chosen mode differs from the item's current
     * isSimpleAttendance. For example, if the item is true and false is chosen, the
     * center-attendance title and text are shown. If the mode is unchanged, confirmClick runs at
     * once. Cancelling leaves the item untouched.
     */
    fun showConfirmDialog(item: CenterMenuItem, isSimpleAttendance: Boolean, confirmClick: () -> Unit) {
        if (item.isSimpleAttendance != isSimpleAttendance) {
            ConfirmDialog.Builder()
                .with(this)
                .title(if (isSimpleAttendance) getString(StringResourceIds.popup_keypad_attendance_change_simple_title) else getString(StringResourceIds.popup_keypad_attendance_change_center_title))
                .cancelable(true)
                .content(if (isSimpleAttendance) getString(StringResourceIds.popup_keypad_attendance_change_simple_desc) else getString(StringResourceIds.popup_keypad_attendance_change_center_desc))
                .confirm(StringResourceIds.confirm) { confirmClick() }
                .colorCancel(ColorResources.n500)
                .cancel(StringResourceIds.cancel)
                .build()
                .show()
        } else {
            confirmClick()
        }
    }
    /**
     * Each view model event maps to one helper below. Item edits made in those helpers flow back
     * to the adapter through itemClickListener.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is AdminMenuViewModel.Event.UpdateSuccess -> {
                    closeScreen()
                }
                is AdminMenuViewModel.Event.RefreshAdapter -> {
                    showMenuList(event.menuList)
                }
                is AdminMenuViewModel.Event.AccessDenied -> {
                    showDirectorOnlyMessage()
                }
                is AdminMenuViewModel.Event.UpdateItem -> {
                    dispatchItemChange(event.centerMenuItem)
                }
                is AdminMenuViewModel.Event.UpdateMeal -> {
                    showMealOption(event.centerMenuItem)
                }
                is AdminMenuViewModel.Event.ShowAttendanceBottomSheet -> {
                    toggleMenuItem(event.centerMenuItem, event.hasPartner)
                }
                is AdminMenuViewModel.Event.UpdateCalendar -> {
                    showBirthdayDialog(event.centerMenuItem)
                }
                is AdminMenuViewModel.Event.UpdateReport -> {
                    showReportTurnOffPopup(event.centerMenuItem, event.centerScheduledCount)
                }
                is AdminMenuViewModel.Event.UpdateAlbum -> {
                    showAlbumTurnOffPopup(event.centerMenuItem, event.centerScheduledCount)
                }
                is AdminMenuViewModel.Event.UpdateInject -> {
                    showMedicationTurnOffPopup(event.centerMenuItem, event.centerScheduledCount)
                }
                is AdminMenuViewModel.Event.UpdateBbs -> {
                    showOpenBoardTurnOffPopup(event.centerMenuItem, event.centerScheduledCount)
                }
                is AdminMenuViewModel.Event.UpdateRejected -> {
                    eventShowMigrationAlertDialog()
                }
            }
        }
    }

    private fun closeScreen() {
        finish()
    }

    private fun showMenuList(menuList: List<CenterMenuItem>) {
        adminMenuAdapter.submitList(menuList)
    }

    private fun showDirectorOnlyMessage() {
        showAlertToast(StringResourceIds.menu_settings_director_only_msg)
    }

    /**
     * Hands a view-model-supplied item to the callback from the most recent adapter click.
     */
    private fun dispatchItemChange(centerMenuItem: CenterMenuItem) {
        itemClickListener?.invoke(centerMenuItem)
    }

    private fun showMealOption(centerMenuItem: CenterMenuItem) {
        showMealOptionBottomSheet(centerMenuItem)
    }

    private fun toggleMenuItem(centerMenuItem: CenterMenuItem, hasPartner: Boolean) {
        showRollbookOptionDialog(centerMenuItem, hasPartner)
    }

    /**
     * A single-choice dialog with "show" preselected at index 0. Confirming switches the item on
     * and sets value to "all" for index 0 or "hide_birthday" for index 1. With only two entries,
     * the null branch is never reached. Cancel does nothing, and touching outside the dialog does
     * not dismiss it.
     */
    private fun showBirthdayDialog(centerMenuItem: CenterMenuItem) {
        val items = arrayOf<CharSequence?>(
            getString(StringResourceIds.show_kids_birthday),
            getString(StringResourceIds.hide_kids_birthday)
        )

        var selectedIndex = 0

        val builder = CustomAlertDialog.Builder(this)
        builder.setTitle(StringResourceIds.show_hide_kids_birthday_dialog_title)
        builder.setSingleChoiceItems(items, 0) { _, i ->
            selectedIndex = i
        }
        builder.setPositiveButton(StringResourceIds.confirm) { _, _ ->
            centerMenuItem.isOnoff = true
            val value = when (selectedIndex) {
                0 -> "all"
                1 -> "hide_birthday"
                else -> null
            }
            if (value != null) {
                centerMenuItem.value = value
                itemClickListener?.invoke(centerMenuItem)
            }
        }
        builder.setNegativeButton(StringResourceIds.cancel) { _, _ ->
        }
        val dialog = builder.create()
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun showReportTurnOffPopup(centerMenuItem: CenterMenuItem, centerScheduledCount: CenterScheduledCount) {
        // The report and comment totals fill the message's format arguments. Either one is passed
        // as null when its count object is absent.
        val alertMsg = getString(
            StringResourceIds.do_you_want_to_turn_off_report_menu, centerScheduledCount.report?.total, centerScheduledCount.report_comment?.total
        )
        showTurnOffDialog(centerMenuItem, alertMsg, true)
        // Logs that the turn-off popup was shown, labeled with the menu name.
        reportGaEvent("popup", "view", "menuSetting | report", 0L)
    }

    private fun showAlbumTurnOffPopup(centerMenuItem: CenterMenuItem, centerScheduledCount: CenterScheduledCount) {
        // Unlike report, album and album_comment are read without null checks.
        val alertMsg = getString(
            StringResourceIds.do_you_want_to_turn_off_album_menu, centerScheduledCount.album.total, centerScheduledCount.album_comment.total
        )
        showTurnOffDialog(centerMenuItem, alertMsg, true)

        reportGaEvent("popup", "view", "menuSetting | album", 0L)
    }

    private fun showMedicationTurnOffPopup(centerMenuItem: CenterMenuItem, centerScheduledCount: CenterScheduledCount) {
        // Only the parent medication count is used, and the sub description is hidden, because
        // includeTurned is false.
        val alertMsg = getString(
            StringResourceIds.do_you_want_to_turn_off_medication_menu, centerScheduledCount.medication?.parent
        )
        showTurnOffDialog(centerMenuItem, alertMsg, false)

        reportGaEvent("popup", "view", "menuSetting | medication", 0L)
    }

    private fun showOpenBoardTurnOffPopup(centerMenuItem: CenterMenuItem, centerScheduledCount: CenterScheduledCount) {
        val alertMsg = getString(
            StringResourceIds.do_you_want_to_turn_off_open_board_menu, centerScheduledCount.bbs.total
        )
        showTurnOffDialog(centerMenuItem, alertMsg, true)
    }

    /**
     * Inflates a fresh dialog layout; this local binding shadows the activity's own binding.
     * includeTurned decides whether the secondary description line is shown.
     */
    private fun showTurnOffDialog(centerMenuItem: CenterMenuItem, alertMsg: String, includeTurned: Boolean) {
        val binding = TurnOffReportBinding.inflate(layoutInflater)
        binding.lblTurnOffReportDesc.setText(alertMsg)
        val subVisibility = if (includeTurned) View.VISIBLE else View.GONE
        binding.lblTurnOffReportDescSub.visibility = subVisibility
        CustomAlertDialog.Builder(this)
            .setNegativeButton(StringResourceIds.close, null)
            .setPositiveButton(StringResourceIds.turning_off) { _, _ ->
                centerMenuItem.isOnoff = !centerMenuItem.isOnoff
                itemClickListener?.invoke(centerMenuItem)
            }
            .setView(binding.root)
            .create()
            .apply {
                setCancelable(true)
                setCanceledOnTouchOutside(false)
            }
            .show()
    }

    private fun showRollbookOptionDialog(centerMenuItem: CenterMenuItem, hasPartner: Boolean) {
        // The attendance bottom sheet appears only when there is no partner, the center is a Korea
        // center and keypad settings are enabled. In every other case the item is simply switched
        // on and reported.
        if (!hasPartner && InfoManager.isKoreaCenter() && InfoManager.getAttributesCenter().useKeypadSetting) {
            AttendanceOptionBottomSheet(
                    this@AdminMenuActivity,
                    centerMenuItem
                ) { isClickSimpleAttendance ->
                    showConfirmDialog(centerMenuItem, isClickSimpleAttendance) {
                        centerMenuItem.isOnoff = true
                        centerMenuItem.isSimpleAttendance = isClickSimpleAttendance
                        itemClickListener?.invoke(centerMenuItem)
                    }
                }
                .apply {
                    setOnShowListener {
                        // The sheet opens fully expanded, so all options are visible without
                        // dragging.
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }.show()
        }
        else {
            centerMenuItem.isOnoff = true
            itemClickListener?.invoke(centerMenuItem)
        }
    }

    /**
     * The chosen meal option is stored on the item, the menu is switched on, and the item is
     * reported to the adapter. Dismissing the sheet without choosing changes nothing.
     */
    private fun showMealOptionBottomSheet(centerMenuItem: CenterMenuItem) {
        MealOptionDialog(
            this@AdminMenuActivity,
            centerMenuItem
        ) {
            centerMenuItem.centerMealOption = it
            centerMenuItem.isOnoff = true
            itemClickListener?.invoke(centerMenuItem)
        }.also { dialog ->
            dialog.setOnShowListener {
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }.show()
    }

    companion object {
        /**
         * Builds an explicit intent to open this screen; no extras are attached.
         */
        fun newIntent(packageContext: Context): Intent {
            return Intent(packageContext, AdminMenuActivity::class.java)
        }
    }

    /**
     * Shown when the view model rejects an update. It offers only a confirm button, which takes no
     * further action.
     */
    fun eventShowMigrationAlertDialog() {
        ConfirmDialog.Builder()
            .with(this)
            .cancelable(true)
            .content(getString(StringResourceIds.not_allowed_attendance))
            .confirm(StringResourceIds.confirm)
            .colorConfirm(ColorResources.b600)
            .build()
            .show()
    }
}
