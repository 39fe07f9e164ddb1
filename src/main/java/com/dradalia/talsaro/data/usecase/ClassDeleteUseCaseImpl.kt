/*
 * Deletes a class through the repository and reports the outcome to an optional callback on the
 * main dispatcher, ignoring the callback's Boolean return. A failure that the result does not mark
 * as handled is then rethrown as KApiException.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.ClassApi
import app.network.api.ClassDeleteService

class ClassDeleteUseCaseImpl(
    private val classRepository: ClassApi
) : ClassDeleteService {

    override suspend fun classDelete(classId: Long, completed: ((Boolean) -> Boolean)?) {
        val response = classRepository.classDelete(classId)
        when (response) {
            is ApiResult.Success -> {
                withContext(Dispatchers.Main) {
                    completed?.invoke(true)
                }
            }

            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                    completed?.invoke(false)
                    // The callback runs before the throw, so it still receives false when an
                    // unhandled failure then propagates out of the main-dispatcher block.
                    when (response.isErrorHandle()) {
                        false -> throw KApiException(response)
                        else -> {}
                    }
                }
            }
        }
    }
}
