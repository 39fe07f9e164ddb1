package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import com.dradalia.talsaro.databinding.ActivityHomepageSettingBinding

/**
 * Supplies the view binding inflate step for the homepage setting screen.
 */
object AdminHomepageSettingBindingInflater : (LayoutInflater) -> ActivityHomepageSettingBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityHomepageSettingBinding.inflate(inflater)
}
