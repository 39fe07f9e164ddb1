/*
 * Loads an album thumbnail from a URI string into the origin-article binding's preview image view.
 * It shows an empty placeholder until the image arrives.
 */
package com.dradalia.talsaro.archive

import app.databinding.ScheduledCommentOriginArticleBinding
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.DrawableRes as DrawableResources

/**
 * Implemented as a function over a Glide RequestManager, so the caller supplies the manager and
 * invokes this object.
 */
internal class AlbumThumbnailLoader (
  private val thumbUri: String,
  private val binding: ScheduledCommentOriginArticleBinding
) : (RequestManager) -> Unit {
  override fun invoke(it: RequestManager) {
    it.load(thumbUri)
      .apply(RequestOptions()
        .placeholder(DrawableResources.ic_empty)
        .diskCacheStrategy(DiskCacheStrategy.ALL))
      .into(binding.imgPreview)
  }
}
