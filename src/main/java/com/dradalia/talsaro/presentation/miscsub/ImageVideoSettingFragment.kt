/*
 * Shows the image and video settings summary, with the current resolution label and a Wi-Fi
 * indicator, and opens the resolution picker. viewModelInitialize asks the view model for both
 * stored values, which come back as events handled in onUiEvent. binding.viewModel is set so the
 * layout can reach the view model directly. An OpenImageSetting event navigates to
 * ImageSettingFragment.
 */
package com.dradalia.talsaro.presentation.miscsub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentImageVideoSettingBinding
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.safeNavigate

class ImageVideoSettingFragment : ImageVideoSettingFragmentBase<FragmentImageVideoSettingBinding, ImageVideoSettingViewModel>() {
    /**
     * Scoped to this fragment, so the picker screen gets its own separate instance and the two
     * screens share no in-memory state.
     */
    private val viewModelLazy = viewModels<ImageVideoSettingViewModel>()

    override val viewModel: ImageVideoSettingViewModel
        get() = viewModelLazy.value

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentImageVideoSettingBinding
        get() = FragmentImageVideoSettingBinding::inflate

    override fun initializeListener() {

    }

    override fun initializeViews() {
        viewModel.updateToolbar(StringUtil.toCapWords((StringRes.setting_video)))
        binding.viewModel = viewModel

    }
    override suspend fun viewModelInitialize() {
        viewModel.loadImageResolution()
        viewModel.loadWifiAlert()
    }

    private fun showResolutionLabel(type: Int){
        // Type 2 shows the original label. Any other value falls back to the crop label with its
        // size suffix, matching the picker's default check mark.
        binding.lblResolutionType.text = if(type == 2) getString(StringRes.resolution_orig) else getString(StringRes.resolution_crop) + "(1920px)"
    }

    private fun setWifiIndicator(on: Boolean){
        // The selected state lets the image's drawable reflect whether the Wi-Fi alert is on.
        binding.imgWifi.isSelected = on
    }
    override suspend fun onUiEvent(event: BaseViewModel.ViewEvent){
        when (event) {
            is ImageVideoSettingViewModel.ImageVideoSettingAction.WifiAlert -> setWifiIndicator(event.enabled)
            is ImageVideoSettingViewModel.ImageVideoSettingAction.ImageResolution -> showResolutionLabel(event.resolutionType)
            is ImageVideoSettingViewModel.ImageVideoSettingAction.OpenImageSetting -> findNavController().safeNavigate(ImageVideoSettingDirections.actionImageVideoSettingFragmentToImageSettingFragment())
            else -> Unit
        }

    }

}
