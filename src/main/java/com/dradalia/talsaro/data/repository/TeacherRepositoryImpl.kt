package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.teacher.TeacherCheers
import com.dradalia.talsaro.network.model.teacher.TeacherList
import repository.TeacherApi

/**
 * Every call runs through apiHandler from BaseRepository, so callers get an ApiResponse2 wrapper
 * rather than a thrown network error.
 */
class TeacherRepositoryImpl : BaseRepository(), TeacherApi {
    override suspend fun cheers(teacherId: String, message: String): ApiResponse2 {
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
    ): ApiResponse2 {
        return apiHandler { MyApp.mKApiService.teacher_list_in_center(centerId, queryMap) }
    }
}
