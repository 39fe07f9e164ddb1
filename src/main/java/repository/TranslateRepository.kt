/*
 * Declares suspending translation calls, each returning an ApiResult: the supported languages for
 * a given language, and translating a request.
 */
package repository

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.translate.TranslateRequest

interface TranslateRepository {
    suspend fun fetchSupportLanguages(language: String): ApiResult

    /**
     * queryMap supplies extra query values alongside the request body q.
     */
    suspend fun translateText(
        q: TranslateRequest,
        queryMap: Map<String, String>
    ): ApiResult
}
