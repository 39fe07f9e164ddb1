package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.classes.ClassModel
import app.network.api.ClassEditService
import repository.ClassApi

/**
 * Binds the class-edit call to whichever center InfoManager currently has selected, so callers
 * pass only the class id and body.
 */
class ClassEditUseCaseImpl(
    private val classRepository: ClassApi,
) : ClassEditService {
    override suspend fun classEdit(
        classId: Long,
        model: ClassModel,
    ): ApiResult =
        classRepository.classEdit(
            InfoManager.getCenterNo(),
            classId,
            model,
        )
}
