/*
 * Drives the folder settings screen. onCreate binds the view model to the layout, connects the
 * bottom sheet's keyboard callbacks, builds the adapter and an ItemTouchHelper for drag
 * reordering, and only then asks the view model to load. uiEventCollect turns each event the view
 * model emits into one UI action: expanding or collapsing the bottom sheet, applying a list diff,
 * scrolling, or showing a dialog or toast. Dialog buttons call back into the event's own
 * callbacks, so the view model decides what follows a choice. The adapter reports drag starts back
 * through onStartDrag, which hands them to the shared touch helper.
 */
package com.dradalia.talsaro.folder.setting

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.ItemDragCallback
import com.dradalia.talsaro.StringRes
import app.databinding.FolderSettingBinding
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.folder.setting.FolderSettingViewModel.DispatchUpdates
import com.dradalia.talsaro.folder.setting.FolderSettingViewModel.FocusItem
import com.dradalia.talsaro.folder.setting.FolderSettingViewModel.FolderDeleteConfirmDialog
import com.dradalia.talsaro.folder.setting.FolderSettingViewModel.FolderEditPermissionDenied
import com.dradalia.talsaro.folder.setting.FolderSettingViewModel.FolderOptionConfirmDialog
import com.dradalia.talsaro.folder.setting.FolderSettingViewModel.FolderSettingBottomSheet
import com.dradalia.talsaro.folder.setting.FolderSettingViewModel.FolderSettingFailedEvent
import com.dradalia.talsaro.folder.setting.FolderSettingViewModel.FolderSettingSuccessEvent
import com.dradalia.talsaro.folder.setting.FolderSettingViewModel.ReOrder
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout

class FolderSettingActivity : FolderSettingActivityBase(), ItemDragCallback.DragStartListener {

    override val viewModel: FolderSettingViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> FolderSettingBinding
        get() = FolderSettingBinding::inflate

