// Stand-in for the support-chat plugin's toggle (the plugin is not served): a switch that tells whether a change
// came from the user.
package com.dordavel.channel.plugin.android.view.toggle

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

class ChToggleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwitchCompat(context, attrs) {
    private var fromInteraction = true
    private var valueListener: ((ChToggleView, Boolean, Boolean) -> Unit)? = null

    fun setOnCheckedValueChangedListener(listener: (ChToggleView, Boolean, Boolean) -> Unit) {
        valueListener = listener
    }

    /** Sets the value as the user ([fromInteraction]) or the code did. */
    fun setChecked(checked: Boolean, fromInteraction: Boolean) {
        this.fromInteraction = fromInteraction
        isChecked = checked
        this.fromInteraction = true
    }

    override fun setChecked(checked: Boolean) {
        val changed = checked != isChecked
        super.setChecked(checked)
        if (changed) valueListener?.invoke(this, checked, fromInteraction)
    }
}
