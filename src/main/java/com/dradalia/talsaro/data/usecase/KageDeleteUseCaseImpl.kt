/*
 * Deletes a record by id through the repository and passes the result to the optional success and
 * failure callbacks.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.data.retrofit.onFailure
import com.dradalia.talsaro.data.retrofit.onSuccess
import repository.KageRepository
import app.network.api.TokenAction

class KageDeleteUseCaseImpl(
    private val kageRepository: KageRepository,
) : TokenAction {
    override suspend fun invoke(id: String, onSuccess: (() -> Unit)?, onFailure: ((Int) -> Unit)?) {
        // onSuccess / onFailure run their blocks on the main dispatcher
        kageRepository.deleteKage(id).onSuccess {
            onSuccess?.let {
                onSuccess()
            }
        }.onFailure {
            // The failure callback receives the error code first; then, unless isErrorHandle is
            // set, a KApiException built from this failure is thrown to the caller.
            onFailure?.invoke(code)
            if (!isErrorHandle) throw KApiException(this)
        }
    }

}