    /**
     * Assigned in onCreate; reaching onStartDrag or the adapter before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: FolderSettingAdapter
    lateinit var mItemTouchHelper: ItemTouchHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("settingFolder", "notice")
        binding.apply {
            this.viewModel = this@FolderSettingActivity.viewModel
            this.lifecycleOwner = this@FolderSettingActivity
            updateUIToolbar(
                this.includedToolbar.toolbar, StringRes.folder_setting,
                ColorRes.tool_bar_font_common,
                ColorRes.tool_bar_background1,
                DrawableRes.btn_title_close_xml
            )
            edtFolderName.apply {
                // Makes the keyboard's action key a "next" action for the folder name field.
                imeOptions = EditorInfo.IME_ACTION_NEXT
            }
            layoutBottomSheet.apply {
                setBackgroundShadow(viewShadow)
                // The bottom sheet reports keyboard shows and hides through this listener, and
                // each is mapped to controlSoftKeyboard so focus and cursor stay in step with the
                // keyboard.
                controlSoftKeyboardByState(this@FolderSettingActivity,
                    object : CommonBottomSheetLinearLayout.KeyboardListener {
                        override fun keyboardHide() {
                            controlSoftKeyboard(false)
                        }

                        override fun keyboardShow() {
                            controlSoftKeyboard(true)
                        }
                    })
            }
            // The activity is passed as the second argument; it implements DragStartListener,
            // which is how drag starts can come back to onStartDrag.
            mAdapter = FolderSettingAdapter(this@FolderSettingActivity.viewModel, this@FolderSettingActivity)
            // The helper must exist before any drag starts, since onStartDrag forwards straight to
            // it.
            mItemTouchHelper = ItemTouchHelper(ItemDragCallback(mAdapter))
            recyclerViewFolder.apply {
                layoutManager = WrapLinearLayoutManager(this@FolderSettingActivity, RecyclerView.VERTICAL, false)
                adapter = mAdapter
                addItemDecoration(ItemBottomSpacingDecoration())
            }
            // Attached after the adapter and layout manager are set, so the drag callback acts on
            // a fully configured list.
            mItemTouchHelper.attachToRecyclerView(binding.recyclerViewFolder)
            // Called last so that a DispatchUpdates event produced by loading finds the adapter
            // already attached; otherwise applyDiffResult would drop it.
            this@FolderSettingActivity.viewModel.load()
        }
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { events ->
            when(events) {
                is FolderSettingBottomSheet -> expandBottomSheet()
                is FolderOptionConfirmDialog -> showFolderOptionDialog(events)
                is FolderSettingSuccessEvent -> showSuccessToast(events)
                is DispatchUpdates -> {
                    // The diff is applied first, and then the pull-to-refresh spinner is stopped,
                    // so the spinner ends only once the new rows are in place.
                    applyDiffResult(events)
                    binding.SwipeRefresh.isRefreshing = false
                }
                is FolderDeleteConfirmDialog -> showDeleteConfirmDialog(events)
                is ReOrder -> showReOrderDialog(events)
                is FolderSettingFailedEvent -> showFailedDialog(events)
                is FolderEditPermissionDenied -> showEditPermissionDeniedDialog(events)
                is FocusItem -> scrollToPosition(events)
            }
        }
    }

    private fun collapseBottomSheet() {
        binding.layoutBottomSheet.doCollapse()
    }

    private fun applyDiffResult(event: DispatchUpdates) {
        // With no adapter attached, the diff is silently skipped rather than failing.
        binding.recyclerViewFolder.adapter?.let { event.diffResult.dispatchUpdatesTo(it) }
    }

    private fun scrollToPosition(event: FocusItem) {
        binding.recyclerViewFolder.smoothScrollToPosition(event.pos)
    }

    private fun showDeleteConfirmDialog(event: FolderDeleteConfirmDialog) {
        ConfirmDialog.Builder().with(this)
            .title(StringRes.dlg_delete_folder_title)
            .content(StringRes.dlg_delete_folder_content)
            .cancel(StringRes.cancel)
            .confirm(StringRes.confirm_ok) {
                // The cancel button has no callback, so cancelling only closes the dialog and the
                // view model is not told.
                event.onConfirm()
            }
            .cancelable(false).cancelOnTouchOutside(false)
            .build().show()
    }

    private fun showEditPermissionDeniedDialog(event: FolderEditPermissionDenied) {
        ConfirmDialog.Builder().with(this)
            .title(StringRes.edit_folder_permission_denied_title)
            .content(StringRes.edit_folder_permission_denied_content)
            .confirm(StringRes.confirm_ok).onConfirmed {
                // This is the only button, and the dialog cannot be dismissed by back or an
                // outside tap, so onConfirm runs once the user closes it.
                event.onConfirm()
            }
            .cancelable(false).cancelOnTouchOutside(false)
            .build().show()
    }

    private fun showFolderOptionDialog(event: FolderOptionConfirmDialog) {
        ConfirmDialog.Builder().with(this)
            .title(StringRes.dlg_folder_private_option_title)
            .content(StringRes.dlg_folder_private_option_content)
            .cancel(StringRes.cancel) {
                // Cancelling reopens the bottom sheet so the user returns to the edit they were
                // making.
                expandBottomSheet()
            }
            .confirm(StringRes.confirm2) {
                event.onConfirm()
            }
            .cancelable(false).cancelOnTouchOutside(false)
            .build().show()
    }

    private fun showFailedDialog(event: FolderSettingFailedEvent) {
        // The flag is matched as a plain string; a flag not listed here shows nothing, and the
        // "already_folder" case shows a toast without calling onConfirm.
        when (event.flag) {
            "404" -> {
                ConfirmDialog.Builder().with(this)
                    .content(StringRes.dlg_already_delete_folder)
                    .confirm(StringRes.confirm_ok) {
                        event.onConfirm()
                    }
                    .cancelable(false).cancelOnTouchOutside(false)
                    .build().show()
            }
            "full" -> {
                ConfirmDialog.Builder().with(this)
                    .title(StringRes.dlg_failed_full_folder_title)
                    .content(StringRes.dlg_failed_full_folder_content)
                    .confirm(StringRes.confirm_ok) {
                        event.onConfirm()
                    }
                    .cancelable(false).cancelOnTouchOutside(false)
                    .build().show()
            }
            "already_folder" -> {
                showToast(StringRes.toast_failed_already_folder, 2)
            }
        }
    }

    private fun showSuccessToast(event: FolderSettingSuccessEvent) {
        when (event.flag) {
            "reorder_folder" -> showToast(StringRes.toast_success_reorder_folder, 1)
            "edit_folder" -> showToast(StringRes.toast_success_edit_folder, 1)
            "add_folder" -> showToast(StringRes.toast_success_add_folder, 1)
        }
        // Runs for every success event, even one whose flag matched none of the toasts above.
        collapseBottomSheet()
    }

    private fun expandBottomSheet() {
        binding.layoutBottomSheet.doExpend()
    }

    private fun showReOrderDialog(event: ReOrder) {
        // Once the dialog has been shown for this event, onCompleted runs at once and no dialog
        // appears; both callbacks are nullable and are skipped when absent.
        if (event.isShownDialog) {
            event.onCompleted?.run { invoke() }
            return
        }
        ConfirmDialog.Builder().with(this)
            .title(StringRes.dlg_reorder_folder_title)
            .content(StringRes.dlg_reorder_folder_content)
            .cancel(StringRes.cancel) {
                // Cancel and confirm each invoke a different callback, so the view model learns
                // which one the user picked.
                event.onCancelled?.run { invoke() }
            }
            .confirm(StringRes.confirm_ok) {
                event.onCompleted?.run { invoke() }
            }
            .cancelable(false).cancelOnTouchOutside(false)
            .build().show()
    }

    fun controlSoftKeyboard(show: Boolean) {
        if (show) {
            binding.edtFolderName.run {
                // The length is read first so the cursor can go after the last character; for a
                // name "Work" of length 4, setSelection(4) puts the cursor at the end.
                val textLength = text.length
                requestFocus()
                setSelection(textLength)
                this.showSoftInput()
            }
        } else {
            binding.apply {
                edtFolderName.clearFocus()
                // Focus moves to the root layout so the edit field does not take focus back before
                // the keyboard is hidden.
                layoutRoot.requestFocus()
                edtFolderName.hideSoftInput()
            }
        }
    }

    override fun onBackPressed() {
        // Back always reports RESULT_OK to the caller, whether or not anything was changed.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The view model is told before the superclass destroy runs.
        viewModel.onDestroy()
        super.onDestroy()
    }

    override fun onStartDrag(holder: RecyclerView.ViewHolder) {
        mItemTouchHelper.startDrag(holder)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        try {
            // Whatever value is requested, portrait is what gets passed on.
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (e: IllegalStateException) {
            // the platform may refuse the orientation request; it is ignored
        }
    }
}
