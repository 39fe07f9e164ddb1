package app.network.api

import app.network.api.EnrollmentsService
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.EnrollmentApi

/**
 * Suspending grouped enrollment list for a center; cid is boxed and may be null.
 */
interface EnrollmentsService {
    suspend fun getEnrollmentsGroupBy(
        childId: Long?,
        queryMap: HashMap<String, String>,
        completed: (isSuccess: Boolean, result: List<ArrayList<EnrollmentModel>>?) -> Unit
    )
}
