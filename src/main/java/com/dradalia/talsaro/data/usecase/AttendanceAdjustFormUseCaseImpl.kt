/*
 * Serves the attendance adjust form service as a thin suspend layer over
 * AttendanceAdjustRepository, so threading and error mapping are whatever that repository does.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.attendance.adjustform.AttendanceAdjustFormModel
import app.network.api.AttendanceAdjustFormService
import java.util.HashMap
import repository.AttendanceAdjustRepository

/**
 * Every method delegates to the repository unchanged. The returned ApiResult may be Success or
 * Failure, and callers must handle both.
 */
class AttendanceAdjustFormUseCaseImpl(private val attendanceAdjustFormRepository: AttendanceAdjustRepository) : AttendanceAdjustFormService  {

    /**
     * The apply fields travel as a nullable String-to-String map, and null is not replaced with an
     * empty map here.
     */
    override suspend fun attendanceAdjustFormApply(centerId: Long, formId: Long, map: HashMap<String, String>?): ApiResult {
        return attendanceAdjustFormRepository.attendanceAdjustFormApply(centerId, formId, map)
    }


    /**
     * The model may be null, and no null check happens before the repository call.
     */
    override suspend fun attendanceAdjustFormCreate(centerId: Long, model: AttendanceAdjustFormModel?): ApiResult {
        return attendanceAdjustFormRepository.attendanceAdjustFormCreate(centerId, model)
    }


    override suspend fun attendanceAdjustFormDelete(centerId: Long, formId: Long): ApiResult {
        return attendanceAdjustFormRepository.attendanceAdjustFormDelete(centerId, formId)
    }


    override suspend fun attendanceAdjustFormRead(centerId: Long, formId: Long): ApiResult {
        return attendanceAdjustFormRepository.attendanceAdjustFormRead(centerId, formId)
    }


    /**
     * Unlike apply, this takes a map with Any values, so query values need not be strings.
     */
    override suspend fun attendanceAdjustLatest(centerId: Long, map: HashMap<String, Any>?): ApiResult {
        return attendanceAdjustFormRepository.attendanceAdjustLatest(centerId, map)
    }

}
