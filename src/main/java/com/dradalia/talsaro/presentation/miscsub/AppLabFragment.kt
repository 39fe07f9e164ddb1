/*
 * Shows a lab settings screen, and its only setup step sets the toolbar title through the view
 * model shared with the other miscsub fragments.
 */
package com.dradalia.talsaro.presentation.miscsub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.FragmentAppLabBinding
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseFragmentB
import com.dradalia.talsaro.util.StringUtil

class AppLabFragment() : BaseFragmentB<FragmentAppLabBinding>() {

  private val viewModel by activityViewModels<MiscSubViewModel>()

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAppLabBinding
        get() =
    FragmentAppLabBinding::inflate

  override fun initializeViews() {
    // The view model is activity-scoped, so this capitalised title goes to the same
    // MiscSubViewModel instance that AppLinkFragment updates.
    viewModel.updateToolbar(StringUtil.toCapWords(StringResourceIds.setting_talsaro_lab))
  }
}
