package repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.translate.TranslateModel
import com.dradalia.talsaro.network.model.translate.TranslateRequest
import repository.TranslateRepository

interface TranslateRepository {
    suspend fun fetchSupportLanguages(language: String): ApiResponse2

    suspend fun translateText(
        q: TranslateRequest,
        queryMap: Map<String, String>
    ): ApiResponse2
}
