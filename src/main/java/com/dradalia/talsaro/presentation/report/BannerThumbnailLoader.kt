/*
 * Loads the child's picture thumbnail into the banner holder's icon view when invoked with a Glide
 * request manager.
 */
package com.dradalia.talsaro.presentation.report

import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.util.ImageRequestOptions

private class BannerThumbnailLoader constructor(
    private val child: ChildModel,
    private val holder: ReportListActivity.BannerViewHolder) : Function1<RequestManager, Unit> {

  override operator fun invoke(glide: RequestManager) {
    // A missing picture or thumbnail URL falls back to an empty string, so the load still runs.
    val url = child.picture?.thumbnailUrl ?: ""
    glide.load(url).apply(ImageRequestOptions.DIOThumbChild).into(holder.binding.ivBannerIcon)
  }
}
