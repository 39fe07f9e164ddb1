package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import app.databinding.AdminManagementDetailBinding as ActivityAdminManagementDetailBinding

// Reference to ActivityAdminManagementDetailBinding.inflate used as the activity's binding inflater
internal object AdminTeacherDetailActivityBindingInflater : (LayoutInflater) -> ActivityAdminManagementDetailBinding
{
  // Arity 1 matches the single LayoutInflater argument declared in the reference signature.
  public final override fun invoke(a0: LayoutInflater): ActivityAdminManagementDetailBinding
  {
    // Inflates without a parent, so the binding root is not attached to any container.
    return ActivityAdminManagementDetailBinding.inflate(a0)
  }
}
