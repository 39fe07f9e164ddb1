package com.dradalia.talsaro.data.repository

import api.SbApiService
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.inapp.OrderHashCheck
import com.dradalia.talsaro.network.model.inapp.OrderReceipt
import repository.InAppOrderApi

/**
 * The in-app order checks of the store server, each answered as an ApiResult through
 * apiHandler.
 */
class SilverBulletRepository(private val sbApiService: SbApiService) : BaseRepository(), InAppOrderApi {
    override suspend fun getCheckReceipt(orderId: Int, orderReceipt: OrderReceipt): ApiResult =
        apiHandler { sbApiService.check_receipt(orderId, orderReceipt) }

    override suspend fun getCheckHash(orderId: Int, hashCheck: OrderHashCheck): ApiResult =
        apiHandler { sbApiService.check_hash(orderId, hashCheck) }
}
