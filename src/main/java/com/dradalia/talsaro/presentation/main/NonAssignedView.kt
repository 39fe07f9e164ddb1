/*
 * Inflates its layout into itself as the attached root and forwards clicks on the cvAssign view to
 * the addRole callback.
 */
package com.dradalia.talsaro.presentation.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.NonAssignedBinding

class NonAssignedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = NonAssignedBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set by the owner; while it is null, clicks do nothing.
     */
    var addRole: (() -> Unit)? = null

    init {
        binding.cvAssign.setOnClickListener {
            addRole?.invoke()
        }
    }
}
