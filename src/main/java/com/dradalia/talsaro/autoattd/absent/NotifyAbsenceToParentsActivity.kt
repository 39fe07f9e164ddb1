/*
 * Hosts the absence notification list, the class and time pickers and the operating-days screen,
 * while the view model owns the data. The list is an AbsenceAdapter over the view model, and load
 * starts the first fill. DispatchUpdates applies a DiffUtil result that was computed elsewhere. A
 * chosen class returns through onChooseClass, and a picked time reaches the onConfirm callback
 * that the event carried, through the picker's listener.
 */
package com.dradalia.talsaro.autoattd.absent

import android.os.Bundle
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityNotifyAbsenceToParentsBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.autoattd.ClassPickerDialog
import com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingActivity
import com.dradalia.talsaro.picker.TimePicker
import com.dradalia.talsaro.picker.TimePickerDialog
import java.util.Calendar

/**
 * 결석 알림: the time at which parents are told that their child has not arrived, for the whole
 * centre and per connected child, and the days on which the centre operates. The layout binds
 * its texts, clicks and refresh to the view model; this screen hosts the list, the pickers and
 * the operating-days screen.
 */
class NotifyAbsenceToParentsActivity : NotifyAbsenceToParentsActivityBase() {

    companion object {
        /** Hands the picked time to the callback that the view model gave with the picker. */
        @JvmStatic
        fun onTimePicked(host: (Calendar) -> Unit, view: TimePicker?, time: Calendar) {
            host(time)
        }
    }

    override val viewModel: NotifyAbsenceToParentsViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityNotifyAbsenceToParentsBinding
        get() = ActivityNotifyAbsenceToParentsBinding::inflate

    private val views: ActivityNotifyAbsenceToParentsBinding
        get() = binding as ActivityNotifyAbsenceToParentsBinding

    /**
     * Only RESULT_OK calls applyResult; a cancelled operating-days screen leaves the current data
     * unchanged.
     */
    private val operatingDaysLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) viewModel.applyResult()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views.setViewModel(viewModel)
        updateUIToolbar(
            views.includedToolbar.toolbar,
            StringResourceIds.notify_absence_to_parent,
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background1,
            DrawableRes.btn_title_back_xml
        )
        // The adapter receives the view model itself, and its rows read their data from it by
        // position.
        with(views.NotifyAbsenceKidRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = AbsenceAdapter(viewModel)
        }
        // load runs after the adapter is attached, because DispatchUpdates is skipped when the
        // adapter is null.
        viewModel.load()
    }

    /**
     * The diff result is dispatched to whatever adapter is attached at that moment, and events
     * without a branch are ignored.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is NotifyAbsenceToParentsViewModel.DispatchUpdates ->
                    views.NotifyAbsenceKidRecyclerView.adapter?.let { event.diffResult.dispatchUpdatesTo(it) }

                is NotifyAbsenceToParentsViewModel.OperatingDaysClick ->
                    operatingDaysLauncher.launch(Intent(this, NotifyAbsenceOperatingDaysSettingActivity::class.java))

                is NotifyAbsenceToParentsViewModel.ShowSelectClassBottomSheetDialog ->
                    ClassPickerDialog.show(
                        this,
                        StringResourceIds.absent_notification_class_filter_all,
                        event.classModels,
                        event.currentClass
                    ) { viewModel.onChooseClass(it) }

                is NotifyAbsenceToParentsViewModel.ShowTimePickerDialog ->
                    TimePickerDialog(
                        this,
                        NotifyAbsenceTimePickerListener(event.onConfirm),
                        event.absentTimeCal,
                        false
                    ).show()

                else -> {}
            }
        }
    }
}
