package app.network.api

import com.dradalia.common.logger.CrashlyticsKey
import com.dradalia.talsaro.data.retrofit.ApiResponse2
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

/**
 * Suspending action on one video, with distinct callbacks for progress, success, failure and a
 * final two-argument result.
 */
interface VideoAction {
    suspend operator fun invoke(
        videoInfo: VideoInfo,
        uploadListener: (String, Int, Int, Boolean) -> Boolean,
        successCallback: (String?) -> Unit,
        failureCallback: (String) -> Unit,
        progressCallback: (File, Int) -> Unit
    )
}
