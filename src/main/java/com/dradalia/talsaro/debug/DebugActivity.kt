/*
 * A debug screen that inflates DebugBinding through the base class's bindingInflater and hides the
 * root view right after creation.
 */
package com.dradalia.talsaro.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.databinding.DebugBinding

class DebugActivity : DebugActivityBase<DebugBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.root.visibility = View.GONE
    }

    override val bindingInflater: (LayoutInflater) -> DebugBinding
        get() {
        return DebugBinding::inflate
    }
}
