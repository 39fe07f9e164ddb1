/*
 * Shows the account settings screen, binding a view model shared with the host activity and
 * turning its UI events into navigation, a logout confirmation dialog or the account deletion
 * screen. onViewCreated wires the binding, sets the selectable terms icon and calls the view
 * model's init; uiEventCollect then routes each emitted event. When the deletion screen returns
 * result code 201, the host activity passes that same code on and finishes.
 */
package com.dradalia.talsaro.myinfo

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import app.databinding.ActivityMyInfoSettingBinding
import app.databinding.LogoutDialogBinding
import com.dradalia.talsaro.extension.CompileHelper
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountActivity
import com.dradalia.talsaro.util.StateIngredient
import com.dradalia.talsaro.util.getStateListDrawable
import com.dradalia.talsaro.util.safeNavigate

class MyInfoFragment : HiltMyInfoFragment<ActivityMyInfoSettingBinding, MyInfoViewModel>() {
    companion object {
        fun newInstance() = MyInfoFragment()
    }

    /**
     * activityViewModels scopes the view model to the host activity, so fragments in that activity
     * get the same instance and its state.
     */
    private val viewModelDelegate: Lazy<MyInfoViewModel> = activityViewModels()
    override val viewModel: MyInfoViewModel
        get() = viewModelDelegate.value
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivityMyInfoSettingBinding
        get() = ActivityMyInfoSettingBinding::inflate

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires; any result code other than 201 is ignored.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 201) {
                requireActivity().setResult(201)
                requireActivity().finish()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        // The state list picks the agree drawable tinted b600 when the view is selected and the
        // disagree drawable tinted n50 otherwise, so toggling isSelected swaps the icon.
        binding.ivEventTerms.setImageDrawable(
            resources.getStateListDrawable(
                StateIngredient(intArrayOf(android.R.attr.state_selected), R.drawable.vic_my_info_agree, R.color.b600),
                StateIngredient(intArrayOf(-android.R.attr.state_selected), R.drawable.vic_my_info_disagree, R.color.n50)
            )
        )

        // Called after binding.viewModel is set, so values the view model publishes during init
        // reach a binding that already has its view model.
        viewModel.init()

        binding.swUsername.hideSoftInput()

        AnalyticsTrackers.trackEvent("myInfo", "view", "myInfo")

        MyApp.intentResumeBundle
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is MyInfoViewModel.MoveMyInfoChangeFragment -> navigateToChangeFragment(event.type, event.reset)
                is MyInfoViewModel.LogoutAction -> showLogoutDialog()
                is MyInfoViewModel.WithdrawalAction -> launchDeleteAccount()
            }
        }
    }

    private fun launchDeleteAccount() {
        val intent = Intent(requireContext(), DeleteAccountActivity::class.java)
        activityLauncher.launch(intent)
    }

    private fun navigateToChangeFragment(type: Int, reset: Boolean?) {
        val action = MyInfoFragmentDirections.actionMyInfoFragmentToMyInfoChangeFragment(type)
        // A null reset leaves the navigation argument at its default; only a non-null value
        // overrides isReset.
        reset?.let { action.isReset = it }
        findNavController().safeNavigate(action)
    }

    private fun showLogoutDialog() {
        // Joins the confirmation text, formatted with the current username, and a second
        // explanatory line with a newline.
        val message =
            "${getString(R.string.logout_confirm_desc, InfoManager.mNewMemberInfo.username)}\n${getString(R.string.logout_confirm_desc_1)}"

        val layoutInflater: LayoutInflater = LayoutInflater.from(requireContext())
        val binding: LogoutDialogBinding = LogoutDialogBinding.inflate(layoutInflater)
        binding.txtLogoutMsg.text = message

        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        // Confirm closes the dialog before asking the view model to log out; cancel only closes
        // it.
        binding.lblConfirm.setOnClickListener {
            dialog.dismiss()
            viewModel.logout()
        }
        binding.lblCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        AnalyticsTrackers.trackEvent("popup", "view", "myInfo|logout")
    }
}
