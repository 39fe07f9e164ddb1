/*
 * Shows a bottom sheet listing three absence reasons and reports the tapped one to the caller
 * through onConfirmClick, along with the dialog itself. The binding is inflated at construction,
 * set as the content view in init, and each row's click maps to one of the companion's reason
 * codes.
 */
package com.dradalia.talsaro.rollbook.qr

import android.content.Context
import android.view.View
import app.databinding.AbsentStatusBottomSheetBinding
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.presentation.core.TouchTrackingBottomSheetDialog

class AbsenceReasonDialog(context: Context, private val onConfirmClick: (dialog: AbsenceReasonDialog, status: Int) -> Unit)
    : TouchTrackingBottomSheetDialog(context, StyleIds.BottomSheet_Dialog) {

    /**
     * These codes, 1 to 3, are the status values onConfirmClick receives. Nothing in this class
     * dismisses the sheet after a tap, so closing it is left to the callback.
     */
    companion object {
        const val REASON_ILLNESS = 1
        const val REASON_OTHER_ABSENCE = 2
        const val REASON_HOME_EDU = 3
    }

    val binding = AbsentStatusBottomSheetBinding.inflate(layoutInflater)

    init {
        super.setContentView(binding.root)
        binding.tvStatusIllness.setOnClickListener { onIllnessClick(it) }
        binding.tvOtherAbsence.setOnClickListener { onOtherAbsenceClick(it) }
        binding.tvStatusHomeEdue.setOnClickListener { onHomeEduClick(it) }
    }

    private fun onIllnessClick(v: View) {
        onConfirmClick.invoke(this, REASON_ILLNESS)
    }

    private fun onOtherAbsenceClick(v: View) {
        onConfirmClick.invoke(this, REASON_OTHER_ABSENCE)
    }

    private fun onHomeEduClick(v: View) {
        onConfirmClick.invoke(this, REASON_HOME_EDU)
    }
}
