/*
 * Glide callback that loads a notice's attached-video thumbnail into the row image with the list
 * thumbnail options.
 */
package com.dradalia.talsaro.presentation.notice

import app.databinding.ItemNoticeListBinding
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.util.ImageRequestOptions

private class VideoThumbnailLoader(
    private val item: NoticeModel,
    private val binding: ItemNoticeListBinding
) : (RequestManager) -> Unit {
    override fun invoke(requestManager: RequestManager) {
        // Requires attached_video to be non-null, since the !! throws otherwise.
        requestManager
            .load(item.attached_video!!.thumbnailUrl)
            .apply(ImageRequestOptions.getDIOListThumbPhoto())
            .into(binding.imgThumb)
    }
}
