package app.network.api

import com.dradalia.talsaro.manager.InfoManager
import repository.WorkTimeApi
import app.network.api.WorkTimeService

/**
 * Suspending work time list fetch delivered through a callback.
 */
interface WorkTimeService {
    suspend fun getWorkTimeList(completed: (Boolean) -> Unit)
}
