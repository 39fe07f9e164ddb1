package com.dradalia.talsaro.autoattd.attendance

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.databinding.ActivityAttendanceNotificationSettingBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringResourceIds

/**
 * 등원 알림 설정: one switch that turns the attendance notifications to parents on or off. The
 * layout binds the switch and its description to the view model.
 */
class AttendanceNotificationSettingActivity : AttendanceNotificationSettingActivityBase() {

    override val viewModel: AttendanceNotificationSettingViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityAttendanceNotificationSettingBinding
        get() = ActivityAttendanceNotificationSettingBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val views = binding as ActivityAttendanceNotificationSettingBinding
        views.setViewModel(viewModel)
        updateUIToolbar(
            views.includedToolbar.toolbar,
            StringResourceIds.attendance_notification_setting_title,
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background1,
            DrawableRes.btn_title_back_xml
        )
        viewModel.load()
    }
}
