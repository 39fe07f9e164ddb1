/*
 * Drives the app's notification settings screen, reacting to events that the view model emits
 * rather than reading its state directly. uiEventCollect maps each event to one action: updating a
 * toggle or row in the binding, navigating to another screen, opening the system channel settings,
 * showing the reset dialog, or opening a time picker. Time picker results go back to the view
 * model through updateNightOffStartTime and updateNightOffEndTime. onResume calls every view model
 * update method each time the screen resumes.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringRes
import app.databinding.AppAlarmSettingBinding
import com.dradalia.talsaro.manager.AlarmScheduler
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppAlarmSettingFragment : HiltAppAlarmSettingFragment<AppAlarmSettingBinding, AppAlarmSettingViewModel>() {
    override val viewModel: AppAlarmSettingViewModel by viewModels()

    /**
     * These two codes tell showTimePicker's listener which night-off bound to write. They must
     * stay distinct, or the start branch would also catch end picks.
     */
    private var startTimeCode = 0
    private val endTimeCode = 1

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AppAlarmSettingBinding
        get() {
        return AppAlarmSettingBinding::inflate
    }

    override fun initializeViews() {
        viewModel.updateToolbar(
            title = StringUtil.toCapWords(StringRes.setting_push),
            textColor = ColorRes.tool_bar_font_common,
            backgroundColor = ColorRes.tool_bar_background2,
            indicator = DrawableRes.btn_title_back_xml
        )

        binding.viewModel = viewModel
        // The reset-channels row starts hidden and is shown only in the API 26+ branch below.
        binding.layoutInitNotificationSetting.visibility = View.GONE

        // On API 26 (O) and later, the sound and vibrate rows become labelled links and their
        // toggle icons are hidden. The same events then open the system channel screens instead of
        // changing the icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.lblSoundOrDefault.text = getString(StringRes.go_to_default_setting)
            binding.lblVibrateOrComment.text = getString(StringRes.go_to_comment_setting)
            binding.imgSound.visibility = View.GONE
            binding.imgVibrate.visibility = View.GONE
            binding.layoutInitNotificationSetting.visibility = View.VISIBLE
        }
    }

    override suspend fun uiEventCollect() {
        // The `when` covers every event type the view model emits. Sound and vibrate events both
        // update the icons and open the channel settings, so which one has a visible effect
        // depends on the branch taken in initializeViews.
        viewModel.uiEvent.collect { event ->
            when (event) {
                is AppAlarmSettingViewModel.UiEvent.PushTestOpened -> navigateToPushProblem()
                is AppAlarmSettingViewModel.UiEvent.ReminderSettingOpened -> navigateToReminderSetting()
                is AppAlarmSettingViewModel.UiEvent.NotificationSettingOpened -> showResetNotificationDialog()
                is AppAlarmSettingViewModel.UiEvent.SoundSettingOpened -> openAppNotificationSettings()
                is AppAlarmSettingViewModel.UiEvent.VibrateSettingOpened -> openCommentNotificationSettings()
                is AppAlarmSettingViewModel.UiEvent.StringTimePicker -> showTimePicker(startTimeCode, event.time)
                is AppAlarmSettingViewModel.UiEvent.EndTimePicker -> showTimePicker(endTimeCode, event.time)
                is AppAlarmSettingViewModel.UiEvent.PushOn -> setPushVisible(event.enabled)
                is AppAlarmSettingViewModel.UiEvent.SoundOn -> setSoundSelected(event.enabled)
                is AppAlarmSettingViewModel.UiEvent.VibrateOn -> setVibrateSelected(event.enabled)
                is AppAlarmSettingViewModel.UiEvent.NoticeCommentOff -> setCommentOffVisible(event.enabled)
                is AppAlarmSettingViewModel.UiEvent.NightOff -> setNightOffVisible(event.enabled)
                is AppAlarmSettingViewModel.UiEvent.NightOffTime -> setNightOffTimes(event.startTime, event.endTime)
                is AppAlarmSettingViewModel.UiEvent.ReminderVisible -> setReminderVisible(event.enabled)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The update calls are made again on every resume, not only the first time the screen
        // opens.
        viewModel.updateSoundOn()
        viewModel.updateVibrateOn()
        viewModel.updateNoticeCommentOff()
        viewModel.updateNightOff()
        viewModel.updateNightOffTime()
        viewModel.updatePushOn()
        viewModel.updateReminder()
    }

    private fun navigateToPushProblem() {
        val navController = findNavController()
        val direction = AppAlarmSettingFragmentDirections.actionAppAlarmSettingFragmentToAppPushProblemFragment()

        navController.safeNavigate(direction)
    }

    private fun navigateToReminderSetting() {

        // The analytics event is reported before navigating, so it is logged even if safeNavigate
        // does not move.
        reportGaEvent(
            "appPush",
            "click",
            "reportReminder",
            0
        )


        val navController = findNavController()
        val direction = AppAlarmSettingFragmentDirections.actionAppAlarmSettingFragmentToReminderSettingFragment()

        navController.safeNavigate(direction)
    }

    /**
     * 앱의 알림 설정으로 이동
     */
    private fun openAppNotificationSettings() {
        // This is the platform's channel notification settings action. It needs API 26+, which is
        // why only the O branch relabels the row that leads here. The extras select this app's
        // package and the default channel.
        val intent = Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
        intent.putExtra("android.provider.extra.APP_PACKAGE", MyApp.get().packageName)
        intent.putExtra("android.provider.extra.CHANNEL_ID", AlarmScheduler.defaultChannelId)
        startActivity(intent)
    }

    /**
     * 댓글 알림 설정으로 이동
     */
    private fun openCommentNotificationSettings() {
        // This works the same as openAppNotificationSettings, but it targets the comment channel
        // ID.
        val intent = Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
        intent.putExtra("android.provider.extra.APP_PACKAGE", MyApp.get().packageName)
        intent.putExtra("android.provider.extra.CHANNEL_ID", AlarmScheduler.defaultCommentChannelId)
        startActivity(intent)
    }

    /**
     * 알림 설정 초기화 요청창 (팝업)
     */
    private fun showResetNotificationDialog() {
        ConfirmDialog.Builder()
            .with(requireActivity())
            .title(StringRes.init_notification_setting)
            .content(StringRes.init_notification_setting_popup_msg)
            .cancel(StringRes._no)
            .confirm(StringRes._yes)
            .onConfirmed {
                // 알림 설정 초기화 - Notification Channel 제거 후 다시 초기화함
                AlarmScheduler.deleteNotificationChannel()
                // The order matters: the channel is deleted first, then recreated through
                // initNotificationChannel.
                AlarmScheduler.initNotificationChannel()
                showToast(StringRes.completed_Init)
                reportGaEvent("popup", "ok", "resetNotification", 0)
            }
            .onCancelled {
                reportGaEvent("popup", "no", "resetNotification", 0)
            }
            .build()
            .show()

        // show() does not wait for an answer, so this click event is logged when the dialog
        // appears, before either the confirm or cancel event.
        reportGaEvent("appPush", "click", "resetNotification", 0)
    }

    /**
     * @param code 0일경우 취침시작, 1일경우 취침종료
     * @param time 초기 값을 설정할 시간
     */
    private fun showTimePicker(code: Int, time: String) {
        // The listener formats the picked time as four-digit HHMM. For example, hour 22 and minute
        // 5 give "2205". A code that matches neither constant writes nothing.
        val timePicker = TimePickerDialog.OnTimeSetListener { _, hour, min ->
            val time = String.format("%02d%02d", hour, min)
            if (code == startTimeCode) {
                viewModel.updateNightOffStartTime(time)
            } else if (code == endTimeCode) {
                viewModel.updateNightOffEndTime(time)
            }
        }

        // time must hold at least four digit characters in HHMM form. For example, "0730" opens
        // the picker at 7:30. A shorter string or non-digit text throws here, before any dialog
        // appears.
        val hour = time.substring(0, 2).toInt()
        val min = time.substring(2, 4).toInt()

        // The last argument, false, opens the picker in 12-hour mode. The listener still receives
        // hour in 0–23.
        val timePickerDialog = TimePickerDialog(requireActivity(), timePicker, hour, min, false)
        timePickerDialog.show()
    }

    /**
     * 알림 받기 활성화/비활성화
     */
    private fun setPushVisible(visible: Boolean) {
        binding.imgPush.isSelected = visible
        // Besides the icon state, this hides or shows the whole alarm-receive block.
        binding.layoutAlarmReceive.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 리마인더 설정 표시/숨김
     */
    private fun setReminderVisible(visible: Boolean) {
        binding.layoutReminder.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 소리 설정 적용
     */
    private fun setSoundSelected(selected: Boolean) {
        binding.imgSound.isSelected = selected
    }

    /**
     * 진동/댓글 설정 적용
     */
    private fun setVibrateSelected(selected: Boolean) {
        binding.imgVibrate.isSelected = selected
    }

    /**
     * 일기 댓글 쓰기 소식 적용
     */
    private fun setCommentOffVisible(selected: Boolean) {
        binding.imgNoticeCommentOff.isSelected = selected
    }

    /**
     * 밤에는 꺼둬요 설정 값 적용
     */
    private fun setNightOffVisible(visible: Boolean) {
        // Turning night-off on or off also enables or disables both time buttons, so times can
        // only be picked while night-off is on.
        binding.imgNightOff.isSelected = visible
        binding.btnStartTime.isEnabled = visible
        binding.btnEndTime.isEnabled = visible
    }

    /**
     * @param startTime 취침시작 시간
     * @param endTime 취침종료 시간
     */
    private fun setNightOffTimes(startTime: String?, endTime: String?) {
        // A null value leaves that button's current tag and text unchanged. The tag keeps the raw
        // HHMM string, and the text shows the formatted version from DateFormatUtil.
        if (startTime != null) {
            binding.btnStartTime.tag = startTime
            binding.btnStartTime.text = DateFormatUtil.convertFromHourOfDay(startTime)
        }
        if (endTime != null) {
            binding.btnEndTime.tag = endTime
            binding.btnEndTime.text = DateFormatUtil.convertFromHourOfDay(endTime)
        }
    }

}
