/*
 * Takes a nullable child id and a query map; completed gets isSuccess and a nullable result, a
 * list of EnrollmentModel lists.
 */
package app.network.api

import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import java.util.HashMap

interface EnrollmentsService {
    suspend fun getEnrollmentsGroupBy(
        childId: Long?,
        queryMap: HashMap<String, String>,
        completed: (isSuccess: Boolean, result: List<ArrayList<EnrollmentModel>>?) -> Unit
    )
}
