/*
 * Shows the misc-sub screen with its toolbar, accepting only launches whose "key" extra is 209.
 * When the "target" extra equals APP_ALARM_SETTING_LINK, it navigates the miscSubListNavHost graph
 * to the app alarm setting fragment.
 */
package com.dradalia.talsaro.presentation.miscsub

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.navigation.Navigation
import com.dradalia.talsaro.R
import com.dradalia.talsaro.util.safeNavigate
import app.databinding.MiscSubBinding
import logging.AppLog

class MiscSubActivity : MiscSubActivityBase<MiscSubBinding>() {

    override val viewModel: MiscSubViewModel by viewModels()


    override val bindingInflater: (LayoutInflater) -> MiscSubBinding
        get() = MiscSubBinding::inflate


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the activity is already finishing, this returns before the binding or intent extras
        // are used.
        if (isFinishing) {
            return
        }

        val toolbar = (binding as MiscSubBinding).includedToolbar.toolbar
        setToolbar(toolbar)

        // A missing "key" extra reads as 0, which fails the 209 check below.
        val popupKey = intent.getIntExtra("key", 0)
        if (popupKey != 209) {
            AppLog.report("MiscSubActivity, not support menu. key:$popupKey")
            finish()
        }

        val target = intent.getStringExtra("target")
        if (target != null) {
            if (target.trim { it <= ' ' }.isNotEmpty() && target == APP_ALARM_SETTING_LINK) {
                val directions = MiscSubListDirections.actionPopupToInclusiveToAppAlarmSettingFragment()
                Navigation.findNavController(this, R.id.miscSubListNavHost).safeNavigate(directions)
            }
            return
        }
    }


    companion object {
        const val APP_ALARM_SETTING_LINK = "talsaro://miscsub/appalarmsetting"
    }
}
