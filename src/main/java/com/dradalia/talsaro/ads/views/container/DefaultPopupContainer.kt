/*
 * Popup ad container that sends two video player error codes straight to kAdListener instead of
 * using the base failure handling. A decoder init failure also reports a GA event. Every other
 * code falls through to BaseAdContainer.onAdFailed.
 */
package com.dradalia.talsaro.ads.views.container

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import com.dradalia.talsaro.ads.AdError
import com.dradalia.talsaro.ads.base.BaseAdContainer
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel

class DefaultPopupContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseAdContainer(context, attrs, defStyleAttr) {

    /**
     * Builds a new Bundle on each read, holding only the action key, so each report gets its own
     * instance.
     */
    private val reportAdVideoDecoderInitFailed: android.os.Bundle
        get() {
            val data = Bundle()
            data.putString("action", "ad_video_decoder_init_fail")
            return data
        }

    override fun onAdFailed(
        errorCode: Int,
        adModel: BaseAdModel,
    ) {
        if (errorCode == AdError.ERROR_ON_PLAYER_ERROR.code) {
            kAdListener?.onAdFailed(errorCode, adModel)
        }else if(errorCode == AdError.ERROR_ON_PLAYER_DECODER_INIT.code){
            kAdListener?.onAdFailed(errorCode, adModel)
            // The listener is notified before the GA event, and each call is skipped when its
            // listener is null.
            gaEventListener?.reportGaEvent(reportAdVideoDecoderInitFailed)
        } else {
            super.onAdFailed(errorCode, adModel)
        }
    }

    override fun onBindAdContainer() {
        super.onBindAdContainer()
    }
}
