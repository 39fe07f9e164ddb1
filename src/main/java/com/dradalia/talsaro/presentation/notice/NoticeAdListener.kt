/*
 * Implements AdListener with empty click, load and failure callbacks, so ad events passed here
 * trigger no action.
 */
package com.dradalia.talsaro.presentation.notice

import ad.listeners.AdListener
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel

class NoticeAdListener : AdListener {
    override fun onAdClicked(adModel: BaseAdModel) {
    }
    override fun onAdLoaded(adModel: BaseAdModel) {
    }
    override fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {
    }
}
