/*
 * Uploads a list of files one after another through the repository's multipart upload and reports
 * each result and the end of the run through callbacks. invoke loads the list into a queue and
 * resets the shared state, then send starts sendTask. Each finished upload goes to updateStatus,
 * which records it and calls sendTask again until every file has an entry. Response data and
 * errors are written onto the caller's own FileInfo objects. invoke must run first because it
 * initialises the lateinit fields.
 */
package com.dradalia.talsaro.data.usecase

import app.date.UrlUtil
import com.dradalia.talsaro.network.model.kage.FileResponse
import app.network.api.FileListAction
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.kage.KageError
import com.dradalia.talsaro.network.model.common.FileInfo
import repository.KageRepository
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class KageFileUploadUseCaseImpl(private val kageRepository: KageRepository) : FileListAction {

  /**
   * Pending files, polled in list order, one per sendTask call.
   */
  private lateinit var targetQueue: LinkedBlockingQueue<FileInfo>

  /**
   * Finished files keyed by upload index; its size is compared with totalCount to decide between
   * continuing and completing.
   */
  private lateinit var targetStatus: HashMap<Int, FileInfo>

  private var threadCount: Int = 0

  /**
   * Incremented only through the synchronized nextIndex, so each polled file gets a distinct
   * index.
   */
  @Volatile
  private var sendIndex = 0

  private var totalCount = 0

  /**
   * Only the most recent failure is kept; it stays null when all uploads succeed, and onComplete
   * receives it.
   */
  private var lastError: KageError? = null

  private var onProgress: ((FileInfo) -> Unit)? = null

  private var onComplete: ((KageError?) -> Unit)? = null

  @Synchronized
  private fun nextIndex(): Int {
    return sendIndex++
  }

  private suspend fun send(): Boolean {
    sendIndex = 0
    targetStatus.clear()

    // An empty list completes at once with no error, since no updateStatus call would ever reach
    // the completion branch.
    if (totalCount <= 0) {
      onComplete?.invoke(null)
      return true
    }
    // These calls run in turn, because sendTask suspends until its whole chain ends. For 3 files
    // and threadCount 16, the first call uploads index 0, and updateStatus chains to indexes 1 and
    // 2, sees size 3 and completes; the calls for i = 1 and 2 then find the queue empty and get
    // index -1.
    for (i in 0 until threadCount) {
      if (i < totalCount) {
        sendTask()
      }
    }

    return true
  }

  private suspend fun sendTask() {
    val info: FileInfo?
    val index: Int

    // An empty queue yields index -1, so the call does nothing.
    if (!targetQueue.isEmpty()) {
      info = targetQueue.poll()
      index = nextIndex()
    } else {
      info = null
      index = -1
    }

    if (index > -1) {
      if (info != null) {
        val file = info.file
        // A missing file is recorded as a failure, so the count still advances and the chain goes
        // on.
        if (file == null) {
          val e = KageError(0, "FileInfo.file is null")
          updateStatus(index = index, info = info, error = e)
          return
        }
        val requestBody = file.asRequestBody("application/x-www-form-urlencoded".toMediaTypeOrNull())

        val formData = MultipartBody.Part.createFormData(
            "file_1", UrlUtil.encodeUrlUtf8(file.name), requestBody
        )
        val username = "sampleapp".toRequestBody("text/plain".toMediaTypeOrNull())

        val result = kageRepository.createFileUpload(formData, username)

        // The access key, size and decoded original name are copied onto the FileInfo before it is
        // recorded; a null body counts as a failure.
        if (result is ApiResult.Success) {
          withContext(Dispatchers.Main) {
            (result.body as FileResponse?)?.let { fileResponse ->
              fileResponse.accessKey?.let {
                info?.access_key = it
                fileResponse.info?.let { file1 ->
                  info?.file_size = file1.size
                  info?.original_file_name = UrlUtil.decodeUrlUtf8(file1.orgname)
                }
                AppLog.i("KageDoInBackground", "success=${fileResponse.info?.orgname}")
              }
              updateStatus(index = index, info = info, error = null)
            } ?: updateStatus(index = index, info = info, error = KageError(0, "fileResponse is null"))
          }
        }
        // HTTP error responses pass their status code and message into the error.
        if (result is ApiResult.Failure.Error) {
          withContext(Dispatchers.Main) {
            val e = KageError(
                result.response.code(), result.response.message()
            )
            updateStatus(index = index, info = info, error = e)
          }
        }

        // Other failures use code 0 and the result's message, or a fallback text.
        if (result is ApiResult.Failure && result !is ApiResult.Failure.Error) {
          withContext(Dispatchers.Main) {
            val e = KageError(0, result.errorMessage ?: "Unknown Error")
            updateStatus(index = index, info = info, error = e)
          }
        }
      } else {
        val e = KageError(0, "FileInfo is null")
        updateStatus(index, null, error = e)
      }
    }
  }

  private suspend fun updateStatus(index: Int, info: FileInfo?, error: KageError?) {
    // 현재 상태를 업데이트
    info?.let { nonNullJob ->
      targetStatus[index] = nonNullJob
      if (error != null) {
        nonNullJob.isUploadFail = true
        lastError = error
      }
      val size = targetStatus.size
      AppLog.v("FileSendTask", "key:$index, totalCount:$totalCount, targetStatusSize:$size")
      onProgress?.invoke(nonNullJob)
      if (size < totalCount) {
        // 재귀 함수를 호출하여 다음 테스크를 시작한다
        sendTask()
      } else {
        // Reached once the map holds as many entries as the list had.
        onComplete?.invoke(lastError)
      }
    }
  }

  override suspend fun invoke(
      list: ArrayList<FileInfo>, onProgress: ((FileInfo) -> Unit)?, onComplete: ((KageError?) -> Unit)?
  ) {
    totalCount = list.size
    lastError = null
    targetQueue = LinkedBlockingQueue(list)
    targetStatus = HashMap<Int, FileInfo>()
    // For example, 4 processors give 8.
    threadCount = Runtime.getRuntime().availableProcessors() * 2 // 2 threads per core
    this.onProgress = onProgress
    this.onComplete = onComplete

    send()
  }
}
