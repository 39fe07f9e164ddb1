/*
 * Shows a call in progress and connects its controls to the ConnectingViewModel, which is shared
 * across the activity. Timer, audio-device and fullscreen changes arrive as LiveData events and
 * only update views. Clicks, disconnects and greeting contents arrive through the uiEvent flow
 * collected in uiEventCollect, where some of them call back into the view model. The caller's name
 * and photo are filled once from callModel.
 */
package com.dradalia.talsaro.datacall.call.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.sendbird.calls.AudioDevice
import com.dradalia.talsaro.R
import app.databinding.ConnectingBindingBase
import com.dradalia.talsaro.datacall.call.VisibilityState
import com.dradalia.talsaro.util.ImageRequestOptions

/**
 * 통화 중 화면: the outgoing or accepted call, with its duration, mute, speaker and the greeting
 * ("wow") contents. The layout's buttons call the shared ConnectingViewModel; the events it fires
 * back update the views here.
 */
class CallConnectingFragment : CallConnectingFragmentBase<ConnectingBindingBase>() {
    // 액티비티 범위에서 공유되는 ViewModel
    private val viewModel by activityViewModels<ConnectingViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ConnectingBindingBase
        get() = ConnectingBindingBase::inflate

    /**
     * The layout is bound and the observers are registered before startCall, so they are in place
     * before the call starts.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's bindings would not update the
        // views.
        binding.lifecycleOwner = this

        bindCallInfo()

        // Observed with viewLifecycleOwner, so events stop reaching this fragment's views once its
        // view is destroyed.
        viewModel.uiMainEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ConnectingViewModel.CallDurationTimer -> binding.tvCallTime.text = event.timer
                is ConnectingViewModel.SelectSoundBluetoothUi -> showAudioDevice(event.audioDevice)
                is ConnectingViewModel.SelectSoundNoBluetoothUi -> showAudioDevice(event.audioDevice)
            }
        }
        viewModel.fullscreenIconGroupEvent.observe(viewLifecycleOwner) {
            if (it is VisibilityState.VisibleSetting) {
                binding.groupCloseFullscreen.visibility = if (it.isVisible) View.VISIBLE else View.GONE
            }
        }

        // No call starts when callModel or its callType is null, but the greeting contents are
        // still requested.
        viewModel.callModel?.callType?.let { viewModel.startCall(it) }
        viewModel.getGreetingContents()
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is ConnectingViewModel.CallDisconnect -> showDisconnecting()
                is ConnectingViewModel.ClickMute -> {
                    // The new selected state is the mute state passed on: a first tap selects the
                    // icon and sends true, and a second tap sends false.
                    binding.ivMute.isSelected = !binding.ivMute.isSelected
                    viewModel.doAfterMuteClick(binding.ivMute.isSelected)
                }
                is ConnectingViewModel.ClickSpeakerPhone -> {
                    // Toggles the output: from SPEAKERPHONE it goes to getPhoneAudio(); from any
                    // other device, Bluetooth included, it goes to SPEAKERPHONE.
                    viewModel.setAudioDevice(
                        if (viewModel.getCurrentAudio() == AudioDevice.SPEAKERPHONE) viewModel.getPhoneAudio() else AudioDevice.SPEAKERPHONE
                    )
                }
                is ConnectingViewModel.ClickSpeakerBluetooth -> viewModel.pipNextAudio()
                is ConnectingViewModel.GreetingContents -> {
                    binding.tvWowTitle.text = event.greetingModel.title ?: ""
                    binding.tvWowContents.text = event.greetingModel.content ?: ""
                    binding.layoutWowContentsContainer.visibility = View.VISIBLE
                }
                is ConnectingViewModel.ClickWowContents, is ConnectingViewModel.ClickWowQuote -> {
                    binding.scrollViewWow.visibility =
                        if (binding.scrollViewWow.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
        }
    }

    private fun showAudioDevice(audioDevice: AudioDevice) {
        // The speaker icon is selected for speakerphone or Bluetooth and unselected for any other
        // device.
        binding.ivSpeaker.isSelected = audioDevice == AudioDevice.SPEAKERPHONE || audioDevice == AudioDevice.BLUETOOTH
    }

    private fun bindCallInfo() {
        // Without a callModel, the name and photo views keep whatever the layout gives them.
        val callModel = viewModel.callModel ?: return

        binding.tvName.text = callModel.filteredName
        binding.tvName.isSelected = true
        binding.tvNameTitle.text = callModel.nameTitle

        // A null picture loads an empty string; roleType 2 picks the child thumbnail options and
        // any other role picks the adult ones.
        Glide.with(requireContext())
            .load(callModel.picture?.thumbnailUrl ?: "")
            .apply(if (callModel.roleType == 2) ImageRequestOptions.getDIOThumbChild() else ImageRequestOptions.getDIOThumbAdult())
            .into(binding.imgKidPhoto)
    }

    private fun showDisconnecting() {
        binding.tvCallTime.text = getString(R.string.connecting_disconnect)
        binding.tvCallTime.startAnimation(
            AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out_reverse_repeat2)
        )
    }
}
