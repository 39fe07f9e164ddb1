/*
 * Supplies HomepageSettingBinding.inflate as the layout factory that
 * AdminHomepageSettingActivity's bindingInflater returns.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import app.databinding.HomepageSettingBinding

object AdminHomepageSettingBindingInflater : (LayoutInflater) -> HomepageSettingBinding {
    override fun invoke(inflater: LayoutInflater) = HomepageSettingBinding.inflate(inflater)
}
