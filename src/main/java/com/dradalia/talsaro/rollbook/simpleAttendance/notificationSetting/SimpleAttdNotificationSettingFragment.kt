/*
 * Shows one class's three notification settings as switches, each backed by a boolean state flow
 * in the view model. onCreateView copies the class id and name from the navigation arguments into
 * the view model before calling the base class. initializeViews labels each included row and wires
 * its click to a handler. Each handler flips the matching flow, asks the view model to save the
 * settings and reports an analytics event. initializeListener collects the three flows, so each
 * switch follows its flow whether the value came from loading or from a click.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.dradalia.talsaro.R
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import app.databinding.FragmentSimpleAttdNotificationSettingBinding
import kotlinx.coroutines.launch

class SimpleAttdNotificationSettingFragment : NotificationSettingFragmentBase<FragmentSimpleAttdNotificationSettingBinding, SimpleAttdNotificationSettingViewModel>() {

    /**
     * Scoped to this fragment by viewModels(), so the flows and class id live in one instance
     * shared by every handler below.
     */
    override val viewModel: SimpleAttdNotificationSettingViewModel by viewModels()
    private val navArgs: SimpleAttdNotificationSettingFragmentArgs by navArgs()
    /**
     * Read lazily on first use in onCreateView, then cached for the fragment's life.
     */
    private val classId: Long by lazy { navArgs.classId }
    private val className: String by lazy { navArgs.className }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSimpleAttdNotificationSettingBinding
        get() = FragmentSimpleAttdNotificationSettingBinding::inflate

    override fun initializeListener() {
        super.initializeListener()
        // Each flow gets its own child coroutine because collect on a state flow suspends without
        // end; collecting them one after another in a single coroutine would leave the second and
        // third switches never updated.
        mainCoroutineScope.launch {
            launch {
                viewModel.sfKeypadSettingNotification.collect {
                    binding.includedKeypadAttdNotificationSetting.switchMenu.setChecked(it)
                }
            }

            launch {
                viewModel.sfClassAttendanceNotification.collect {
                    binding.includedAttendanceNotificationSetting.switchMenu.setChecked(it)
                }
            }

            launch {
                viewModel.sfClassEndNotification.collect {
                    binding.includedClassEndNotificationSetting.switchMenu.setChecked(it)
                }
            }
        }
    }

    override fun initializeViews() {
        super.initializeViews()
        binding.viewModel = viewModel
        // Settings are loaded only after binding.viewModel is set, so loaded values reach
        // bound views and the collectors.
        viewModel.getPushSetting()
        binding.includedKeypadAttdNotificationSetting.apply {
            tvTitle.text = getString(R.string.keypad_attendance_notification)
            tvDesc.text = getString(R.string.keypad_attendance_notifications_send_to_parents)
            // The whole row is the click target; the handler is passed the row view but does not
            // use it.
            root.setOnClickListener {
                onKeypadNotificationClicked(it)
            }
        }
        binding.includedAttendanceNotificationSetting.apply {
            tvTitle.text = getString(R.string.keypad_attendance_class_attendance_notification)
            tvDesc.text =
                getString(R.string.keypad_attendance_class_attendance_notification_send_to_parents)
            root.setOnClickListener {
                onClassAttendanceNotificationClicked(it)
            }
        }

        binding.includedClassEndNotificationSetting.apply {
            tvTitle.text = getString(R.string.keypad_attendance_class_end_notification)
            tvDesc.text = getString(R.string.keypad_attendance_class_end_notification_send_to_parents)
            root.setOnClickListener {
                onClassEndNotificationClicked(it)
            }
        }
    }

    override val defaultScreenName: String
        get() = "출석부_설정_출결알림설정"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set before calling super, so the class id and name are already in the view model when
        // the base class builds the view.
        viewModel.classId = classId
        viewModel.sfClassName.value = className
        updateToolbar(getString(R.string.keypad_attendance_notification_settings))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // region Individual Click Listeners
    private fun onKeypadNotificationClicked(view: View) {
        // Flips the current value, for example true becomes false; the collector then unchecks the
        // switch, and the new value is already in the flow when updatePushSetting runs.
        viewModel.sfKeypadSettingNotification.value = viewModel.sfKeypadSettingNotification.value.not()
        viewModel.updatePushSetting()
        // The suffix is read after the flip, so turning the setting on logs ON and turning it off
        // logs OFF.
        AnalyticsTrackers.reportEvent(
            defaultScreenName,
            "출석부_설정_출결알림설정_키패드출결알림설정_${if (viewModel.sfKeypadSettingNotification.value) "ON" else "OFF"}"
        )
    }

    private fun onClassAttendanceNotificationClicked(view: View) {
        viewModel.sfClassAttendanceNotification.value =
            viewModel.sfClassAttendanceNotification.value.not()
        viewModel.updatePushSetting()
        AnalyticsTrackers.reportEvent(
            defaultScreenName,
            "출석부_설정_출결알림설정_출석입력시알림설정_${if (viewModel.sfClassAttendanceNotification.value) "ON" else "OFF"}"
        )
    }

    /**
     * Same order as the other two handlers: flip the flow, save, then log the new state.
     */
    private fun onClassEndNotificationClicked(view: View) {
        viewModel.sfClassEndNotification.value = viewModel.sfClassEndNotification.value.not()
        viewModel.updatePushSetting()
        AnalyticsTrackers.reportEvent(
            defaultScreenName,
            "출석부_설정_출결알림설정_수업종료입력시알림설정_${if (viewModel.sfClassEndNotification.value) "ON" else "OFF"}"
        )
    }
    // endregion

}
