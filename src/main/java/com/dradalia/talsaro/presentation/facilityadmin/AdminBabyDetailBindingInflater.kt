/*
 * Supplies AdminManagementDetailBinding.inflate as the layout factory that
 * AdminBabyDetailActivity's bindingInflater returns.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import app.databinding.AdminManagementDetailBinding

object AdminBabyDetailBindingInflater : (LayoutInflater) -> AdminManagementDetailBinding {
    override fun invoke(inflater: LayoutInflater) = AdminManagementDetailBinding.inflate(inflater)
}
