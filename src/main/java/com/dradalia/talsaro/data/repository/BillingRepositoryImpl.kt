package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.records.Consume
import com.dradalia.talsaro.network.model.records.OrderFileExport
import repository.OrderFileExportApi

/**
 * Every call goes through apiHandler, so failures come back as ApiResult values instead of
 * being thrown.
 */
class BillingRepositoryImpl() : BaseRepository(), OrderFileExportApi {

    override suspend fun orderFileExport(orderFileExport: OrderFileExport) =
        apiHandler{ MyApp.mKApiService.order_file_export(orderFileExport) }

    override suspend fun orderVerifyPayload(item: Consume, payload: String): ApiResult =
        apiHandler { MyApp.mKApiService.order_verifyPayload(item, payload) }
}
