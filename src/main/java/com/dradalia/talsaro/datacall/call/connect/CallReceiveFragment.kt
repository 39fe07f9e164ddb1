/*
 * Shows the incoming-call connecting screen and starts the background call work. When the activity
 * is created, the fragment binds the activity-scoped ConnectingViewModel to the layout and fills
 * in the caller's name, center name and photo from the view model's call model. On a fresh start
 * only, it sets the call state to STATE_ACCEPTING and enqueues a one-time CallWorkManager request.
 * A CallDisconnect event collected from the view model's uiEvent flow swaps the name for a
 * disconnect message with a repeating fade.
 */
package com.dradalia.talsaro.datacall.call.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.dradalia.talsaro.R
import app.databinding.ConnectingDataBinding
import com.dradalia.talsaro.datacall.service.CallWorkManager
import com.dradalia.talsaro.network.model.datacall.call.SendBirdCallModel
import com.dradalia.talsaro.util.ImageRequestOptions

class CallReceiveFragment : CallReceiveFragmentBase<ConnectingDataBinding>() {
    // 액티비티 범위에서 공유되는 ViewModel
    private val viewModel by activityViewModels<ConnectingViewModel>()


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ConnectingDataBinding
        get() = ConnectingDataBinding::inflate


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        bindCallInfo()

        // A recreated fragment, for example after rotation, skips this block, so the shared view
        // model's state is not reset and no second work request is queued.
        if (savedInstanceState == null) {
            viewModel.setCallState(SendBirdCallModel.STATE.STATE_ACCEPTING)

            enqueueCallWork()
        }
    }


    /**
     * Only CallDisconnect is handled; any other event type passes through the when without effect.
     */
    override suspend fun uiEventCollect()
    {
        // 통화 끊김 이벤트가 오면 끊김 상태를 표시
        viewModel.uiEvent.collect { event ->
            when(event)
            {
                is ConnectingViewModel.CallDisconnect -> {
                    showDisconnecting()
                }
            }
        }
    }



    private fun enqueueCallWork()
    {

        // The activity intent's "data" extra is forwarded unchanged and may be null; callType
        // marks the request as an incoming call.
        val inputData = Data.Builder()
            .putString("data", requireActivity().intent.getStringExtra("data"))
            .putString("callType", "com.dradalia.talsaro.CALL_COMING")
            .build()


        val work = OneTimeWorkRequestBuilder<CallWorkManager>()
            .setInputData(inputData)
            .build()

        // Plain enqueue is not unique, so each call adds another request.
        WorkManager.getInstance(requireContext()).enqueue(work)
    }



    private fun bindCallInfo() {
        val callModel = viewModel.callModel

        // With a null call model nothing here is set; a roleType of 2 picks the child thumbnail
        // options, any other value the adult ones.
        callModel?.let {
            // set call name
            val callName = StringBuilder()
                .append(callModel.filteredName)
                .append(" ")
                .append(callModel.nameTitle)
                .toString()

            binding.tvName.text = callName
            // Selection is what lets a TextView run a marquee when its layout uses marquee
            // ellipsizing.
            binding.tvName.isSelected = true

            // 기관 이름 셋팅
            binding.tvCenterName.text = callModel.centerName


            // 원생 및 방 사진
            Glide.with(requireContext())
                .load(callModel.picture?.thumbnailUrl ?: "")
                .apply(if(callModel.roleType == 2) ImageRequestOptions.getDIOThumbChild() else ImageRequestOptions.getDIOThumbAdult())
                .into(binding.imgKidPhoto)

        }
    }



    private fun showDisconnecting() {
        binding.tvName.text = getString(R.string.connecting_disconnect)

        binding.tvName.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.fade_out_reverse_repeat2
            )
        )
    }
}
