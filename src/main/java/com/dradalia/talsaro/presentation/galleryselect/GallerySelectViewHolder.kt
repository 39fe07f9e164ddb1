/*
 * Shows one image cell in the gallery grid and turns taps into adapter callbacks. A thumbnail tap
 * or a magnify tap passes the bound item, and a long press passes the holder's adapter position.
 * The handlers are wired once in init, and both tap handlers ignore taps until onBind has set an
 * item. onBind loads thumbnailPath through Glide and falls back to path when thumbnailPath is
 * null.
 */
package com.dradalia.talsaro.presentation.galleryselect

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.util.ImageRequestOptions
import app.databinding.ItemGalleryImageBinding

class GallerySelectViewHolder(
    private val binding: ItemGalleryImageBinding,
    private val onItemClickListener: ((GalleryItem) -> Unit)?,
    private val onItemLongClickListener: ((Int) -> Boolean)?,
    private val onMagnifyClickListener: ((GalleryItem) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.imgThumb1.setOnClickListener { onThumbnailClick(binding, this, it) }
        binding.imgThumb1.setOnLongClickListener { onThumbnailLongClick(this, it) }
        binding.imgMagnify.setOnClickListener { onMagnifyClick(binding, this, it) }
    }

    private fun onThumbnailClick(binding: ItemGalleryImageBinding, viewHolder: GallerySelectViewHolder, view: View) {
        if (binding.item != null) {
            viewHolder.onItemClickListener?.invoke(binding.item!!)
        }
    }

    private fun onThumbnailLongClick(viewHolder: GallerySelectViewHolder, view: View): Boolean {
        // Returns false when no listener is set, so the long press is not consumed. The position
        // passed can be RecyclerView.NO_POSITION if the holder is no longer in the adapter.
        return viewHolder.onItemLongClickListener?.invoke(viewHolder.bindingAdapterPosition) ?: false
    }

    private fun onMagnifyClick(binding: ItemGalleryImageBinding, viewHolder: GallerySelectViewHolder, view: View) {
        if (binding.item != null) {
            viewHolder.onMagnifyClickListener?.invoke(binding.item!!)
        }
    }

    fun onBind(glide: RequestManager, item: GalleryItem?) {
        // onBind runs later from a coroutine, so by then the holder may have left the adapter; in
        // that case the bind is skipped.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return

        binding.item = item

        binding.let { itemBinding ->
            glide.load(item?.thumbnailPath ?: item?.path).apply(ImageRequestOptions.getDIOGalleryImage()).into(itemBinding.imgThumb1)
        }
        // Applies the new item to the data-bound views now instead of at the next frame.
        binding.executePendingBindings()
    }
}
