/*
 * Supplies the function that inflates the admin teacher screen's view binding from a
 * LayoutInflater.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import app.databinding.ActivityAdminTeacherBinding

internal val adminTeacherBindingInflater: (LayoutInflater) -> ActivityAdminTeacherBinding =
    { ActivityAdminTeacherBinding.inflate(it) }
