/*
 * Serves ad and mobile app configuration for a product path, sending ad requests to the regular
 * CDN service and app config requests to the dev one.
 */
package com.dradalia.talsaro.data.repository

import api.CdnService
import api.DevCdnService
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.ad.config.AdConfig
import com.dradalia.talsaro.network.model.mobile.AppConfig
import repository.AppConfigApi
import retrofit2.Response

/**
 * Both calls wrap Retrofit responses through BaseRepository.apiHandler into ApiResult results.
 */
class CdnRepositoryImpl(private val devKCdnService: DevCdnService, private val cdnService: CdnService)
    : BaseRepository(), AppConfigApi {

    /**
     * The AdConfig type argument sets the body type apiHandler expects; productPath passes through
     * unchanged.
     */
    override suspend fun getAdConfig(productPath: String): ApiResult = apiHandler<AdConfig> { cdnService.getAdConfig(productPath) }

    /**
     * App config is read from devKCdnService, not cdnService.
     */
    override suspend fun getDevMobileAppConfig(productPath: String): ApiResult = apiHandler<AppConfig>{ devKCdnService.getMobileAppConfig(productPath) }
}
