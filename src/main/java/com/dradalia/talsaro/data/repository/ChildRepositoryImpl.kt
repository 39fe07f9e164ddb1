/*
 * Forwards child-record operations to the app-wide API service, each wrapped by apiHandler into an
 * ApiResult. Most methods are direct pass-throughs; updateChildListAll and appendChildPage instead
 * rebuild the shared InfoManager.mChildList page by page. updateChildListAll fetches one page of
 * 500, then on the main dispatcher appendChildPage stores it and calls back into
 * updateChildListAll for the next page, so completed(true) fires only after the last page.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.child.ChildChangeParentModel
import com.dradalia.talsaro.network.model.child.ChildListResponse
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.error.ErrorExtra
import repository.ChildApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * Every call goes through apiHandler, which wraps the service result in ApiResult instead of
 * returning it raw.
 */
class ChildRepositoryImpl : BaseRepository(), ChildApi {
    override suspend fun createChild(child: ChildModel): ApiResult = apiHandler {
        MyApp.mKApiService.child_create(child)
    }

    override suspend fun deleteChild(childId: Long): ApiResult = apiHandler {
        MyApp.mKApiService.child_delete(childId)
    }

    override suspend fun getChildExist(queryMap: Map<String, String>): ApiResult = apiHandler {
        MyApp.mKApiService.child_exist(queryMap)
    }

    override suspend fun getChildList(map: HashMap<String, String>): ApiResult = apiHandler {
        MyApp.mKApiService.child_list(map)
    }

    override suspend fun getChildListInCenter(centerId: Long, map: HashMap<String, String>): ApiResult = apiHandler {
        MyApp.mKApiService.child_list_in_center(centerId, map)
    }

    override suspend fun updateChild(id: Long, child: ChildModel): ApiResult = apiHandler {
        MyApp.mKApiService.child_update(id, child)
    }

    override suspend fun updateChildChangeParent(childId: Long, queryMap: Map<String, String>): ApiResult = apiHandler {
        MyApp.mKApiService.child_change_parent(childId, queryMap)
    }

    /**
     * A successful call whose body is not a ChildListResponse, or is null, skips appending and
     * reports completion as true.
     */
    override suspend fun updateChildListAll(page: Int, completed: ((Boolean) -> Boolean)?) {
        val isSuccess = getChildList(500, page)
        if (isSuccess is ApiResult.Success){
            withContext(Dispatchers.Main) {
                (isSuccess.body as ChildListResponse?)?.run {
                    appendChildPage(this, completed)
                } ?: completed?.invoke(true)
            }
        }

        if (isSuccess is ApiResult.Failure){
            withContext(Dispatchers.Main) {
                // The callback's return value decides whether a failure counts as handled: a null
                // callback, or one returning false, throws KApiException unless isErrorHandle()
                // reports the error as already handled.
                if ((completed == null || !completed.invoke(false)) && !isSuccess.isErrorHandle()) throw KApiException(isSuccess)
            }
        }
    }

    private suspend fun appendChildPage(response: ChildListResponse, completed: ((Boolean) -> Boolean)?) {
        // A previous value below 1 marks the first page, so the list is cleared only there. For
        // example, page 1 with previous 0 clears it, and page 2 with previous 1 appends.
        if (response.previous < 1)
            InfoManager.mChildList.clear()

        response.results?.let {
            InfoManager.mChildList.addAll(it)
        }
        // A next value of 3, for example, recurses to fetch page 3.
        if(response.next > 1)
            updateChildListAll(response.next, completed)
        else completed?.invoke(true)
    }

    override suspend fun getChildList(pageSize: Int, page: Int): ApiResult = apiHandler {
        MyApp.mKApiService.child_list(pageSize, page)
    }

    override suspend fun getChildListInCenter(centerId: Long): ApiResult = apiHandler {
        MyApp.mKApiService.child_list_in_center(centerId)
    }
}
