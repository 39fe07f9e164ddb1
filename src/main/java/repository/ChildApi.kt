/*
 * Declares the suspend calls that list, create, update, delete and look up children, most of them
 * resolving to an ApiResult.
 */
package repository

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.child.ChildModel
import java.util.HashMap

interface ChildApi {
    suspend fun getChildList(map: HashMap<String, String>): ApiResult

    suspend fun updateChild(id: Long, child: ChildModel): ApiResult

    suspend fun createChild(child: ChildModel): ApiResult

    suspend fun updateChildChangeParent(childId: Long, queryMap: Map<String, String>): ApiResult

    suspend fun getChildListInCenter(centerId: Long): ApiResult

    /**
     * getChildListInCenter comes in one form with a query map and one without.
     */
    suspend fun getChildListInCenter(centerId: Long, map: HashMap<String, String>): ApiResult

    suspend fun deleteChild(childId: Long): ApiResult

    suspend fun getChildExist(queryMap: Map<String, String>): ApiResult

    /**
     * Completes with Unit rather than ApiResult. The callback fires only on success, and
     * centerId is an int here.
     */
    suspend fun updateChildListAll(page: Int, completed: ((Boolean) -> Boolean)?)

    /**
     * Besides the query-map form, getChildList can also take a page size and a page as plain Ints.
     */
    suspend fun getChildList(pageSize: Int, page: Int): ApiResult
}
