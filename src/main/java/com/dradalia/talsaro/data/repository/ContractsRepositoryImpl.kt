/*
 * Exposes the contract requests and the instructor-in-center request, each delegating to
 * MyApp.mKApiService inside apiHandler so callers get an ApiResult instead of the raw service
 * result. No state is kept between calls. Every method forwards its arguments unchanged to exactly
 * one service call.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.contracts.ContractModel
import repository.ContractApi
import java.util.ArrayList
import java.util.HashMap

class ContractsRepositoryImpl: BaseRepository(), ContractApi {

    override suspend fun getContractList(instId: Long, map: HashMap<String, String>): ApiResult = apiHandler { MyApp.mKApiService.contract_list(instId, map) }

    override suspend fun createContract(contract: ContractModel): ApiResult = apiHandler { MyApp.mKApiService.contract_create(contract) }

    override suspend fun updateContractOut(contractId: Long): ApiResult = apiHandler { MyApp.mKApiService.contract_out(contractId) }

    /**
     * The list of contract ids and the activity id go together in a single request for the given
     * center, not one request per contract.
     */
    override suspend fun updateContractMove(centerId: Long, contracts: ArrayList<Int>, activityId: Long): ApiResult = apiHandler { MyApp.mKApiService.contract_move(centerId, contracts, activityId) }

    override suspend fun getInstructorListInCenter(centerId: Long, params: HashMap<String, String>): ApiResult = apiHandler { MyApp.mKApiService.instructor_list_in_center(centerId, params) }

}
