/*
 * A debug popup fragment that inflates the share-id dialog layout, hides it at once, and handles
 * clicks with an empty listener.
 */
package com.dradalia.talsaro.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.debug.HiltEventPopupFragmentBase
import app.databinding.DebugShareIdDialogBinding

class DebugEventPopupFragment : HiltEventPopupFragmentBase<DebugShareIdDialogBinding>(),
    View.OnClickListener {
    companion object {
        /**
         * The position is kept in the arguments bundle under "position", in the same way as the
         * other debug fragments.
         */
        fun newInstance(position: Int): DebugEventPopupFragment {
            val f = DebugEventPopupFragment()
            val args = Bundle()
            args.putInt("position", position)
            f.setArguments(args)
            return f
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DebugShareIdDialogBinding
        get() {
        return DebugShareIdDialogBinding::inflate
    }

    override fun initializeViews() {
        binding.root.visibility = View.GONE
    }

    /**
     * Clicks are accepted but have no effect.
     */
    override fun onClick(v: View) {
    }
}
