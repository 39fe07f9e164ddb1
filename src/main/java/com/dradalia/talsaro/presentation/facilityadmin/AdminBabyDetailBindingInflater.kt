package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import app.databinding.AdminManagementDetailBinding as ActivityAdminManagementDetailBinding

/**
 * Supplies the view binding inflate step as a plain function value.
 */
object AdminBabyDetailBindingInflater : (LayoutInflater) -> ActivityAdminManagementDetailBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityAdminManagementDetailBinding.inflate(inflater)
}
