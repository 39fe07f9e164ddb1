/*
 * Forwards class create, edit, delete, update, list, invitation and written-report calls to
 * MyApp.mKApiService through apiHandler and returns the resulting ApiResult. The fetchClassList
 * variants page through a center's classes 500 at a time, starting at page 1. getClassList and
 * appendPage call each other until no next page remains. Results go into a caller-supplied list,
 * or into InfoManager.mNewClassList when none is given. The completed callback is invoked on
 * Dispatchers.Main, and its Boolean return decides whether an unhandled failure is thrown.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.classes.ClassCreateRequest
import com.dradalia.talsaro.network.model.classes.ClassListResponse
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.network.model.invite.InviteList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.ClassApi

class ClassRepositoryImpl : BaseRepository(), ClassApi {

    override suspend fun classCreate(centerId: Long, model: ClassModel): ApiResult {
        return apiHandler {
            MyApp.mKApiService.class_create(
                centerId,
                model
            )
        }
    }

    override suspend fun classDelete(id: Long): ApiResult {
        return apiHandler {
            MyApp.mKApiService.class_delete(id)
        }
    }

    override suspend fun classEdit(
        centerId: Long,
        classId: Long,
        model: ClassModel
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.class_edit(
                centerId,
                classId,
                model
            )
        }
    }

    override suspend fun classInvitationList(classId: Long): ApiResult {
        return apiHandler {
            MyApp.mKApiService.class_invitation_list(classId)
        }
    }

    override suspend fun classList(
        centerId: Long,
        queryMap: HashMap<String, Int>
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.class_list(
                centerId,
                queryMap
            )
        }
    }

    /**
     * Uses a callback that always returns false, so a failed request that result.isErrorHandle()
     * does not handle ends in a KApiException instead of being ignored.
     */
    override suspend fun fetchClassList() {
        return fetchClassList {
            false
        }
    }

    override suspend fun classUpdate(
        id: Long,
        request: ClassCreateRequest
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.class_update(
                id, request
            )
        }
    }

    override suspend fun classWrittenReportList(
        classId: Long,
        date: String
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.class_written_report_list(
                classId,
                date
            )
        }
    }

    override suspend fun classCreate(model: ClassModel): ApiResult {
        return apiHandler {
            MyApp.mKApiService.class_create(model)
        }
    }

    override suspend fun fetchClassList(
        centerId: Long,
        completed: suspend (ArrayList<ClassModel>?) -> Boolean
    ) {
        // Collects every page, but completed receives it only when paging finishes successfully. A
        // failure on any page passes null, so the caller never receives a partial list.
        val list = ArrayList<ClassModel>()
        getClassList(
            centerId,
            hashMapOf(
                "page" to 1,
                "page_size" to 500
            ), list
        ) {
            completed(
                if (it) {
                    list
                } else {
                    null
                }
            )
        }
    }

    /**
     * Passes null as the list, so pages for the center from InfoManager.getCenterNo() land in
     * InfoManager.mNewClassList.
     */
    override suspend fun fetchClassList(completed: suspend (Boolean) -> Boolean) {
        return getClassList(
            InfoManager.getCenterNo(), hashMapOf(
                "page" to 1,
                "page_size" to 500
            ), null
        ) { completed(it) }
    }

    private suspend fun getClassList(
        centerId: Long,
        queryMap: HashMap<String, Int>,
        list: ArrayList<ClassModel>?,
        completed: suspend (Boolean) -> Boolean
    ) {
        // A non-positive center id reports failure without making any request.
        if (centerId <= 0) {
            withContext(Dispatchers.Main) {
                completed(false)
            }
        } else {
            val result = classList(centerId, queryMap)
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    val it = result.body as ClassListResponse?
                    if (it == null) {
                        completed(true)
                    } else {
                        appendPage(centerId, queryMap, it, list, completed)
                    }
                }
            }

            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    // The callback's return value says whether it dealt with the failure; if it
                    // didn't and the result isn't marked handled, the failure is thrown as
                    // KApiException.
                    if (!completed(false)) {
                        if (!result.isErrorHandle()) {
                            throw KApiException(result)
                        }
                    }
                }
            }
        }
    }

    suspend fun appendPage(
        centerId: Long,
        queryMap: HashMap<String, Int>,
        response: ClassListResponse,
        list: ArrayList<ClassModel>?,
        completed: suspend (Boolean) -> Boolean
    ) {
        // A previous value below 1 marks the first page, so the target list is reset before
        // results are added; later pages only append.
        if (response.previous < 1) {
            list?.clear() ?: run {
                InfoManager.mNewClassList.clear()
            }
        }
        // A null list makes the shared InfoManager.mNewClassList the target.
        response.results?.let { s ->
            list?.addAll(s) ?: run {
                InfoManager.mNewClassList.addAll(s)
            }
        }

        // More pages left: request the next one with the same query
        if (response.next > 0) {
            // The map is changed in place. For example, next = 3 makes the following request ask
            // for page 3 with page_size still 500.
            queryMap["page"] = response.next
            return getClassList(centerId, queryMap, list, completed)
        }

        // Reached only on the last page, so completed(true) runs once per complete fetch.
        completed(true)
    }
}
