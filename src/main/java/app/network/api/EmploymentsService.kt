/*
 * Takes a nullable teacher id and a query map; completed gets a flag and a nullable list of
 * EmployMentModel lists.
 */
package app.network.api

import com.dradalia.talsaro.network.model.employments.EmployMentModel
import java.util.HashMap

interface EmploymentsService {
    suspend fun getEmploymentsGroupBy(
        teacherId: Long?,
        queryMap: HashMap<String, String>,
        completed: (Boolean, List<ArrayList<EmployMentModel>>?) -> Unit
    )
}
