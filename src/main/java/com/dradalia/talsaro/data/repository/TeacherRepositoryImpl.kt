package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.teacher.TeacherCheers
import com.dradalia.talsaro.network.model.teacher.TeacherList
import repository.TeacherApi

/**
 * Every call runs through apiHandler from BaseRepository, so callers get an ApiResult wrapper
 * rather than a thrown network error.
 */
class TeacherRepositoryImpl : BaseRepository(), TeacherApi {
    override suspend fun cheers(teacherId: String, message: String): ApiResult {
        // Newlines in the message are turned into spaces before the request is built, so the cheer
        // is sent as a single line.
        val cheers = TeacherCheers(teacherId, message).apply {
            changedNewLineToSpace()
        }
        return apiHandler { MyApp.mKApiService.teachers_cheers(cheers) }
    }

    override suspend fun getTeacherListInCenter(
        centerId: Long,
        queryMap: HashMap<String, String>
    ): ApiResult {
        return apiHandler { MyApp.mKApiService.teacher_list_in_center(centerId, queryMap) }
    }
}
