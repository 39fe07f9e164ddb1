package com.dradalia.talsaro.body.temperature.repository

import com.dradalia.talsaro.data.retrofit.ApiResult
import repository.TemperatureApi

/**
 * The calls of BodyTemperatureRepository: the centre's members with their temperatures, one
 * target's temperatures, and the temperature records themselves (TemperatureApi).
 */
interface TargetApi : TemperatureApi {
    /** The centre's admins and teachers, each with the temperatures of the date and round. */
    suspend fun listUserTemperaturesInCenter(centerId: Long, date: String?, roundCount: Int?): ApiResult

    /** One child's temperatures. */
    suspend fun listUserTemperatures(id: Long?, page: Int?, date: String?): ApiResult

    /** One admin's or teacher's temperatures. */
    suspend fun listNonChildTemperatures(id: Long?, page: Int?, date: String?): ApiResult

    /** One page of the centre's children (of a class, 0 for all), each with the temperatures of the date and round; a null page is the first. */
    suspend fun listChildTemperaturesInCenter(centerId: Long, classId: Long, date: String?, roundCount: Int?, page: Int?): ApiResult

    /** One page of the centre's teachers, each with the temperatures of the date and round; a null page is the first. */
    suspend fun listTeacherTemperaturesInCenter(centerId: Long, date: String?, roundCount: Int?, page: Int?): ApiResult
}
