package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeModel
import repository.ReturnHomeApi

/**
 * Return-home notes of a center: list, read, reply, delete and create, each answered as an
 * ApiResult through apiHandler (enableRoleChange lets a read switch to the note's center).
 */
class ReturnHomeRepositoryImpl : BaseRepository(), ReturnHomeApi {
    override suspend fun getReturnHomeList(centerId: Long, params: Map<String, Long>): ApiResult =
        apiHandler { MyApp.mKApiService.returnhome_list(centerId, params) }

    override suspend fun getReturnHome(returnHomeId: Long): ApiResult =
        apiHandler { MyApp.mKApiService.returnhome_read(returnHomeId) }

    override suspend fun updateReturnHomeReply(returnHomeId: Long): ApiResult =
        apiHandler { MyApp.mKApiService.returnhome_reply(returnHomeId) }

    override suspend fun deleteReturnHome(returnHomeId: Long): ApiResult =
        apiHandler { MyApp.mKApiService.returnhome_delete(returnHomeId) }

    override suspend fun createReturnHome(returnHomeModel: ReturnHomeModel): ApiResult =
        apiHandler { MyApp.mKApiService.returnhome_create(returnHomeModel) }
}
