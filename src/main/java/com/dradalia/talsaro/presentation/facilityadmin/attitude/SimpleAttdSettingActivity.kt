package com.dradalia.talsaro.presentation.facilityadmin.attitude

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.dradalia.talsaro.StringResourceIds
import app.databinding.SimpleAttdSettingBinding
import kotlinx.coroutines.launch

class SimpleAttdSettingActivity : HiltSimpleAttdSettingActivity() {

    override val bindingInflater: (LayoutInflater) -> SimpleAttdSettingBinding
        get() = SimpleAttdSettingBinding::inflate
    override val trackScreenName: String
        get() {
        return "출석부_설정_키패드출결설정"
    }

    /**
     * viewModels() lazily creates a view model scoped to this activity, and it outlives
     * configuration changes.
     */
    override val viewModel: SimpleAttdSettingViewModel by viewModels()

    // Rebuilds the QR code and restarts its expiry timer whenever a new token arrives
    private fun initCollectFlow() {
        mainCoroutineScope.launch {
            viewModel.sfCenterToken.collect {
                // Null tokens are skipped; each non-null token first builds the QR code, then
                // starts the timer from its expiresIn.
                it?.let {
                    viewModel.makeQrCode(it)
                    viewModel.startTimer(it.expiresIn)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, StringResourceIds.center_setting_menu_keypad_attend)

        binding.viewModel = viewModel
        // Called once per onCreate, so each new activity instance starts its own collector.
        initCollectFlow()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The collector ignores null, so clearing the shared token here stops a later collector
        // from rebuilding a QR code from this token.
        viewModel.sfCenterToken.value = null
    }

    companion object {
        /**
         * Builds an explicit intent with no extras.
         */
        fun newIntent(packageContext: Context): Intent {
            return Intent(packageContext, SimpleAttdSettingActivity::class.java)
        }
    }
}
