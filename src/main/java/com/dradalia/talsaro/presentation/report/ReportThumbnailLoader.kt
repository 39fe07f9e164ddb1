/*
 * Loads a report item's thumbnail into its image view when invoked with a Glide request manager,
 * using the list photo request options.
 */
package com.dradalia.talsaro.presentation.report

import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.util.ImageRequestOptions
import app.databinding.ReportListItemBinding
import kotlin.jvm.internal.Ref

private class ReportThumbnailLoader constructor(private val thumbnail: Ref.ObjectRef<String>, private val binding: ReportListItemBinding) : Function1<RequestManager, Unit> {
  override operator fun invoke(glide: RequestManager) {
    // The URL is read from the shared reference only at call time, so any change to it before
    // invocation is used.
    glide.load(thumbnail.element).apply(ImageRequestOptions.getDIOListThumbPhoto()).into(binding.ivThumbnail)
  }
}
