/*
 * Inflates the after-post loading layout as the view for the pager's first page (position 0); the
 * binding is lateinit and set only in onCreateView, so reading it earlier throws.
 */
package com.dradalia.talsaro.presentation.readviewpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.PagerLoadingAfterPostBinding

class ReadPageFragment: PagerLoadingAfterPostFragmentBase() {

    private lateinit var binding: PagerLoadingAfterPostBinding

    companion object {
        fun newInstance() =
            ReadPageFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PagerLoadingAfterPostBinding.inflate(inflater, container, false)
        return binding.root
    }
}
