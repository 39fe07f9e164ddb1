/*
 * Exposes ActivityAdminInstructorBinding::inflate as a plain function value for inflating this
 * layout.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import app.databinding.ActivityAdminInstructorBinding

internal val bindingInflater: (LayoutInflater) -> ActivityAdminInstructorBinding =
        ActivityAdminInstructorBinding::inflate
