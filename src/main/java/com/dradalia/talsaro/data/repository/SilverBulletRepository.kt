package com.dradalia.talsaro.data.repository

import api.SbApiService
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.inapp.OrderHashCheck
import com.dradalia.talsaro.network.model.inapp.OrderReceipt
import repository.InAppOrderApi

/**
 * The in-app order checks of the store server, each answered as an ApiResponse2 through
 * apiHandler.
 */
class SilverBulletRepository(private val sbApiService: SbApiService) : BaseRepository(), InAppOrderApi {
    override suspend fun getCheckReceipt(orderId: Int, orderReceipt: OrderReceipt): ApiResponse2 =
        apiHandler { sbApiService.check_receipt(orderId, orderReceipt) }

    override suspend fun getCheckHash(orderId: Int, hashCheck: OrderHashCheck): ApiResponse2 =
        apiHandler { sbApiService.check_hash(orderId, hashCheck) }
}
