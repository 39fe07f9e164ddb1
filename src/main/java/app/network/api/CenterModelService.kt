package app.network.api

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.center.CenterModel
import app.network.api.CenterModelService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.CenterApi

/**
 * Suspending center model fetch; the callback receives the version update result.
 */
interface CenterModelService {
    suspend fun getCenterModel(completed: suspend (CenterModel?) -> Unit)
}
