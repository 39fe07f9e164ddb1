/*
 * Feeds previewable media to full-screen holders and keeps the state shared by every item: one
 * message id, the active position and the volume flag. Callers load content with setPreviewables
 * or setWebPage, then move the active page with changePosition and toggle sound with changeVolume.
 * Each change triggers a rebind, so onBindViewHolder hands holders the new flags. clear resets all
 * three fields and empties the list.
 */
package io.channel.plugin.android.presentation.common.message.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.dordavel.channel.plugin.android.model.entity.Previewable
import com.dordavel.channel.plugin.android.model.rest.WebPage


import io.channel.plugin.android.base.adapter.BaseListAdapter

internal class FullScreenPopupContentMediaListAdapter(private val clickListener: () -> Unit) : BaseListAdapter<Previewable, FullScreenMediaViewHolder>(FullScreenMediaDiffCallback()) {
    private var messageId: String? = null
    private var activatedPosition = 0
    private var volumeOn: Boolean = false

    /**
     * Rebinds only the old and new positions so just those two holders switch their active flag.
     * If both positions are equal, the same item is notified twice.
     */
    fun changePosition(activatedPosition: Int) {
        val previousPosition = this.activatedPosition
        this.activatedPosition = activatedPosition
        notifyItemChanged(previousPosition)
        notifyItemChanged(this.activatedPosition)
    }

    /**
     * Every item shows the volume state, so the whole range is rebound.
     */
    fun changeVolume(volumeOn: Boolean) {
        this.volumeOn = volumeOn
        notifyItemRangeChanged(0, itemCount)
    }

    fun clear() {
        messageId = null
        activatedPosition = 0
        volumeOn = false
        submitList(null)
    }

    fun setPreviewables(messageId: String?, previewables: List<Previewable>) {
        this.messageId = messageId
        submitList(previewables)
    }

    fun setWebPage(messageId: String, webPage: WebPage) {
        setPreviewables(messageId, listOf(webPage))
    }

    override fun onBindViewHolder(holder: FullScreenMediaViewHolder, position: Int) {
        holder.bind(messageId, getItem(position), activatedPosition == position, volumeOn)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullScreenMediaViewHolder {
        return FullScreenMediaViewHolder.newInstance(parent, clickListener)
    }

    /**
     * Items match by url. Contents also compare width and height, so a size change rebinds the
     * same item.
     */
    private class FullScreenMediaDiffCallback : DiffUtil.ItemCallback<Previewable>() {
        override fun areItemsTheSame(oldItem: Previewable, newItem: Previewable): Boolean {
            return oldItem.url == newItem.url
        }

        override fun areContentsTheSame(oldItem: Previewable, newItem: Previewable): Boolean {
            return oldItem.url == newItem.url && oldItem.width == newItem.width && oldItem.height == newItem.height
        }
    }
}
