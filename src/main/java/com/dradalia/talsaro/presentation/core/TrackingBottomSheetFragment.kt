/*
 * Makes a bottom-sheet fragment show the touch-tracking bottom sheet dialog, built with the
 * fragment's current theme.
 */
package com.dradalia.talsaro.presentation.core

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class TrackingBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return TouchTrackingBottomSheetDialog(requireContext(), theme)
    }
}
