/*
 * Inflates a progress-image layout as the view for the pager's last page (position 2); the binding
 * is lateinit and set only in onCreateView, so reading it earlier throws.
 */
package com.dradalia.talsaro.presentation.readviewpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ProgressImageBindingBase

class ReadPageCommentFragment : PagerLoadingPrevPostFragmentBase() {

    private lateinit var binding: ProgressImageBindingBase

    companion object {
        fun newInstance() =
            ReadPageCommentFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ProgressImageBindingBase.inflate(inflater, container, false)
        return binding.root
    }
}
