/*
 * Translation calls on MyApp.mKApiService go through BaseRepository's apiHandler and come back as
 * an ApiResult. Supported languages are fetched for the device's language, and translation passes
 * the request body through directly.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.translate.TranslateModel
import com.dradalia.talsaro.network.model.translate.TranslateRequest
import repository.TranslateRepository

class TranslateRepositoryImpl : BaseRepository(), TranslateRepository {
    // The argument is not used; the target language always comes from the device.
    override suspend fun fetchSupportLanguages(language: String): ApiResult {
        val queryMap = hashMapOf<String, String>()
        // The map holds only this target key, so no other query parameters are sent.
        queryMap["target"] = InfoManager.getDeviceLanguage()
        return apiHandler { MyApp.mKApiService.translate_support_language(queryMap) }
    }

    override suspend fun translateText(
        q: TranslateRequest,
        queryMap: Map<String, String>
    ): ApiResult {
        // Any query parameters beyond the body must already be in the caller's map.
        return apiHandler { MyApp.mKApiService.translate_text(q, queryMap) }
    }
}
