package com.dradalia.talsaro.data.repository

import api.KageService
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import okhttp3.MultipartBody
import okhttp3.RequestBody
import repository.KageRepository

/**
 * The kage upload server's requests, each answered as an ApiResponse2 through apiHandler.
 */
class KageRepositoryImpl(private val kageService: KageService) : BaseRepository(), KageRepository {
    override suspend fun createFileUpload(part: MultipartBody.Part, body: RequestBody): ApiResponse2 =
        apiHandler { kageService.file_upload(part, body) }

    override suspend fun deleteKage(kid: String): ApiResponse2 = apiHandler { kageService.delete(kid) }

    override suspend fun createVideoReadyUp(accessKey: String, filename: String): ApiResponse2 =
        apiHandler { kageService.ready_up(accessKey, filename) }

    override suspend fun createImageUpload(part: MultipartBody.Part, body: RequestBody): ApiResponse2 =
        apiHandler { kageService.image_upload(part, body) }

    override suspend fun updateVideoFinalizeUp(accessKey: String): ApiResponse2 =
        apiHandler { kageService.finalize_up(accessKey) }

    override suspend fun updateVideoOffsetUp(part: MultipartBody.Part, offset: Int, accessKey: String): ApiResponse2 =
        apiHandler { kageService.offset_up(part, offset, accessKey) }
}
