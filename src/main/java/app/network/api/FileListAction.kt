package app.network.api

import app.date.UrlUtil
import app.network.api.FileListAction
import com.dradalia.talsaro.data.retrofit.ApiResponse2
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

/**
 * Suspending action on a file list; the callbacks hide a sub view or report a show failure.
 */
interface FileListAction {
    suspend operator fun invoke(
      list: ArrayList<FileInfo>, onProgress: ((FileInfo) -> Unit)?, onComplete: ((KageError?) -> Unit)?
  )
}
