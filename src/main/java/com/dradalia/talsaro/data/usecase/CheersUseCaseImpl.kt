package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import app.network.api.CheersService
import repository.TeacherApi

/**
 * Sends a cheer for the given target type and id through the teacher repository, with no checks of
 * its own.
 */
class CheersUseCaseImpl(
    private val teacherRepository: TeacherApi,
) : CheersService {
    override suspend fun cheers(
        targetType: String,
        targetId: String,
    ): ApiResponse2 = teacherRepository.cheers(targetType, targetId)
}
