/*
 * Maps Glide callback names from setImage into ad results: "onResourceReady" reports onAdLoaded
 * only for image-display models, "onLoadFailed" reports onAdFailed with -1, and other values are
 * ignored.
 */
package com.dradalia.talsaro.ads.views.view

import com.dradalia.talsaro.network.model.ad.v2.PopupModel
import kotlinx.coroutines.flow.FlowCollector

internal class ImageLoadCollector(
  private val model: PopupModel,
  private val view: BasePopupContentsView
) : FlowCollector<String> {

  override suspend fun emit(value: String) {
    with(view) {
      if (value == "onResourceReady") {
        if (model.displayType == "image") {
          onAdLoaded(model)
        }
      } else if (value == "onLoadFailed") {
        onAdFailed(-1, model)
      }
    }
  }

}
