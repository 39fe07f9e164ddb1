/*
 * init rebuilds the list and remembers the full count before trimming the list to maxCount.
 * getItemViewType then marks only the last kept item as the more-count cell, and only when
 * something was trimmed. Both view types inflate the same row layout and differ only in the holder
 * class that binds it.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.widget.recyclerview.ThumbnailViewHolder

/**
 * The row of thumbnails under an album or a kept album draft: the video first, then the images, at
 * most maxCount of them; when there are more, the last one shows how many are left ("+2"). A draft
 * row (isDraft) binds the same way.
 */
class ThumbnailAdapter @JvmOverloads constructor(
    private val context: Context,
    private val recyclerView: RecyclerView,
    private val isDraft: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<FileBase>()
    private var totalCount = 0
    private var maxCount = 0

    fun init(images: List<ImageInfo>?, video: VideoInfo?, maxCount: Int) {
        items.clear()
        video?.let { items.add(it) }
        images?.let { items.addAll(it) }
        totalCount = items.size
        this.maxCount = maxCount
        // With a video, five images and maxCount 4, totalCount is 6 and the last two images are
        // dropped, so the last kept image binds as the more-count cell. A maxCount of 0 leaves the
        // row empty.
        while (items.size > maxCount) items.removeAt(items.size - 1)
        notifyDataSetChanged()
    }

    /**
     * Returns null for a position outside the kept items.
     */
    fun getItem(position: Int): FileBase? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (totalCount > maxCount && position == items.size - 1) VIEW_TYPE_MORE_COUNT else VIEW_TYPE_THUMBNAIL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(LayoutIds.item_thumbnail_list, parent, false)
        val glide = GlideHelper.with(recyclerView)
        return if (viewType == VIEW_TYPE_MORE_COUNT) MoreCountViewHolder(view, glide) else ThumbnailViewHolder(view, glide)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MoreCountViewHolder) {
            // The more-count holder receives the untrimmed count and maxCount together with the
            // item it covers.
            holder.onBindViewHolder(totalCount, getItem(position), maxCount)
        } else {
            (holder as ThumbnailViewHolder).onBindViewHolder(getItem(position))
        }
    }

    companion object {
        private const val VIEW_TYPE_THUMBNAIL = 0
        private const val VIEW_TYPE_MORE_COUNT = 1
    }
}
