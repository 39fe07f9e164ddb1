package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.data.retrofit.ApiResult
import app.network.api.CheersService
import repository.TeacherApi

/**
 * Sends a cheer message under its writer's name through the teacher repository, with no checks of
 * its own.
 */
class CheersUseCaseImpl(
    private val teacherRepository: TeacherApi,
) : CheersService {
    override suspend fun cheers(
        message: String,
        writer: String,
    ): ApiResult = teacherRepository.cheers(writer, message)
}
