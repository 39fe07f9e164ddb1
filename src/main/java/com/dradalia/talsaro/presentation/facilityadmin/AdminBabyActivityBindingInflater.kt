/*
 * Gives AdminBabyActivity the AdminBabyBinding inflate function for building its view binding from
 * a LayoutInflater.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import app.databinding.AdminBabyBinding

internal val AdminBabyActivity.adminBabyActivityBindingInflater: (LayoutInflater) -> AdminBabyBinding
    inline get() = AdminBabyBinding::inflate
