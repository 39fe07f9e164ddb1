/*
 * Binds a plain separator row whose height and, optionally, background color the caller sets on
 * each bind; the no-argument bind leaves the layout as inflated.
 */
package com.dradalia.talsaro.widget.recyclerview

import app.databinding.ItemDetailcommonSeparatorBinding

/**
 * 구분선에 대한 Viewholder클라스
 */

class SeparatorViewHolder(private val binding: ItemDetailcommonSeparatorBinding) : BaseCoroutineViewHolder(binding.root) {
    fun onBindViewHolder() {

    }
    fun onBindViewHolder(height: Int,bgColor: Int? = null) {
        // Any exception while changing the layout params is printed instead of thrown, which
        // leaves the separator as it was.
        try {
            val params = binding.layoutSeparator.layoutParams
            // Changes the height to the specified *pixels*
            params.height = height
            binding.layoutSeparator.setLayoutParams(params)
            if (bgColor != null) {
                binding.layoutSeparator.setBackgroundColor(bgColor)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
