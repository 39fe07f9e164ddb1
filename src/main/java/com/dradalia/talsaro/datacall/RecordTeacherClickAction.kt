/*
 * Plays the click scale animation on the record teacher tile and shows a non-cancelable notice
 * dialog instead of opening any screen.
 */
package com.dradalia.talsaro.datacall

import android.view.animation.AnimationUtils
import app.databinding.MainDataCallBinding
import com.dradalia.talsaro.R.anim as AnimRes
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

internal class RecordTeacherClickAction(
    private val binding: MainDataCallBinding,
    private val fragment: MainDataCallFragment,
) : () -> Any {
    override fun invoke(): Any {
        onRecordTeacherClicked()
        return Unit
    }

    private fun onRecordTeacherClicked() {
        // The animation is loaded from the fragment's context on every tap.
        binding.layoutRecordTeacher.startAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), AnimRes.scale_click))
        // requireActivity throws if the fragment is not attached.
        val activity = fragment.requireActivity()
        ConfirmDialog.showNoCancelable(activity, StringResourceIds.coming_soon_3)
    }
}
