/*
 * Wraps each temperature call on the shared MyApp.mKApiService in BaseRepository's apiHandler, so
 * callers get an ApiResult instead of the service's raw response. Most methods pass their
 * arguments straight through. The list helpers near the end instead build a string query map with
 * the private query function. Two of these helpers take the center from InfoManager.getCenterNo()
 * rather than from a parameter.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.body.temperature.repository.TargetApi
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.body.temperature.TemperatureModel
import com.dradalia.talsaro.manager.InfoManager

/**
 * Implements TemperatureApi by delegating every call to MyApp.mKApiService inside apiHandler from
 * BaseRepository, so each method returns an ApiResult rather than the raw service result.
 */
class TemperatureRepositoryImpl : BaseRepository(),
    TargetApi {
    override suspend fun createChildTemperature(
        centerId: Long,
        temperature: TemperatureModel
    ): ApiResult =
        apiHandler { MyApp.mKApiService.child_temperature_create(centerId, temperature) }

    override suspend fun createUserTemperature(
        centerId: Long,
        temperature: TemperatureModel
    ): ApiResult =
        apiHandler { MyApp.mKApiService.user_temperature_create(centerId, temperature) }

    /**
     * Deletes only the records whose ids are listed; the ...All variants below pass a caller-built
     * query map instead of ids.
     */
    override suspend fun deleteChildTemperature(
        centerId: Long,
        temperatureIds: List<Long>
    ): ApiResult =
        apiHandler { MyApp.mKApiService.child_temperature_delete(centerId, temperatureIds) }

    override suspend fun deleteChildTemperatureAll(
        centerId: Long,
        query: HashMap<String, String>
    ): ApiResult =
        apiHandler { MyApp.mKApiService.child_temperature_delete_all(centerId, query) }

    override suspend fun deleteUserTemperature(
        centerId: Long,
        temperatureIds: List<Long>
    ): ApiResult =
        apiHandler { MyApp.mKApiService.user_temperature_delete(centerId, temperatureIds) }

    override suspend fun deleteUserTemperatureAll(
        centerId: Long,
        query: HashMap<String, String>
    ): ApiResult =
        apiHandler { MyApp.mKApiService.user_temperature_delete_all(centerId, query) }

    override suspend fun getChildTemperatureList(
        centerId: Long,
        query: HashMap<String, String>
    ): ApiResult =
        apiHandler { MyApp.mKApiService.child_temperature_list(centerId, query) }

    override suspend fun getUserTemperatureList(
        centerId: Long,
        query: HashMap<String, String>
    ): ApiResult =
        apiHandler { MyApp.mKApiService.user_temperature_list(centerId, query) }

    override suspend fun updateChildTemperature(
        centerId: Long,
        tempId: Long,
        temperature: TemperatureModel
    ): ApiResult =
        apiHandler { MyApp.mKApiService.child_temperature_update(centerId, tempId, temperature) }

    override suspend fun updateUserTemperature(
        centerId: Long,
        tempId: Long,
        temperature: TemperatureModel
    ): ApiResult =
        apiHandler { MyApp.mKApiService.user_temperature_update(centerId, tempId, temperature) }

    /**
     * No owner key or page is given here, so the request can carry only date and round_count, and
     * only when each is non-null.
     */
    override suspend fun listUserTemperaturesInCenter(centerId: Long, date: String?, roundCount: Int?): ApiResult =
        apiHandler { MyApp.mKApiService.admin_list_in_center(centerId, query(null, null, null, date, roundCount)) }

    /**
     * Uses the child list endpoint with a child_id filter, under the center number from
     * InfoManager rather than a passed center. A null id sends no owner filter.
     */
    override suspend fun listUserTemperatures(id: Long?, page: Int?, date: String?): ApiResult =
        apiHandler { MyApp.mKApiService.child_temperature_list(InfoManager.getCenterNo(), query("child_id", id, page, date, null)) }

    /**
     * Same as the method above, but on the user list endpoint with a user_id filter.
     */
    override suspend fun listNonChildTemperatures(id: Long?, page: Int?, date: String?): ApiResult =
        apiHandler { MyApp.mKApiService.user_temperature_list(InfoManager.getCenterNo(), query("user_id", id, page, date, null)) }

    /**
     * classId.takeIf { it > 0 } turns 0 or a negative id into null, so the class filter is
     * dropped. For example, classId 0 sends no class_id, while classId 5 sends class_id=5.
     */
    override suspend fun listChildTemperaturesInCenter(centerId: Long, classId: Long, date: String?, roundCount: Int?, page: Int?): ApiResult =
        apiHandler { MyApp.mKApiService.child_list_in_center(centerId, query("class_id", classId.takeIf { it > 0 }, page, date, roundCount)) }

    /**
     * Like the center-wide user listing, but this one also forwards page.
     */
    override suspend fun listTeacherTemperaturesInCenter(centerId: Long, date: String?, roundCount: Int?, page: Int?): ApiResult =
        apiHandler { MyApp.mKApiService.teacher_list_in_center(centerId, query(null, null, page, date, roundCount)) }

    /** The given values as query parameters; a null value is left out. */
    private fun query(ownerKey: String?, ownerId: Long?, page: Int?, date: String?, roundCount: Int?) = HashMap<String, String>().apply {
        // The owner entry is added only when both key and id are present. For example, ("user_id",
        // 7, 2, null, null) gives {user_id=7, page=2}, while a null id omits user_id entirely.
        if (ownerKey != null && ownerId != null) put(ownerKey, ownerId.toString())
        page?.let { put("page", it.toString()) }
        date?.let { put("date", it) }
        // Numbers are sent as their decimal string form because the map holds only strings.
        roundCount?.let { put("round_count", it.toString()) }
    }
}
