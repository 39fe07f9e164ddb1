/*
 * Takes a nullable instructor id and a query map; completed gets a flag and a nullable list of
 * ContractModel lists.
 */
package app.network.api

import com.dradalia.talsaro.network.model.contracts.ContractModel
import java.util.HashMap

interface ContractsService {
    suspend fun getContractsGroupBy(
        instructorId: Long?,
        queryMap: HashMap<String, String>,
        completed: (Boolean, List<ArrayList<ContractModel>>?) -> Unit
    )
}
