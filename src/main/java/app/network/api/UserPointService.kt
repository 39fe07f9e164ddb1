package app.network.api

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import app.network.api.UserPointService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.PointApi

/**
 * Suspending user point fetch; wallet fetch failure is reported through its own callback.
 */
interface UserPointService {
    suspend fun getUserPoint(
        onSuccess: ((Int) -> Unit)?,
        onFailure: (() -> Unit)?
    )
}
