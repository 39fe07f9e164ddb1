package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.network.model.mobile.DomainInfo
import repository.DomainConfig

class DomainConfigImpl : DomainConfig {

    companion object

    /**
     * The argument order must match the DomainInfo constructor, because the values are all strings
     * and a swap would still compile.
     */
    override fun createProdDomainInfo(): DomainInfo {
        return DomainInfo(
            "https://api.service-host.example",
            "https://inapp.service-host.example",
            "https://www.service-host.example",
            "https://ads-api.service-host.example",
            "https://sb-external.service-host.example",
            "https://event.service-host.example",
            "https://point.service-host.example",
            "https://pw-api.service-host.example",
            "https://m-shop.service-host.example",
            "https://board.service-host.example",
            "https://sbus.service-host.example"
        )
    }

    /**
     * Built once when the instance is created, so later calls to createProdDomainInfo do not
     * change this value.
     */
    override val domainInfo = createProdDomainInfo()

    override val isAlphaServiceApi: Boolean
        get() = true

    override val isRealAdsApi: Boolean
        get() = true

    override val isRealServiceApi: Boolean
        get() = true

    override val adsApi: String?
        get() = "https://ads-api.service-host.example"

    override val cdn: String?
        get() = "https://mk.cdn-host.example"

    override val cdnDevelop: String?
        get() = "https://mk.cdn-host.example"

    override val eventWeb: String?
        get() = "https://event.service-host.example"

    override val kageApi: String?
        get() = "https://video.cdn-host.example"

    override val kageDefaultApi: String?
        get() = "https://upload.media-host.example"

    override val partnerWeb: String?
        get() = "https://board.service-host.example"

    override val pointApi: String?
        get() = "https://pw-api.service-host.example"

    override val pointWeb: String?
        get() = "https://point.service-host.example"

    override val sBusWeb: String?
        get() = "https://sbus.service-host.example"

    override val serviceApi: String?
        get() = "https://api.service-host.example"

    override val serviceInApp: String?
        get() = "https://inapp.service-host.example"

    /**
     * Unlike the other fixed addresses, this one is rebuilt from AppService's scheme on every
     * read, so it follows any change to that scheme.
     */
    override val serviceWeb: String?
        get() = "https://www." + AppService.getInstance().scheme + ".com"

    override val silverBulletApi: String?
        get() = "https://sb-external.service-host.example"

    override val storeInApp: String?
        get() = "https://m-shop.service-host.example"

    // Domain info is fixed in this configuration; nothing is restored or persisted.
    override fun restoreDomainInfo(): Boolean {
        return true
    }

    /**
     * The new value is ignored and success is reported, so callers should not expect domainInfo to
     * change.
     */
    override fun storeDomainInfo(newDomainInfo: DomainInfo): Boolean {
        return true
    }

}
