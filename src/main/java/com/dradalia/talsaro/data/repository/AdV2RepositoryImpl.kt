/*
 * Fetches ads through AdV2Service. Banner, icon, popup, shopping box and splash ads are requested
 * by service name, slot tag and extra query parameters. An open request is made from a full URL.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.data.retrofit.ApiResult

import api.AdV2Service

import repository.AdV2Repository

import java.util.HashMap

/**
 * Each call goes through apiHandler from BaseRepository, so every ad request returns an
 * ApiResult in the same shape.
 */
class AdV2RepositoryImpl(private val adV2Service: AdV2Service) : BaseRepository(), AdV2Repository {

    /**
     * serviceName, slotTag and queryParams go to the service method unchanged, and the getIcon,
     * getPopup, getShoppingBox and getSplash calls below follow the same pattern.
     */
    override suspend fun getBanner(serviceName: String, slotTag: String, queryParams: HashMap<String, String>): ApiResult =
        apiHandler { adV2Service.get_banner_req(serviceName, slotTag, queryParams) }

    override suspend fun getIcon(serviceName: String, slotTag: String, queryParams: HashMap<String, String>): ApiResult =
        apiHandler { adV2Service.get_icon_req(serviceName, slotTag, queryParams) }

    /**
     * Unlike the other requests, this one takes a whole URL instead of a service name, slot tag
     * and query map.
     */
    override suspend fun getOpen(url: String): ApiResult =
        apiHandler { adV2Service.getOpen(url) }

    override suspend fun getPopup(serviceName: String, slotTag: String, queryParams: HashMap<String, String>): ApiResult =
        apiHandler { adV2Service.get_popup_req(serviceName, slotTag, queryParams) }

    override suspend fun getShoppingBox(serviceName: String, slotTag: String, queryParams: HashMap<String, String>): ApiResult =
        apiHandler { adV2Service.get_shoppingbox_req(serviceName, slotTag, queryParams) }

    override suspend fun getSplash(serviceName: String, slotTag: String, queryParams: HashMap<String, String>): ApiResult =
        apiHandler { adV2Service.get_splash_req(serviceName, slotTag, queryParams) }

}
