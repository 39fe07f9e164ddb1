/*
 * Screen for setting absence-notification operating days. It pairs a generated binding with a
 * view-model-scoped view model, and sets up the toolbar in onCreate. uiEventCollect listens for
 * view-model events: UpdateSuccess closes the screen with RESULT_OK, and every other event is
 * ignored.
 */
package com.dradalia.talsaro.autoattd.absent.operatingdays

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.dradalia.talsaro.R
import app.databinding.NotifyAbsenceOperatingDaysBinding

class NotifyAbsenceOperatingDaysSettingActivity :
    NotifyAbsenceOperatingDaysSettingActivityBase<NotifyAbsenceOperatingDaysBinding, NotifyAbsenceOperatingDaysSettingViewModel>() {

    override val viewModel: NotifyAbsenceOperatingDaysSettingViewModel by viewModels()
    override val bindingInflater: (LayoutInflater) -> NotifyAbsenceOperatingDaysBinding
        get() = NotifyAbsenceOperatingDaysBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout's binding expressions reach the view model.
        binding.viewModel = viewModel

        val toolbar: Toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            getString(R.string.absent_notification_operating_days_setting_title),
            R.color.tool_bar_font_common,
            R.color.tool_bar_background1,
            R.drawable.btn_title_close_xml
        )
    }

    override suspend fun uiEventCollect() {
        // collect suspends for as long as the flow stays active, so this call does not return
        // while events keep arriving.
        viewModel.uiEvent.collect { event ->
            when (event) {
                is NotifyAbsenceOperatingDaysSettingViewModel.UpdateSuccess -> finishWithOkResult()
                else -> {}
            }
        }
    }

    private fun finishWithOkResult() {
        // The result is set before finish() so the calling screen receives RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }

}
