/*
 * Applies a successful non-child list page: it sets teacherNextPage, turns each result into a
 * TEACHER target with no birth date and appends them to teacherTargets. onResult then gets this
 * page's prepared targets and false. A null body changes nothing.
 */
package com.dradalia.talsaro.body.temperature.repository

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.body.temperature.TargetModel
import com.dradalia.talsaro.network.model.teacher.TeacherList

class ApiNonChildListInCenterCallOnSuccess(
    private val response: ApiResult.Success,
    private val repository: BodyTemperatureRepository,
    private val center: BodyTemperatureRepository.ApiNonChildListInCenter
) {
    suspend fun invokeSuspend() {
        (this.response.body as TeacherList?)?.let { body ->
            repository.teacherNextPage = body.next?.toInt() ?: 0
            val teacherTargets = body.results?.map {
                TargetModel(
                    it.user_id,
                    it.name,
                    null,
                    it.picture?.imageUrl,
                    (it.temperatures?.toList() ?: listOf()),
                    TargetModel.Type.TEACHER
                )
            }
            teacherTargets?.let {
                repository.teacherTargets += it.toList()
                // Unlike the child path, only this page's targets are prepared, not the whole
                // accumulated list.
                center.onResult?.invoke(
                    repository.prepareTargets(it),
                    false
                )
            }
        }
    }
}
