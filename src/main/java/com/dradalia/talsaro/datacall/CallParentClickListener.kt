/*
 * Reports an analytics event, then passes the parent call layout and an intent for
 * CallListTeacherActivity to the fragment's animateAndEmit.
 */
package com.dradalia.talsaro.datacall

import android.content.Intent

import app.databinding.MainDataCallBinding

import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherActivity

/**
 * 콜 보내기 클릭 시 콜 리스트 화면 이동.
 */
class CallParentClickListener(
    private val fragment: MainDataCallFragment,
    private val binding: MainDataCallBinding
) : () -> Unit {
    override fun invoke() {
        // When mainActivity is null only this event is skipped; the navigation below still runs.
        fragment.mainActivity?.reportGaEventCustom("kinolink", "click", "kinolinkCall", 0)
        fragment.animateAndEmit(
            binding.layoutCallParent,
            Intent(fragment.requireContext(), CallListTeacherActivity::class.java)
        )
    }
}
