package app.network.api

import com.dradalia.talsaro.manager.InfoManager
import app.network.api.RequestAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.ChildApi
import repository.ClassApi
import repository.EnrollmentApi

/**
 * Suspending request that takes a boolean flag and a completion callback.
 */
interface RequestAction {
    suspend fun request(refresh: Boolean, onCompleted: () -> Unit)
}
