/*
 * Supplies the inflate function that builds the ActivityAddChildBase binding.
 */
package com.dradalia.talsaro

import android.view.LayoutInflater
import app.databinding.ActivityAddChildBase

internal val babyRegisterBindingInflater: (LayoutInflater) -> ActivityAddChildBase =
    ActivityAddChildBase::inflate
