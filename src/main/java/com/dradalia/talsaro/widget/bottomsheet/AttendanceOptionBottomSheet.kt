/*
 * Shows a bottom-sheet dialog where the user picks one of two attendance types, simple or center,
 * and reports the choice as a Boolean through the constructor callback before closing. The init
 * block seeds the selection from the menu item. binding.controller is set to this, so the layout
 * can reach updateConfirmButton and onConfirmClick. The two layouts' isSelected flags and the
 * selectedView flow hold the shared state. Each tap toggles one layout, clears the other, and then
 * refreshes the check icons and the confirm button.
 */
package com.dradalia.talsaro.widget.bottomsheet

import android.content.Context
import android.view.View
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.network.model.center.CenterMenuItem
import com.dradalia.talsaro.presentation.core.TouchTrackingBottomSheetDialog
import app.databinding.AttendanceOptionBottomSheetBinding
import kotlinx.coroutines.flow.MutableStateFlow

class AttendanceOptionBottomSheet(
    context: Context,
    centerMenuItem: CenterMenuItem,
    private val onConfirmClick: (Boolean) -> Unit = {},
) : TouchTrackingBottomSheetDialog(
    context,
    StyleIds.BottomSheet_Dialog
) {
    val binding = AttendanceOptionBottomSheetBinding.inflate(layoutInflater)
    // Holds the layout that is currently selected, or null when neither is selected;
    // updateCheckIcons compares against it to decide which check mark shows.
    private val selectedView = MutableStateFlow<View?>(null)

    init {
        super.setContentView(binding.root)
        binding.controller = this

        //기본값 설정
        val isSimpleAttendance = centerMenuItem.isSimpleAttendance
            ?: centerMenuItem.defaultSimpleAttdTypeByCenter
        // The item's own setting wins and the center default is the fallback; if both are null,
        // neither layout is marked selected here and the confirm button starts disabled.
        updateAttendanceType(isSimpleAttendance)
        updateConfirmEnabled()
    }

    // A non-null value selects exactly one of the two layouts; null leaves both flags untouched,
    // but the icons are still refreshed from selectedView.
    private fun updateAttendanceType(isSimpleAttendance: Boolean?) {
        with(binding) {
            isSimpleAttendance?.let {
                layoutSimpleAttendance.isSelected = it
                layoutCenterAttendance.isSelected = !it
                if (it) {
                    selectedView.value = layoutSimpleAttendance
                } else {
                    selectedView.value = layoutCenterAttendance
                }
            }
            updateCheckIcons()
        }
    }

    // Confirm stays enabled only while at least one layout is selected, and the disabled state is
    // drawn at 0.54 alpha.
    private fun updateConfirmEnabled() {
        with(binding) {
            btnConfirm.isEnabled =
                layoutCenterAttendance.isSelected || layoutSimpleAttendance.isSelected

            // 시각적 상태
            btnConfirm.alpha = if (btnConfirm.isEnabled) 1f else 0.54f
        }
    }

    private fun updateCheckIcons() {
        with(binding) {
            ivTypeCenterCheck.visibility =
                if (selectedView.value == layoutCenterAttendance) View.VISIBLE else View.GONE
            ivTypeSimpleAttdCheck.visibility =
                if (selectedView.value == layoutSimpleAttendance) View.VISIBLE else View.GONE
        }
    }

    // Passes true when the simple layout is selected and false otherwise, then dismisses the
    // sheet.
    fun onConfirmClick() {
        onConfirmClick.invoke(binding.layoutSimpleAttendance.isSelected)
        dismiss()
    }

    // Tapping toggles the tapped layout and deselects the other one. For example, with center
    // selected, a tap on simple selects simple, clears center and stores simple in selectedView. A
    // second tap on simple deselects it, stores null and disables confirm.
    fun updateConfirmButton(v: View) {
        v.isSelected = !v.isSelected
        val value = selectedView.value
        if (value != null && value != v) {
            value.isSelected = false
        }
        selectedView.value = if (v.isSelected) v else null
        updateCheckIcons()
        updateConfirmEnabled()
    }

}
