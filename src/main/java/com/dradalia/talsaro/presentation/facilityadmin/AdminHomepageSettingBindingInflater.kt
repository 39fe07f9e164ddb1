package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import app.databinding.HomepageSettingBinding as ActivityHomepageSettingBinding

/**
 * Supplies the view binding inflate step for the homepage setting screen.
 */
object AdminHomepageSettingBindingInflater : (LayoutInflater) -> ActivityHomepageSettingBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityHomepageSettingBinding.inflate(inflater)
}
