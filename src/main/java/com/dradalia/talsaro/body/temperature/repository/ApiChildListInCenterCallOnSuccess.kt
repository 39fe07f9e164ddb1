/*
 * Applies a successful child-list page to the repository: it stores the next page, turns each
 * result into a CHILD target and appends them to childTargets, then passes the prepared full list
 * to onSuccess. A null body changes nothing.
 */
package com.dradalia.talsaro.body.temperature.repository

import com.dradalia.talsaro.network.model.body.temperature.TargetModel
import com.dradalia.talsaro.network.model.child.ChildListResponse
import com.dradalia.talsaro.data.retrofit.ApiResult

class ApiChildListInCenterCallOnSuccess(
    private val response: ApiResult.Success,
    private val repository: BodyTemperatureRepository,
    private val center: BodyTemperatureRepository.ApiChildListInCenter
) {
    suspend fun invokeSuspend() {
        (this.response.body as ChildListResponse?)?.let { body ->
            repository.childNextPage = body.next
            val childTargets = body.results?.map {
                TargetModel(
                    it.id,
                    it.childName,
                    it.date_birth,
                    it.picture?.imageUrl,
                    (it.temperatures?.toList() ?: listOf()),
                    TargetModel.Type.CHILD
                )
            }
            // childTargets grows across pages, so onSuccess gets every child loaded so far, not
            // just this page.
            childTargets?.let { repository.childTargets += it }

            center.onSuccess?.invoke(repository.prepareTargets(repository.childTargets))
        }
    }
}
