/*
 * Loads the thumbnail of a notice's attached video into the preview image view. It shows a
 * play-button placeholder and caches all image versions on disk.
 */
package com.dradalia.talsaro.archive

import app.databinding.ScheduledCommentOriginArticleBinding
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.network.model.notice.NoticeModel

internal class NoticeVideoThumbnailLoader(
  private val noticeModel: NoticeModel,
  private val binding: ScheduledCommentOriginArticleBinding
) : (RequestManager) -> Unit {
  override fun invoke(it: RequestManager) {
    // The !! means a notice without an attached video throws NullPointerException here instead of
    // falling back to the placeholder.
    it.load(noticeModel.attached_video!!.getThumbnailUrl())
      .apply(RequestOptions()
        .placeholder(DrawableResources.btn_play)
        .diskCacheStrategy(DiskCacheStrategy.ALL))
      .into(binding.imgPreview)
  }
}
