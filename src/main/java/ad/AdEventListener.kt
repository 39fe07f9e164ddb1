package ad

import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel

/**
 * Events of an ad that the app draws itself (banners, menu icons): shown, clicked (also with the
 * slot's tag), or failed to load. Each does nothing unless the listener overrides it.
 */
interface AdEventListener {
    fun onAdView(adModel: BaseAdModel) {}

    fun onAdClick(adModel: BaseAdModel) {}

    fun onAdLoadError(adModel: BaseAdModel) {}

    fun onAdViewEx(adModel: BaseAdModel, tag: String) {}

    fun onAdClickEx(adModel: BaseAdModel, tag: String) {}
}
