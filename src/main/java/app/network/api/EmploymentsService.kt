package app.network.api

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.employments.EmployMentModel
import app.network.api.EmploymentsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.EmploymentApi

/**
 * Suspending grouped employment list for a center; cid is boxed and may be null.
 */
interface EmploymentsService {
    suspend fun getEmploymentsGroupBy(
        teacherId: Long?,
        queryMap: HashMap<String, String>,
        completed: (Boolean, List<ArrayList<EmployMentModel>>?) -> Unit
    )
}
