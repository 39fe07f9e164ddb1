package repository

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.translate.TranslateRequest

interface TranslateRepository {
    suspend fun fetchSupportLanguages(language: String): ApiResponse2

    /**
     * The map carries extra string pairs sent alongside the translate request.
     */
    suspend fun translateText(
        q: TranslateRequest,
        queryMap: Map<String, String>
    ): ApiResponse2
}
