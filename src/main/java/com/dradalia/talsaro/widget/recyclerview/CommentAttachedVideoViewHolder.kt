/*
 * Shows one attached video in a comment list: each bind picks a loading spinner, an error
 * thumbnail or a Glide-loaded thumbnail from the holder's access key and upload-failure flag. The
 * constructor flag showDelete is read both at creation and on every bind. At creation it decides
 * which single view takes clicks. On bind it decides whether a local file path is preferred over
 * the remote thumbnail URL. The bound holder is kept in item so that the click handlers act on
 * whatever was bound last.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.presentation.widget.VideoInfoHolder
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.widget.comment.CommentScrollController
import app.databinding.ItemCommentAttachedVideoBinding

class CommentAttachedVideoViewHolder(
    private val binding: ItemCommentAttachedVideoBinding,
    commentScrollController: CommentScrollController? = null,
    private val showDelete: Boolean = false,
    private val glide: RequestManager,
    val orientation:Int = OrientationHelper.VERTICAL,
    private val onClickDetail: (videoInfo: VideoInfo) -> Unit,
    private val onClickDelete: (videoInfo: VideoInfo) -> Unit) : BaseCoroutineViewHolder(binding.root) {

    /**
     * Set by each onBindViewHolder call and read by both click handlers; while it is null, clicks
     * do nothing.
     */
    var item: VideoInfoHolder? = null

    init {
        // Only one click target is ever wired: in delete mode only the delete icon reacts and
        // thumbnail taps are ignored; otherwise only the thumbnail opens the detail callback.
        if (showDelete) {
            binding.ivDelete.visibility = View.VISIBLE
            binding.ivDelete.setOnClickListener { v: View -> onDeleteClicked(v) }
        }
        else binding.ivThumb.setOnClickListener { v: View -> onThumbnailClicked(v) }

        // Horizontal lists get only a 4dp end gap between items, while vertical lists get 16dp on
        // both sides and 8dp on top.
        if (orientation == OrientationHelper.HORIZONTAL) {
            binding.layoutContainer.setPadding(0, 0, SizeUtil.convertDpToPx(binding.root.context, 4.0), 0)
        }
        else {
            binding.layoutContainer.setPadding(
                SizeUtil.convertDpToPx(binding.root.context, 16.0),
                SizeUtil.convertDpToPx(binding.root.context, 8.0),
                SizeUtil.convertDpToPx(binding.root.context, 16.0),
                0)
        }

        commentScrollController?.apply {
            setTouchControlView(binding.layoutContainer)
        }
    }

    /**
     * A null item stores null but leaves every view showing what the previous binding drew.
     */
    fun onBindViewHolder(item: VideoInfoHolder?) {
        this.item = item
        item?.apply {
            // No usable access key yet: the video is still uploading or its upload failed
            if (videoInfo.access_key?.trim { it <= ' ' }.isNullOrEmpty()) {
                // The `== true` test treats a null flag as not failed, so a missing flag shows the
                // loading state.
                if (videoInfo.isUploadFail == true) {
                    showErrorThumbnail()
                }
                else showLoading()
            }
            else {
                // The local path is used only when detailinfo, localUri and its path are all
                // non-null; any null along that chain falls back to thumbnailUrl.
                val path: String = if (showDelete) videoInfo.detailinfo?.localUri?.path ?: videoInfo.thumbnailUrl
                else videoInfo.thumbnailUrl
                loadThumbnail(path)
            }
        }
    }

    private fun onThumbnailClicked(view: View) {
        item?.apply {
            videoInfo?.let { onClickDetail(it) }
        }
    }

    private fun onDeleteClicked(view: View) {
        item?.apply {
            onClickDelete(videoInfo)
        }
    }

    private fun loadThumbnail(path: String?) {
        // The spinner is hidden before the request starts, and the play icon appears only once a
        // drawable is ready, so a failed load leaves ivPlay as it was.
        binding.progressLoading.visibility = View.GONE
        glide.load(path)
            .placeholder(DrawableResources.vic_thumbnail_video)
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide carry on with its default handling and set the result
                // into ivThumb itself.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean = false

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    binding.ivPlay.visibility = View.VISIBLE
                    return false
                }
            })
            .into(binding.ivThumb)
    }

    private fun showErrorThumbnail() {
        glide.load(DrawableResources.vic_thumbnail_error)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean = false

                // Here the spinner is hidden only after the error drawable is ready, and the play
                // icon is not touched.
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    binding.progressLoading.visibility = View.GONE
                    return false
                }
            })
            .into(binding.ivThumb)
    }

    private fun showLoading() {
        binding.progressLoading.visibility = View.VISIBLE
        binding.ivPlay.visibility = View.GONE
        // Clearing the drawable keeps a reused view from showing the image of the item it was
        // bound to before.
        binding.ivThumb.setImageDrawable(null)
    }
}
