package com.dradalia.talsaro.data.repository

import api.CdnService
import api.DevCdnService
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.ad.config.AdConfig
import com.dradalia.talsaro.network.model.mobile.AppConfig
import repository.AppConfigApi
import retrofit2.Response

/**
 * Both calls wrap Retrofit responses through BaseRepository.apiHandler into ApiResponse2 results.
 */
class CdnRepositoryImpl(private val devKCdnService: DevCdnService, private val cdnService: CdnService)
    : BaseRepository(), AppConfigApi {

    override suspend fun getAdConfig(productPath: String): ApiResponse2 = apiHandler<AdConfig> { cdnService.getAdConfig(productPath) }

    /**
     * Dev app config is fetched through devKCdnService while getAdConfig uses cdnService, so the
     * two calls can reach different CDN endpoints.
     */
    override suspend fun getDevMobileAppConfig(productPath: String): ApiResponse2 = apiHandler<AppConfig>{ devKCdnService.getMobileAppConfig(productPath) }
}
