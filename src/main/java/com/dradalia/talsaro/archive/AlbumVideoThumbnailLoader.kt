/*
 * Loads the thumbnail of an album's attached video into the preview image view. It shows a
 * play-button placeholder and caches all image versions on disk.
 */
package com.dradalia.talsaro.archive

import app.databinding.ScheduledCommentOriginArticleBinding
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.network.model.album.AlbumModel

internal class AlbumVideoThumbnailLoader(
  private val albumModel: AlbumModel,
  private val binding: ScheduledCommentOriginArticleBinding
) : (RequestManager) -> Unit {
  override fun invoke(it: RequestManager) {
      // When the album has no attached video, the safe call hands null to Glide instead of
      // throwing. This differs from the notice video loader, which asserts non-null.
      it.load(albumModel.attached_video?.getThumbnailUrl())
        .apply(RequestOptions()
          .placeholder(DrawableResources.btn_play)
          .diskCacheStrategy(DiskCacheStrategy.ALL))
        .into(binding.imgPreview)
  }
}
