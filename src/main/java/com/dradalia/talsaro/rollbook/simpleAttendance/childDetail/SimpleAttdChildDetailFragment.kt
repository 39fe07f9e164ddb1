/*
 * Shows and edits one child's attendance entry for a given date and class, taken from the
 * navigation arguments and handed to the view model before the view is built. A collector on the
 * view model's status flow shows, hides and enables the check-in time, check-out time and memo
 * fields. View-model events drive the screen: closing it, opening a status bottom sheet, a time
 * picker or a time-error dialog, or adding a menu that offers deletion. Picked times are written
 * back as "HH:mm" strings into the same flows the picker reads from. A keyboard-height popup pads
 * and scrolls the content so the memo stays visible while typing.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.view.MenuProvider
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.extension.KeyboardHeightPopup
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.extension.bindings.BindingImageType
import com.dradalia.talsaro.picker.TimePicker
import com.dradalia.talsaro.picker.TimePickerDialog
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

import app.databinding.SimpleAttdChildDetailBinding
import app.date.DateHelper
import logging.AppLog

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import java.util.Calendar

class SimpleAttdChildDetailFragment: SimpleAttdChildDetailFragmentBase<SimpleAttdChildDetailBinding, SimpleAttdChildDetailViewModel>(), View.OnTouchListener {
    /**
     * Holds the exact flow chosen in showTimePicker, so one callback class serves both the
     * check-in and the check-out picker.
     */
    private class TimeSelectListener(private val sfInTime: MutableStateFlow<String?>, private val fragment: SimpleAttdChildDetailFragment): TimePickerDialog.TimeSetCallback {
        override fun onTimeSet(view: TimePicker, calendar: Calendar) {
            // Stored as a 24-hour "HH:mm" string, e.g. 2:05 pm becomes "14:05". This is the format
            // showTimePicker splits on ':' when the picker is reopened.
            sfInTime.value = DateHelper.format(calendar, "HH:mm")
            AppLog.e(fragment.TAG, "onTimeSet ${DateHelper.format(calendar, "HH:mm")}")
        }

        override fun isValidTime(calendar: Calendar): Boolean {
            AppLog.e(fragment.TAG, "isValidTime ${DateHelper.format(calendar, "HH:mm")}")
            // Future times are rejected only when the entry's date is today. For example, at 14:00
            // picking 18:30 shows the toast and is refused, while on a past date any time is
            // accepted.
            if (DateHelper.isToday(fragment.date, "yyyy-MM-dd") && calendar.after(Calendar.getInstance())) {
                fragment.viewModel.showAlertToast(StringResourceIds.rollbook_not_available_future_time)
                return false
            }
            return true
        }
    }

    // region property
    private var keyboardPopup: KeyboardHeightPopup? = null
    // endregion

    override val defaultScreenName: String
        get() = "출석부_출석부상세팝업"

    /**
     * The view model holds all editable state (status, times, save-button flag). The fragment only
     * mirrors it into views and dialogs.
     */
    override val viewModel: SimpleAttdChildDetailViewModel by viewModels()

    private val navArgs by navArgs<SimpleAttdChildDetailFragmentArgs>()
    private val childModel by lazy { navArgs.childModel }
    private val date by lazy { navArgs.date }
    private val classId by lazy {
        navArgs.classId
    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(MenuIds.menu_simple_attd_child_detail, menu)
        }

        // The item with id menu_refresh opens the delete confirmation. Any other item returns
        // false so it is not consumed here.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when {
                menuItem.itemId == ViewIdConstants.menu_refresh -> {
                    showDeleteConfirmDialog()
                    true
                }
                else -> false
            }
        }
    }

    private val keyboardHeightListener = object : KeyboardHeightPopup.HeightListener {
        override fun onHeightChanged(height: Int) {
            // Height changes can arrive after the screen has begun closing, when binding should no
            // longer be touched.
            if (isFinishing()) return
            when (height) {
                // A height of 0 means the keyboard is closed, so the padding view collapses.
                0 -> binding.viewScrollDummy.updateLayoutParams { this.height = 0 }
                else -> {
                    binding.viewScrollDummy.updateLayoutParams {
                        // The dummy view adds scroll room equal to the keyboard minus the save
                        // button, e.g. an 800px keyboard and a 150px button give 650px.
                        this.height = height - binding.btnSave.height
                    }
                    // The short delay lets the new layout height apply before scrolling. Otherwise
                    // the scroll target could lie past the old content end.
                    delayOnLifecycle(50) {
                        binding.svContent.smoothScrollTo(0, height + binding.layoutMemo.bottom)
                    }
                }
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SimpleAttdChildDetailBinding
        // The inflater is declared on the layout's abstract binding; the data binding mapper
        // creates this concrete class for the layout.
        get() = { inflater, parent, attach ->
            app.databinding.AbstractSimpleAttdChildDetailBinding.inflate(inflater, parent, attach) as SimpleAttdChildDetailBinding
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // These must be set before setValues, which works from them, and before super.onCreateView
        // inflates the binding that observes the view model.
        viewModel.childModel = childModel
        viewModel.date = date
        viewModel.classId = classId
        viewModel.setValues()
        updateToolbar(getString(StringResourceIds.keypadAttendance_detail_write_title), DrawableResources.btn_title_close_xml)
        // A popup is created for every view creation and is released in onDestroy.
        keyboardPopup = KeyboardHeightPopup(requireActivity()).apply {
            init()
            setHeightListener(keyboardHeightListener)
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initializeViews() {
        super.initializeViews()

        binding.apply {
            viewModel = this@SimpleAttdChildDetailFragment.viewModel
            imageOption = BindingImageType.INSTANCE
            requestManager = Glide.with(requireContext())
        }
    }

    override fun initializeListener() {
        super.initializeListener()

        // Each status emission, including the initial value, reruns StatusCollector so the time
        // and memo fields follow the current status.
        mainCoroutineScope.launch {
            viewModel.sfStatus.collect(StatusCollector(this@SimpleAttdChildDetailFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setOnTouchListener(this)
        binding.layoutSvContent.setOnTouchListener(this)
    }

    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Touching anywhere other than the memo field closes the soft keyboard.
                if (binding.etMemo != v) {
                    hideSoftInput()
                }
            }
        }
        // Returning false leaves the touch unconsumed, so scrolling and child clicks still work.
        return false
    }

    override suspend fun onUiEvent(event: BaseViewModel.ViewEvent) {
        when (event) {
            is ChildDetailLoadingState -> {
                // A loading-state event closes this screen and returns to the previous
                // destination.
                findNavController().popBackStack()
            }
            is ShowTimePickerDialog -> showTimePicker(event.type, event.title)
            is ChildDetailReadyState -> showBottomSheetDialog()
            is ChildDetailNoneState -> {
                // Tying the provider to viewLifecycleOwner at RESUMED shows the menu only while
                // the view is resumed and removes it when the view is destroyed.
                requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
            }
            is ChildDetailErrorState -> showTimeInvalidDialog()
            else -> {}
        }
    }

    override fun handleOnBackPressed() {
        // When the save button is enabled, leaving asks for confirmation first. Otherwise the
        // screen closes at once.
        when (viewModel.sfSaveBtnEnable.value) {
            true -> {
                showCancelDialog()
            }
            false -> {
                findNavController().popBackStack()
            }
        }
    }

    override fun onDestroy() {
        // The listener is cleared before dismissing so no height callback reaches the fragment
        // during teardown.
        keyboardPopup?.setHeightListener(null)
        keyboardPopup?.dismiss()
        super.onDestroy()
    }

    private class StatusCollector(private val fragment: SimpleAttdChildDetailFragment): FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            // The raw flow value is mapped to a status keyword first, and every rule below
            // compares against that keyword.
            val status = fragment.viewModel.getStatusToString(value)
            fragment.binding.layoutInTime.apply {
                visibility = if (status == "absence") View.GONE else View.VISIBLE
                // A null or empty status leaves the time rows visible but disabled.
                isEnabled = !status.isNullOrEmpty()
            }
            // Choosing "present" with no check-in time yet fills in the current time, e.g.
            // "09:12". An existing time is kept.
            if (fragment.viewModel.sfInTime.value.isNullOrEmpty() && status == "present") {
                fragment.viewModel.sfInTime.value = DateHelper.format(Calendar.getInstance(), "HH:mm")
            }
            fragment.binding.layoutOutTime.apply {
                visibility = if (status == "absence") View.GONE else View.VISIBLE
                isEnabled = !status.isNullOrEmpty()
            }
            fragment.binding.etMemo.apply {
                // Unlike the time rows, the memo is enabled for an empty status and disabled only
                // for null.
                isEnabled = status != null
            }
            // For an absence both times are cleared, so no stale times remain on the entry.
            if (status == "absence") {
                fragment.viewModel.sfInTime.value = null
                fragment.viewModel.sfOutTime.value = null
            }
        }

    }

    // region 1.1 체크인 출석부 작성/수정 팝업
    private fun showBottomSheetDialog() {
        // Picking a status writes it into sfStatus, which triggers StatusCollector, then closes
        // the sheet.
        SimpleAttendanceStatusBottomSheet(requireContext()) { dialog, status ->
            viewModel.sfStatus.value = status
            dialog.dismiss()
        }.apply {
            // Expanding on show opens the sheet at full height instead of its collapsed peek
            // height.
            this.setOnShowListener { dialog -> expandBottomSheet(dialog) }
            this.show()
        }
    }
    private fun expandBottomSheet(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as SimpleAttendanceStatusBottomSheet
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
    // endregion

    // region 1.2 취소 팝업
    private fun showCancelDialog() {
        ConfirmDialog.Builder()
            .with(requireActivity())
            .title(StringResourceIds.rollbook_new)
            .cancelable(true)
            .content(StringResourceIds.cancel_editing_confirm_msg)
            .confirm(StringResourceIds.confirm) {
                // Confirming closes the screen without saving. Cancelling keeps the user on the
                // screen with edits intact.
                findNavController().popBackStack()
            }
            .colorCancel(ColorResources.n500)
            .cancel(StringResourceIds.cancel)
            .build()
            .show()
    }
    // endregion

    // region 1.3 출석부삭제 체크인 팝업 TODO 공용화 가능?
    private fun showDeleteConfirmDialog() {
        ConfirmDialog.Builder()
            .with(requireActivity())
            .title(StringResourceIds.keypad_attendance_attend_delete_popup_title)
            .cancelable(true)
            .content(StringResourceIds.keypad_attendance_attend_delete_popup_message)
            .confirm(StringResourceIds.confirm) {
                // Deletion runs only after confirmation. Results come back as view-model events
                // handled in onUiEvent.
                viewModel.deleteRollbook()
            }
            .colorCancel(ColorResources.n500)
            .cancel(StringResourceIds.cancel)
            .build()
            .show()
    }
    // endregion

    // region 시간오류 팝업
    private fun showTimeInvalidDialog() {
        ConfirmDialog.Builder()
            .with(requireActivity())
            .title(getString(StringResourceIds.keypad_attendance_confirm_out_time_before_in_time_title))
            .cancelable(true)
            .content(getString(StringResourceIds.keypad_attendance_confirm_out_time_before_in_time_content))
            .confirm(StringResourceIds.confirm) {
                // Confirming goes ahead with updateAttendance despite the time warning. Cancelling
                // leaves the times for the user to edit.
                viewModel.updateAttendance()
            }
            .colorCancel(ColorResources.n500)
            .cancel(StringResourceIds.cancel)
            .build()
            .show()
    }
    // endregion

    // region 시간 선택 Picker
    private fun showTimePicker(type: Int, title: String) {
        // Type 0 edits the check-in time. Every other value edits the check-out time.
        val sf = when (type) {
            0 -> viewModel.sfInTime
            else -> viewModel.sfOutTime
        }
        val calendar = Calendar.getInstance()
        val time = sf.value
        // A stored "HH:mm" preloads the picker, e.g. "09:05" sets hour 9 and minute 5. With no
        // stored time the picker starts at the current time.
        if (!time.isNullOrEmpty()) {
            calendar.apply {
                set(Calendar.HOUR_OF_DAY, time.split(":")[0].toInt())
                set(Calendar.MINUTE, time.split(":")[1].toInt())
            }
        }
        // The listener gets the same flow, so the chosen time is written back to the field that
        // was opened.
        val timeDialog = TimePickerDialog(requireContext(), TimeSelectListener(sf, this), calendar, false, 1, false, getString(StringResourceIds.confirm), getString(StringResourceIds.cancel))
        timeDialog.setTitle(title)
        timeDialog.show()
    }
    // endregion

}
