/*
 * Hands each upload-server request to the injected KageService inside BaseRepository's apiHandler,
 * so every method returns an ApiResult rather than the service's own response. The class keeps no
 * state besides that service, and none of its methods calls another.
 */
package com.dradalia.talsaro.data.repository

import api.KageService
import com.dradalia.talsaro.data.retrofit.ApiResult
import okhttp3.MultipartBody
import okhttp3.RequestBody
import repository.KageRepository

/**
 * The kage upload server's requests, each answered as an ApiResult through apiHandler.
 */
class KageRepositoryImpl(private val kageService: KageService) : BaseRepository(), KageRepository {
    override suspend fun createFileUpload(part: MultipartBody.Part, body: RequestBody): ApiResult =
        apiHandler { kageService.file_upload(part, body) }

    override suspend fun deleteKage(kid: String): ApiResult = apiHandler { kageService.delete(kid) }

    override suspend fun createVideoReadyUp(accessKey: String, filename: String): ApiResult =
        apiHandler { kageService.ready_up(accessKey, filename) }

    override suspend fun createImageUpload(part: MultipartBody.Part, body: RequestBody): ApiResult =
        apiHandler { kageService.image_upload(part, body) }

    override suspend fun updateVideoFinalizeUp(accessKey: String): ApiResult =
        apiHandler { kageService.finalize_up(accessKey) }

    /**
     * The part, offset and access key reach offset_up unchanged; any splitting into chunks or
     * counting of offsets is left to the caller.
     */
    override suspend fun updateVideoOffsetUp(part: MultipartBody.Part, offset: Int, accessKey: String): ApiResult =
        apiHandler { kageService.offset_up(part, offset, accessKey) }
}
