/*
 * A FrameLayout that inflates the same row layout as the menu list, attaches it to itself, and
 * shows an AttendanceMenu status through setStatus.
 */
package com.dradalia.talsaro.rollbook.qr

import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.AttendanceStatusIndexBinding
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import com.dradalia.talsaro.util.getDrawableWithTint
import com.dradalia.talsaro.util.getString

class AttendanceStatusView @JvmOverloads constructor(
    context: android.content.Context,
    attrs: android.util.AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    private val binding = AttendanceStatusIndexBinding.inflate(LayoutInflater.from(context), this, true)

    fun setStatus(status: AttendanceMenu) = with (binding) {
        statusTextView.text = status.stringResId.getString()
        // Uses drawable index 1 and color index 2, unlike the list row's index 0. Each
        // AttendanceMenu shown here therefore needs at least two drawables and three colors.
        statusTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            statusTextView.resources.getDrawableWithTint(status.drawableResIds[1], status.colorResIds[2]),
            null,
            null,
            null
        )
    }
}
