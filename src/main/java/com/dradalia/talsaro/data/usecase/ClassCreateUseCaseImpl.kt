/*
 * Creates a class by handing the model to ClassApi and returning the resulting ApiResult.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.classes.ClassModel
import app.network.api.ClassCreateService
import repository.ClassApi

class ClassCreateUseCaseImpl(private val classRepository: ClassApi) : ClassCreateService  {

    override suspend fun classCreate(centerId: Long, model: ClassModel?): ApiResult  {
        // The center comes from InfoManager.getCenterNo(), and a null model throws
        // NullPointerException at the !!.
        return classRepository.classCreate(InfoManager.getCenterNo(), model!!)
    }
}
