package repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResponse2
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
 * Child endpoints. Several overloads share a name, so they are told apart only by their parameter
 * types.
 */
interface ChildApi {
    suspend fun createChild(child: ChildModel): ApiResponse2

    suspend fun deleteChild(childId: Long): ApiResponse2

    suspend fun getChildExist(queryMap: Map<String, String>): ApiResponse2

    suspend fun getChildList(map: HashMap<String, String>): ApiResponse2

    suspend fun getChildListInCenter(centerId: Long, map: HashMap<String, String>): ApiResponse2

    suspend fun updateChild(id: Long, child: ChildModel): ApiResponse2

    suspend fun updateChildChangeParent(childId: Long, queryMap: Map<String, String>): ApiResponse2

    suspend fun updateChildListAll(page: Int, completed: ((Boolean) -> Boolean)?)

    suspend fun getChildList(pageSize: Int, page: Int): ApiResponse2

    suspend fun getChildListInCenter(centerId: Long): ApiResponse2
}
