/*
 * Fills a guide row. The category is inserted into the to_check_old_report_move_memories string,
 * the button gets the caller's listener, and every bind forces the row visible.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.View
import com.dradalia.talsaro.StringResourceIds
import app.databinding.ItemMemoryViewGuideBinding

class MemoryGuideViewHolder(
    private val binding: ItemMemoryViewGuideBinding
) : BaseCoroutineViewHolder(binding.root) {

    fun onBindViewHolder(
        category: String,
        listener: View.OnClickListener?,
    ) {
        binding.lblMemoryViewGuideMessage.text = binding.root.context.getString(
            StringResourceIds.to_check_old_report_move_memories,
            category
        )
        binding.lblMemoryViewGuideButton.isClickable = true
        binding.lblMemoryViewGuideButton.setOnClickListener(listener)
        binding.item.visibility = View.VISIBLE
    }
}
