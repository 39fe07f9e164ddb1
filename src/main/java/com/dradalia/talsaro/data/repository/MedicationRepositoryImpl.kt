/*
 * Maps each medication operation one-to-one onto an endpoint of the app-wide API client and
 * returns what apiHandler builds, so this class keeps no state and its methods may be called in
 * any order from coroutines.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.medication.MedicationList
import com.dradalia.talsaro.network.model.medication.MedicationModel
import com.dradalia.talsaro.network.model.medication.MedicationReport
import repository.MedicationApi

/**
 * Implements MedicationApi by sending each call through the shared MyApp.mKApiService client, with
 * BaseRepository's apiHandler wrapping the result in ApiResult.
 */
class MedicationRepositoryImpl : BaseRepository(), MedicationApi {

    override suspend fun createMedication(model: MedicationModel): ApiResult {
        // The service call is passed as a lambda, so it runs inside apiHandler, which produces the
        // returned ApiResult.
        return apiHandler { MyApp.mKApiService.medication_create(model) }
    }

    override suspend fun createMedicationReply(
        id: Long,
        report: MedicationReport
    ): ApiResult {
        return apiHandler { MyApp.mKApiService.medication_reply(id, report) }
    }

    override suspend fun deleteMedication(id: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.medication_delete(id) }
    }

    override suspend fun getMedication(id: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.medication_read(id) }
    }

    override suspend fun getMedicationList(
        centerId: Long,
        queryMap: Map<String, Long>
    ): ApiResult {
        // Both arguments are forwarded unchanged; no key of queryMap is checked here.
        return apiHandler { MyApp.mKApiService.medication_list(centerId, queryMap) }
    }

    override suspend fun updateMedicationReply(
        id: Long,
        report: MedicationReport
    ): ApiResult {
        return apiHandler { MyApp.mKApiService.medication_reply_update(id, report) }
    }
}
