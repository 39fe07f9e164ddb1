/*
 * Shows up to three attachments of a comment (one video, one photo list and one document) as rows
 * of a RecyclerView, each kept in a fixed slot of a three-element array. Callers fill slots
 * through the update methods and read them back through the getters. onCreateViewHolder builds a
 * holder per view type and wires its click and delete callbacks to the optional lambdas given at
 * construction. Delete callbacks clear the matching slot and refresh the list, while the update
 * and reset methods change slots without notifying, so the caller must refresh afterward.
 */
package com.dradalia.talsaro.widget.comment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.presentation.widget.FileItemState
import com.dradalia.talsaro.presentation.widget.PhotoListHolder
import com.dradalia.talsaro.presentation.widget.VideoInfoHolder
import com.dradalia.talsaro.widget.recyclerview.CommentAttachedPhotoViewHolder
import com.dradalia.talsaro.widget.recyclerview.CommentDocumentViewHolder
import com.dradalia.talsaro.widget.recyclerview.EmptyViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import com.dradalia.talsaro.widget.recyclerview.CommentAttachedVideoViewHolder

import app.databinding.CommentAttachedDocumentBinding
import app.databinding.CommentAttachedPhotosBinding
import app.databinding.ItemCommentAttachedVideoBinding

class CommentAttachedAdapter(
    val context: Context,
    private val scrollController: CommentScrollController? = null,
    val orientation: Int = LinearLayout.VERTICAL,
    val enableDelete: Boolean = false,
    private val onPhotosClick: ((Int, ArrayList<ImageInfo>) -> Unit)? = null,
    private val onVideoClick: ((VideoInfo) -> Unit)? = null,
    private val onFileClick: ((FileInfo) -> Unit)? = null,
    private val onDeleteClick: ((Any) -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val MARGIN_SIDE_VALUE = 16.0
        const val MARGIN_VERTICAL_VALUE = 8.0
        const val MARGIN_HORIZONTAL_VALUE = 4.0
        const val INDEX_ALL = -1
        const val INDEX_VIDEO = 0
        const val INDEX_IMAGE = 1
        const val INDEX_DOCUMENT = 2
    }

    private val requestManager = Glide.with(context)

    /**
     * Slot positions are fixed, with video at 0, photos at 1 and document at 2, so adapter
     * positions equal these indices and rows always appear in that order; an emptied slot stays
     * null rather than being removed.
     */
    private val attachedItems = Array<TypedItem?>(3) { i -> null }

    private fun clearDocumentSlot() {
        attachedItems[INDEX_DOCUMENT] = null
    }

    private fun clearImageSlot() {
        attachedItems[INDEX_IMAGE] = null
    }

    private fun clearVideoSlot() {
        attachedItems[INDEX_VIDEO] = null
    }

    fun clear() {
        for (i in attachedItems.indices) {
            attachedItems[i] = null
        }

        notifyDataSetChanged()
    }

    fun getDocumentInfo(): FileInfo? {
        return (attachedItems[INDEX_DOCUMENT]?.`object`  as? FileItemState)?.fileInfo
    }

    fun getImageInfos(): ArrayList<ImageInfo>? {
        return (attachedItems[INDEX_IMAGE]?.`object`  as? PhotoListHolder)?.photos
    }

    /**
     * Every row reports the same id, 0.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    fun getItem(position: Int): Any? {
        return attachedItems.getOrNull(position)?.`object`
    }

    /**
     * Always 3, even when slots are empty, so empty slots are still laid out as rows.
     */
    override fun getItemCount(): Int = attachedItems.size

    override fun getItemViewType(position: Int): Int {
        // A null slot falls back to the default view type, which matches none of 18, 19 or 20 and
        // so is created as an EmptyViewHolder.
        return attachedItems.getOrNull(position)?.type?: super.getItemViewType(position)
    }

    fun getVideoInfo(): VideoInfo? {
        return (attachedItems[INDEX_VIDEO]?.`object` as? VideoInfoHolder)?.videoInfo
    }

    fun isExistAttachedFile(): Boolean {
        // A photo slot whose list is empty counts as no attachment, just like a null slot.
        return getVideoInfo() != null || getImageInfos()?.run { size > 0 } == true || getDocumentInfo() != null
    }

    // View types: 18 = video, 19 = photos, 20 = document
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder casts rely on onCreateViewHolder having built that class for the same view
        // type; the item is cast with as?, so a slot holding another type binds null.
        when (getItemViewType(position)) {
            18 -> {
                (holder as CommentAttachedVideoViewHolder).onBindViewHolder(getItem(position) as? VideoInfoHolder)
            }
            19 -> {
                (holder as CommentAttachedPhotoViewHolder).onBindViewHolder(getItem(position) as? PhotoListHolder)
            }
            20 -> {
                (holder as CommentDocumentViewHolder).onBindViewHolder(getItem(position) as? FileItemState)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            18 -> {
                // Video and document holders receive the scroll controller only in horizontal
                // orientation, while the photo holder always receives it.
                CommentAttachedVideoViewHolder(
                    binding = ItemCommentAttachedVideoBinding.inflate(
                        inflater, parent, false
                    ),
                    commentScrollController = if (orientation == LinearLayout.HORIZONTAL) scrollController else null,
                    showDelete = enableDelete,
                    glide = requestManager,
                    orientation = orientation,
                    onClickDetail = {
                        onVideoClick?.invoke(it)
                    },
                    onClickDelete = {
                        clearVideoSlot()
                        onDeleteClick?.invoke(it)
                        notifyDataSetChanged()
                    }
                )
            }
            19 -> {
                // imageInfos is read from the photo slot when the holder is created, not each time
                // it is bound.
                CommentAttachedPhotoViewHolder(
                    CommentAttachedPhotosBinding.inflate(
                        inflater, parent, false
                    ),
                    scrollController,
                    enableDelete,
                    requestManager,
                    orientation = orientation,
                    imageInfos = getImageInfos(),
                    onClickDetail = { index, array ->
                        onPhotosClick?.invoke(index, ArrayList(array))
                    },
                    onClickDelete = { _, photos, item ->
                        if (photos.size == 0) {
                            // The slot is cleared only once the holder reports no photos left;
                            // deleting one of several photos keeps the row and only forwards the
                            // removed item to onDeleteClick.
                            clearImageSlot()
                            notifyDataSetChanged()
                        }
                        item?.let{onDeleteClick?.invoke(it)}
                    }
                )
            }
            20 -> {
                CommentDocumentViewHolder(
                    CommentAttachedDocumentBinding.inflate(
                        inflater, parent, false
                    ),
                    commentScrollController = if (orientation == LinearLayout.HORIZONTAL) scrollController else null,
                    canDelete = enableDelete,
                    orientation = orientation,
                    onClickDetail = {
                        onFileClick?.invoke(it)
                    },
                    onClickDelete = {
                        clearDocumentSlot()
                        it?.let { file -> onDeleteClick?.invoke(file) }
                        notifyDataSetChanged()
                    }
                )
            }
            else -> EmptyViewHolder(context)
        }
    }

    /**
     * Unlike clear(), this does not call notifyDataSetChanged, so the caller must refresh the list
     * before the empty slots show.
     */
    fun resetAdapter() {
        clearVideoSlot()
        clearImageSlot()
        clearDocumentSlot()
    }


    /**
     * A null argument leaves its slot unchanged rather than clearing it, and none of these update
     * methods notify the adapter.
     */
    fun updateComments(
        videoInfo: VideoInfo? = null,
        imageInfos: ArrayList<ImageInfo>? = null,
        documentInfo: FileInfo? = null
    ) {
        updateVideoInfo(videoInfo)
        updateImageInfos(imageInfos)
        updateDocumentInfo(documentInfo)
    }

    fun updateDocumentInfo(documentInfo: FileInfo?) {
        if (documentInfo != null) {
            // Replaces any previous document, so at most one document is kept.
            attachedItems[INDEX_DOCUMENT] = TypedItem(20, FileItemState(documentInfo))
        }
    }

    fun updateImageInfos(imageInfos: ArrayList<ImageInfo>?) {
        if (imageInfos != null) {
            // Photos accumulate: with 2 photos already in the slot, passing 3 more appends them to
            // the same holder's list for 5 in total; a new holder is made only when the slot is
            // null.
            attachedItems[INDEX_IMAGE]?.apply {
                (`object` as? PhotoListHolder)?.photos?.addAll(imageInfos)
            } ?: run {
                attachedItems[INDEX_IMAGE] = TypedItem(19, PhotoListHolder(imageInfos))
            }
        }
    }

    fun updateVideoInfo(videoInfo: VideoInfo?) {
        if (videoInfo != null) {
            // Replaces any previous video, so at most one video is kept.
            attachedItems[INDEX_VIDEO] = TypedItem(18, VideoInfoHolder(videoInfo))
        }
    }
}
