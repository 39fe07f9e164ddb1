/*
 * Shows the account-deletion guide screen: it binds the shared DeleteAccountViewModel to the
 * layout, renders the HTML title and asks the view model to refresh the third description's
 * visibility. It then collects the view model's UI events and moves on to the reason screen once
 * the guide is confirmed.
 */
package com.dradalia.talsaro.presentation.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dradalia.talsaro.R
import app.databinding.FragmentDeleteAccountGuideBinding
import com.dradalia.talsaro.util.safeNavigate

class DeleteAccountGuideFragment() : HiltDeleteAccountGuideFragmentBase<FragmentDeleteAccountGuideBinding, DeleteAccountViewModel>() {

    /**
     * activityViewModels gives every fragment in the same host activity this one instance, so the
     * state kept here is shared with those screens.
     */
    private val deleteAccountViewModel: DeleteAccountViewModel by activityViewModels()

    override val viewModel: DeleteAccountViewModel
        get() = deleteAccountViewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeleteAccountGuideBinding
        get() = FragmentDeleteAccountGuideBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Legacy HTML mode turns markup in the string resource into styled text instead of showing
        // the tags.
        binding.tvMainTitle.text = HtmlCompat.fromHtml(
            getString(R.string.delete_account_guide_main_title),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        viewModel.refreshDescription3Visible()
    }

    override suspend fun uiEventCollect() {
        // Only GuideConfirmed is acted on; every other event type falls through to Unit and is
        // ignored by this screen.
        viewModel.uiEvent.collect { event ->
            when (event) {
                is DeleteAccountViewModel.GuideConfirmed -> navigateToReasonForDeleteAccount()
                else -> Unit
            }
        }
    }

    private fun navigateToReasonForDeleteAccount() {
        findNavController().safeNavigate(ReasonForDeleteAccountDirections.toReasonForDeleteAccountFragmentAction())
    }
}
