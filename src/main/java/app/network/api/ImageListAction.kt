package app.network.api

import com.dradalia.talsaro.data.retrofit.ApiResponse2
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
 * Suspending action over a list of images; the continuation parameter marks it as a Kotlin suspend
 * function called from Java.
 */
interface ImageListAction {
    suspend operator fun invoke(
        files: ArrayList<ImageInfo>,
        onProgress: (ImageInfo) -> Unit,
        onFinish: (KageError?) -> Unit
    )
}
