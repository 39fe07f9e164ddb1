/*
 * Forwards the electronic attendance operations for readers, tags, partners and tagged children to
 * the shared service in MyApp.mKApiService. Each call is wrapped in apiHandler from
 * BaseRepository, which returns an ApiResult. The class keeps no fields, so calls share no state
 * and need no order. The only method with logic builds a query map from optional filters and
 * passes it to the map-based overload.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.attendance.electronic.Partner
import com.dradalia.talsaro.network.model.attendance.electronic.Reader
import com.dradalia.talsaro.network.model.attendance.electronic.Tag
import repository.ElectronicAttendanceApi
import java.util.HashMap

class EAttendanceRepositoryImpl : BaseRepository(), ElectronicAttendanceApi {

    override suspend fun deleteCenterReader(readerId: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.attendance_e_readers_delete(readerId) }
    }

    override suspend fun deleteTag(tagId: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.attendance_e_tag_delete(tagId) }
    }

    override suspend fun getCenterReaderList(centerId: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.attendance_e_readers(centerId) }
    }

    override suspend fun getCenterSelectedPartner(centerId: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.attendance_e_partner(centerId) }
    }

    override suspend fun getCenterTagChildren(centerId: Long, cls: Long?, hasTag: Boolean?): ApiResult {
        // Only the filters that were given end up in the query
        var queryMap = HashMap<String, Any>()
        cls?.let {
            queryMap["cls"] = it
        } ?: queryMap.remove("cls")
        // A false hasTag is still added under the snake_case key has_tag; only null leaves it out.
        hasTag?.let {
            queryMap["has_tag"] = it
        }
        // For cls = 3 and hasTag = false the map passed on is {cls=3, has_tag=false}. With both
        // null it is an empty map, not null.
        return getCenterTagChildren(centerId, queryMap)
    }

    override suspend fun getPartnerList(myNurseryCountry: String): ApiResult {
        return apiHandler { MyApp.mKApiService.attendance_e_partners(myNurseryCountry) }
    }

    override suspend fun getTags(centerId: Long, childId: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.attendance_e_tags(centerId, childId) }
    }

    override suspend fun insertCenterReader(centerId: Long, reader: Reader): ApiResult {
        return apiHandler { MyApp.mKApiService.attendance_e_readers_insert(centerId, reader) }
    }

    override suspend fun insertTag(centerId: Long, childId: Long, tag: Tag): ApiResult {
        return apiHandler { MyApp.mKApiService.attendance_e_tag_insert(centerId, childId, tag) }
    }

    override suspend fun updateCenterPartner(centerId: Long, partner: Partner): ApiResult {
        return apiHandler { MyApp.mKApiService.attendance_e_partner_insert_update(centerId, partner) }
    }

    /**
     * The map goes to the service call exactly as given, including when it is null, so callers
     * control which query keys are sent.
     */
    override suspend fun getCenterTagChildren(
        centerId: Long,
        queryMap: HashMap<String, Any>?
    ): ApiResult {
        return apiHandler { MyApp.mKApiService.attendance_e_tag_children(centerId, queryMap) }
    }
}
