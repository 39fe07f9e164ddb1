/*
 * Sends a grammar check built from the caller's query map through apiHandler, passing keys and
 * values as given, and returns the ApiResult unchanged.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import repository.GrammarCheckRepository
import java.util.HashMap

class GrammarCheckRepositoryImpl : BaseRepository(), GrammarCheckRepository {

    override suspend fun grammarCheck(query: HashMap<String, Any>): ApiResult {
        return apiHandler {
            MyApp.mKApiService.grammar_check(query)
        }
    }
}
