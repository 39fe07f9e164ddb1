package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.iptv.IptvDeviceData
import repository.IptvDeviceApi

/**
 * Each IPTV device call is wrapped in apiHandler from BaseRepository, so callers always receive an
 * ApiResult instead of a raw service result.
 */
class KtIptvRepositoryImpl : BaseRepository(), IptvDeviceApi {
    override suspend fun getIptvDeviceList(): ApiResult =
        apiHandler { MyApp.mKApiService.iptv_device_list() }

    override suspend fun insertRepoList(ptvDeviceData: IptvDeviceData): ApiResult =
        apiHandler { MyApp.mKApiService.iptv_device_list_create(ptvDeviceData) }

    /**
     * The device is addressed by its said string; the same key selects the record in
     * updateDeviceList.
     */
    override suspend fun deleteRepoList(said: String): ApiResult =
        apiHandler { MyApp.mKApiService.iptv_device_list_del(said) }

    override suspend fun updateDeviceList(
        said: String,
        iptvDeviceData: IptvDeviceData
    ): ApiResult =
        apiHandler { MyApp.mKApiService.iptv_device_list_update(said, iptvDeviceData) }

}
