package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import app.databinding.AdminWorkTimeBinding as ActivityAdminWorkTimeBinding

/**
 * Lets callers inflate the screen's binding without naming the generated class.
 */
val adminWorkTimeBindingInflater: (LayoutInflater) -> ActivityAdminWorkTimeBinding =
    ActivityAdminWorkTimeBinding::inflate
