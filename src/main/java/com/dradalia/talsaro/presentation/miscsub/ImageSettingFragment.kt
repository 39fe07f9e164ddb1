/*
 * Lets the user choose between cropped and original image resolution. Taps on the two option rows
 * become a type code that is passed to the view model. The view model answers with an
 * ImageResolution event, which arrives in onUiEvent and moves the check mark. The stored choice is
 * shown the same way once viewModelInitialize loads it.
 */
package com.dradalia.talsaro.presentation.miscsub

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ImageSettingFragmentBinding
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.StringUtil

class ImageSettingFragment : ImageSettingFragmentBase<ImageSettingFragmentBinding,ImageVideoSettingViewModel>(), View.OnClickListener {
    /**
     * Created lazily on first viewModel call, scoped to this fragment, so it holds its own
     * instance separate from the list screen's.
     */
    private val viewModelLazy = viewModels<ImageVideoSettingViewModel>()

    override val viewModel: ImageVideoSettingViewModel
        get() = viewModelLazy.value

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ImageSettingFragmentBinding
        get() = ImageSettingFragmentBinding::inflate

    override fun initializeListener() {
        binding.layoutCropType.setOnClickListener(this)
        binding.layoutOrigType.setOnClickListener(this)
    }

    override fun initializeViews() {

        viewModel.updateToolbar(StringUtil.toCapWords((StringRes.setting_video)))
        // The crop label carries its pixel-size suffix, and the list screen builds the same text
        // for its summary label.
        binding.lblCrop.text = getString(StringRes.resolution_crop) + "(1920px)"
    }
    override fun onClick(view: View){
        if(view == binding.layoutCropType || view == binding.layoutOrigType){
            // 1 = cropped resolution, 2 = original resolution
            val type = if(view == binding.layoutCropType) 1 else 2
            // The check marks are not changed here. They change only when the view model replies
            // with an ImageResolution event.
            viewModel.updateImageResolution(type)
        }
    }

    /**
     * Shows exactly one of the two check images. Crop is the default, so any type other than 2,
     * including an unexpected value, leaves imgCrop visible. For example, type 1 gives imgCrop
     * visible and imgOrig invisible, while type 2 swaps them.
     */
    private fun updateResolutionView(type: Int){
        binding.imgCrop.visibility = View.VISIBLE
        binding.imgOrig.visibility = View.INVISIBLE

        when(type) {
            2 -> {
                binding.imgOrig.visibility = View.VISIBLE
                binding.imgCrop.visibility = View.INVISIBLE
            }
        }
    }
    override suspend fun viewModelInitialize() {
        viewModel.loadImageResolution()
    }

    /**
     * Only ImageResolution matters here, and any other event is ignored.
     */
    override suspend fun onUiEvent(event: BaseViewModel.ViewEvent){
        when (event) {
            is ImageVideoSettingViewModel.ImageVideoSettingAction.ImageResolution -> updateResolutionView(event.resolutionType)
            else -> Unit
        }

    }

}
