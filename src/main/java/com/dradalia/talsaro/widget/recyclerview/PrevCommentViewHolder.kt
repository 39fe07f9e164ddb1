/*
 * Header row whose text asks for earlier comments. The click callback is wired once at creation,
 * while each bind only hands the comment state to the data-binding layout to render.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.View
import com.dradalia.talsaro.presentation.widget.CommentUiState
import app.databinding.ItemCommentHeaderBinding

class PrevCommentViewHolder constructor(
    private val binding: ItemCommentHeaderBinding,
    onClickShowPrevComment: () -> Unit,
) : BaseCoroutineViewHolder(binding.getRoot()) {
    init {
        binding.tvPrevComment.setOnClickListener { v: View? ->
            onClickShowPrevComment.invoke()
        }
    }

    fun onBindViewHolder(item: CommentUiState?) {
        binding.item = item
    }
}
