package ad

import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel

/**
 * Events of an ad that the app draws itself (banners, menu icons): shown, clicked, or failed to
 * load. Each does nothing unless the listener overrides it.
 */
interface AdEventListener {
    fun onAdView(adModel: BaseAdModel) {}

    fun onAdClick(adModel: BaseAdModel) {}

    fun onAdLoadError(adModel: BaseAdModel) {}
}
