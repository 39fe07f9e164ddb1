package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail

import android.content.Context
import android.view.LayoutInflater
import app.databinding.SimpleAttdStatusBottomSheetBinding
import com.dradalia.talsaro.StringResourceIds
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The status choice of the keypad attendance (attendance or absence). A tap hands the chosen
 * status's label, the form the child detail screen keeps, to onStatusSelected.
 */
class SimpleAttendanceStatusBottomSheet(
    context: Context,
    private val onStatusSelected: (SimpleAttendanceStatusBottomSheet, String) -> Unit
) : BottomSheetDialog(context) {

    private val binding = SimpleAttdStatusBottomSheetBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        binding.tvStatusAttendance.setText(StringResourceIds.rollbook_status_attendance)
        binding.tvStatusAbsence.setText(StringResourceIds.rollbook_status_absence)
        binding.tvStatusAttendance.setOnClickListener {
            onStatusSelected(this, binding.tvStatusAttendance.text.toString())
        }
        binding.tvStatusAbsence.setOnClickListener {
            onStatusSelected(this, binding.tvStatusAbsence.text.toString())
        }
    }
}
