/*
 * Sends a list of invite models as recommendations through the service held in MyApp.mKApiService
 * rather than an injected one, wrapped by the inherited apiHandler.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.invite.InviteModel
import repository.RecommendationApi
import java.util.ArrayList

class RecommendRepositoryImpl() : BaseRepository(), RecommendationApi {
    override suspend fun createRecommendations(recommend: ArrayList<InviteModel>) = apiHandler {
        MyApp.mKApiService.recommendations_create(recommend)
    }
}
