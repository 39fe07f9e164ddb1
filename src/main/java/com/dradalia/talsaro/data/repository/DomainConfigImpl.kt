package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.KidsPreferences
import com.google.gson.Gson
import com.dradalia.talsaro.network.model.mobile.DomainInfo
import repository.DomainConfig

class DomainConfigImpl : DomainConfig {

    companion object {
        private const val KEY_DOMAIN_INFO = "domain_info"

        @Volatile
        private var current: DomainInfo? = null
    }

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
     * The production domains, or the ones last stored with storeDomainInfo: those are kept in
     * KidsPreferences under "domain_info", read back by the first instance, and shared by all.
     */
    override fun getDomainInfo(): DomainInfo = current ?: createProdDomainInfo()

    init {
        if (current == null) restoreDomainInfo()
    }

    override fun isAlphaServiceApi(): Boolean = true

    override fun isRealAdsApi(): Boolean = true

    override fun isRealServiceApi(): Boolean = true

    override fun getAdsApi(): String? = domainInfo.adsApi

    /** The CDN, or the host stored under "cdn_api" (a stand-in on this machine). */
    override fun getCdn(): String? =
        KidsPreferences.getInstance().getString("cdn_api", null) ?: "https://mk.cdn-host.example"

    override fun getCdnDevelop(): String? = "https://mk.cdn-host.example"

    override fun getEventWeb(): String? = domainInfo.eventWeb

    /** The download and streaming server, or the host stored under "kage_api" (a stand-in on this machine). */
    override fun getKageApi(): String? =
        KidsPreferences.getInstance().getString("kage_api", null) ?: "https://video.cdn-host.example"

    /** The upload server, or the host stored under "kage_default_api" (a stand-in on this machine). */
    override fun getKageDefaultApi(): String? =
        KidsPreferences.getInstance().getString("kage_default_api", null) ?: "https://upload.media-host.example"

    override fun getPartnerWeb(): String? = domainInfo.partnerWeb

    override fun getPointApi(): String? = domainInfo.pointApi

    override fun getPointWeb(): String? = domainInfo.pointWeb

    override fun getSBusWeb(): String? = domainInfo.sbusWeb

    override fun getServiceApi(): String? = domainInfo.serviceApi

    override fun getServiceInApp(): String? = domainInfo.serviceInApp

    /**
     * Unlike the other fixed addresses, this one is rebuilt from AppService's scheme on every
     * read, so it follows any change to that scheme.
     */
    override fun getServiceWeb(): String? = "https://www." + AppService.instance.scheme + ".com"

    override fun getSilverBulletApi(): String? = domainInfo.silverBulletApi

    override fun getStoreInApp(): String? = domainInfo.storeInApp

    /** Takes the stored domains if there are any; false when none are stored. */
    override fun restoreDomainInfo(): Boolean {
        val json = KidsPreferences.getInstance().getString(KEY_DOMAIN_INFO, null) ?: return false
        current = Gson().fromJson(json, DomainInfo::class.java) ?: return false
        return true
    }

    /** Uses the given domains from now on and keeps them for the next start. */
    override fun storeDomainInfo(newDomainInfo: DomainInfo): Boolean {
        current = newDomainInfo
        KidsPreferences.getInstance().putString(KEY_DOMAIN_INFO, Gson().toJson(newDomainInfo))
        return KidsPreferences.getInstance().commit()
    }

}
