package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import app.databinding.AdminManagementDetailBinding

// Reference to AdminManagementDetailBinding.inflate used as the activity's binding inflater
internal object AdminTeacherDetailActivityBindingInflater : (LayoutInflater) -> AdminManagementDetailBinding
{
  // Arity 1 matches the single LayoutInflater argument declared in the reference signature.
  public final override fun invoke(a0: LayoutInflater): AdminManagementDetailBinding
  {
    // Inflates without a parent, so the binding root is not attached to any container.
    return AdminManagementDetailBinding.inflate(a0)
  }
}
