/*
 * Uploads each ImageInfo file to the Kage server through KageRepository as a multipart request,
 * and reports each finished file and the overall result through callbacks. invoke resets the
 * shared queue, status map, counters and last error, then calls send. send starts sendTask, which
 * uploads one polled file and passes the result to updateStatus. updateStatus records the result
 * and calls sendTask again until every file is recorded, then calls onFinish.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.kage.ImageResponse
import com.dradalia.talsaro.network.kage.KageError
import com.dradalia.talsaro.network.model.common.ImageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import repository.KageRepository
import app.network.api.ImageListAction
import app.date.UrlUtil
import java.util.concurrent.LinkedBlockingQueue

/**
 * 이미지 목록을 Kage 서버로 병렬 업로드한다.
 */
class KageImageUploadUseCaseImpl(
    private val kageRepository: KageRepository
) : ImageListAction {

    private var onProgress: ((ImageInfo) -> Unit)? = null
    private var onFinish: ((KageError?) -> Unit)? = null

    private lateinit var targetQueue: LinkedBlockingQueue<ImageInfo>
    /**
     * Maps each upload key to its finished ImageInfo. Its size counts completed files and is
     * compared with totalCount to decide when to finish.
     */
    private lateinit var targetStatus: HashMap<Int, ImageInfo>
    /**
     * Set in invoke to twice the processor count, so 4 cores give 8. send starts at most this many
     * sendTask calls, capped by totalCount, so 3 files start 3.
     */
    private var threadCount = 0
    @Volatile
    private var sentCount = 0          // @used synchronized(this)
    private var totalCount = 0
    /**
     * Holds the error of the most recently recorded failure. onFinish receives it, so null means
     * no upload failed.
     */
    private var lastError: KageError? = null

    // 호출 순서대로 업로드 key 를 발급한다.
    @Synchronized
    private fun nextSentIndex(): Int {
        // The read and the increment happen under one lock, so each caller gets a distinct key: 0,
        // 1, 2 in call order.
        val idx = sentCount
        sentCount += 1
        return idx
    }

    override suspend operator fun invoke(
        files: ArrayList<ImageInfo>,
        onProgress: (ImageInfo) -> Unit,
        onFinish: (KageError?) -> Unit
    ) {
        totalCount = files.size
        lastError = null
        // The queue copies the list, so later changes to files do not affect what is uploaded. A
        // null element makes this constructor throw.
        targetQueue = LinkedBlockingQueue(files)
        targetStatus = hashMapOf()

        threadCount = Runtime.getRuntime().availableProcessors() * 2

        this.onProgress = onProgress
        this.onFinish = onFinish

        send()
    }

    /**
     * threadCount 만큼 sendTask 를 시작한다.
     */
    private suspend fun send(): Boolean {
        sentCount = 0
        targetStatus.clear()
        var retValue = false

        // With no files, onFinish gets null at once and no request is made.
        if (this.totalCount > 0) {
            for (i in 0 until threadCount) {
                if (i < totalCount) {
                    // sendTask is awaited, so its chain of uploads runs until the queue is empty.
                    // Later iterations then find nothing to poll.
                    sendTask()
                }
            }
            retValue = true
        } else {
            onFinish?.invoke(null)
            retValue = true
        }

        return retValue
    }

    /**
     * targetQueue 에서 ImageInfo 를 꺼내 multipart 로 업로드하고 결과를 updateStatus 로 넘긴다.
     */
    private suspend fun sendTask() {
        val key: Int
        val imageInfo: ImageInfo?

        if (targetQueue.isNotEmpty()) {
            imageInfo = targetQueue.poll()
            key = nextSentIndex()
        } else {
            // -1 marks an empty queue, so the check below skips all work.
            key = -1
            imageInfo = null
        }

        if (key > -1) {
            if (imageInfo == null) {
                // updateStatus ignores a null imageInfo, so this path records nothing and ends the
                // chain.
                updateStatus(key, null, KageError(0, "imageInfo is null"))
                return
            }

            val file = imageInfo.file
            if (file == null) {
                updateStatus(key, imageInfo, KageError(0, "imageInfo.file is null"))
                return
            }

            // The file goes in form field file_1 with its name URL-encoded as UTF-8, beside a
            // text/plain part holding the fixed string talsaro.
            val filePart = file.asRequestBody("application/x-www-form-urlencoded".toMediaTypeOrNull())
                .let { MultipartBody.Part.createFormData("file_1", UrlUtil.encodeUrlUtf8(file.name), it) }
            val name = "talsaro".toRequestBody("text/plain".toMediaTypeOrNull())

            // Built before the request from the image's dimensions. verifyDimension later receives
            // the response, or null on failure, with a label for the outcome.
            val verifier = com.dradalia.talsaro.fragment.ImageSizeVerifier(
                com.dradalia.talsaro.fragment.ImageSizeVerifier.getImageDimension(imageInfo)
            )

            val result = kageRepository.createImageUpload(filePart, name)

            if (result is ApiResult.Success) {
                // updateStatus runs inside this main-thread block, so onProgress, onFinish and the
                // next sendTask are called from it.
                withContext(Dispatchers.Main) {
                    val imageResponse = result.body as ImageResponse?
                    if (imageResponse != null) {
                        // A response without accessKey still counts as a success: nothing is
                        // copied and updateStatus gets no error.
                        if (imageResponse.accessKey != null) {
                            imageInfo.access_key = imageResponse.accessKey

                            val infoItem = imageResponse.info
                            if (infoItem != null) {
                                val img = infoItem.img

                                if (img != null) {
                                    imageInfo.file_size = img.length
                                    imageInfo.setWidth(img.width)
                                    imageInfo.setHeight(img.height)
                                    imageInfo.setOriginal_file_name(img.filename)
                                    imageInfo.setFile_size(img.length)
                                }
                            }

                            AppLog.i("KageDoInBackground", "success=${imageInfo.original_file_name}")
                        }
                        verifier.verifyDimension(imageResponse, "[image_upload] onResponse success")
                        updateStatus(key, imageInfo, null)
                    } else {
                        updateStatus(key, imageInfo, KageError(0, "imageResponse is null"))
                    }
                }
            }

            if (result is ApiResult.Failure.Error) {
                withContext(Dispatchers.Main) {
                    val kageError = KageError(
                        result.response.code(),
                        result.response.message()
                    )
                    verifier.verifyDimension(null, "[image_upload] onResponse fail : $kageError")
                    updateStatus(key, imageInfo, kageError)
                }
            } else if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    // Non-HTTP failures carry code 0 and the failure message, or "Unknown Error"
                    // when there is none.
                    val message = result.errorMessage ?: "Unknown Error"
                    verifier.verifyDimension(null, "[image_upload] onFailure : $message")
                    updateStatus(key, imageInfo, KageError(0, message))
                }
            }
        }
    }

    /**
     * 업로드 결과를 targetStatus 에 기록하고, 실패 시 lastError 를 갱신한다.
     * 남은 이미지가 있으면 다음 sendTask 를, 모두 끝나면 onFinish 를 호출한다.
     */
    private suspend fun updateStatus(key: Int, imageInfo: ImageInfo?, kageError: KageError?) {
        if (imageInfo != null) {
            targetStatus[key] = imageInfo

            if (kageError != null) {
                // Failed files are still stored and counted, so one failure does not stop the
                // remaining uploads.
                imageInfo.isUploadFail = true
                lastError = kageError
            }

            val currentCount = targetStatus.size
            AppLog.v(
                "ImageSendTask",
                "key:$key, totalCount:$totalCount, targetStatusSize:$currentCount"
            )

            onProgress?.invoke(imageInfo)

            // For example, with 3 files the third result makes the map size 3, equal to
            // totalCount, so onFinish runs instead of another sendTask.
            if (currentCount < totalCount) {
                sendTask()
            } else {
                onFinish?.invoke(lastError)
            }
        }
    }
}
