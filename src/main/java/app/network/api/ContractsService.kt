package app.network.api

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.contracts.ContractModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.ContractApi
import app.network.api.ContractsService

/**
 * Suspending grouped contract list for a center; cid is boxed and may be null.
 */
interface ContractsService {
    suspend fun getContractsGroupBy(
        instructorId: Long?,
        queryMap: HashMap<String, String>,
        completed: (Boolean, List<ArrayList<ContractModel>>?) -> Unit
    )
}
