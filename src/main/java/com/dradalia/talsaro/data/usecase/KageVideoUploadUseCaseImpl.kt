/*
 * Uploads a local video file to a remote service in chunks that can resume, going through the
 * repository. invoke stores the video info and callbacks in fields and resets the offset.
 * startUpload then either resumes at a saved offset with a saved access key, or asks for a new key
 * first in readyUp, which then continues into offsetUp. offsetUp sends one chunk per request from
 * the same ProgressRequestBody and moves currentOffset to the offset the server returns, until the
 * server reports completion, the listener stops it or an error is thrown. On completion finalizeUp
 * confirms the upload. Overlapping calls on one instance would share every field.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.common.logger.CrashlyticsKey
import com.dradalia.talsaro.network.model.kage.VideoResponse
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.util.Aes256Cipher
import logging.AppLog
import app.date.UrlUtil
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink
import repository.KageRepository
import app.network.api.VideoAction
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KageVideoUploadUseCaseImpl(
    private val kageRepository: KageRepository
) : VideoAction {

    /**
     * Both lateinit fields are set in invoke, so every other method relies on invoke having run
     * first.
     */
    private lateinit var videoInfo: VideoInfo
    private lateinit var uploadFile: File
    /**
     * Byte position where the next chunk starts; ProgressRequestBody reads its own copy, which is
     * synced before each request.
     */
    private var currentOffset = 0
    /**
     * Called with the access key, the current offset, the total length and true; a return of true
     * stops the chunk loop.
     */
    private var uploadListener: ((String, Int, Int, Boolean) -> Boolean)? = null
    private var successCallback: ((String?) -> Unit)? = null
    private var failureCallback: ((String) -> Unit)? = null
    private var progressCallback: ((File, Int) -> Unit)? = null

    private val logTag = javaClass.simpleName
    /**
     * An empty value means no key is known yet, which sends startUpload to readyUp.
     */
    private var accessKey = ""

    override suspend operator fun invoke(
        videoInfo: VideoInfo,
        uploadListener: (String, Int, Int, Boolean) -> Boolean,
        successCallback: (String?) -> Unit,
        failureCallback: (String) -> Unit,
        progressCallback: (File, Int) -> Unit
    ) {
        this.videoInfo = videoInfo
        this.uploadFile = File(videoInfo.original_file_path)
        this.uploadListener = uploadListener
        this.successCallback = successCallback
        this.failureCallback = failureCallback
        this.progressCallback = progressCallback
        this.currentOffset = 0

        startUpload()
    }

    private suspend fun startUpload() {
        // A blank stored key is ignored, so accessKey keeps its earlier value.
        videoInfo.assignedAccessKey?.let {
            if (it.trim().isNotEmpty()) {
                this.accessKey = it
            }
        }

        if (videoInfo.uploadingOffset > 0) {
            currentOffset = videoInfo.uploadingOffset.toInt()
        }

        // The upload resumes only when both a key and a positive offset exist. For example, a key
        // with offset 4194304 resumes at the third 2 MiB chunk.
        if (accessKey.trim().isNotEmpty() && currentOffset > 0) {
            offsetUp()
        } else {
            readyUp()
        }
    }

    private suspend fun finalizeUp() {
        val result = kageRepository.updateVideoFinalizeUp(accessKey)
        if (result is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                // Passing the full file length reports 100 percent before success is signalled
                // with the key.
                progressCallback?.invoke(uploadFile, calculatePercent(uploadFile.length()))
                successCallback?.invoke(accessKey)
            }
        }
        if (result is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                val msg =
                    (result as? ApiResult.Failure.Error)?.message ?: result.errorMessage
                markUploadFailed(msg)
            }
        }
    }

    private fun calculatePercent(offset: Long): Int {
        // For example, offset 1048576 of 4194304 gives 25. For an empty file, 0 divided by 0f is
        // NaN, which toInt turns into 0.
        return ((offset / uploadFile.length().toFloat()) * 100).toInt()
    }

    private fun markUploadFailed(error: String) {
        with(videoInfo) {
            // Marks the caller's VideoInfo object so the failure stays visible after the callback.
            isUploadFail = true
        }
        failureCallback?.invoke(error)
    }

    private suspend fun offsetUp() {
        // The listener gets the offset at which a chunk starts, so progress is reported just
        // before that chunk is written.
        val progressRequestBody = ProgressRequestBody(uploadFile, currentOffset) {
            progressCallback?.invoke(uploadFile, calculatePercent(it))
        }
        val requestFile = progressRequestBody
        // This one part is sent on every loop pass. The body reads currentOffset when it is
        // written, so each request carries the next chunk.
        val body = MultipartBody.Part.createFormData(
            "file_1",
            UrlUtil.encodeUrlUtf8(uploadFile.name),
            requestFile
        )
        var isSuccess = false
        var cancel = false

        // 파일 읽기와 전송은 IO 스레드에서 진행
        val isCompleteUpload = withContext(Dispatchers.IO) {
            try {
                while (!cancel && !isSuccess) {
                    // This copy must be updated before each request because contentLength and
                    // writeTo read this field and not the outer one.
                    progressRequestBody.currentOffset = currentOffset
                    val offsetResponse =
                        kageRepository.updateVideoOffsetUp(body, currentOffset, accessKey)
                    if (offsetResponse is ApiResult.Success) {
                        // Responses are handled on Main. An exception thrown there leaves
                        // withContext and reaches the catch below, which ends the loop.
                        withContext(Dispatchers.Main) {
                            (offsetResponse.body as VideoResponse?)?.let { videoOffsetUpResponse ->
                                if ("ok" == videoOffsetUpResponse.msg
                                    && "completed" == videoOffsetUpResponse.offset
                                ) {
                                    isSuccess = true
                                } else if ("ok" == videoOffsetUpResponse.msg) {
                                    AppLog.i(
                                        logTag,
                                        "offset= " + videoOffsetUpResponse.offset + " totallen = " + uploadFile.length()
                                    )
                                    videoOffsetUpResponse.offset?.let {
                                        currentOffset = it.toInt()
                                    }
                                    // With no listener set, the result defaults to true, so the
                                    // loop stops after the first acknowledged chunk.
                                    cancel = uploadListener?.invoke(
                                        accessKey, currentOffset,
                                        uploadFile.length().toInt(), true
                                    ) ?: true
                                } else {
                                    // Any message other than ok ends the upload through the catch
                                    // block.
                                    throw Exception("access key : " + videoOffsetUpResponse.accessKey + ", message : " + videoOffsetUpResponse.msg + ", current offset : " + currentOffset)
                                }
                            }
                        }
                    }
                    if (offsetResponse is ApiResult.Failure) {
                        withContext(Dispatchers.Main) {
                            throw Exception("access key : " + accessKey + ", code : " + offsetResponse.code + ", message : " + offsetResponse.errorMessage + ", current offset : " + currentOffset)
                        }
                    }
                }
                return@withContext isSuccess
            } catch (e: Exception) {
                // uploadFile이 초기화되지 않은 경우 별도로 보고
                return@withContext if (::uploadFile.isInitialized) {
                    // The report includes the file's MD5 checksum, which helps match the failing
                    // file.
                    AppLog.report(
                        CrashlyticsKey.KAGE_UPLOAD,
                        "Exception is occurred",
                        "file name : ${uploadFile.name} checksum : ${
                            Aes256Cipher.md5(uploadFile)
                        }",
                        e.message.toString()
                    )
                    e.printStackTrace()
                    false
                } else {
                    AppLog.report(CrashlyticsKey.KAGE_UPLOAD, "Upload file isn't initialized")
                    false
                }
            }
        }
        // A stop by the listener also ends here: markUploadFailed is called with an empty message,
        // but the listener is not called a second time.
        if (isCompleteUpload) {
            finalizeUp()
        } else {
            if (!cancel) {
                uploadListener?.invoke(accessKey, currentOffset, uploadFile.length().toInt(), true)
            }
            markUploadFailed("")
        }
    }

    // 파일 전송 1. accessKey 받아오기
    private suspend fun readyUp() {
        // The length is sent as a decimal string.
        val readyUpResponse = kageRepository.createVideoReadyUp(uploadFile.name, uploadFile.length().toString())
        if (readyUpResponse is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                (readyUpResponse.body as VideoResponse?)?.let { videoUploadResponse ->
                    AppLog.i(logTag, "AccessKey= ${videoUploadResponse.accessKey}")
                    videoUploadResponse.accessKey?.let {
                        accessKey = it
                    }
                    // A null argument signals that a key was obtained before any data was sent;
                    // the later success from finalizeUp passes the key.
                    successCallback?.invoke(null)
                    // This runs inside the Main context; offsetUp moves its own chunk loop to IO.
                    offsetUp()
                } ?: markUploadFailed("Empty ready-up response")
            }
        }
        if (readyUpResponse is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                AppLog.i(logTag, "[FAIL][accessKey]" + " $accessKey")
                val msg =
                    (readyUpResponse as? ApiResult.Failure.Error)?.message ?: readyUpResponse.errorMessage
                markUploadFailed(msg)
            }
        }
    }

    private class ProgressRequestBody(
        private val file: File,
        var currentOffset: Int,
        private val progressListener: ((Long) -> Unit)? = null
    ) :
        RequestBody() {
        companion object {
            /**
             * 2 MiB, that is 2097152 bytes, is the most that one request sends.
             */
            const val BUFFER_SIZE = 2 * 1024 * 1024

        }

        /**
         * The chunk buffer belongs to each instance, so uploads running at once keep their own
         * bytes.
         */
        private val chunkBuffer = ByteArray(BUFFER_SIZE)

        override fun contentLength(): Long {
            // For example, a 5000000 byte file at offset 4194304 leaves 805696, which is below the
            // cap and is returned as is.
            val chunkSize = file.length() - currentOffset
            return if (chunkSize > BUFFER_SIZE) BUFFER_SIZE.toLong() else chunkSize
        }

        override fun contentType(): MediaType? {
            return "application/x-www-form-urlencoded".toMediaTypeOrNull()
        }

        override fun writeTo(sink: BufferedSink) {
            val randomAccessFile = RandomAccessFile(file, "r")
            try {
                randomAccessFile.seek(currentOffset.toLong())
                randomAccessFile.read(chunkBuffer)
                progressListener?.invoke(currentOffset.toLong())
                // Only contentLength bytes are written, so the shorter last chunk sends none of
                // the bytes left in the buffer from earlier reads.
                sink.write(chunkBuffer, 0, contentLength().toInt())
            } catch (e: Exception) {
                // Errors are logged here and not rethrown, so the request goes on with whatever
                // was written.
                AppLog.e("ProgressRequestBody", e.toString())
            } finally {
                // Closed in finally, so the file handle is released on every path.
                randomAccessFile.close()
            }
        }
    }
}
