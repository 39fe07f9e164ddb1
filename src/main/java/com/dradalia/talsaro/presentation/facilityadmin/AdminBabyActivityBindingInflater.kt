package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import app.databinding.AdminBabyBinding as ActivityAdminBabyBinding

/**
 * Supplies the generated inflate function so the activity can build its binding from a
 * LayoutInflater.
 */
internal val AdminBabyActivity.adminBabyActivityBindingInflater: (LayoutInflater) -> ActivityAdminBabyBinding
    inline get() = ActivityAdminBabyBinding::inflate
