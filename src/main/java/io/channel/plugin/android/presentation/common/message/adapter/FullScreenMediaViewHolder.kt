/*
 * Wraps one full-screen media page for the list adapter. bind passes the message id, item, active
 * flag, volume flag and click callback straight to the root view's own bind. onRecycled calls the
 * root view's reset before the holder is reused for another item.
 */
package io.channel.plugin.android.presentation.common.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dordavel.channel.plugin.android.databinding.ChHolderFullScreenMediaBinding
import com.dordavel.channel.plugin.android.model.entity.Previewable


import io.channel.plugin.android.base.view.BaseViewHolder

internal class FullScreenMediaViewHolder(itemView: ChHolderFullScreenMediaBinding, private val listener: () -> Unit) : BaseViewHolder<ChHolderFullScreenMediaBinding>(itemView) {

    fun bind(messageId: String?, previewableMedia: Previewable, isActivated: Boolean, volumeOn: Boolean) {
        binding.root.bind(messageId, previewableMedia, isActivated, volumeOn, listener)
    }

    override fun onRecycled() {
        binding.root.reset()
    }

    companion object {
        /**
         * Inflates without attaching to the parent, since RecyclerView attaches the item view
         * itself.
         */
        fun newInstance(parent: ViewGroup, clickListener: () -> Unit): FullScreenMediaViewHolder {
            return FullScreenMediaViewHolder(
                ChHolderFullScreenMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                clickListener
            )
        }
    }
}
