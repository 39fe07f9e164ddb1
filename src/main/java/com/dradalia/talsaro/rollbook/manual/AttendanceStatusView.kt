/*
 * Shows an attendance status as text with a tinted leading icon, both taken from an AttendanceMenu
 * value passed to setStatus.
 */
package com.dradalia.talsaro.rollbook.manual

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import com.dradalia.talsaro.util.getDrawableWithTint
import com.dradalia.talsaro.util.getString
import app.databinding.AttendanceStatusIndexBinding

/**
 * Shows status check.
 */
class AttendanceStatusView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's root becomes this FrameLayout's child as
     * soon as the view is constructed.
     */
    private val binding = AttendanceStatusIndexBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setStatus(status: AttendanceMenu) {
        with(binding) {
            statusTextView.text = status.stringResId.getString()
            // Uses the status's second drawable and third color entry, so those lists need at
            // least two and three items; only the start drawable is set and the other three are
            // cleared.
            statusTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                statusTextView.resources.getDrawableWithTint(
                    status.drawableResIds[1],
                    status.colorResIds[2]
                ),
                null,
                null,
                null
            )
        }
    }
}
