/*
 * Holds the binding's inflate function as a value for passing as a view factory.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import app.databinding.AdminWorkTimeBinding

val adminWorkTimeBindingInflater: (LayoutInflater) -> AdminWorkTimeBinding =
    AdminWorkTimeBinding::inflate
