/*
 * Shows the QR attendance setting screen and regenerates its QR code from the view model's token
 * flow. Each non-null token builds a QR code and starts a timer from its expiresIn. The view model
 * is bound into the layout in onCreate, and onDestroy resets the token to null.
 */
package com.dradalia.talsaro.rollbook.qr.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.activity.viewModels

import app.databinding.QrAttdSettingBinding

import com.dradalia.talsaro.StringRes

import kotlinx.coroutines.launch

class QrAttdSettingActivity : QrAttdSettingActivityBase() {

    companion object {

        /**
         * Builds an explicit intent for this activity with no extras.
         */
        fun newIntent(packageContext: Context): Intent = Intent(packageContext, QrAttdSettingActivity::class.java)
    }

    override val viewModel: QrAttdSettingViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> QrAttdSettingBinding
        get() = QrAttdSettingBinding::inflate

    /**
     * Create observers to collect datum.
     */
    override fun observeViewModel() {
        mainCoroutineScope.launch {
            viewModel.sfCenterToken.collect {
                // Null values are skipped, including the null written in onDestroy.
                it?.let {
                    viewModel.makeQrCode(it)
                    viewModel.startTimer(it.expiresIn)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateUIToolbar(binding.includedToolbar.toolbar, StringRes.attendance_qr_setting)
        // This is for data binding of ViewModel for this Activity
        binding.viewModel = viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so the collector in observeViewModel may no longer react to
        // this null.
        viewModel.sfCenterToken.value = null
    }

    override val trackScreenName: String
        get() = ""
}
