package app.network.api

import com.dradalia.talsaro.data.retrofit.KApiException
import repository.KageRepository
import app.network.api.TokenAction

/**
 * Suspending action on a token string, with a separate token fetch failure callback.
 */
interface TokenAction {
    suspend operator fun invoke(id: String, onSuccess: (() -> Unit)?, onFailure: ((Int) -> Unit)?)
}
