/*
 * Shows the operating-days screen for absence notification. It inflates the data-bound layout
 * around the injected NotifyAbsenceViewModel and sets a close-style back button and a title. When
 * the view model fires finishEvent, it shows a success toast and finishes with RESULT_OK.
 */
package com.dradalia.talsaro.autoattd.operatingDays

import android.os.Bundle
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.dradalia.talsaro.BaseActivity
import com.dradalia.talsaro.R
import app.databinding.NotifyAbsenceOperatingDaysBinding
import com.dradalia.talsaro.popup.PopupHelper
import com.dradalia.talsaro.service.Event

import javax.inject.Inject

class NotifyAbsenceOperatingDaysSettingActivity : BaseActivity() {
    private lateinit var binding: NotifyAbsenceOperatingDaysBinding
    @Inject lateinit var viewModel: NotifyAbsenceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.notify_absence_operating_days)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets the layout's LiveData bindings update the views.
        binding.lifecycleOwner = this

        binding.includedLayout.btnBack.setBackgroundResource(R.drawable.selector_action1_close)
        binding.includedLayout.btnBack.setOnClickListener { super.onBackPressed() }
        val lblTitle = binding.includedLayout.lblTitle
        lblTitle.text = getString(R.string.operating_days_title)

        // The event's content is ignored, so any emission closes the screen with RESULT_OK.
        viewModel.finishEvent.observe(this, Observer<Event<Unit>> {
            PopupHelper.showToast(this, R.string.alert_success, Toast.LENGTH_LONG)
            setResult(RESULT_OK)
            finish()
        })
    }
}
