/*
 * Fetches weather through three getWeather overloads, each handing its arguments unchanged to the
 * shared API service inside apiHandler, so every overload returns an ApiResult.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import repository.WeatherRepository

class WeatherRepositoryImpl : BaseRepository(), WeatherRepository {
    /**
     * The map goes to the service as given, with no checks on its keys or values.
     */
    override suspend fun getWeather(queryMap: Map<String, String>): ApiResult {
        return apiHandler {
            MyApp.mKApiService.get_weather(queryMap)
        }
    }

    override suspend fun getWeather(query: String, location: String): ApiResult {
        return apiHandler {
            MyApp.mKApiService.get_weather(query, location)
        }
    }

    override suspend fun getWeather(query: String): ApiResult {
        return apiHandler {
            MyApp.mKApiService.get_weather(query)
        }
    }
}
