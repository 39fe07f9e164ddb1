/*
 * Implements the center calls of CenterApi by forwarding each one, arguments unchanged, to the
 * matching call on MyApp.mKApiService, wrapped in the apiHandler inherited from BaseRepository.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.center.CenterModel
import repository.CenterApi
import java.util.HashMap

class CenterRepositoryImpl : BaseRepository(), CenterApi {
    /**
     * No return type is declared here or below, so each override's type is inferred from what
     * apiHandler returns for its block.
     */
    override suspend fun getCenter(id: Long) = apiHandler { MyApp.mKApiService.center(id) }

    /**
     * Only this query takes a map with Any values; the other parameter maps hold strings only.
     */
    override suspend fun getCenterAttendancesForParent(
        id: Long, params: HashMap<String, Any>
    ) = apiHandler { MyApp.mKApiService.get_center_attendances_for_parent(id, params) }

    override suspend fun getCenterExist(params: HashMap<String, String>) =
        apiHandler { MyApp.mKApiService.center_exist(params) }

    override suspend fun getCenterInvitations(
        id: Long, params: HashMap<String, String>
    ) = apiHandler { MyApp.mKApiService.center_invitations(id, params) }

    override suspend fun getCenterOption(id: Long) = apiHandler { MyApp.mKApiService.center_option(id) }

    override suspend fun getCenterScheduledCount(id: Long) =
        apiHandler { MyApp.mKApiService.get_center_scheduled_count(id) }

    override suspend fun getCenterSearch(params: HashMap<String, String>) =
        apiHandler { MyApp.mKApiService.center_search(params) }

    override suspend fun createCenter(centerModel: CenterModel) =
        apiHandler { MyApp.mKApiService.center_create(centerModel) }

    /**
     * The id and the model go to center_update as separate arguments.
     */
    override suspend fun updateCenter(id: Long,centerModel: CenterModel) =
        apiHandler { MyApp.mKApiService.center_update(id,centerModel) }
}
