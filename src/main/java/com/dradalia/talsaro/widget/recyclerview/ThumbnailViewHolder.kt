/*
 * Shows one image or video thumbnail in imgThumb0, loading it through GlideHelper.safeGlide with
 * center crop and a failure placeholder. The bind picks a source by the item's type. Videos show
 * the play icon and go through a choice of local file, resource or URL, while every other item is
 * treated as an image. The class is open, so subclasses can override the bind.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.bumptech.glide.request.RequestOptions

/**
 * 이미지/동영상 썸네일에 대한 Viewholder클라스
 */
open class ThumbnailViewHolder(itemView: View, private val glide: GlideHelper) : BaseCoroutineViewHolder(itemView) {

    /**
     * Each id must exist in the item layout; a missing one makes findViewById return null, and
     * construction fails on the non-null field.
     */
    val imgThumb0: ImageView = itemView.findViewById(R.id.imgThumb0)
    val mProgress: ProgressBar = itemView.findViewById(R.id.progress0)
    val imgPlay: ImageView = itemView.findViewById(R.id.imgPlay)
    val lblMoreCount: TextView = itemView.findViewById(R.id.lblMoreCount)

    /**
     * The more-count label starts hidden, and nothing in this class shows it again.
     */
    init {
        lblMoreCount.visibility = View.GONE
    }

    private fun loadResource(resId: Int) {
        glide.safeGlide { glide ->
            glide.load(resId).apply(RequestOptions().centerCrop().placeholder(R.drawable.ic_fail)).into(imgThumb0)
        }
    }

    private fun loadUrl(url: String?) {
        glide.safeGlide { glide ->
            glide.load(url).apply(RequestOptions().centerCrop().placeholder(R.drawable.ic_fail)).into(imgThumb0)
        }
    }

    private fun bindImageInfo(image: ImageInfo) {
        // An access key selects the thumbnail URL; otherwise a set file selects
        // original_file_path; with neither, null goes to the loader.
        val imgUrl: String? = when {
            image.access_key != null -> image.thumbnailUrl
            image.file != null -> image.original_file_path
            else -> null
        }

        loadUrl(imgUrl)
    }

    private fun bindVideoInfo(video: VideoInfo) {

        // A detail id of -1 with a local URI loads that URI's path. Any other detail info passes
        // its id as a resource id, with null becoming -1. Without detail info, the preview takes
        // priority over the keyed thumbnail URL, and with neither nothing is loaded.
        if (video.detailinfo != null) {
            if (video.detailinfo.id != null && video.detailinfo.id.toInt() == -1) {
                if (video.detailinfo.localUri != null) {
                    loadUrl(video.detailinfo.localUri.path)
                    return
                }
            }
            val resId: Int = video.detailinfo.id?.toInt() ?: -1
            loadResource(resId)
        } else {
            if (video.preview != null) {
                loadUrl(video.preview)
            } else if (video.access_key != null) {
                loadUrl(video.thumbnailUrl)
            }
        }
    }

    open fun onBindViewHolder(base: FileBase?) {

        imgThumb0.visibility = View.VISIBLE


        if (base != null) {
            if (base is VideoInfo) {
                imgPlay.visibility = View.VISIBLE
                bindVideoInfo(base)
            } else {
                imgPlay.visibility = View.GONE
                // Any non-video base must be an ImageInfo; another FileBase subtype throws
                // ClassCastException.
                bindImageInfo(base as ImageInfo)
            }
        } else {
            imgPlay.visibility = View.GONE
            loadResource(-1)
        }
    }

}
