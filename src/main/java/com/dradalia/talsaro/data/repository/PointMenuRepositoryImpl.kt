/*
 * Serves PointApi by forwarding the point request to KPointService, wrapped by the inherited
 * apiHandler.
 */
package com.dradalia.talsaro.data.repository

import api.KPointService
import repository.PointApi

class PointMenuRepositoryImpl(
    private val pointService: KPointService
) : BaseRepository(), PointApi {

    override suspend fun getPoint() = apiHandler {
        pointService.getPoint()
    }

}
